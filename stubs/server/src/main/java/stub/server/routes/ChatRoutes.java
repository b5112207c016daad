// Stand-in for the game's server (the app's HTTP backend): chat sessions, messages and upload tokens.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.Account;
import stub.server.ImMessages;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.State;
import stub.server.StubServer;

/**
 * What the chat screens call: the sessions (/api/cms/im/list/app → ChatFriendListBean), a chat's
 * history (/api/cms/im/history/list/app → ChatHistoryBean, newest first), marking it read
 * (/api/cms/im/read/app), the user's chat identity (/api/cms/im/user/app → ChatUserInfo), sending
 * a text (/api/cms/im/create/app) and the upload tokens (api/qiniu/getToken → QiNiuTokenBean:
 * type 1 chat picture or video, 2 avatar, 3 feed picture; QiniuRoutes checks them).
 * <p>
 * Players are addressed by their game uid in requests (uid, tid); in messages (ImMsg fromUid,
 * toUid, ChatUser.uid, the session's user.uid) by their chat uid, {@link #imUid}. Every player
 * has a session with the support account ({@link Chats#support}), which greets them first (a
 * greeting that counts as read). A
 * message is published over MQTT to its receiver's chat topic as it is stored; a chat picture or
 * video becomes a message once Qiniu has stored it ({@link #uploaded}).
 */
public class ChatRoutes implements Routes {
    public static final int PAGE_SIZE = 20;
    public static final int FAILED = 1;
    /** Chat uids are the game uid plus this. */
    public static final long IM_UID_BASE = 1_000_000;

    /** One stored message. */
    public static class Msg {
        public int msgId;
        public long from, to;
        /** 0 text, 1 picture, 2 video. */
        public int subType;
        public String content = "";
        public String mediaUrl;
        public long time;
        public boolean read;
    }

    public static class Chats {
        public final List<Msg> messages = new CopyOnWriteArrayList<>();
        final AtomicInteger nextId = new AtomicInteger(1);
        final AtomicInteger nextFile = new AtomicInteger(1);
        private Account support;

        /** The support account (made on first use). */
        public synchronized Account support(State state) {
            if (support == null) {
                support = state.newAccount();
                support.name = "在线客服";
            }
            return support;
        }

        /** Stores a message from one game uid to another, not yet read. */
        public Msg add(long from, long to, int subType, String content, String mediaUrl) {
            Msg m = new Msg();
            m.msgId = nextId.getAndIncrement();
            m.from = from;
            m.to = to;
            m.subType = subType;
            m.content = content == null ? "" : content;
            m.mediaUrl = mediaUrl;
            m.time = System.currentTimeMillis();
            messages.add(m);
            return m;
        }

        /** The messages between a and b, newest first. */
        public List<Msg> between(long a, long b) {
            List<Msg> out = new ArrayList<>();
            for (Msg m : messages) {
                if (m.from == a && m.to == b || m.from == b && m.to == a) out.add(0, m);
            }
            return out;
        }
    }

    public static Chats chats(Req req) {
        return req.state().part(Chats.class, Chats::new);
    }

    public static long imUid(long uid) {
        return uid + IM_UID_BASE;
    }

    @Override
    public void register(StubServer server) {
        server.on("api/cms/im/list/app", this::sessions);
        server.on("api/cms/im/history/list/app", this::history);
        server.on("api/cms/im/read/app", this::read);
        server.on("api/cms/im/user/app", this::user);
        server.on("api/cms/im/create/app", this::create);
        server.on("api/qiniu/getToken", this::token);
    }

    private static Reply notLoggedIn() {
        return Reply.fail(StartRoutes.NOT_LOGGED_IN, "请先登录");
    }

