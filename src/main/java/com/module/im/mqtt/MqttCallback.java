/*
 * Listener for received message text, lost connections and string error reports.
 */
package com.module.im.mqtt;

public interface MqttCallback {
    void onMessage(String message);
    void onConnectionLost();
    void onError(String error);
}
