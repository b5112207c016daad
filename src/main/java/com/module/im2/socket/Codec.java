package com.module.im2.socket;

import com.module.im2.socket.session.Session;

import java.nio.ByteBuffer;

/**
 * 编解码器，用于将通道中接收到的数据转为业务对象，以及将业务对象转为字节数据。
 * 
 * @param <T> 具体业务对象
 */
public interface Codec<T> {

    /**
     * 将通道中输入的字节数据转换为具体的业务对象
     * 
     * @param input 通道输入流
     * @param session 会话
     * @param remaining 是否还有剩余数据需要读取
     * @return 转换后的业务对象
     */
    T decode(ByteBuffer input, Session<T> session, boolean remaining);

    /**
     * 将指定的业务对象编码为字节数据
     * 
     * @param message 业务对象
     * @param session 会话
     * @return 编码后的字节数据
     */
    ByteBuffer encode(T message, Session<T> session);
}
