/*
 * Holds one text entry and its formatted time, both read from a server JSON object by parseInfo.
 */
package com.module.old.bean;

import app.common.core.util.DateUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class ExpressInfo implements Serializable {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void parseInfo(JSONObject jsonObject){
        // The text comes from the "logistics" key. time is set only when "time" is present and not
        // null; otherwise it stays null on a fresh object.
        content=jsonObject.optString("logistics","");
        if (!jsonObject.isNull("time")){
            time= DateUtils.formatTimestamp(jsonObject.optLong("time",0));
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
