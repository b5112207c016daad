package app.core.im.socket;

import com.module.im2.socket.FrameDecoder;

import java.nio.ByteBuffer;

/**
 * 定长帧解码器：收齐一帧的 length 个字节，可跨多次读取。
 */
public class Connector implements FrameDecoder {

    private final ByteBuffer buffer;
    private boolean complete;

    public Connector(int length) {
        buffer = ByteBuffer.allocate(length);
    }

    /**
     * Takes from input at most the bytes still missing; once the frame is full its buffer is
     * flipped for reading.
     */
    @Override
    public boolean hasCompleteFrame(ByteBuffer input) {
        if (complete) {
            return true;
        }
        int count = Math.min(buffer.remaining(), input.remaining());
        ByteBuffer part = input.duplicate();
        part.limit(input.position() + count);
        buffer.put(part);
        input.position(input.position() + count);
        if (buffer.hasRemaining()) {
            return false;
        }
        buffer.flip();
        complete = true;
        return true;
    }

    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }
}
