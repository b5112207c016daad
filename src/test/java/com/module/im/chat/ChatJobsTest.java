/*
 * Runs the chat screens end to end against the harness server, its Qiniu file routes and the MQTT
 * broker. setUp drops any broker connection and user, clears the stored unread count, logs a new
 * account in as me, and fetches the server's chat record and its support account. Tests seed that
 * record with chats.add and read it with chats.between, whose element 0 is the newest message.
 * openFriends and openSupportChat open the screens and wait for their texts, and publishUntil
 * re-sends broker messages until the screen shows them. Tests that receive messages start
 * MainActivity first and wait for the MQTT connection.
 */
package com.module.im.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.common.core.util.SpHelper;
import base.lib.common.util.ScreenAdapter;
import app.core.im.mqtt.internal.MqttConnection;
import com.app.im.util.StorageUtils;
import com.app.im.util.VoiceRecordPaths;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im2.R;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.ImMessages;
import stub.server.routes.ChatRoutes;
import stub.server.routes.QiniuRoutes;
import stub.server.routes.RoomRoutes;

/**
 * The chat jobs against the game-server stand-in, its Qiniu replacement and the real MQTT broker:
 * the sessions list opens a chat, a chat loads its history, sends, receives and reports, a picked
 * picture is uploaded and sent, and hold-to-talk records a clip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningJobScheduler.class)
public class ChatJobsTest {
    /**
     * The account logged in by setUp; each test gets a new one.
     */
    private Account me;
    private Account support;
    /**
     * The server's chat record: tests add messages to it and read back what the app sent or marked
     * read.
     */
    private ChatRoutes.Chats chats;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        // Dropping the connection before logout keeps a broker session from an earlier test's user
        // from running into this test.
        MqttConnection.getInstance().disconnect();
        UserInfoManager.getInstance().logout();
        // Starts the unread count at 0, so sessionsListShowsUnreadAndOpensTheChat counts only the
        // message it adds.
        SpHelper.putValue("chat_unread", 0);
        me = Harness.login();
        // As SplashActivity sets it at the program's start (the face panel is sized from it).
        ScreenAdapter.screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        chats = Harness.server().state().part(ChatRoutes.Chats.class, ChatRoutes.Chats::new);
        // Support is the peer in every chat these tests open.
        support = chats.support(Harness.server().state());
    }

    /** The sessions screen, once it lists the support session. */
    private static FriendsActivity openFriends() {
        FriendsActivity friends = Harness.start(FriendsActivity.class);
        // The support session's name in the list shows that the sessions have loaded.
        Harness.waitUntil(() -> Harness.texts(friends).contains("在线客服"));
        return friends;
    }

    /** The chat with support, opened from its row, once its history shows the greeting. */
    private static ChatActivity openSupportChat() {
        FriendsActivity friends = openFriends();
        RecyclerView list = friends.findViewById(R.id.friends_list);
        // The support session is the list's first row.
        list.getChildAt(0).performClick();
        ChatActivity chat = (ChatActivity) Harness.next();
        // The greeting in the history shows that the chat has loaded its messages before the test
        // acts.
        Harness.waitUntil(() -> Harness.texts(chat).contains("您好，有什么可以帮您？"));
        return chat;
    }

    private static RecyclerView chatList(Activity chat) {
        return chat.findViewById(R.id.chat_list);
    }

    /** The row of the newest message (position 0 of the reversed list). */
    private static View newestRow(Activity chat) {
        RecyclerView.ViewHolder holder = chatList(chat).findViewHolderForAdapterPosition(0);
        // findViewHolderForAdapterPosition gives null while the row is not laid out, so callers
        // check for null before looking inside.
        return holder == null ? null : holder.itemView;
    }

    private static void grant(String... permissions) {
        // Robolectric's application shadow grants these at runtime, so the screens' permission
        // checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void sessionsListShowsUnreadAndOpensTheChat() {
        // One unread text from support to me, which the list must show with the count 1.
        chats.add(support.uid, me.uid, 0, "请问还在吗", null);
        FriendsActivity friends = Harness.start(FriendsActivity.class);
        Harness.waitUntil(() -> Harness.texts(friends).contains("请问还在吗"));
        assertTrue(Harness.texts(friends).containsAll(List.of("在线客服", "在线", "1")));
        assertEquals(1, SpHelper.getIntOrDefault("chat_unread", 0));

        RecyclerView list = friends.findViewById(R.id.friends_list);
        list.getChildAt(0).performClick();
        // peek leaves the intent in the queue, so Harness.next() below can still take the chat.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        ChatActivity chat = (ChatActivity) Harness.next();
        Harness.waitUntil(() -> Harness.texts(chat).contains("请问还在吗"));
        // Opening the chat reads it: the local count drops and the server marks it read.
        assertEquals(0, SpHelper.getIntOrDefault("chat_unread", 0));
        // Element 0 is the newest message between the two, here the only one.
        Harness.waitUntil(() -> chats.between(me.uid, support.uid).get(0).read);
    }

    @Test
    public void chatSendsReceivesFromItsPeerOnlyAndReports() {
        Harness.start(MainActivity.class);
        // Incoming messages arrive over the broker, so the connection must be up before the chat
        // opens.
        Harness.waitUntil(() -> MqttConnection.getInstance().isConnected());
        ChatActivity chat = openSupportChat();

        EditText input = chat.findViewById(R.id.message_et);
        input.setText("你好");
        // With the cursor after the two characters, the face code lands after them: 你好 plus [e001]
        // gives 你好[e001].
        input.setSelection(2);
        chat.findViewById(R.id.chat_btn_face).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_face_group).getVisibility());
        Harness.waitUntil(() -> chat.findViewById(R.id.message_face_bar_gv_emotes) != null);
        GridView faces = chat.findViewById(R.id.message_face_bar_gv_emotes);
        // Position 0 is the first face in the grid, inserted as [e001].
        faces.performItemClick(null, 0, 0);
        assertEquals("你好[e001]", input.getText().toString());
        chat.findViewById(R.id.chat_btn_send).performClick();
        // Sending clears the input at once; the server's copy is awaited below.
        assertEquals("", input.getText().toString());
        Harness.waitUntil(() -> {
            List<ChatRoutes.Msg> between = chats.between(me.uid, support.uid);
            return between.get(0).from == me.uid && between.get(0).content.equals("你好[e001]");
        });
        assertTrue(Harness.texts(chat).contains("你好[e001]"));

        JsonObject stranger = ImMessages.msg(1000, 0, "陌生人的消息");
        // Support's IM uid plus 5 names a sender other than the peer, and the chat must drop this
        // message.
        stranger.addProperty("fromUid", ChatRoutes.imUid(support.uid) + 5);
        JsonObject reply = ImMessages.msg(1000, 0, "请稍等");
        reply.addProperty("fromUid", ChatRoutes.imUid(support.uid));
        // The stranger's message is published before the reply on the same topic. Once the reply
        // shows, the stranger's message has already been handled, so its absence counts.
        publishUntil(ImMessages.customer(me.uid), () -> Harness.texts(chat).contains("请稍等"), stranger, reply);
        assertFalse(Harness.texts(chat).contains("陌生人的消息"));

        chat.findViewById(R.id.chat_other_btn).performClick();
        // The report menu is the latest dialog, and its list of reasons is reached through
        // RadioListDialog.
        ListView reasons = ((app.core.ui.widget.dialog.RadioListDialog) ShadowDialog.getLatestDialog()).listView;
        // Picks the second reason. The server keeps the report's text in its rooms part, which is
        // checked below.
        reasons.performItemClick(null, 1, 1);
        Harness.waitUntil(() -> "举报内容已提交".equals(ShadowToast.getTextOfLatestToast()));
        RoomRoutes.Rooms rooms = Harness.server().state().part(RoomRoutes.Rooms.class, RoomRoutes.Rooms::new);
        assertTrue(rooms.reports.contains("chat 2  恶意谩骂"));
    }

    /** Publishes the messages in turn, again every second (subscriptions settle asynchronously), until arrived. */
    private static void publishUntil(String topic, BooleanSupplier arrived, JsonObject... msgs) {
        // An array so the lambda can update it; starting at 0 makes the first pass publish at
        // once.
        long[] last = {0};
        Harness.waitUntil(() -> {
            // Checked before publishing, so nothing more is sent once the messages show.
            if (arrived.getAsBoolean()) return true;
            if (System.currentTimeMillis() - last[0] > 1000) {
                last[0] = System.currentTimeMillis();
                for (JsonObject msg : msgs) {
                    // A publish the broker does not take fails the test at once instead of waiting
                    // on.
                    assertTrue(ImMessages.publish(Harness.server(), topic, msg));
                }
            }
            return false;
        });
    }

    @Test
    public void pickedPictureIsUploadedAndSent() throws IOException {
        ChatActivity chat = openSupportChat();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.chat_btn_more).performClick();
        chat.findViewById(R.id.chat_opt_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // 188 is the request code the chat uses for the picture picker, and the result below
        // answers that request.
        assertEquals(188, pick.requestCode);

        File picture = new File(chat.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x30 PNG, so the upload sends actual bytes that can be compared with what
            // the server stored.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // As the served picker gives it on SDK 29+: a content URI, and the file as the real path.
        media.setPath("content://media/external/images/media/1");
        media.setRealPath(picture.getPath());
        media.setWidth(40);
        media.setHeight(30);
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        // The row shows the spinner until the upload reports back.
        Harness.waitUntil(() -> newestRow(chat) != null && newestRow(chat).findViewById(R.id.chat_msg_img) != null);
        QiniuRoutes.Cloud cloud = Harness.server().state().part(QiniuRoutes.Cloud.class, QiniuRoutes.Cloud::new);
        // The spinner goes away once the upload reports back; the failed mark staying hidden means
        // the upload succeeded.
        Harness.waitUntil(() -> newestRow(chat).findViewById(R.id.chat_msg_progress).getVisibility() == View.GONE);
        assertEquals(View.GONE, newestRow(chat).findViewById(R.id.chat_msg_failed).getVisibility());

        ChatRoutes.Msg sent = chats.between(me.uid, support.uid).get(0);
        assertEquals(me.uid, sent.from);
        // Subtype 1 is the picture kind, as in ChatRulesTest, where a subType 1 message carries an
        // image URL.
        assertEquals(1, sent.subType);
        // The storage key is what follows qiniu/file/ in the media URL: a URL ending in
        // qiniu/file/chat/a.png gives chat/a.png, which must start with chat/.
        String key = sent.mediaUrl.substring(sent.mediaUrl.indexOf("qiniu/file/") + "qiniu/file/".length());
        assertTrue(key.startsWith("chat/"));
        byte[] stored = cloud.files.get(key);
        assertNotNull(stored);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), stored);
    }

    @Test
    public void incomingVideoIsDownloadedToTheCache() throws IOException {
        Harness.start(MainActivity.class);
        Harness.waitUntil(() -> MqttConnection.getInstance().isConnected());
        ChatActivity chat = openSupportChat();
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        QiniuRoutes.Cloud cloud = Harness.server().state().part(QiniuRoutes.Cloud.class, QiniuRoutes.Cloud::new);
        // The clip is stored under a name holding my uid, and the URL below serves it from the
        // harness server's file route.
        cloud.files.put("chat/clip" + me.uid + ".mp4", clip);
        String url = "http://127.0.0.1:" + Harness.server().port() + "/qiniu/file/chat/clip" + me.uid + ".mp4";
        // Subtype 2 is a video message; both mediaUrl and data point at the clip.
        JsonObject video = ImMessages.msg(1000, 2, "");
        video.addProperty("fromUid", ChatRoutes.imUid(support.uid));
        JsonObject attachment = new JsonObject();
        attachment.addProperty("mediaUrl", url);
        attachment.addProperty("data", url);
        video.add("attachment", attachment);

        // The chat keeps downloads in its cache path, named by the URL's hashCode plus .mp4, so
        // the test can find the file without asking the screen.
        File cached = new File(StorageUtils.getCachePath(chat) + url.hashCode() + ".mp4");
        publishUntil(ImMessages.customer(me.uid), () -> newestRow(chat) != null
                && newestRow(chat).findViewById(R.id.chat_msg_video_bg) != null, video);
        // The spinner hides once the download is done; after that the cached bytes must equal the
        // clip.
        Harness.waitUntil(() -> newestRow(chat).findViewById(R.id.chat_msg_progress).getVisibility() == View.GONE);
        assertArrayEquals(clip, Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void holdToTalkRecordsAClip() throws IOException {
        ChatActivity chat = openSupportChat();
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The voice button swaps the text input for the hold-to-talk button.
        chat.findViewById(R.id.chat_btn_voice).performClick();
        View talk = chat.findViewById(R.id.chat_voice_record);
        assertEquals(View.VISIBLE, talk.getVisibility());

        // Both touch events share this down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_record_view).getVisibility());
        // What the microphone gives while the button is held (Robolectric's recorder writes nothing).
        Files.write(new File(VoiceRecordPaths.getTempRecordPath()).toPath(), new byte[]{1, 2, 3, 4});
        // Holding for 2100 ms gives a 2-second clip, which the row shows as 2‘’.
        Harness.idleFor(2100);
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        Harness.waitUntil(() -> Harness.texts(chat).contains("2‘’"));
        assertEquals(View.GONE, chat.findViewById(R.id.chat_record_view).getVisibility());
        // The temporary recording no longer exists once the clip has been sent.
        assertFalse(new File(VoiceRecordPaths.getTempRecordPath()).exists());
    }
}
