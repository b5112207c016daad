/*
 * Frames strings as a 4-byte length header in ByteBuffer's default big-endian order, followed by
 * the UTF-8 body. For example, "hi" encodes to the six bytes 00 00 00 02 68 69. decode keeps a
 * partly received frame as a Connector in the session's current slot, so successive calls share
 * state across reads. A header is read only when no frame is pending, and null is returned until
 * the frame is complete.
 */
package app.core.im.client.codec;

import app.core.im.socket.Connector;

import com.module.im2.socket.Codec;
import com.module.im2.socket.session.Session;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * TCP流编解码器
 * 协议格式：4字节长度头 + 消息体内容
 */
public class StringCodec implements Codec<String> {
    // 消息头长度（4字节表示消息体长度）
    private static final int HEADER_LENGTH = 4;

    /**
     * 解码ByteBuffer为字符串消息
     *
     * @param buffer  原始字节缓冲区
     * @param session 当前会话
     * @param eof     输入流是否已结束
     * @return 解码后的字符串消息，null表示需要更多数据
     */
    @Override
    public String decode(ByteBuffer buffer, Session<String> session, boolean eof) {
        // 第一步：检查是否可以读取消息头
        // - 当前无未完成的缓冲且剩余数据不足4字节
        if (session.getCurrent() == null && buffer.remaining() < HEADER_LENGTH) {
            return null; // 数据不足，等待更多数据
        }

        Connector connector;
        if (session.getCurrent() != null) {
            connector = (Connector) session.getCurrent(); // 获取未完成的缓冲
        } else {
            // Advances the buffer by four bytes; the value is the body length only, without the
            // header.
            int length = buffer.getInt();
            connector = new Connector(length); // 创建新的缓冲
            session.setCurrent(connector);  // 记录为当前未完成的缓冲
        }
        // An incomplete frame stays stored as current, so the next call continues it instead of
        // reading a new header.
        if (connector.hasCompleteFrame(buffer) == false) {
            return null;
        }
        ByteBuffer buffer1 = connector.getBuffer();
        byte[] bytes = new byte[buffer1.remaining()];
        buffer1.get(bytes, 0, bytes.length);
        // Clearing the slot is what makes the next call read a fresh length header.
        session.setCurrent(null);
        return new String(bytes, StandardCharsets.UTF_8);

    }

    /**
     * 编码字符串消息为ByteBuffer
     *
     * @param message 要发送的消息内容
     * @param session 当前会话
     * @return 包含编码后数据的ByteBuffer
     */
    @Override
    public ByteBuffer encode(String message, Session<String> session) {
        // 转换字符串为字节数组
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        // 分配ByteBuffer：4字节头部 + 消息体
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length + HEADER_LENGTH);
        // 写入消息头（消息体长度）
        buffer.putInt(bytes.length);
        buffer.put(bytes);
        ((Buffer) buffer).flip();
        // After the flip, position is 0 and limit is body length plus 4, ready to be written.
        return buffer;
    }
}
