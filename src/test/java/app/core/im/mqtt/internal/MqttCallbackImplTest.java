/*
 * Calls MqttCallbackImpl.messageArrived directly with hand-built payloads and checks three things:
 * EventBus posts of four event types gathered into one ordered list, stored notice rows, and the
 * chat_unread and system_message_count preferences. A payload is a JSON object whose data field
 * holds the message as a JSON string, built by ImMessages.msg from a type, a subtype and content.
 * setUp logs in and clears needHide, both counters and the in-chat-room flag. Each test then
 * changes only the switches it is about.
 */
package app.core.im.mqtt.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import app.common.core.util.SpHelper;
import com.google.gson.JsonObject;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.message.ImMsg;
import com.module.im.message.MsgSwitchHelper;
import com.syvetix.app.Harness;

import stub.server.ImMessages;

/**
 * How MqttCallbackImpl sorts what arrives: by type 1000 chat, 2000 system (404 and 504 log out,
 * the rest are stored once with a count), 3000 for the rooms; what isn't {"data": ImMsg} is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttCallbackImplTest {
    /**
     * All four subscriber methods add to this one list, so its indices follow the order of posts
     * across the event types.
     */
    private final List<Object> posted = new CopyOnWriteArrayList<>();
    private MqttCallbackImpl callback;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        UserInfoManager.getInstance().logout();
        Harness.login();
        // 0 turns PK hiding off; only the test that needs hiding turns it on.
        UserInfoManager.getInstance().getAppCnf().needHide = 0;
        SpHelper.putValue("chat_unread", 0);
        SpHelper.putValue("system_message_count", 0);
        // The flag is static, so it is reset both here and in tearDown to keep one test's value
        // out of the next.
        MsgSwitchHelper.inChatRoom = false;
        // Built over the shared MqttConnection, but no broker takes part; messages are fed in by
        // hand.
        callback = new MqttCallbackImpl(RuntimeEnvironment.getApplication(), MqttConnection.getInstance());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        MsgSwitchHelper.inChatRoom = false;
    }

    @Subscribe
    public void onChat(ChatMsgBean bean) {
        posted.add(bean);
    }

    @Subscribe
    public void onNotice(PushMessage msg) {
        posted.add(msg);
    }

    @Subscribe
    public void onRoom(ImMsg msg) {
        posted.add(msg);
    }

    @Subscribe
    public void onOpt(CommonOpt opt) {
        posted.add(opt);
    }

    private void arrive(String payload) {
        // The same topic name is passed every time; the tests vary only the payload.
        callback.messageArrived("t", new MqttMessage(payload.getBytes(StandardCharsets.UTF_8)));
    }

    private void arrive(JsonObject msg) {
        JsonObject payload = new JsonObject();
        // data holds the message as a string, not a nested object, hence toString.
        payload.addProperty("data", msg.toString());
        arrive(payload.toString());
    }

    private static List<PushMessage> stored() {
        return new MessageDao(MessageDatabaseManager.getInstance().getDatabase()).queryMessagesByOffset(0);
    }

    @Test
    public void chatCountsUnreadOnlyOutsideTheChatRoom() {
        arrive(ImMessages.msg(1000, 0, "你好"));
        arrive(ImMessages.msg(1000, 0, "在吗"));
        // Two chats outside the room raise the count to 2, and the second posted bean carries that
        // count.
        assertEquals(2, SpHelper.getIntOrDefault("chat_unread", 0));
        assertEquals(2, ((ChatMsgBean) posted.get(1)).unReadCount);
        assertEquals("在吗", ((ChatMsgBean) posted.get(1)).txtContent.toString());

        // Inside the chat room the message is still posted, but the unread count stays at 2.
        MsgSwitchHelper.inChatRoom = true;
        arrive(ImMessages.msg(1000, 0, "聊天中"));
        assertEquals(2, SpHelper.getIntOrDefault("chat_unread", 0));
        assertEquals(3, posted.size());
    }

    @Test
    public void noticeIsStoredOnceWithItsTitleAndTarget() {
        // Subtype 2 is stored as target 4 and type 50, as asserted below.
        JsonObject notice = ImMessages.msg(2000, 2, "你的娃娃已发货");
        notice.addProperty("pushTitle", "发货通知");
        arrive(notice);
        // The same message arriving twice is stored once, counted once and posted once.
        arrive(notice);
        List<PushMessage> rows = stored();
        assertEquals(1, rows.size());
        assertEquals("你的娃娃已发货", rows.get(0).getSystemContent());
        assertEquals("发货通知", rows.get(0).getSystemTitle());
        assertEquals(4, rows.get(0).getSystemTarget());
        assertEquals(50, rows.get(0).getMsgType());
        assertEquals(1, SpHelper.getIntOrDefault("system_message_count", 0));
        assertEquals(1, posted.size());
    }

    @Test
    public void linkedNoticeIsStoredOnceAndAnotherWithTheSameLinkToo() {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("title", "活动");
        attachment.addProperty("targetId", 7);
        attachment.addProperty("h5Link", "http://127.0.0.1/act/7");
        JsonObject notice = ImMessages.msg(2000, 1, "新活动上线");
        notice.add("attachment", attachment);
        // Two copies of the linked notice count as one, but a different notice with the same
        // attachment becomes a second row, so the link alone is not what makes a duplicate.
        arrive(notice);
        arrive(notice);
        JsonObject reminder = ImMessages.msg(2000, 1, "活动还剩一天");
        reminder.add("attachment", attachment);
        arrive(reminder);
        assertEquals(2, stored().size());
        assertEquals(2, SpHelper.getIntOrDefault("system_message_count", 0));
        assertEquals(2, posted.size());
    }

    @Test
    public void pkNoticesAreHiddenWhileTheConfigSaysSo() {
        // With needHide set to 1, a notice mentioning PK in its content or its title (in either
        // case, as the samples show) is not stored, while an unrelated notice still is.
        UserInfoManager.getInstance().getAppCnf().needHide = 1;
        arrive(ImMessages.msg(2000, 1, "PK赛开始了"));
        JsonObject titled = ImMessages.msg(2000, 1, "比赛");
        titled.addProperty("pushTitle", "pk 邀请");
        arrive(titled);
        assertTrue(stored().isEmpty());
        arrive(ImMessages.msg(2000, 1, "签到送币"));
        assertEquals(1, stored().size());
    }

    @Test
    public void loggedInElsewhereCountsOnlyForThisDevice() {
        // A 504 naming another device's clientId posts nothing.
        JsonObject other = ImMessages.msg(2000, 504, "");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("clientId", "another-phone");
        other.add("attachment", attachment);
        arrive(other);
        assertTrue(posted.isEmpty());

        // Only a 504 carrying this device's clientId posts the account-error event.
        attachment.addProperty("clientId", UserInfoManager.getInstance().getClientId());
        arrive(other);
        assertEquals(CommonOpt.type_account_error, ((CommonOpt) posted.get(0)).type);

        // 404 needs no attachment and posts a second account-error event; neither subtype is
        // stored.
        arrive(ImMessages.msg(2000, 404, ""));
        assertEquals(2, posted.size());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void roomMessagesArePostedAsTheyAre() {
        // Type 3000 reaches subscribers as an ImMsg with its fields intact, here subType 6 and
        // toRoomId 12.
        JsonObject result = ImMessages.msg(3000, 6, "结果");
        result.addProperty("toRoomId", 12);
        arrive(result);
        ImMsg msg = (ImMsg) posted.get(0);
        assertEquals(6, msg.subType);
        assertEquals(12, msg.toRoomId);
    }

    @Test
    public void payloadsWithoutDataOrOfOtherTypesAreDropped() {
        // Invalid JSON, JSON without data, an empty data string and an unknown type 4000 each pass
        // without an exception, and none is posted, stored or counted.
        arrive("not json");
        arrive("{\"msg\":\"x\"}");
        arrive("{\"data\":\"\"}");
        arrive(ImMessages.msg(4000, 0, "未知"));
        assertTrue(posted.isEmpty());
        assertTrue(stored().isEmpty());
        assertEquals(0, SpHelper.getIntOrDefault("chat_unread", 0));
    }
}
