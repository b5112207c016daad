package com.module.common.base;

/**
 * Common part of every server reply, parsed by Gson. state tells success, result and code carry
 * the server's numbers and msg the text to show. Each reply type adds its own fields (mostly data)
 * in a subclass.
 */
public class RequestBean {

    private boolean state;
    private int result;
    private int code;
    private String msg;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
