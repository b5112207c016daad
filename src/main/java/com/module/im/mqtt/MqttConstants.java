/*
 * Non-instantiable holder of MQTT constants; only errorAction is publicly visible.
 */
package com.module.im.mqtt;

public class MqttConstants {
    private static final String basePackage = "com.example.im.app";
    private static final String mqttPrefix = basePackage + ".mqtt.";

    public static final String errorAction = "error";

    private MqttConstants() {

    }
}
