/*
 * Feeds frames straight into StringClient.onSuccess, with no socket, and checks what each one
 * becomes: EventBus posts captured by onPush, rows in the message database, the
 * system_message_count preference, broadcast intents recorded by Robolectric, and notifications.
 * Frames are built by PushSocket.frame from a type and a JSON body. Each test starts logged in
 * with the count at 0. The test subscribes to the default EventBus only between setUp and
 * tearDown, so it captures only posts made during its own test.
 */
package app.core.im.client.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import app.common.core.util.DateUtils;
import app.common.core.util.SpHelper;
import app.core.base.data.UserConfig;
import com.google.gson.JsonObject;
import com.module.common.user.UserInfoManager;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.PushSocket;

/**
 * What the push socket's frames become: {"_lctext": "{type, body}"} of the types the client takes
 * (2, 5, 6, 7, 8, 30, 50) are posted as PushMessage and dispatched as broadcasts; system notices
 * (50) only when meant for this user (or everyone, 10000) and not expired, then stored and counted.
 */
@RunWith(RobolectricTestRunner.class)
public class StringClientTest {
    /**
     * Every PushMessage the client posts while this test is subscribed, in order.
     */
    private final List<PushMessage> posted = new CopyOnWriteArrayList<>();
    /**
     * A fresh client for each test instance; frames reach it only through onSuccess.
     */
    private final StringClient client = new StringClient();
    private Account account;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        UserInfoManager.getInstance().logout();
        account = Harness.login();
        // Resets the notice count so tests can assert exact values such as 1 or 0.
        SpHelper.putValue("system_message_count", 0);
        // Paired with unregister in tearDown; EventBus rejects registering the same subscriber
        // twice, so the pairing must hold for every test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPush(PushMessage msg) {
        posted.add(msg);
    }

    private void frame(int type, JsonObject body) {
        // The session argument is null; the client gets only the frame text.
        client.onSuccess(null, PushSocket.frame(type, body.toString()));
    }

    /**
     * toUid goes into tid; expireTime is either a formatted date or empty; target and title are
     * the same for every notice.
     */
    private JsonObject notice(String toUid, String expireTime, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("tid", toUid);
        body.addProperty("expireTime", expireTime);
        body.addProperty("target", 0);
        body.addProperty("title", "通知");
        body.addProperty("content", content);
        return body;
    }

    private static List<PushMessage> stored() {
        // Reads the first page of stored notices, starting at offset 0.
        return new MessageDao(MessageDatabaseManager.getInstance().getDatabase()).queryMessagesByOffset(0);
    }

    private static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // Robolectric records each broadcast the app sent; only the actions are kept here.
        for (Intent intent : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    private static String later(long millis) {
        // A negative millis gives a time in the past, as the expired-notice test uses.
        return DateUtils.formatDateTimeString(System.currentTimeMillis() + millis);
    }

    @Test
    public void noticeForThisUserIsStoredCountedAndPosted() {
        frame(50, notice("" + account.uid, later(3_600_000), "今晚八点上新"));
        // A single row shows the notice was saved once; its content is then read back from that
        // row.
        assertEquals(1, stored().size());
        assertEquals("今晚八点上新", stored().get(0).getSystemContent());
        assertEquals(1, SpHelper.getIntOrDefault("system_message_count", 0));
        // The posted message keeps type 50.
        assertEquals(50, posted.get(0).getMsgType());
    }

    @Test
    public void noticeToEveryoneIsTakenAndOneWithoutExpiryToo() {
        // tid 10000 addresses everyone, so this notice is accepted although it is not this uid;
        // the second has an empty expireTime and is taken as never expiring.
        frame(50, notice("10000", later(3_600_000), "全服维护"));
        frame(50, notice("" + account.uid, "", "没有期限"));
        // Both are kept, giving two rows.
        assertEquals(2, stored().size());
    }

    @Test
    public void expiredOrSomeoneElsesNoticeIsDropped() {
        // One notice expired 60,000 ms ago, the other addressed to a uid one above this user's;
        // neither may be stored, posted or counted.
        frame(50, notice("" + account.uid, later(-60_000), "过期了"));
        frame(50, notice("" + (account.uid + 1), later(3_600_000), "别人的"));
        assertTrue(stored().isEmpty());
        assertTrue(posted.isEmpty());
        assertEquals(0, SpHelper.getIntOrDefault("system_message_count", 0));
    }

    @Test
    public void noticeThatNeedsNoSavingShowsANotification() {
        JsonObject body = notice("" + account.uid, "", "限时活动");
        // needSave 0 with a pushMsg makes the client show a notification, whose text is pushMsg
        // rather than content.
        body.addProperty("needSave", 0);
        body.addProperty("pushMsg", "快来参加");
        frame(50, body);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // The notification is looked up under id 50.
        assertEquals("快来参加", shadowOf(shadowOf(manager).getNotification(50)).getContentText().toString());
    }

    @Test
    public void roomChatIsPostedWithItsBody() {
        JsonObject body = new JsonObject();
        body.addProperty("busId", 7);
        body.addProperty("type", 15);
        body.addProperty("name", "小明");
        body.addProperty("body", "好厉害");
        frame(30, body);
        assertEquals(30, posted.get(0).getMsgType());
        // The whole JSON body is passed along unchanged as the posted message's body.
        assertEquals(body.toString(), posted.get(0).getBody());
    }

    @Test
    public void heartbeatsAndOtherTypesAreIgnored() {
        // A bare heart string is not a typed frame, and types 14 and 34 are outside the accepted
        // set, so none of the three is posted.
        client.onSuccess(null, "heart");
        frame(14, new JsonObject());
        frame(34, new JsonObject());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void nothingIsTakenBeforeLogin() {
        // Logging out after setUp's login means even type 30, which is otherwise accepted, must be
        // ignored.
        UserInfoManager.getInstance().logout();
        frame(30, new JsonObject());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void dispatchBroadcastsFloatsForbidsAndNewPackages() {
        JsonObject floatBody = new JsonObject();
        floatBody.addProperty("uid", "123");
        floatBody.addProperty("name", "小红");
        floatBody.addProperty("body", "抓到了娃娃");
        // Four frames of types 2, 6, 7 and 8 are sent; the checks below require all four actions
        // to appear, without tying each action to a frame.
        frame(2, floatBody);
        frame(6, new JsonObject());
        JsonObject forbid = new JsonObject();
        // The forbid body is itself a JSON string; the logout broadcast must carry a forbidInfo
        // extra.
        forbid.addProperty("body", "{\"reason\":\"违规\"}");
        frame(7, forbid);
        frame(8, new JsonObject());
        List<String> actions = broadcasts();
        assertTrue(actions.contains("com.module.old.action.main_float"));
        assertTrue(actions.contains("com.module.old.action.room_forbid_operation"));
        assertTrue(actions.contains("com.module.old.action.logout"));
        assertTrue(actions.contains("com.module.old.action.package_has_new"));
        // The new-package frame also sets package_red_point in the user settings to 1.
        assertEquals(1, new UserConfig(RuntimeEnvironment.getApplication()).getInt("package_red_point", 0));
        Intent logout = null;
        for (Intent intent : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Keeps the last logout intent recorded.
            if ("com.module.old.action.logout".equals(intent.getAction())) logout = intent;
        }
        assertNotNull(logout.getSerializableExtra("forbidInfo"));
        // Each of the four frames is also posted on EventBus.
        assertEquals(4, posted.size());
    }
}
