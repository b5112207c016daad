/*
 * Serializable bean carrying a state string, a message and an arbitrary body; every field is null
 * until its setter runs.
 */
package com.module.im.mqtt.model;

import java.io.Serializable;

public class MqttResult implements Serializable {
    private String state;
    private String msg;
    /**
     * Java serialization of the result fails unless the object stored here is serializable too.
     */
    private Object body;

    public MqttResult() {

    }

    public String getMsg() {
        return msg;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Object getBody() {
        return body;
    }

    public String getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
