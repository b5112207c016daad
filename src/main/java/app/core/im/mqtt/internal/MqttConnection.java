/*
 * Keeps one MQTT client for the whole process and routes every connect, subscribe, unsubscribe,
 * publish and disconnect through it. doConnect reads the client id, server URL and credentials
 * from the user session's AppConnector, creates the client on first use, and reports the connect
 * outcome asynchronously as an MqttResult posted on the default EventBus. The other operations
 * need a client that doConnect has already created and that is connected; otherwise they report
 * failure through their callback. disconnect closes and drops the client, so the next doConnect
 * builds a new one.
 */
package app.core.im.mqtt.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import app.common.core.util.LogUtil;
import com.module.im.mqtt.MqttCallback;
import com.module.im.mqtt.MqttException;
import com.module.im.mqtt.model.MqttResult;

import com.module.common.user.AppConnector;
import com.module.common.user.UserInfoManager;
import com.module.im.message.IMTopic;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * Process-wide holder of a single MqttAsyncClient. Every operation overwrites lastToken, so it
 * only reflects the most recent disconnect, unsubscribe, subscribe or connect call.
 */
public class MqttConnection extends BroadcastSender {

    private static final String TAG = "MqttConnection";

    /**
     * Created eagerly when the class loads; because the constructor is private, getInstance is the
     * only way to reach it.
     */
    private static final MqttConnection INSTANCE = new MqttConnection();

    /**
     * Null until doConnect creates it, and null again after disconnect; every other method checks
     * it before use.
     */
    private MqttAsyncClient client;
    /**
     * Besides the calling threads, the connect listener also writes this field, from the MQTT
     * client's callback thread.
     */
    private IMqttToken lastToken;

    private SharedPreferences prefs;

    private static final String SSL_PREFIX = "ssl://";
    private static final String CLIENT_ID_PREFIX = "android_";

    private static final String HOST = "203.0.113.10";
    private static final String TCP_PORT = "1883";
    private static final String SSL_PORT = "8883";
    private static final String SSL_URL = SSL_PREFIX+ HOST+":"+SSL_PORT;
    private static final String TCP_PREFIX = "tcp://";
    private static final String TCP_URL = TCP_PREFIX+HOST+":"+TCP_PORT;


    private MqttConnection() {
    }

    public static MqttConnection getInstance() {
        return INSTANCE;
    }

