// Stand-in for the game's server (the app's HTTP backend): the social feed (timelines, likes, comments, follows, reports, topics, publishing).
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * What the feed screens call: the feed's tabs (api/social/topic/data/category → DynamicCategoryBean),
 * a tab's timeline (api/social/timeline/list: type, lastId, page → TimelineBean), a topic's or a
 * player's timeline (api/social/timeline/special: type 1 topic targetId, else player targetId),
 * likes (api/social/timeline/like: flag 1 like, 0 unlike, 2 dislike, which deletes one's own
 * post), comments (api/social/timeline/comment/list → CommentListBean, api/social/timeline/comment
 * → CommentSendResult), follows (api/social/user/follow: flag 1 follow, 0 unfollow, 2 block),
 * reports (api/social/timeline/report: type 0–5), the topic picker (api/social/topic/category,
 * api/social/topic/category/list: type, searchText → DynamicTopicBean) and publishing
 * (api/social/timeline/add → UploadDynamicResult). Topics are HomeRoutes' (the home lists them
 * too); a post naming a new topic adds it there. The login reply's socialUserData counts come
 * from {@link #socialUserData}.
 * <p>
 * The tabs: 推荐 (type 2, most liked first), 最新 (type 3, newest first), 关注 (type 1, the
 * players one follows). A timeline hides posts one disliked and players one blocked.
 */
public class FeedRoutes implements Routes {
    public static final int FAILED = 1;
    /** Posts per timeline page, comments per comment page. */
    public static final int PAGE_SIZE = 10;
    public static final int COMMENT_PAGE_SIZE = 20;
    public static final int MAX_TEXT = 1000;
    public static final int MAX_PICTURES = 6;
    public static final int MAX_FEE = 20;
    public static final int TAB_FOLLOWED = 1, TAB_RECOMMENDED = 2, TAB_LATEST = 3;
    /** "#name:id#text": the topic prefix the app puts before a post's text. */
    private static final Pattern TOPIC_PREFIX = Pattern.compile("^#(.*):(\\d+)#", Pattern.DOTALL);

    /** One post. */
    public static class Post {
        public int id;
        public long uid;
        public String content = "";
        /** Picture URLs, comma separated. */
        public String images = "";
        public String topic = "";
        public int topicId;
        public int showFee;
        public long createTime;
        public final Set<Long> likes = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();
    }

    /** One comment (CommentInfoBean). */
    public static class Comment {
        public int id;
        public long uid;
        public String content;
        public long createTime;
    }

    /** A report of a post. */
    public static class Report {
        public long uid;
        public int target;
        public int type;
    }

    /** The feed's data. */
    public static class Feed {
        /** Newest first. */
        public final List<Post> posts = new CopyOnWriteArrayList<>();
        /** Who follows whom: follower → followed players. */
        public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
        public final Map<Long, Set<Long>> blocks = new ConcurrentHashMap<>();
        public final Map<Long, Set<Integer>> dislikes = new ConcurrentHashMap<>();
        public final List<Report> reports = new CopyOnWriteArrayList<>();
        final AtomicInteger nextPost = new AtomicInteger(1);
        final AtomicInteger nextComment = new AtomicInteger(1);
        final AtomicInteger nextTopic = new AtomicInteger(100);

        public Post post(int id) {
            for (Post p : posts) {
                if (p.id == id) return p;
            }
            return null;
        }

        /** Adds a post by uid (newest first) and returns it. */
        public Post add(long uid, String content, String images, String topic, int topicId, int showFee) {
            Post p = new Post();
            p.id = nextPost.getAndIncrement();
            p.uid = uid;
            p.content = content;
            p.images = images;
            p.topic = topic;
            p.topicId = topicId;
            p.showFee = showFee;
            p.createTime = System.currentTimeMillis() / 1000;
            posts.add(0, p);
            return p;
        }

        public Set<Long> follows(long uid) {
            return follows.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        }

        Set<Long> blocks(long uid) {
            return blocks.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        }

        Set<Integer> dislikes(long uid) {
            return dislikes.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        }
    }

    public static Feed feed(Req req) {
        return feed(req.server());
    }

    static Feed feed(StubServer server) {
        return server.state().part(Feed.class, Feed::new);
    }

    @Override
    public void register(StubServer server) {
        server.on("api/social/topic/data/category", this::tabs);
        server.on("api/social/timeline/list", this::timeline);
        server.on("api/social/timeline/special", this::special);
        server.on("api/social/timeline/like", this::like);
        server.on("api/social/timeline/comment/list", this::comments);
        server.on("api/social/timeline/comment", this::comment);
        server.on("api/social/user/follow", this::follow);
        server.on("api/social/timeline/report", this::report);
        server.on("api/social/topic/category", this::topicCategories);
        server.on("api/social/topic/category/list", this::topicList);
        server.on("api/social/timeline/add", this::add);
    }

    private static Reply notLoggedIn() {
        return Reply.fail(StartRoutes.NOT_LOGGED_IN, "请先登录");
    }

    private static JsonObject category(String name, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("type", type);
        return o;
    }

    /** DynamicCategoryBean.category: the feed's tabs. */
    private Object tabs(Req req) {
        if (req.account() == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        list.add(category("推荐", TAB_RECOMMENDED));
        list.add(category("最新", TAB_LATEST));
        list.add(category("关注", TAB_FOLLOWED));
        return Reply.ok().put("category", list);
    }

    /** TimelineBean: a tab's posts, a page at a time. */
    private Object timeline(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        Feed feed = feed(req);
        int type = req.intParam("type", TAB_LATEST);
        List<Post> list = new ArrayList<>();
        for (Post p : visible(feed, me)) {
            if (type != TAB_FOLLOWED || feed.follows(me.uid).contains(p.uid)) list.add(p);
        }
        if (type == TAB_RECOMMENDED) {
            list.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed());
        }
        return page(req, me, list);
    }

    /** TimelineBean: the posts of topic targetId (type 1) or of player targetId. */
    private Object special(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        int type = req.intParam("type", 1);
        long target = req.longParam("targetId", 0);
        List<Post> list = new ArrayList<>();
        for (Post p : visible(feed(req), me)) {
            if (type == 1 ? p.topicId == target : p.uid == target) list.add(p);
        }
        return page(req, me, list);
    }

    /** Posts not disliked by me nor written by a player I blocked, newest first. */
    private static List<Post> visible(Feed feed, Account me) {
        List<Post> list = new ArrayList<>();
        for (Post p : feed.posts) {
            if (!feed.dislikes(me.uid).contains(p.id) && !feed.blocks(me.uid).contains(p.uid)) list.add(p);
        }
        return list;
    }

    /**
     * Page 1 is the first PAGE_SIZE posts; a later page continues after post lastId (after
     * (page - 1) pages when lastId is not in the list).
     */
    private static Reply page(Req req, Account me, List<Post> list) {
        int page = Math.max(1, req.intParam("page", 1));
        long lastId = req.longParam("lastId", 0);
        int from = (page - 1) * PAGE_SIZE;
        if (page > 1 && lastId > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id == lastId) from = i + 1;
            }
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) {
            out.add(json(req, me, list.get(i)));
        }
        return Reply.ok().put("pageSize", PAGE_SIZE).put("timelines", out);
    }

    /** A post as DynamicItemBean, seen by me. */
    private static JsonObject json(Req req, Account me, Post p) {
        Feed feed = feed(req);
        Account author = req.state().account(p.uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("uid", p.uid);
        o.addProperty("sex", author == null ? 0 : author.gender);
        o.addProperty("name", author == null ? "" : author.name);
        o.addProperty("avatar", author == null ? "" : author.head);
        o.addProperty("level", author == null ? 1 : author.level);
        o.addProperty("content", p.content);
        o.addProperty("images", p.images);
        o.addProperty("topic", p.topic);
        o.addProperty("topicId", p.topicId);
        o.addProperty("showFee", p.showFee);
        o.addProperty("payFeeState", p.showFee == 0 || p.uid == me.uid ? 1 : 0);
        o.addProperty("createTime", p.createTime);
        o.addProperty("likeNum", p.likes.size());
        o.addProperty("commentNum", p.comments.size());
        o.addProperty("hasLike", p.likes.contains(me.uid) ? 1 : 0);
        o.addProperty("hasFollow", feed.follows(me.uid).contains(p.uid) ? 1 : 0);
        return o;
    }

    /** flag 1 likes post id, 0 takes the like back, 2 hides it from me (deletes it if mine). */
    private Object like(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        Feed feed = feed(req);
        Post p = feed.post(req.intParam("id", 0));
        if (p == null) return Reply.fail(FAILED, "动态不存在");
        switch (req.intParam("flag", -1)) {
            case 1:
                p.likes.add(me.uid);
                break;
            case 0:
                p.likes.remove(me.uid);
                break;
            case 2:
                if (p.uid == me.uid) {
                    feed.posts.remove(p);
                } else {
                    feed.dislikes(me.uid).add(p.id);
                }
                break;
            default:
                return Reply.fail(FAILED, "参数错误");
        }
        return Reply.ok();
    }

    /** CommentListBean.comments: post id's comments, oldest first, a page at a time. */
    private Object comments(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        Feed feed = feed(req);
        Post p = feed.post(req.intParam("id", 0));
        if (p == null) return Reply.fail(FAILED, "动态不存在");
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * COMMENT_PAGE_SIZE; i < Math.min(p.comments.size(), page * COMMENT_PAGE_SIZE); i++) {
            Comment c = p.comments.get(i);
            Account author = req.state().account(c.uid);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("uid", c.uid);
            o.addProperty("name", author == null ? "" : author.name);
            o.addProperty("sex", author == null ? 0 : author.gender);
            o.addProperty("avatar", author == null ? "" : author.head);
            o.addProperty("content", c.content);
            o.addProperty("createTime", c.createTime);
            o.addProperty("likeNum", 0);
            o.addProperty("hasLike", 0);
            o.addProperty("hasFollow", feed.follows(me.uid).contains(c.uid) ? 1 : 0);
            out.add(o);
        }
        return Reply.ok().put("comments", out);
    }

    /** CommentSendResult.id: adds my comment (context) to post id. */
    private Object comment(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        Post p = feed(req).post(req.intParam("id", 0));
        if (p == null) return Reply.fail(FAILED, "动态不存在");
        String text = req.param("context", "").trim();
        if (text.isEmpty()) return Reply.fail(FAILED, "评论内容不能为空");
        Comment c = new Comment();
        c.id = feed(req).nextComment.getAndIncrement();
        c.uid = me.uid;
        c.content = text;
        c.createTime = System.currentTimeMillis() / 1000;
        p.comments.add(c);
        return Reply.ok().put("id", c.id);
    }

    /** flag 1 follows player tid, 0 unfollows, 2 blocks (which also unfollows). */
    private Object follow(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        long tid = req.longParam("tid", 0);
        if (req.state().account(tid) == null || tid == me.uid) return Reply.fail(FAILED, "用户不存在");
        Feed feed = feed(req);
        switch (req.intParam("flag", -1)) {
            case 1:
                feed.follows(me.uid).add(tid);
                break;
            case 0:
                feed.follows(me.uid).remove(tid);
                break;
            case 2:
                feed.follows(me.uid).remove(tid);
                feed.blocks(me.uid).add(tid);
                break;
            default:
                return Reply.fail(FAILED, "参数错误");
        }
        return Reply.ok();
    }

    /** Records a report of post target for reason type 0–5. */
    private Object report(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        int target = req.intParam("target", 0);
        int type = req.intParam("type", -1);
        if (feed(req).post(target) == null) return Reply.fail(FAILED, "动态不存在");
        if (type < 0 || type > 5) return Reply.fail(FAILED, "举报类型错误");
        Report r = new Report();
        r.uid = me.uid;
        r.target = target;
        r.type = type;
        feed(req).reports.add(r);
        return Reply.ok();
    }

    /** DynamicCategoryBean.category: the topic picker's categories, the home's topic categories. */
    private Object topicCategories(Req req) {
        if (req.account() == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        for (HomeRoutes.Category c : HomeRoutes.home(req).socialCategories) {
            if (c.special == 0) list.add(category(c.name, c.type));
        }
        return Reply.ok().put("category", list);
    }

    /** DynamicTopicBean.topic: the topics of category type whose name holds searchText. */
    private Object topicList(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        int type = req.intParam("type", 0);
        String search = req.param("searchText", "");
        JsonArray list = new JsonArray();
        for (HomeRoutes.Topic t : HomeRoutes.home(req).topics) {
            if (t.category != type || !t.name.contains(search)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("topicId", t.topicId);
            o.addProperty("name", t.name);
            o.addProperty("image", t.image);
            o.addProperty("num", t.followers.size());
            o.addProperty("hasFollow", t.followers.contains(me.uid) ? 1 : 0);
            list.add(o);
        }
        return Reply.ok().put("topic", list);
    }

    /**
     * UploadDynamicResult.id: publishes a post. context is the text, led by "#name:id#" for a
     * chosen topic; topic names a topic without an id, which is made (in the first topic
     * category). Refused: no text and no picture, text over 1000 characters, more than 6
     * pictures, a fee outside 0–20, an unknown topic id.
     */
    private Object add(Req req) {
        Account me = req.account();
        if (me == null) return notLoggedIn();
        String text = req.param("context", "");
        String topicName = req.param("topic", "");
        int topicId = 0;
        Matcher m = TOPIC_PREFIX.matcher(text);
        if (m.find()) {
            topicId = Integer.parseInt(m.group(2));
            text = text.substring(m.end());
        }
        String images = req.param("imageUrl", "");
        int pictures = images.isEmpty() ? 0 : images.split(",").length;
        int fee;
        try {
            fee = Integer.parseInt(req.param("showFee", "0"));
        } catch (NumberFormatException e) {
            return Reply.fail(FAILED, "查看动态费用错误");
        }
        if (text.isEmpty() && pictures == 0) return Reply.fail(FAILED, "发布内容不能为空");
        if (text.codePointCount(0, text.length()) > MAX_TEXT) return Reply.fail(FAILED, "内容不能超过1000字");
        if (pictures > MAX_PICTURES) return Reply.fail(FAILED, "最多只能发布6张图片");
        if (fee < 0 || fee > MAX_FEE) return Reply.fail(FAILED, "查看动态费用过高，请限制在[0~20]之间");
        HomeRoutes.Home home = HomeRoutes.home(req);
        HomeRoutes.Topic topic = null;
        for (HomeRoutes.Topic t : home.topics) {
            if (topicId > 0 ? t.topicId == topicId : !topicName.isEmpty() && t.name.equals(topicName)) topic = t;
        }
        if (topicId > 0 && topic == null) return Reply.fail(FAILED, "话题不存在");
        if (topic == null && !topicName.isEmpty()) {
            topic = new HomeRoutes.Topic();
            topic.topicId = feed(req).nextTopic.getAndIncrement();
            topic.name = topicName;
            for (HomeRoutes.Category c : home.socialCategories) {
                if (c.special == 0) {
                    topic.category = c.type;
                    break;
                }
            }
            home.topics.add(topic);
        }
        Post p = feed(req).add(me.uid, text, images, topic == null ? "" : topic.name,
                topic == null ? 0 : topic.topicId, fee);
        return Reply.ok().put("id", p.id);
    }

    /** The login reply's SocialUserData: the account's feed counts. */
    public static JsonObject socialUserData(StubServer server, Account account) {
        Feed feed = feed(server);
        int followers = 0;
        for (Set<Long> followed : feed.follows.values()) {
            if (followed.contains(account.uid)) followers++;
        }
        int posts = 0;
        int likes = 0;
        for (Post p : feed.posts) {
            if (p.uid != account.uid) continue;
            posts++;
            likes += p.likes.size();
        }
        int topics = 0;
        for (HomeRoutes.Topic t : server.state().part(HomeRoutes.Home.class, HomeRoutes.Home::seeded).topics) {
            if (t.followers.contains(account.uid)) topics++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("uid", account.uid);
        o.addProperty("userFollowNum", followers);
        o.addProperty("userConcernNum", feed.follows(account.uid).size());
        o.addProperty("topicConcernNum", topics);
        o.addProperty("likeConcernNum", likes);
        o.addProperty("timelineNum", posts);
        o.addProperty("messageNum", 0);
        return o;
    }
}
