/*
 * Drives the push socket end to end under Robolectric against the shared stub server. Each test
 * starts logged in, with the socket port taken from the loaded config and the main screen
 * connected. A test then either drops the connection or has the server push a frame, and checks
 * that the result reaches a screen. setUp keeps a fixed order: it clears the MQTT connection and
 * any old login, logs a fresh account in, waits for the config to carry the server's socket port,
 * and only then opens MainActivity. Every opened activity is recorded so tearDown can wind each
 * one down.
 */
package app.core.im.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.core.util.DateUtils;
import app.common.core.util.SpHelper;
import app.core.base.model.BusInfo2;
import app.core.im.mqtt.internal.MqttConnection;
import com.google.gson.JsonObject;
import com.module.common.user.UserInfoManager;
import com.app.common.config.AppConfigLoader;
import com.module.game.room.GameCoinActivity;
import com.module.login.main.MainActivity;
import com.module.old.activity.SystemMessageActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.PushSocket;

/**
 * The push socket: the main screen logs in on it, it comes back after the server drops it, and
 * what the server pushes (system notices, a coin pusher's box prize) reaches its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSocketTest {
    /**
     * Fresh login for each test; its uid is how the server tracks the connection and how pushed
     * frames are addressed.
     */
    private Account account;
    private PushSocket socket;
    /**
     * Controllers of every activity a test opened, in opening order, so tearDown can destroy them
     * all.
     */
    private final List<ActivityController<?>> opened = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void serve() {
        // Brings up the stub server before any test; setUp and the waits call Harness.server()
        // again to read its state and build the socket helper.
        Harness.server();
    }

    @Before
    public void setUp() {
        // Drops whatever session a previous test left, so the new login starts with no connection.
        MqttConnection.getInstance().disconnect();
        UserInfoManager.getInstance().logout();
        account = Harness.login();
        socket = PushSocket.of(Harness.server());
        // The config reply names the socket, as SplashActivity loads it.
        new AppConfigLoader().loadServerUrls();
        // MainActivity is opened only after this passes, so the port it reads is the one the
        // server reports in its state.
        Harness.waitUntil(() -> UserInfoManager.getInstance().getAppCnf().getSocketPort() == Harness.server().state().socketPort);
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // setUp finishes only when the server sees this uid logged in on the socket, so every test
        // starts from a live connection.
        Harness.waitUntil(() -> socket.connected(account.uid));
    }

    @After
    public void tearDown() {
        // Walks each screen back through pause, stop and destroy so no activity outlives its test.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // instance is fully on screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void logsInAgainAfterADrop() {
        // drop returns how many connections it closed for the uid; exactly 1 shows the main screen
        // held a single session. The wait then passes only after the client reconnects and logs in
        // again.
        assertEquals(1, socket.drop(account.uid));
        Harness.waitUntil(() -> socket.connected(account.uid));
    }

    @Test
    public void systemNoticeShowsInSystemMessages() {
        JsonObject body = new JsonObject();
        // tid is the target uid as a string; expireTime is 3,600,000 ms (one hour) ahead, so the
        // notice is still valid when it arrives.
        body.addProperty("tid", "" + account.uid);
        body.addProperty("expireTime", DateUtils.formatDateTimeString(System.currentTimeMillis() + 3_600_000));
        body.addProperty("target", 0);
        body.addProperty("title", "活动");
        body.addProperty("content", "新娃娃上架了");
        // Type 50 is the system-notice type; a return of 1 means the frame went to exactly one
        // connection, this user's.
        assertEquals(1, socket.push(account.uid, 50, body.toString()));
        // Waiting on the stored count shows the client has handled the notice before the list
        // screen is opened to show it.
        Harness.waitUntil(() -> SpHelper.getIntOrDefault("system_message_count", 0) == 1);
        SystemMessageActivity messages = open(SystemMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        // The notice's content must appear among the texts Harness collects from the
        // system-message screen.
        Harness.waitUntil(() -> Harness.texts(messages).contains("新娃娃上架了"));
    }

    @Test
    public void boxPrizeReachesTheCoinPusher() {
        BusInfo2 bus = new BusInfo2();
        // busId 7201 ties this room to the pushed body below, which names the same busId.
        bus.setBusId(7201);
        bus.setPrice(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameCoinActivity.class);
        // The room reads its machine from the dollDeviceInfo extra.
        intent.putExtra("dollDeviceInfo", bus);
        open(GameCoinActivity.class, intent);

        JsonObject prize = new JsonObject();
        // The prize value 88 is what the toast is checked for at the end.
        prize.addProperty("type", 1);
        prize.addProperty("value", 88);
        prize.addProperty("uid", account.uid);
        prize.addProperty("name", account.name);
        prize.addProperty("head", "");
        JsonObject body = new JsonObject();
        body.addProperty("busId", 7201);
        // Inner type 14, carried inside an outer frame of type 30, is the room-message kind this
        // test uses for the box prize.
        body.addProperty("type", 14);
        body.add("data", prize);
        body.addProperty("body", account.name + " 开出宝箱");
        // pushAll sends to every connection and returns how many got it; at least one must include
        // this user's socket.
        assertTrue(socket.pushAll(30, body.toString()) >= 1);
        // The prize surfaces as a toast; the wait passes once the latest toast text contains 88.
        Harness.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("88"));
    }
}
