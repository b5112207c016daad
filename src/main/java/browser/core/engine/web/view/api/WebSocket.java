/*
 * Abstract WebSocket client. A FrameBuilder is configured through chained setters and build()
 * returns the socket, which is then driven by connect, sendBinary, ping and close, with isOpen
 * reporting its state. A Listener subclass receives open, headers, message, closing, closed and
 * failure events, each with the socket and an HttpMessage.
 */
package browser.core.engine.web.view.api;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * WebSocket client interface.
 */
public abstract class WebSocket {
    /**
     * Every setter returns a FrameBuilder so calls can chain, and build() ends the chain by
     * producing the WebSocket.
     */
    public abstract static class FrameBuilder {
        /**
         * Opcode values run 0 to 4 in the order continuation, text, binary, ping, close.
         */
        public static final int OPCODE_CONTINUATION = 0;
        public static final int OPCODE_TEXT = 1;
        public static final int OPCODE_BINARY = 2;
        public static final int OPCODE_PING = 3;
        public static final int OPCODE_CLOSE = 4;

        public abstract FrameBuilder setUrl(String url);

        public abstract FrameBuilder setTag(String tag);

        /**
         * addHeader and setHeader both take a key and value; the names suggest appending versus
         * replacing, but that is up to the implementation.
         */
        public abstract FrameBuilder addHeader(String key, String value);

        public abstract FrameBuilder setHeader(String key, String value);

        public abstract FrameBuilder setPayload(byte[] data);

        public abstract FrameBuilder setMaxFrameSize(int maxSize);

        public abstract FrameBuilder reset();

        public abstract WebSocket build();
    }

    /**
     * onHeadersReceived and onClosing have empty bodies, so a subclass may leave them alone; every
     * other event is abstract and must be implemented.
     */
    public abstract static class Listener {
        public abstract void onOpen(WebSocket ws, HttpMessage response);

        /**
         * Failures come with a WebIoException, the common base of the error exceptions in this
         * package.
         */
        public abstract void onFailure(WebSocket ws, HttpMessage response, WebIoException exception);

        /**
         * Like onMessageText and onMessageBytes, this may throw any Exception, so whoever
         * dispatches events must catch it.
         */
        public abstract void onClosed(WebSocket ws, HttpMessage response) throws Exception;

        public void onHeadersReceived(WebSocket ws, HashMap<String, String> headers) {
        }

        public abstract void onMessageText(WebSocket ws, HttpMessage message, String text) throws Exception;

        public void onClosing(WebSocket ws, HttpMessage message) {
        }

        public abstract void onMessageBytes(WebSocket ws, HttpMessage message, ByteBuffer bytes) throws Exception;
    }

    public abstract void sendBinary(ByteBuffer buffer);

    public abstract void ping();

    public abstract void connect();

    public abstract void close();

    public abstract boolean isOpen();
}