    /**
     * 发布事件
     * @param state 状态
     * @param msg 消息
     */
    public void postEvent(final String state, final String msg) {
        // Wraps the state and message into an MqttResult for whoever subscribes to that type on
        // the default EventBus; doConnect uses it to report connect success and failure.
        MqttResult event = new MqttResult();
        event.setState(state);
        event.setMsg(msg);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
    /**
     * 连接服务器
     * @param context 上下文
     * @param delay 延迟
     */
    public void connect(final Context context, final long delay) {
        // The delay is passed as doConnect's timeout, which is only checked for being positive, so
        // connect(context, 0) does nothing at all.
        this.doConnect(context, delay, true);
    }
    /**
     * 断开服务器
     */
    public void disconnect() {
        // The field is reset to null whether or not the disconnect succeeded or threw, so the next
        // doConnect builds a fresh client. The client is closed before it is dropped.
        if (client != null) {
            try {
                // A client that is not connected skips the disconnect request and goes straight to
                // close below.
                if (isConnected()) {
                    lastToken = client.disconnect();
                    // MqttAsyncClient closes only once the disconnect has completed.
                    lastToken.waitForCompletion();
                    LogUtil.logFormat(TAG, "disconnect: token = "+lastToken.isComplete());
                }
            } catch (Exception e) {
                LogUtil.logFormat(TAG, "MQTT raises error while disconnecting from broker");
                try {
                    // If the graceful disconnect failed, forcing it lets close proceed; errors
                    // from this attempt are ignored.
                    client.disconnectForcibly();
                } catch (Exception ignored) {
                }
            }
            try {
                client.close();
            } catch (Exception e) {
                LogUtil.logFormat(TAG, "MQTT raises error while closing client");
            }
            client = null;
        }else{
            LogUtil.logFormat(TAG, "MQTT client is null");
        }
    }
    /**
     * 获取客户端
     */
    @Nullable
    public MqttAsyncClient getClient() {
        return client;
    }
    /**
     * 是否连接
     */
    public boolean isConnected() {
        // Reads the field once, so a disconnect that nulls it between the check and the call
        // cannot cause a NullPointerException.
        MqttAsyncClient mqttClient = client;
        if (mqttClient != null) {
            try {
                return mqttClient.isConnected();
            } catch (Exception e) {
                // Any error from the client is treated as not connected.
                return false;
            }
        }
        return false;
    }
    /**
     * 取消订阅
     * @param topics 主题
     * @param callback 回调
     */
    public synchronized void unsubscribe(String[] topics, int[] ids,  final MqttOperation.ActionCallback callback) {
        // Synchronized together with subscribe, so the two never run at the same time on this
        // instance.
        if (client == null) {
            if (callback != null) {
                callback.onFailure(MqttOperation.Action.UNSUBSCRIBE, new MqttException("client not initialized"));
            }
            return;
        }

        if (topics == null || topics.length == 0) {
            if (callback != null) {
                callback.onFailure(MqttOperation.Action.UNSUBSCRIBE, new MqttException("empty un-subscription"));
            }
            return;
        }

        try {
            // When not connected, no request is sent and onFailure is reported. Success is
            // reported as soon as the request is issued, not when it completes.
            if (isConnected()) {
                lastToken=client.unsubscribe(topics);
                LogUtil.logFormat(TAG, "unsubscribe: token = "+lastToken.isComplete());
            } else {
                if (callback != null) {
                    callback.onFailure(MqttOperation.Action.UNSUBSCRIBE, new MqttException("client not connected"));
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(MqttOperation.Action.UNSUBSCRIBE);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(MqttOperation.Action.UNSUBSCRIBE, e);
            }
        }
    }

    /**
     * 发布消息
     * @param message 消息
     * @param callback 回调
     */
    public void publish(final String message, final MqttCallback callback){

                // QoS 0 means at-most-once delivery with no broker acknowledgement, so the success
                // listener means the message was sent, not that it arrived.
                MqttMessage msg = new MqttMessage();
                msg.setQos(0);
                // A null message throws here, before the connection check.
                msg.setPayload(message.getBytes(StandardCharsets.UTF_8)); //添加数据到Message
                // Every message goes to this single topic from IMTopic; the caller does not choose
                // it.
                String topicCustomerService = IMTopic.getTopicMsgCustomerService();
                if (client != null && client.isConnected()) {
                    try {
                        if (callback != null) {
                            client.publish(topicCustomerService, msg, null, new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken asyncActionToken) {
                                    // On success the callback receives the original text, not the
                                    // encoded payload.
                                    callback.onMessage(message);
                                }
                                @Override
                                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                    // The failure cause is not passed on; onError receives an
                                    // empty string here.
                                    callback.onError("");
                                }
                            });
                        } else {
                            client.publish(topicCustomerService, msg);
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            // Errors raised while issuing the publish, before any listener runs,
                            // arrive here and are passed on as the exception's toString.
                            callback.onError(e.toString());
                        }
                    }
                }else{
                    if (callback != null) {
                        callback.onError("client not connected");
                    }
                }
    }

    /**
     * 实际连接服务器
     * @param context 上下文
     * @param timeout 超时时间
     * @param autoReconnect 是否自动重连
     */
    public void doConnect(final Context context, final long timeout, final boolean autoReconnect){
        // Returns silently, with no event, when context is null or timeout is zero or negative;
        // beyond this check the timeout value is not used.
        if (context != null && timeout > 0){
            // Connection settings come from the logged-in user's connector; a missing connector or
            // missing server info also returns without posting any event.
            AppConnector connector = UserInfoManager.getInstance().getAppConnector();
            if (connector == null)return;
            AppConnector.ServerInfo serverInfo = connector.server;
            if (serverInfo == null)return;
            String clientId = connector.clientId;
            String clientUrl = serverInfo.url;
            String userName = connector.userName;
            String password = connector.password;

            // 只记录客户端标识，避免把密码写入日志
            LogUtil.logFormat("connector",clientId);
            try {
                // An existing client is reused and keeps the URL and client id it was created
                // with, even if the connector now holds different ones; if it is already
                // connected, nothing more happens.
                if (client == null) {
                    client = new MqttAsyncClient(clientUrl, clientId, new MemoryPersistence());
                } else if (client.isConnected()) {
                    return;
                }
                LogUtil.logFormat("uri",clientUrl);

                MqttConnectOptions conOpt = new MqttConnectOptions();
                // Paho will reconnect by itself after a lost connection. With clean session off,
                // the broker keeps this client id's subscriptions across reconnects.
                // MemoryPersistence keeps in-flight state only for the life of the process.
                conOpt.setAutomaticReconnect(true);
                conOpt.setCleanSession(false);
                // A keep-alive ping goes out every 60 seconds, and a connect attempt gives up
                // after 5 seconds.
                conOpt.setKeepAliveInterval(60);
                conOpt.setConnectionTimeout(5);
                conOpt.setUserName(userName);
                // A null password throws here; the catch below turns that into a connectFail event
                // carrying the exception message.
                conOpt.setPassword(password.toCharArray());

                // Set before connecting so that messages and connection-loss notices arriving
                // right after the connect reach MqttCallbackImpl.
                client.setCallback(new MqttCallbackImpl( context, this));

                // connect returns at once; the outcome arrives later on the client's thread, where
                // the listener stores the final token and posts the success or failure event.
                lastToken = client.connect(conOpt, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        LogUtil.logFormat(TAG, "onSuccess: ", isConnected());
                        lastToken = iMqttToken;
                        postEvent("com.xiehou360.im.mei.mqtt.connectSuccess","");
                        LogUtil.logFormat(TAG, "connect.onSuccess: token = " +lastToken.isComplete());
                    }
                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        LogUtil.logFormat(TAG, "onFailure: ", throwable.getMessage());
                        lastToken = iMqttToken;
                        postEvent("com.xiehou360.im.mei.mqtt.connectFail",throwable.getMessage());
                        LogUtil.logFormat(TAG, "connect.onFailure: token = " +lastToken.isComplete());
                    }
                });
                // Because connect is asynchronous, the token logged here is normally still
                // incomplete.
                LogUtil.logFormat(TAG, "connect: token = " +lastToken.isComplete());
            } catch (Exception e) {
                //连接失败时发布失败事件
                postEvent("com.xiehou360.im.mei.mqtt.connectFail",e.getMessage());
            }
        }
    };
    /**
     * 订阅主题
     * @param topics 主题
     * @param ids 订阅标识
     * @param callback 回调
     */
    public synchronized void subscribe(String[] topics,int[] ids, final MqttOperation.ActionCallback callback) {
        // Same precondition checks as unsubscribe: a missing client or an empty topic list fails
        // at once through the callback.
        if (client == null) {
            if (callback != null) {
                callback.onFailure(MqttOperation.Action.SUBSCRIBE, new MqttException("client not initialized"));
            }
            return;
        }

        if (topics == null || topics.length == 0) {
            if (callback != null) {
                callback.onFailure(MqttOperation.Action.SUBSCRIBE, new MqttException("empty subscription"));
            }
            return;
        }

        try {
            // When not connected, no request is made and onFailure is reported.
            if (isConnected()) {
                // ids is passed as the per-topic QoS array, so it needs one entry per topic; Paho
                // rejects a length mismatch with an exception, which the catch reports as failure.
                // Unlike unsubscribe, onSuccess here waits for the broker's acknowledgement.
                lastToken=client.subscribe(topics,ids,null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtil.logFormat("subscribe", "onSuccess: ");
                        if (callback != null) {
                            callback.onSuccess(MqttOperation.Action.SUBSCRIBE);
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        if (callback != null) {
                            callback.onFailure(MqttOperation.Action.SUBSCRIBE, new Exception(exception));
                        }
                        LogUtil.logFormat("subscribe", "onFailure", exception.getMessage());
                    }
                });

            } else if (callback != null) {
                callback.onFailure(MqttOperation.Action.SUBSCRIBE, new MqttException("client not connected"));
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(MqttOperation.Action.SUBSCRIBE, e);
            }
        }
    }

    public String getUserName() {
        return "";
    }

    public char[] getPassword() {
        return null;
    }
}