    /** ChatSession: the player's sessions, latest first; the support session is always there. */
    private Object sessions(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        Chats chats = chats(req);
        Account support = chats.support(req.state());
        if (chats.between(me.uid, support.uid).isEmpty()) {
            chats.add(support.uid, me.uid, 0, "您好，有什么可以帮您？", null).read = true;
        }
        List<Long> peers = new ArrayList<>();
        for (Msg m : chats.messages) {
            long peer = m.from == me.uid ? m.to : m.to == me.uid ? m.from : 0;
            if (peer != 0) {
                peers.remove(Long.valueOf(peer));
                peers.add(0, peer);
            }
        }
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(peers.size(), page * PAGE_SIZE); i++) {
            Account peer = req.state().account(peers.get(i));
            List<Msg> between = chats.between(me.uid, peer.uid);
            int unread = 0;
            for (Msg m : between) {
                if (m.to == me.uid && !m.read) unread++;
            }
            Msg last = between.get(0);
            JsonObject s = new JsonObject();
            s.addProperty("uid", me.uid);
            s.addProperty("friendUid", peer.uid);
            s.addProperty("lastMsgContent", last.subType == 1 ? "[图片]" : last.subType == 2 ? "[视频]" : last.content);
            s.addProperty("modifiedTime", last.time);
            s.addProperty("remark", "");
            s.addProperty("unMsgCount", unread);
            JsonObject u = new JsonObject();
            u.addProperty("uid", imUid(peer.uid));
            u.addProperty("gameUid", peer.uid);
            u.addProperty("avatar", peer.head);
            u.addProperty("remark", "");
            u.addProperty("name", peer.name);
            u.addProperty("online", peer.loginKey != null || peer == chats.support(req.state()) ? 1 : 0);
            s.add("user", u);
            data.add(s);
        }
        return Reply.ok(data);
    }

    /** A page of the chat with tid, newest first, as ImMsg. */
    private Object history(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        List<Msg> between = chats(req).between(me.uid, req.longParam("tid", 0));
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(between.size(), page * PAGE_SIZE); i++) {
            data.add(imMsg(req, between.get(i)));
        }
        return Reply.ok(data);
    }

    private Object read(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        long peer = req.longParam("tid", 0);
        for (Msg m : chats(req).messages) {
            if (m.from == peer && m.to == me.uid) m.read = true;
        }
        return Reply.ok();
    }

    /** ChatUser: the player's chat identity. */
    private Object user(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        JsonObject u = new JsonObject();
        u.addProperty("uid", imUid(me.uid));
        u.addProperty("name", me.name);
        u.addProperty("gameUid", me.uid);
        u.addProperty("id", (int) me.uid);
        u.addProperty("userType", 0);
        u.addProperty("online", 1);
        return Reply.ok(u);
    }

    private Object create(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        Account peer = req.state().account(req.longParam("tid", 0));
        String content = req.param("content", "");
        if (peer == null || content.trim().isEmpty()) return Reply.fail(FAILED, "发送失败");
        deliver(req, chats(req).add(me.uid, peer.uid, 0, content, null));
        return Reply.ok();
    }

    /**
     * QiNiuTokenBean: a key folder, a new file name and a token for both. The chat's type 1 names
     * sender and receiver in ext ("uid-peer"); msgType 1 is a picture, 2 a video.
     */
    private Object token(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        int type = req.intParam("type", 0);
        int msgType = req.intParam("msgType", 1);
        String folder = type == 1 ? "chat/" : type == 2 ? "avatar/" : type == 3 ? "social/" : null;
        if (folder == null) return Reply.fail(FAILED, "上传类型错误");
        JsonObject fields = new JsonObject();
        fields.addProperty("type", type);
        fields.addProperty("uid", me.uid);
        if (type == 1) {
            String[] ext = req.param("ext", "").split("-");
            Account peer = ext.length == 2 ? req.state().account(parse(ext[1])) : null;
            if (peer == null || parse(ext[0]) != me.uid) return Reply.fail(FAILED, "聊天对象不存在");
            fields.addProperty("peer", peer.uid);
            fields.addProperty("msgType", msgType);
        }
        String fileName = me.uid + "_" + System.currentTimeMillis() + "_" + chats(req).nextFile.getAndIncrement()
                + (type == 1 && msgType == 2 ? ".mp4" : ".jpg");
        JsonObject data = new JsonObject();
        data.addProperty("key", folder);
        data.addProperty("fileName", fileName);
        data.addProperty("token", QiniuRoutes.token(folder + fileName, fields));
        return Reply.ok(data);
    }

    /**
     * Qiniu's callback once a file is stored: a chat upload becomes a picture or video message to
     * its peer, an avatar becomes the player's head. Returns fields for the upload's reply.
     */
    static JsonObject uploaded(Req req, JsonObject policy, String key, String url) {
        if (!policy.has("type")) return null;
        int type = policy.get("type").getAsInt();
        Account account = req.state().account(policy.get("uid").getAsLong());
        if (account == null) return null;
        if (type == 1) {
            int subType = policy.get("msgType").getAsInt() == 2 ? 2 : 1;
            Msg m = chats(req).add(account.uid, policy.get("peer").getAsLong(), subType, "", url);
            deliver(req, m);
            JsonObject reply = new JsonObject();
            reply.addProperty("msgId", m.msgId);
            return reply;
        }
        if (type == 2) {
            synchronized (account) {
                account.head = url;
            }
        }
        return null;
    }

    /** Publishes the message to its receiver's chat topic. */
    static void deliver(Req req, Msg m) {
        ImMessages.publish(req.server(), ImMessages.customer(m.to), imMsg(req, m));
    }

    /** The ImMsg of a stored message. */
    static JsonObject imMsg(Req req, Msg m) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgId", m.msgId);
        msg.addProperty("type", 1000);
        msg.addProperty("subType", m.subType);
        msg.addProperty("fromUid", imUid(m.from));
        msg.addProperty("toUid", imUid(m.to));
        msg.addProperty("content", m.content);
        msg.addProperty("time", m.time);
        Account from = req.state().account(m.from);
        if (from != null) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", imUid(from.uid));
            user.addProperty("head", from.head);
            user.addProperty("name", from.name);
            msg.add("fromUser", user);
        }
        if (m.mediaUrl != null) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("mediaUrl", m.mediaUrl);
            attachment.addProperty("data", m.mediaUrl);
            msg.add("attachment", attachment);
        }
        return msg;
    }

    private static long parse(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
