/*
 * Checked exception for MQTT failures; its four constructors pass a message, a cause or both
 * straight to Exception.
 */
package com.module.im.mqtt;

public class MqttException extends Exception {

    public MqttException() {
        super();
    }

    public MqttException(String message, Throwable cause) {
        super(message, cause);
    }

    public MqttException(String detailMessage) {
        super(detailMessage);
    }

    public MqttException(Throwable throwable) {
        super(throwable);
    }
}
