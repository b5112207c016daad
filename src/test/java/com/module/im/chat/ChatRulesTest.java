/*
 * Checks the chat's rules without the screens where it can. ChatHistoryBean.changeMsg and
 * MsgSwitchHelper.toChat turn server ImMsg values into ChatMsgBean rows.
 * TimeFormatter.formatChatTime decides a row's time text from its own time and the previous row's
 * time, and ChatListAdapter marks which rows show a time. The last test opens a chat with a
 * session user set up nowhere on the server and sends a picture to check the failed mark. Messages
 * come from msg, which sets type 1000 and a time derived from the subtype.
 */
package com.module.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.lib.common.viewmodel.ViewModelUtils;
import com.app.im.util.SmileyParser;
import com.app.im.util.TimeFormatter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.message.ImMsg;
import com.module.im.message.ImMsgAttachment;
import com.module.im.message.MsgSwitchHelper;
import com.module.im2.R;
import com.module.im2.chat.api.bean.ChatSession;
import com.syvetix.app.Harness;

/**
 * The rules the chat rests on: how server messages become rows (mine on the right, the peer's on
 * the left), when a row shows its time and how that time reads, and what a refused upload shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningJobScheduler.class)
public class ChatRulesTest {

    /**
     * Started once for the class, since the last test logs in and talks to the server.
     */
    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    private static ImMsg msg(long from, int subType, String content, String media, String thumb) {
        ImMsg m = new ImMsg();
        m.type = 1000;
        // A random id; nothing here depends on its value.
        m.msgId = (int) (Math.random() * 100000);
        m.fromUid = from;
        m.subType = subType;
        m.content = content;
        // The time grows with the subtype, so a video (subType 2) gets 1_700_000_000_002, as
        // checked on the third history row.
        m.time = 1_700_000_000_000L + subType;
        // Only media messages get an attachment: mediaUrl is the file and data its thumbnail,
        // which video rows use as their background.
        if (media != null) {
            m.attachment = new ImMsgAttachment();
            m.attachment.mediaUrl = media;
            m.attachment.data = thumb;
        }
        return m;
    }

    @Test
    public void historyPutsMyMessagesRightAndThePeersLeft() {
        ChatHistoryBean page = new ChatHistoryBean();
        page.data = List.of(
                msg(7, 0, "mine", null, null),
                msg(8, 1, "", "http://x/a.jpg", "http://x/a.jpg"),
                msg(8, 2, "", "http://x/v.mp4", "http://x/v.jpg"),
                msg(7, 2, "", "http://x/w.mp4", "http://x/w.jpg"));
        // Uid 7 is taken as me, so in these cases uid 7 rows get subtypes in the 100s and uid 8
        // rows in the 200s: my text is 101, the peer's picture 202, the peer's video 204 and my
        // video 104.
        page.changeMsg(7);
        List<ChatMsgBean> rows = page.history;
        assertEquals(101, rows.get(0).subType);
        assertEquals("mine", rows.get(0).txtContent.toString());
        assertEquals(202, rows.get(1).subType);
        assertEquals("http://x/a.jpg", rows.get(1).imgUrl);
        assertEquals(204, rows.get(2).subType);
        assertEquals("http://x/v.mp4", rows.get(2).videoPlayUrl);
        assertEquals("http://x/v.jpg", rows.get(2).videoBg);
        assertEquals(104, rows.get(3).subType);
        assertEquals(1_700_000_000_002L, rows.get(2).createTime);

        ChatHistoryBean failed = new ChatHistoryBean();
        // A page with no data leaves history null rather than empty.
        failed.changeMsg(7);
        assertNull(failed.history);
    }

    @Test
    public void incomingMessagesKeepSenderAndTime() {
        SmileyParser smileys = new SmileyParser(RuntimeEnvironment.getApplication());
        // A single incoming message keeps its sender and server time as the row's fromUid and
        // createTime.
        ChatMsgBean text = MsgSwitchHelper.toChat(msg(8, 0, "hi", null, null), smileys);
        assertEquals(201, text.subType);
        assertEquals(8, text.fromUid);
        assertEquals(1_700_000_000_000L, text.createTime);
        ChatMsgBean video = MsgSwitchHelper.toChat(msg(8, 2, "", "http://x/v.mp4", "http://x/v.jpg"), smileys);
        assertEquals(204, video.subType);
        assertEquals("http://x/v.jpg", video.videoBg);
    }

    @Test
    public void chatTimeIsHiddenWithinAMinuteAndReadsByDay() {
        Calendar today = Calendar.getInstance();
        // Minute 5 and second 0 make the expected text end in :05. The hour is not zero-padded, so
        // 9 o'clock reads 9:05.
        today.set(Calendar.MINUTE, 5);
        today.set(Calendar.SECOND, 0);
        long time = today.getTimeInMillis();
        int hour = today.get(Calendar.HOUR_OF_DAY);
        // The second argument is the previous row's time: 59 s after it the time is hidden (null),
        // and 60 s after it the time shows.
        assertNull(TimeFormatter.formatChatTime(time, time - 59_000));
        assertEquals(hour + ":05", TimeFormatter.formatChatTime(time, time - 60_000));

        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        long y = yesterday.getTimeInMillis();
        String full = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(y));
        // "Yesterday" only within the current month; across a month's start the full date shows.
        boolean sameMonth = yesterday.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        assertEquals(sameMonth ? "昨天 " + hour + ":05" : full, TimeFormatter.formatChatTime(y, 0));

        Calendar older = (Calendar) today.clone();
        // Two months back, the text is the full date and time.
        older.add(Calendar.MONTH, -2);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(older.getTime()),
                TimeFormatter.formatChatTime(older.getTimeInMillis(), 0));
    }

    @Test
    public void aMessageFromThisDayLastYearReadsWithItsFullDate() {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // The same day and month a year ago still reads with the full date, so the year takes part
        // in the comparison, not only the day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(lastYear.getTime()),
                TimeFormatter.formatChatTime(lastYear.getTimeInMillis(), 0));
    }

    @Test
    public void aRowShowsItsTimeOnlyAMinuteAfterTheOneBefore() {
        // showTime follows the minute rule: older shows as the first row, soon (30 s after older)
        // is hidden, and later (9.5 min after soon) shows.
        ChatListAdapter adapter = new ChatListAdapter();
        long now = System.currentTimeMillis();
        ChatMsgBean older = new ChatMsgBean();
        older.createTime = now - 10 * 60_000;
        ChatMsgBean soon = new ChatMsgBean();
        soon.createTime = now - 10 * 60_000 + 30_000;
        ChatMsgBean later = new ChatMsgBean();
        later.createTime = now;
        List<ChatMsgBean> page = new ArrayList<>();
        page.add(older);
        adapter.addMoreMsgs(page);
        adapter.addMsgFirst(soon);
        adapter.addMsgFirst(later);
        assertTrue(older.showTime);
        assertFalse(soon.showTime);
        assertTrue(later.showTime);
    }

    @Test
    public void aRefusedUploadTokenShowsTheFailedMark() throws IOException {
        Harness.login();
        ChatSession session = new ChatSession();
        session.user = new ChatSession.SessionUser();
        session.user.uid = 123;
        // Nobody with these ids is set up on the server, and the picture sent in this chat is
        // expected to end with the failed mark.
        session.user.gameUid = 99_999_999L;
        session.user.name = "nobody";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("friend", session);
        ChatActivity chat = Harness.start(ChatActivity.class, intent);
        ChatModel model = ViewModelUtils.getActivityViewModel(chat, ChatModel.class);
        // Waiting for the history makes sure the chat has loaded before the picture is sent.
        Harness.waitUntil(() -> model.getCurrentHistory() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        chat.findViewById(R.id.chat_btn_more).performClick();
        chat.findViewById(R.id.chat_opt_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File picture = new File(chat.getCacheDir(), "refused.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/2");
        media.setRealPath(picture.getPath());
        media.setWidth(8);
        media.setHeight(8);
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        RecyclerView list = chat.findViewById(R.id.chat_list);
        Harness.waitUntil(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            // Position 0 is the newest row, the picture just sent; its failed mark turns visible
            // once the upload is refused.
            return row != null && row.itemView.findViewById(R.id.chat_msg_failed).getVisibility() == View.VISIBLE;
        });
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The spinner is hidden again once the failure shows.
        assertEquals(View.GONE, row.findViewById(R.id.chat_msg_progress).getVisibility());
    }
}
