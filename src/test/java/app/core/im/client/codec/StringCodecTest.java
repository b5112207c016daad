/*
 * Checks the push socket's length-prefixed framing by connecting the app's TcpConnector, with a
 * StringCodec, to a local ServerSocket and playing the server by hand through the accepted peer
 * socket. Decoded messages and reported session states are collected in two copy-on-write lists,
 * which the tests poll with a time limit. Each test either writes raw bytes on the peer and checks
 * the decoded strings, or reads the peer's input and checks the bytes the client wrote.
 */
package app.core.im.client.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.im.socket.tcp.TcpConnector;
import com.module.im2.socket.ResultCallback;
import com.module.im2.socket.SessionState;
import com.module.im2.socket.session.Session;

/**
 * The push socket's framing, through the app's TcpConnector and StringCodec against a plain server
 * socket: a 4-byte big-endian length, then that many bytes of UTF-8, however the bytes are split.
 */
public class StringCodecTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<SessionState> states = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private Socket peer;
    private Session<String> session;

    @Before
    public void connect() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back with getLocalPort.
        server = new ServerSocket(0);
        // onSuccess receives each decoded message; onFailure receives session states, which the
        // tests show include NEW_SESSION and SESSION_CLOSED.
        TcpConnector<String> connector = new TcpConnector<>("127.0.0.1", server.getLocalPort(), 3000,
                new StringCodec(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(Session<String> s, String message) {
                        received.add(message);
                    }

                    @Override
                    public void onFailure(Session<String> s, SessionState state, Throwable throwable) {
                        states.add(state);
                    }
                });
        session = connector.connect();
        // connect can complete before accept because the server socket queues the pending
        // connection; accept then yields the peer the tests use.
        peer = server.accept();
    }

    @After
    public void close() throws Exception {
        peer.close();
        server.close();
    }

    /**
     * Builds a frame as the codec reads it: putInt writes the UTF-8 byte count big-endian, then
     * the bytes follow. For example, "heart" gives 00 00 00 05 and five bytes, and an empty string
     * gives just four zero bytes.
     */
    private static byte[] frame(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(4 + bytes.length).putInt(bytes.length).put(bytes).array();
    }

    /**
     * Polls every 10 ms until count messages have arrived or 5 seconds have passed; it returns
     * either way, so the following assertion reports any shortfall.
     */
    private void waitFor(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (received.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @Test
    public void writesLengthThenUtf8() throws Exception {
        session.write("登录{\"uid\":1}");
        DataInputStream in = new DataInputStream(peer.getInputStream());
        byte[] expected = "登录{\"uid\":1}".getBytes(StandardCharsets.UTF_8);
        // The prefix counts UTF-8 bytes, not chars: two CJK characters at 3 bytes each plus the 9
        // ASCII chars of {"uid":1} give 15, although the string has 11 chars.
        assertEquals(expected.length, in.readInt());
        byte[] body = new byte[expected.length];
        in.readFully(body);
        assertArrayEquals(expected, body);
        // The first state reported for a fresh connection is NEW_SESSION.
        assertEquals(SessionState.NEW_SESSION, states.get(0));
    }

    @Test
    public void readsFramesSplitAnywhereAndSeveralAtOnce() throws Exception {
        OutputStream out = peer.getOutputStream();
        byte[] first = frame("你好，世界");
        // The first frame is split inside its 4-byte length prefix (bytes 0–1), then across the
        // prefix end into the text (bytes 2–6), then the rest; the sleeps between flushes keep the
        // chunks apart.
        out.write(first, 0, 2);
        out.flush();
        Thread.sleep(50);
        out.write(first, 2, 5);
        out.flush();
        Thread.sleep(50);
        out.write(first, 7, first.length - 7);
        // Two whole frames in one write check that the decoder continues past a frame end within
        // the same buffer.
        byte[] two = ByteBuffer.allocate(frame("heart").length + frame("{}").length)
                .put(frame("heart")).put(frame("{}")).array();
        out.write(two);
        // A zero-length frame must decode to an empty string rather than be skipped.
        out.write(frame(""));
        out.flush();
        waitFor(4);
        assertEquals(List.of("你好，世界", "heart", "{}", ""), received);
    }

    @Test
    public void closedByTheServerEndsTheSession() throws Exception {
        // Closing the peer ends the client's input stream.
        peer.close();
        long end = System.currentTimeMillis() + 5000;
        while (!states.contains(SessionState.SESSION_CLOSED) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(session.isClosed());
        // SESSION_CLOSED must be the last state reported, and the session must report itself
        // closed.
        assertEquals(SessionState.SESSION_CLOSED, states.get(states.size() - 1));
    }
}
