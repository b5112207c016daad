/*
 * Receives a session's events: open, close, errors, status changes, progress and incoming
 * messages.
 */
package com.module.im2.socket;

import com.module.im2.socket.session.Session;

/**
 * 会话监听器
 */
public interface SessionListener<T> {
    void onOpen(Session<T> session);

    void onClose(Session<T> session);

    void onError(Session<T> session, T message, Throwable throwable);

    void onStatusChanged(Session<T> session, int oldStatus);

    /**
     * WriteCompletionCallback calls this with the byte count of each completed write.
     */
    void onProgress(Session<T> session, int bytes);

    void onMessage(Session<T> session, T message);
}
