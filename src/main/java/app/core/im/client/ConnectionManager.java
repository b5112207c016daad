/*
 * Keeps one shared manager that owns a single StringClient and StringCodec for the lifetime of the
 * instance. connect starts a new thread that reads the socket address from the app config, builds
 * a TcpConnector with the codec and client, connects, and then starts the client's heartbeat loop.
 * A failure on the first connect is reported to the client as a closed session, so the heartbeat
 * loop arranges the retry. sendMessage does not write anything itself; it only leaves the message
 * with the client.
 */
package app.core.im.client;

import com.app.common.config.AppConfig;
import app.core.im.client.codec.StringCodec;
import app.core.im.client.handler.StringClient;
import app.core.im.client.model.ChatMessage;
import app.core.im.socket.tcp.TcpConnector;

import com.module.im2.socket.SessionState;

import com.module.common.user.UserInfoManager;

// 连接管理器（单例）
public class ConnectionManager {
    private static ConnectionManager instance;
    private StringClient client;
    /**
     * Public and static, and replaced with a fresh connector on every connect call, so it always
     * refers to the latest attempt.
     */
    public static TcpConnector<String> connector;
    private StringCodec codec;

    public ConnectionManager() {
        client = new StringClient();
        codec = new StringCodec();
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    public void connect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 创建连接器并建立连接
                    AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

                    // The address comes from UserInfoManager at each call, so a changed config
                    // takes effect on the next reconnect.
                    connector = new TcpConnector<>(
                            appCnf.getSocketIp(),
                            appCnf.getSocketPort(),
                            3000,
                            codec,
                            client
                    );

                    // 建立连接
                    connector.connect();

                    // Runs only after connect returns without throwing.
                    client.startHeartbeat();
                } catch (Exception e) {
                    // 首次连接失败也要交给心跳重连
                    client.onFailure(null, SessionState.SESSION_CLOSED, e);
                    // onFailure with SESSION_CLOSED has already set the client's reconnect flag,
                    // so the heartbeat loop started here picks it up within its next poll.
                    client.startHeartbeat();
                }

            }
        }).start();

    }

    public void sendMessage(ChatMessage message) {
        // Replaces any earlier message that has not been sent yet; it is written when the client
        // next sees a NEW_SESSION event.
        client.setPendingMessage(message);
    }

}
