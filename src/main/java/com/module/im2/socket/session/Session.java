/*
 * Wraps one connected socket and sends outgoing messages one at a time. write encodes a message
 * with the connector's codec, queues the bytes, and calls continueWrite only when no write is in
 * progress. continueWrite writes one queued buffer to the stream under the session lock, then
 * passes the result to writeCallback. close marks the session closed once, drops queued buffers,
 * closes the socket and reports SESSION_CLOSED through the connector's result callback.
 */
package com.module.im2.socket.session;

import app.core.im.socket.tcp.TcpConnector;

import com.module.im2.socket.SessionState;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 会话：一条TCP连接。写出的消息经编解码器编码后按顺序写入，每次写完由 WriteCompletionCallback
 * 继续下一条；写失败时会话关闭。current 保存解码中尚未收齐的帧。
 *
 * @param <T> 具体业务对象
 */
public class Session<T> {

    private final Socket socket;
    private final OutputStream output;
    private final TcpConnector<T> context;
    /**
     * Guarded by the session lock; holds encoded buffers in the order write received them.
     */
    private final Queue<ByteBuffer> writeQueue = new ArrayDeque<>();
    private final WriteCompletionCallback<T> writeCallback = new WriteCompletionCallback<>();
    /**
     * True once a buffer has been taken for writing. write checks it so it does not start a second
     * write chain.
     */
    private boolean writing;
    /**
     * Volatile so isClosed can read it without taking the lock.
     */
    private volatile boolean closed;
    private Object current;

    public Session(Socket socket, TcpConnector<T> context) throws IOException {
        this.socket = socket;
        this.output = socket.getOutputStream();
        this.context = context;
    }

    public TcpConnector<T> getContext() {
        return context;
    }

    public Socket getSocket() {
        return socket;
    }

    public Object getCurrent() {
        return current;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public synchronized void write(T message) throws IOException {
        if (closed) {
            throw new IOException("session closed");
        }
        // Encoding and queueing happen under the lock, so messages go out in the order write was
        // called.
        writeQueue.add(context.getCodec().encode(message, this));
        if (!writing) {
            continueWrite();
        }
    }

    /**
     * Writes the next queued message, if any.
     */
    public synchronized void continueWrite() {
        ByteBuffer buffer = writeQueue.poll();
        // An empty queue sets writing to false, so the next write starts a new chain.
        writing = buffer != null;
        if (buffer == null || closed) {
            return;
        }
        // Copies the buffer's remaining bytes. For example, 12 remaining bytes give a 12-byte
        // array and then onSuccess(12, this).
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            // The write blocks while holding the session lock, so a concurrent write or close
            // waits until these bytes are flushed.
            output.write(bytes);
            output.flush();
        } catch (IOException e) {
            // Cleared before the failure callback so the session is not left marked as writing.
            writing = false;
            writeCallback.onFailure(e, this);
            return;
        }
        writeCallback.onSuccess(bytes.length, this);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closes the connection once and reports SESSION_CLOSED.
     */
    public void close() {
        synchronized (this) {
            // Checked and set under the same lock as write, so any write after this point throws
            // instead of queueing.
            if (closed) {
                return;
            }
            closed = true;
            writeQueue.clear();
        }
        try {
            // The socket close and the callback run outside the lock.
            socket.close();
        } catch (IOException e) {
            // 关闭时的异常无需处理
        }
        // Runs at most once per session, because a second close returns at the check above. The
        // third argument is null.
        context.getResultCallback().onFailure(this, SessionState.SESSION_CLOSED, null);
    }
}
