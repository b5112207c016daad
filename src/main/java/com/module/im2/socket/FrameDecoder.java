package com.module.im2.socket;

import java.nio.ByteBuffer;

/**
 * NIO字节数据帧解码器。
 */
public interface FrameDecoder {

    /**
     * 检测当前缓冲区的数据是否已经接收到完整的数据帧。
     * 
     * @param input 输入的字节数据
     * @return 当数据帧是完整的帧时则返回<code>true</code>，否则返回<code>false</code>
     */
    boolean hasCompleteFrame(ByteBuffer input);

    /**
     * 获取用于解码当前数据帧的缓冲区。
     * 
     * @return 用于解码当前数据帧的缓冲区
     */
    ByteBuffer getBuffer();
}
