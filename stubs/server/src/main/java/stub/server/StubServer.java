// Stand-in for the game's server (the app's HTTP backend): the HTTP server and its route registry.
package stub.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.server.routes.AllRoutes;

/**
 * The game's server as the app sees it: answers the paths its routes classes register, from the
 * request and a shared {@link State}, on 127.0.0.1. Any method reaches a route; a path is written
 * as the app's code writes it, without the leading slash ("api/user/check"), and a segment may
 * be a {name} that {@link Req#pathParam} reads; a path ending in "/**" takes every path under it.
 */
public class StubServer {
    private final State state = new State();
    private final MqttPublisher mqtt = new MqttPublisher(System.getProperty("stub.mqtt.url", "tcp://127.0.0.1:1883"));
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Runnable> stopActions = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    /**
     * A server with every part's routes (routes.AllRoutes) registered.
     */
    public StubServer() {
        for (Routes part : AllRoutes.list()) {
            part.register(this);
        }
    }

    public State state() {
        return state;
    }

    public MqttPublisher mqtt() {
        return mqtt;
    }

    /**
     * Registers handler for path; a path registered twice is an error.
     */
    public StubServer on(String path, Handler handler) {
        if (routes.putIfAbsent(normalize(path), handler) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
        return this;
    }

    /**
     * Runs action when the server stops (for parts that start more, e.g. a socket).
     */
    public void onStop(Runnable action) {
        stopActions.add(action);
    }

    /**
     * Listens on 127.0.0.1:port (0 = any free port, see {@link #port()}).
     */
    public synchronized StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
        return this;
    }

    public synchronized int port() {
        return http != null ? http.getAddress().getPort() : -1;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        for (Runnable action : stopActions) {
            action.run();
        }
        mqtt.close();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            // The raw target, as "//api/x" would read as a host "api" through URI.getPath().
            String target = exchange.getRequestURI().toString().split("[?#]", 2)[0];
            String path = normalize(URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8));
            byte[] body = exchange.getRequestBody().readAllBytes();
            Req req = new Req(this, exchange, path, new String(body, StandardCharsets.UTF_8));
            req.bytes = body;
            Handler handler = find(req);
            if (handler == null) {
                log(req, "404 no route");
                send(exchange, 404, Reply.fail(404, "no route: " + path));
                return;
            }
            Object reply;
            try {
                reply = handler.handle(req);
            } catch (Exception e) {
                e.printStackTrace();
                log(req, "500 " + e);
                send(exchange, 500, Reply.fail(500, String.valueOf(e)));
                return;
            }
            if (reply == null) reply = Reply.ok();
            String shown = reply instanceof byte[] ? ((byte[]) reply).length + " bytes" : String.valueOf(reply);
            log(req, shown.length() > 300 ? shown.substring(0, 300) + "…" : shown);
            send(exchange, req.status, reply);
        } finally {
            exchange.close();
        }
    }

    private Handler find(Req req) {
        Handler handler = routes.get(req.path);
        if (handler != null) return handler;
        String[] segments = req.path.split("/");
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("/");
            // A route ending in "**" takes any path under it (the rest is pathParam("**")).
            if (route.getKey().endsWith("/**") && req.path.startsWith(route.getKey().substring(0, route.getKey().length() - 2))) {
                req.pathParams.put("**", req.path.substring(route.getKey().length() - 2));
                return route.getValue();
            }
            if (pattern.length != segments.length || !route.getKey().contains("{")) continue;
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                match = pattern[i].startsWith("{") || pattern[i].equals(segments[i]);
            }
            if (match) {
                for (int i = 0; i < pattern.length; i++) {
                    if (pattern[i].startsWith("{")) {
                        req.pathParams.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                    }
                }
                return route.getValue();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] bytes;
        String type;
        if (reply instanceof byte[]) {
            bytes = (byte[]) reply;
            type = "application/octet-stream";
        } else {
            String text = reply instanceof String ? (String) reply
                    : reply instanceof Reply || reply instanceof JsonElement ? reply.toString()
                    : Reply.GSON.toJson(reply);
            String start = text.stripLeading();
            type = start.startsWith("{") || start.startsWith("[") ? "application/json; charset=UTF-8" : "text/html; charset=UTF-8";
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(Req req, String reply) {
        String type = req.header("Content-Type");
        String body = type != null && (type.startsWith("multipart/") || type.startsWith("application/octet-stream"))
                ? req.bytes.length + " bytes"
                : req.bodyText.length() > 300 ? req.bodyText.substring(0, 300) + "…" : req.bodyText;
        System.out.println("[stub-server] " + req.method + " " + req.path + " " + body + " -> " + reply);
    }

    private static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
