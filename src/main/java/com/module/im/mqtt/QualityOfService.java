/*
 * MQTT delivery guarantee levels, each carrying its protocol QoS number in value.
 */
package com.module.im.mqtt;

public enum QualityOfService {
    /**
     * QOS0
     */
    AT_MOST_ONCE(0),
    /**
     * QOS1
     */
    AT_LEAST_ONCE(1),
    /**
     * QOS2
     */
    EXACTLY_ONCE(2);
    public int value;

    QualityOfService(int qos) {
        this.value = qos;
    }
}
