/*
 * Runs the MQTT side end to end under Robolectric. The main screen connects through the stub
 * server's broker, room screens add their own topics, and messages published through ImMessages
 * are checked where they land: stored notices, room ImMsg posts captured on EventBus, the chat
 * badge, toasts and the account-error dialog. A connected flag alone does not show the
 * subscriptions are in place, so readiness is proven by publishing a probe notice repeatedly until
 * it is stored. Each test starts disconnected and logged in, with both counters at 0. tearDown
 * unregisters, closes the screens through Harness and disconnects.
 */
package app.core.im.mqtt.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.core.util.SpHelper;
import app.core.base.model.BusInfo2;
import com.google.gson.JsonObject;
import com.module.common.R;
import com.module.common.user.UserInfoManager;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.im.message.ImMsg;
import com.module.login.main.MainActivity;
import com.module.old.activity.SystemMessageActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.ImMessages;

/**
 * The MQTT jobs against the real broker and the game-server stand-in: the main screen connects and
 * listens on the user's topics, rooms listen on theirs while open, and what the server publishes
 * reaches the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttJobsTest {
    private Account account;
    /**
     * Controllers this test opened, in order; the room-topic test relies on index 1 being the room
     * opened right after the main screen.
     */
    private final List<ActivityController<?>> opened = new CopyOnWriteArrayList<>();
    /**
     * Every ImMsg posted while this test is subscribed; room checks search it by content.
     */
    private final List<ImMsg> roomMessages = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        MqttConnection.getInstance().disconnect();
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("chat_unread", 0);
        SpHelper.putValue("system_message_count", 0);
        account = Harness.login();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Harness.closeAll();
        MqttConnection.getInstance().disconnect();
    }

    @Subscribe
    public void onRoomMessage(ImMsg msg) {
        roomMessages.add(msg);
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Harness.open returns the controller of the started activity; it is also recorded here so
        // a test can close one screen early.
        ActivityController<T> controller = Harness.open(type, intent);
        opened.add(controller);
        return controller.get();
    }

    /** The main screen as after login, once its MQTT session listens on the user's system topic. */
    private MainActivity openMain() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The probe goes to the user's system topic, and stored() turning true proves that this
        // subscription delivers.
        Harness.waitUntil(() -> MqttConnection.getInstance().isConnected());
        JsonObject ping = notice("连接就绪");
        publishUntil(ImMessages.sysUser(account.uid), ping, () -> stored(ping));
        return main;
    }

    private JsonObject notice(String content) {
        // A subtype-1 system notice addressed to this uid and given a title.
        JsonObject msg = ImMessages.msg(2000, 1, content);
        msg.addProperty("toUid", account.uid);
        msg.addProperty("pushTitle", "系统通知");
        return msg;
    }

    private static boolean stored(JsonObject msg) {
        // A notice counts as arrived once a row exists under the msgId that ImMessages.msg put in
        // the message.
        return new MessageDao(MessageDatabaseManager.getInstance().getDatabase())
                .existsBySystemId(msg.get("msgId").getAsString());
    }

    /** Publishes msg again every half second (subscriptions settle asynchronously) until it arrived. */
    private static void publishUntil(String topic, JsonObject msg, BooleanSupplier arrived) {
        // A one-element array lets the lambda update the last publish time; starting at 0 makes
        // the first poll publish at once.
        long[] last = {0};
        Harness.waitUntil(() -> {
            // Checking arrival before publishing stops the resends as soon as the message has
            // landed.
            if (arrived.getAsBoolean()) return true;
            if (System.currentTimeMillis() - last[0] > 500) {
                last[0] = System.currentTimeMillis();
                // Each resend must be accepted by the server; a refused publish fails the test at
                // once.
                assertTrue(ImMessages.publish(Harness.server(), topic, msg));
            }
            return false;
        });
    }

    private static BusInfo2 machine(int busId) {
        // The room screens read this machine object from the dollDeviceInfo extra.
        BusInfo2 bus = new BusInfo2();
        bus.setBusId(busId);
        bus.setPrice(10);
        return bus;
    }

    private static Intent roomIntent(Class<?> type, int busId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("dollDeviceInfo", machine(busId));
        return intent;
    }

    private boolean roomGot(String content) {
        for (ImMsg msg : roomMessages) {
            // Matches on exact content, which is why each test uses its own texts.
            if (content.equals(msg.content)) return true;
        }
        return false;
    }

    @Test
    public void mainScreenConnectsAndListensOnTheGlobalTopics() {
        openMain();
        JsonObject everyone = notice("全服公告");
        // The all-users system topic is checked the same way as the user's own topic.
        publishUntil(ImMessages.broadcastSys(), everyone, () -> stored(everyone));
        assertTrue(MqttConnection.getInstance().isConnected());
    }

    @Test
    public void roomListensOnItsTopicsOnlyWhileOpen() {
        openMain();
        open(GameDollActivity.class, roomIntent(GameDollActivity.class, 7101));
        // Machine 7101's room chat topic and its per-user topic both have to deliver while the
        // room is open.
        publishUntil(ImMessages.roomChat(7101), ImMessages.msg(3000, 0, "房间聊天"), () -> roomGot("房间聊天"));
        publishUntil(ImMessages.roomUser(7101, account.uid), ImMessages.msg(3000, 0, "给你的"), () -> roomGot("给你的"));

        // Index 1 is the room, opened right after the main screen at index 0.
        ActivityController<?> room = opened.remove(1);
        room.pause().stop().destroy();
        // Gives the room's teardown half a second to settle before the publish.
        Harness.idleFor(500);
        ImMessages.publish(Harness.server(), ImMessages.roomChat(7101), ImMessages.msg(3000, 0, "离开以后"));
        // The message is published once, without retries, and after 1.5 s of idle time nothing may
        // have been posted for it.
        Harness.idleFor(1500);
        assertFalse(roomGot("离开以后"));
    }

    @Test
    public void clawResultReachesTheClawRoom() {
        openMain();
        GameDollActivity room = open(GameDollActivity.class, roomIntent(GameDollActivity.class, 7102));
        RecyclerView chat = room.findViewById(com.module.game.R.id.chat_list);
        // The item count is taken before the result arrives, so the later wait can detect growth.
        int before = chat.getAdapter().getItemCount();
        JsonObject result = ImMessages.msg(3000, 6, "抓取结果");
        JsonObject attachment = new JsonObject();
        // The catch result travels as a JSON string inside the attachment's data field.
        attachment.addProperty("data", "{\"catch\":1}");
        result.add("attachment", attachment);
        publishUntil(ImMessages.roomUser(7102, account.uid), result, () -> roomGot("抓取结果"));
        // Besides the ImMsg post, the room must add a line to its chat list.
        Harness.waitUntil(() -> chat.getAdapter().getItemCount() > before);
    }

    @Test
    public void coinPusherSettlementReachesItsRoom() {
        openMain();
        open(GameCoinActivity.class, roomIntent(GameCoinActivity.class, 7103));
        JsonObject settlement = ImMessages.msg(3000, 6, "包机结算完成");
        JsonObject attachment = new JsonObject();
        // winCoin and finalCoin travel the same way, as a string in attachment.data.
        attachment.addProperty("data", "{\"winCoin\":500,\"finalCoin\":600000}");
        settlement.add("attachment", attachment);
        // The room must show the settlement's content as a toast, and the condition compares that
        // text exactly.
        publishUntil(ImMessages.roomUser(7103, account.uid), settlement,
                () -> "包机结算完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatRaisesTheUnreadCountAndNoticesShowInSystemMessages() {
        MainActivity main = openMain();
        JsonObject chat = ImMessages.msg(1000, 0, "在吗");
        // The chat is published once on the user's customer topic, with no retry loop, and the
        // test waits for an unread count of 1.
        chat.addProperty("fromUid", 10000);
        assertTrue(ImMessages.publish(Harness.server(), ImMessages.customer(account.uid), chat));
        Harness.waitUntil(() -> SpHelper.getIntOrDefault("chat_unread", 0) == 1);
        TextView badge = main.findViewById(com.module.login.R.id.chat_msg_num);
        // The main screen's chat_msg_num badge must show the same count as text.
        Harness.waitUntil(() -> "1".equals(badge.getText().toString()));

        JsonObject notice = notice("周末充值双倍");
        publishUntil(ImMessages.sysUser(account.uid), notice, () -> stored(notice));
        // The count is 2 because openMain's readiness probe plus this notice were both stored.
        assertEquals(2, SpHelper.getIntOrDefault("system_message_count", 0));
        SystemMessageActivity messages = open(SystemMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        Harness.waitUntil(() -> Harness.texts(messages).contains("周末充值双倍"));
    }

    @Test
    public void banLogsTheUserOutWithItsMessage() {
        openMain();
        // A 404 on the user's system topic must raise the ban dialog.
        ImMessages.publish(Harness.server(), ImMessages.sysUser(account.uid), ImMessages.msg(2000, 404, ""));
        confirmAccountError("你的帐号存在异常，暂时已被封禁，即将退出");
    }

    @Test
    public void loginElsewhereLogsTheUserOutWithItsMessage() {
        openMain();
        JsonObject other = ImMessages.msg(2000, 504, "");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("clientId", "another-phone");
        other.add("attachment", attachment);
        // The first 504 names another device and, as the callback test shows, posts nothing; the
        // second names this device and raises the dialog.
        ImMessages.publish(Harness.server(), ImMessages.sysUser(account.uid), other);
        JsonObject elsewhere = ImMessages.msg(2000, 504, "");
        attachment = new JsonObject();
        attachment.addProperty("clientId", UserInfoManager.getInstance().getClientId());
        elsewhere.add("attachment", attachment);
        ImMessages.publish(Harness.server(), ImMessages.sysUser(account.uid), elsewhere);
        confirmAccountError("你的帐号已在另外一台手机登录，请确认是否为本人操作。如非本人操作请尽快登录修改密码。");
    }

    /** The account-error dialog shows the message; its confirm logs the user out. */
    private static void confirmAccountError(String message) {
        Harness.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog must be showing and have the message among its texts.
            return dialog != null && dialog.isShowing()
                    && Harness.texts(dialog.getWindow().getDecorView()).contains(message);
        });
        // Clicking btn_dialog2 confirms the dialog; after a short idle the uid must read 0,
        // meaning the user is logged out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        Harness.idleFor(100);
        assertEquals(0, UserInfoManager.getInstance().getUid());
    }
}
