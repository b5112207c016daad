// Stand-in for the game's server (the app's HTTP backend): its push socket.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The push socket the config reply names (socketIp, State.socketPort): TCP on 127.0.0.1, every
 * frame a 4-byte big-endian length and that many bytes of UTF-8 text, as the app's StringCodec
 * reads and writes them. The app's first frame is its login (app.core.im.client.model.ChatMessage
 * as JSON: the uid in "timestamp", the loginKey in "sender"); a login that is not the account's
 * current session is closed. Then the server sends "heart" every 10 s and, when a route or a test
 * asks, push frames {"_lctext":"{\"type\":t,\"body\":\"…\"}"} to a user ({@link #push}) or to
 * everyone logged in ({@link #pushAll}).
 * <p>
 * One per StubServer: {@code PushSocket.of(server)}; started by routes.PushRoutes.
 */
public class PushSocket {
    private final State state;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private ServerSocket serverSocket;
    private ScheduledExecutorService heart;

    PushSocket(State state) {
        this.state = state;
    }

    /** The server's push socket. */
    public static PushSocket of(StubServer server) {
        State state = server.state();
        return state.part(PushSocket.class, () -> new PushSocket(state));
    }

    /**
     * Listens on State.socketPort; when that port is taken (another stand-in runs), on a free one,
     * written back to State.socketPort so the config reply names it.
     */
    public synchronized void start() {
        if (serverSocket != null) return;
        try {
            serverSocket = bind(state.socketPort);
        } catch (IOException e) {
            try {
                serverSocket = bind(0);
            } catch (IOException e2) {
                System.out.println("[stub-server] socket: cannot listen (" + e2 + ")");
                return;
            }
        }
        state.socketPort = serverSocket.getLocalPort();
        Thread accept = new Thread(this::accept, "stub-push-socket");
        accept.setDaemon(true);
        accept.start();
        heart = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-push-heart");
            t.setDaemon(true);
            return t;
        });
        heart.scheduleAtFixedRate(() -> {
            for (Conn conn : conns) conn.send("heart");
        }, 10, 10, TimeUnit.SECONDS);
        System.out.println("[stub-server] push socket on 127.0.0.1:" + state.socketPort);
    }

    private static ServerSocket bind(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return socket;
    }

    public synchronized void stop() {
        if (serverSocket == null) return;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        serverSocket = null;
        heart.shutdownNow();
        for (Conn conn : conns) conn.close();
    }

    /**
     * Sends a push frame of the given type to each logged-in connection of uid; body is a String
     * as it is, anything else as its Gson JSON. Returns how many connections got it.
     */
    public int push(long uid, int type, Object body) {
        int sent = 0;
        String frame = frame(type, body);
        for (Conn conn : conns) {
            if (conn.uid == uid && conn.send(frame)) sent++;
        }
        return sent;
    }

    /** push to every logged-in connection (room chat and danmaku go to all; the app filters by busId). */
    public int pushAll(int type, Object body) {
        int sent = 0;
        String frame = frame(type, body);
        for (Conn conn : conns) {
            if (conn.uid != 0 && conn.send(frame)) sent++;
        }
        return sent;
    }

    /** Whether uid has a logged-in connection. */
    public boolean connected(long uid) {
        for (Conn conn : conns) {
            if (conn.uid == uid) return true;
        }
        return false;
    }

    /** Closes uid's connections (as a restarting server would); returns how many. */
    public int drop(long uid) {
        int dropped = 0;
        for (Conn conn : conns) {
            if (conn.uid == uid) {
                conn.close();
                dropped++;
            }
        }
        return dropped;
    }

    /** The frame text: {"_lctext": "{\"type\":type,\"body\":body}"}. */
    public static String frame(int type, Object body) {
        JsonObject lctext = new JsonObject();
        lctext.addProperty("type", type);
        lctext.addProperty("body", body instanceof String ? (String) body : Reply.GSON.toJson(body));
        JsonObject frame = new JsonObject();
        frame.addProperty("_lctext", lctext.toString());
        return frame.toString();
    }

    private void accept() {
        while (true) {
            ServerSocket listening;
            synchronized (this) {
                listening = serverSocket;
            }
            if (listening == null) return;
            try {
                Conn conn = new Conn(listening.accept());
                Thread reader = new Thread(conn::read, "stub-push-conn");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                if (listening.isClosed()) return;
            }
        }
    }

    /** One app connection; uid is 0 until its login frame is accepted. */
    private class Conn {
        final Socket socket;
        final DataOutputStream out;
        volatile long uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void read() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    int length = in.readInt();
                    if (length < 0 || length > (1 << 20)) break;
                    byte[] bytes = new byte[length];
                    in.readFully(bytes);
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    if (uid == 0 && !login(text)) break;
                    if (!text.equals("heart")) {
                        System.out.println("[stub-server] socket uid=" + uid + " <- " + text);
                    }
                }
            } catch (IOException ignored) {
                // closed by the app or by drop/stop
            }
            close();
        }

        /** The login frame: the account's current session (uid in "timestamp", loginKey in "sender"). */
        boolean login(String text) {
            try {
                JsonObject login = JsonParser.parseString(text).getAsJsonObject();
                long claimed = login.get("timestamp").getAsLong();
                String loginKey = login.get("sender").getAsString();
                if (state.session(claimed, loginKey) == null) {
                    System.out.println("[stub-server] socket login refused: " + text);
                    return false;
                }
                uid = claimed;
                conns.add(this);
                System.out.println("[stub-server] socket login uid=" + uid);
                return true;
            } catch (RuntimeException e) {
                System.out.println("[stub-server] socket login unreadable: " + text);
                return false;
            }
        }

        boolean send(String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            synchronized (out) {
                try {
                    out.writeInt(bytes.length);
                    out.write(bytes);
                    out.flush();
                } catch (IOException e) {
                    close();
                    return false;
                }
            }
            if (!text.equals("heart")) {
                System.out.println("[stub-server] socket uid=" + uid + " -> " + text);
            }
            return true;
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
