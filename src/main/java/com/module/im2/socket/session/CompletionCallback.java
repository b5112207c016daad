package com.module.im2.socket.session;

/**
 * 通道操作结果回调接口
 *
 * @param <V> 操作结果
 * @param <A> 操作参数
 */
public interface CompletionCallback<V extends Object, A extends Object> {
    /**
     * V is the operation result; for writes it is the byte count.
     */
    void onSuccess(V result, A attachment);

    void onFailure(Throwable exc, A attachment);
}
