// Stand-in for Qiniu's cloud storage (its upload service and CDN), which can't be had: upload tokens, form and block uploads, files served back.
package stub.server.routes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * Qiniu's storage as the app's uploads (the Qiniu SDK, com.qiniu:qiniu-android-sdk) and image
 * loads reach it, under the game-server stand-in: ServerUrls' upload.host is qiniu/up, the CDNs
 * qiniu/file/.
 * <ul>
 * <li>Tokens: {@link #token} makes a Qiniu upload token, "AK:sign:policy" (policy: URL-safe
 * Base64 JSON with scope "bucket:key", deadline and the game server's own fields; sign: HMAC-SHA1
 * of it). The game server hands them out (ChatRoutes' api/qiniu/getToken).</li>
 * <li>qiniu/up: the form upload (multipart: token, key, file, crc32, x:… variables).</li>
 * <li>qiniu/up/mkblk/{size}, bput/{ctx}/{offset}, mkfile/{size}/key/{key}/…/x:name/{value}:
 * the block upload the SDK uses above 4 MB (token in "Authorization: UpToken …").</li>
 * <li>qiniu/file/{key}: what was stored under key.</li>
 * </ul>
 * A refused token answers 401 {"error": …}. Once a file is stored, the game server hears of it
 * (as Qiniu calls a policy's callback) through {@link ChatRoutes#uploaded}; its answer is the
 * upload's reply, {"key", "hash"} plus what the callback adds.
 */
public class QiniuRoutes implements Routes {
    public static final String ACCESS_KEY = "stub-ak";
    private static final byte[] SECRET_KEY = "stub-sk".getBytes(StandardCharsets.UTF_8);
    public static final String BUCKET = "syvetix";

    /** Stored files and blocks of unfinished block uploads. */
    public static class Cloud {
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final Map<String, byte[]> blocks = new ConcurrentHashMap<>();
        final AtomicLong nextBlock = new AtomicLong(1);
    }

    public static Cloud cloud(Req req) {
        return req.state().part(Cloud.class, Cloud::new);
    }

    @Override
    public void register(StubServer server) {
        server.on("qiniu/up", this::formUpload);
        server.on("qiniu/up/**", this::blockUpload);
        server.on("qiniu/file/**", this::file);
    }

    /**
     * A token for key, valid for an hour; fields go into the policy for the upload's callback.
     */
    public static String token(String key, JsonObject fields) {
        JsonObject policy = fields.deepCopy();
        policy.addProperty("scope", BUCKET + ":" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + b64(hmac(encoded)) + ":" + encoded;
    }

    /**
     * The policy of a valid, unexpired token for key, or null.
     */
    static JsonObject policy(String token, String key) {
        if (token == null) return null;
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(b64(hmac(parts[2])))) return null;
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) return null;
        return policy.get("scope").getAsString().equals(BUCKET + ":" + key) ? policy : null;
    }

    private Object formUpload(Req req) {
        Map<String, byte[]> form = multipart(req);
        String key = text(form.get("key"));
        JsonObject policy = policy(text(form.get("token")), key);
        if (policy == null) return refuse(req, "bad token");
        byte[] file = form.get("file");
        if (file == null) return refuse(req, 400, "file is missing");
        String crc = text(form.get("crc32"));
        if (crc != null && Long.parseLong(crc) != crc32(file)) return refuse(req, 406, "crc32 not match");
        return store(req, policy, key, file);
    }

    private Object blockUpload(Req req) {
        String[] path = req.pathParam("**").split("/");
        String auth = req.header("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
        Cloud cloud = cloud(req);
        if (path[0].equals("mkblk") || path[0].equals("bput")) {
            if (token == null || token.split(":").length != 3) return refuse(req, "bad token");
            byte[] chunk = req.bytes();
            String ctx;
            byte[] block;
            if (path[0].equals("mkblk")) {
                ctx = "blk" + cloud.nextBlock.getAndIncrement();
                block = chunk;
            } else {
                ctx = path[1];
                byte[] before = cloud.blocks.get(ctx);
                if (before == null || Long.parseLong(path[2]) != before.length) return refuse(req, 701, "bad ctx or offset");
                block = concat(before, chunk);
            }
            cloud.blocks.put(ctx, block);
            JsonObject reply = new JsonObject();
            reply.addProperty("ctx", ctx);
            reply.addProperty("checksum", b64(sha1(chunk)));
            reply.addProperty("crc32", crc32(chunk));
            reply.addProperty("offset", block.length);
            reply.addProperty("host", req.baseUrl() + "qiniu/up");
            return reply;
        }
        if (!path[0].equals("mkfile")) return refuse(req, 404, "no such operation");
        String key = null;
        for (int i = 2; i + 1 < path.length; i += 2) {
            if (path[i].equals("key")) key = new String(Base64.getUrlDecoder().decode(path[i + 1]), StandardCharsets.UTF_8);
        }
        JsonObject policy = policy(token, key);
        if (policy == null) return refuse(req, "bad token");
        byte[] file = new byte[0];
        for (String ctx : new String(req.bytes(), StandardCharsets.UTF_8).split(",")) {
            byte[] block = cloud.blocks.remove(ctx.trim());
            if (block == null) return refuse(req, 701, "unknown ctx " + ctx);
            file = concat(file, block);
        }
        if (file.length != Long.parseLong(path[1])) return refuse(req, 400, "size does not match");
        return store(req, policy, key, file);
    }

    private Object store(Req req, JsonObject policy, String key, byte[] file) {
        cloud(req).files.put(key, file);
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        reply.addProperty("hash", b64(sha1(file)));
        JsonObject callback = ChatRoutes.uploaded(req, policy, key, req.baseUrl() + "qiniu/file/" + key);
        if (callback != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : callback.entrySet()) {
                reply.add(e.getKey(), e.getValue());
            }
        }
        return reply;
    }

    private Object file(Req req) {
        byte[] file = cloud(req).files.get(req.pathParam("**"));
        if (file == null) return refuse(req, 404, "no such file");
        return file;
    }

    private static JsonObject refuse(Req req, String error) {
        return refuse(req, 401, error);
    }

    private static JsonObject refuse(Req req, int status, String error) {
        req.status(status);
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        return reply;
    }

    /**
     * The parts of a multipart/form-data body by name (a file part's bytes as sent).
     */
    static Map<String, byte[]> multipart(Req req) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.bytes();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headStart);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
                byte[] value = new byte[Math.max(0, next - 2 - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, value, 0, value.length);
                parts.put(name, value);
            }
            start = next;
        }
        return parts;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
