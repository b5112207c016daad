/*
 * Opens a blocking TCP connection, wraps it in a Session and starts a daemon thread to read from
 * it. The thread lets the codec cut the bytes into messages and passes each one to the callback.
 * The session is closed once the stream ends or fails.
 */
package app.core.im.socket.tcp;

import com.module.im2.socket.Codec;
import com.module.im2.socket.ResultCallback;
import com.module.im2.socket.SessionListener;
import com.module.im2.socket.SessionState;
import com.module.im2.socket.session.Session;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * TCP客户端：以阻塞socket连接服务器，连接成功后以 NEW_SESSION 通知回调，再由单独的线程读取数据，
 * 经编解码器解出的每条消息交给回调的 onSuccess；连接断开时会话关闭并通知 SESSION_CLOSED。
 *
 * @param <T> 具体业务对象
 */
public class TcpConnector<T> {

    /**
     * Shared empty array, so getSessionListeners allocates nothing per call.
     */
    private static final SessionListener[] NO_LISTENERS = new SessionListener[0];

    private final String host;
    private final int port;
    private final int timeout;
    private final Codec<T> codec;
    private final ResultCallback<T> callback;

    /**
     * @param timeout 连接超时（毫秒）
     */
    public TcpConnector(String host, int port, int timeout, Codec<T> codec, ResultCallback<T> callback) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.codec = codec;
        this.callback = callback;
    }

    /**
     * Connects, or throws when the server can't be reached within the timeout.
     */
    public Session<T> connect() throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeout);
        } catch (IOException e) {
            // Closes the unconnected socket so its descriptor is freed before the error reaches
            // the caller.
            socket.close();
            throw e;
        }
        final Session<T> session = new Session<>(socket, this);
        // The new-session notice goes through onFailure with a null cause. It is sent before the
        // reader thread starts, so it precedes any message.
        callback.onFailure(session, SessionState.NEW_SESSION, null);
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(session);
            }
        }, "TcpConnector-" + host + ":" + port);
        reader.setDaemon(true);
        reader.start();
        return session;
    }

    private void read(Session<T> session) {
        ByteBuffer buffer = ByteBuffer.allocate(4096);
        try {
            InputStream input = session.getSocket().getInputStream();
            int count;
            // Each read fills the free tail of the buffer. After flip the codec sees all unread
            // bytes, and compact keeps an unfinished message's bytes at the front for the next
            // read. The loop ends when read returns -1 at end of stream.
            while ((count = input.read(buffer.array(), buffer.position(), buffer.remaining())) >= 0) {
                buffer.position(buffer.position() + count);
                buffer.flip();
                T message;
                while ((message = codec.decode(buffer, session, false)) != null) {
                    callback.onSuccess(session, message);
                }
                buffer.compact();
            }
        } catch (Exception e) {
            // An error raised after the session was already closed is not reported.
            if (!session.isClosed()) {
                callback.onFailure(session, SessionState.INPUT_EXCEPTION, e);
            }
        }
        session.close();
    }

    public Codec<T> getCodec() {
        return codec;
    }

    public ResultCallback<T> getResultCallback() {
        return callback;
    }

    public SessionListener[] getSessionListeners() {
        return NO_LISTENERS;
    }
}
