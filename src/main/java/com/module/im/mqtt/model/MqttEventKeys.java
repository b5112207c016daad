/*
 * String names for MQTT connection events, plus keys for stored connection settings.
 */
package com.module.im.mqtt.model;

public class MqttEventKeys {
    private static final String basePackage = "com.xiehou360.im.mei";
    /**
     * Each action below appends a suffix to this prefix, so connectSuccess becomes the base
     * package plus .mqtt.connectSuccess.
     */
    private static final String mqttPrefix = basePackage + ".mqtt.";

    /**
     * Unlike the other actions, this one has no prefix, so it is just the word error.
     */
    public static final String errorAction = "error";
    public static final String connectSuccessAction = mqttPrefix + "connectSuccess";
    public static final String reconnectAction = mqttPrefix + "reconnect";
    public static final String connectFailAction = mqttPrefix + "connectFail";
    public static final String disconnectAction = mqttPrefix + "disconnect";
    public static final String deliveryCompleteAction = mqttPrefix + "deliveryComplete";
    public static final String tcpPortKey = "mqtt_port_tcp";
    public static final String sslPortKey = "mqtt_port_ssl";
    public static final String hostKey = "mqtt_host";
    public static final String usernameKey = "mqtt_username";
    public static final String passwordKey = "mqtt_pwd";
    public static final String clientIdKey = "mqtt_clientid";
    public static final String preferencesName = "client_preferences";
}
