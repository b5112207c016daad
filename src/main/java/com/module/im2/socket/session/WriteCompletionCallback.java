/*
 * Handles the end of a channel write. On success it tells every listener how many bytes were
 * written, then resumes writing. On failure it reports OUTPUT_EXCEPTION and then closes the
 * session.
 */
package com.module.im2.socket.session;

import com.module.im2.socket.SessionListener;
import com.module.im2.socket.SessionState;

/**
 * 通道写回调
 */
public class WriteCompletionCallback<T> implements CompletionCallback<Integer, Session<T>> {

    @Override
    public void onSuccess(Integer result, Session<T> session) {
        SessionListener[] sessionListenerArr = session.getContext().getSessionListeners();
        for (SessionListener listener : sessionListenerArr) {
            listener.onProgress(session, result);
        }

        // Runs after all listeners have been notified, so any further output starts only then.
        session.continueWrite();
    }

    @Override
    public void onFailure(Throwable exc, Session<T> session) {
        try {
            session.getContext().getResultCallback().onFailure(session, SessionState.OUTPUT_EXCEPTION, exc);
        }
        catch (Exception e) {
            // 忽略回调中的异常，继续关闭会话
        }

        // This sits in its own try block, so the session is still closed when the failure callback
        // throws.
        try {
            session.close();
        }
        catch (Exception e) {
            // 忽略关闭时的异常
        }
    }
}
