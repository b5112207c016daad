/*
 * Reports a session's outcome: success with the response message, or failure with a state and its
 * cause.
 */
package com.module.im2.socket;

import com.module.im2.socket.session.Session;

/**
 * Session结果回调接口
 * 
 * @param <T>
 */
public interface ResultCallback<T> {

    void onSuccess(Session<T> session, T respMessage);

    void onFailure(Session<T> session, SessionState state, Throwable throwable);
}
