/*
 * Serializable container for one MQTT message: a Gson JSON data tree, an action name and a
 * timestamp set by the caller.
 */
package com.module.im.mqtt.payload;

import com.google.gson.JsonElement;

import java.io.Serializable;

/*
 Mqtt消息传递的data实体
 */
public class MqttPayload implements Serializable {
    private JsonElement data;
    /**
     * Starts empty rather than null, so getAction never returns null unless setAction(null) is
     * called.
     */
    private String action = "";
    private long messageTime;

    public MqttPayload() {
    }

    public JsonElement getData() {
        return data;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getAction() {
        return action;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
