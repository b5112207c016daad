/*
 * Pairs a topic prefix with the quality of service to subscribe at; both fields are set once and
 * exposed by getters.
 */
package com.module.im.mqtt;

import app.machine.net.mqtt.topic.base.TopicPrefixes;

public class TopicSubscription {
    private final TopicPrefixes topic;
    private final QualityOfService qos;

    public TopicSubscription(TopicPrefixes topic, QualityOfService qos) {
        this.topic = topic;
        this.qos = qos;
    }

    public TopicPrefixes getTopic() {
        return topic;
    }

    public QualityOfService getQos() {
        return qos;
    }
}
