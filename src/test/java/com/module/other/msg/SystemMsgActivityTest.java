/*
 * Checks the system message screen against messages written straight into the local message
 * database. Each test closes the shared database manager before and after it runs. A helper builds
 * and inserts one type-50 message per number, so every row can be traced back to the number it
 * came from. The test then opens SystemMsgActivity and reads the first two rows to see which
 * messages were loaded and in what order.
 */
package com.module.other.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import com.module.other.R;
import com.syvetix.app.Harness;

/**
 * The system messages (type 50) kept on the phone: the newest page of 20, oldest first, each in
 * the row of its kind (with or without a picture).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMsgActivityTest {

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        Harness.login();
        // MessageDatabaseManager is reached through getInstance, so its database is closed before
        // and after every test; store gets a handle from getDatabase each time it inserts.
        MessageDatabaseManager.getInstance().closeDatabase();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
        MessageDatabaseManager.getInstance().closeDatabase();
    }

    private static void store(int n, boolean picture) {
        PushMessage message = new PushMessage();
        message.setMsgType(50);
        message.setSystemTitle("标题" + n);
        message.setSystemContent("消息" + n);
        // Only messages with a picture get an image address and the rest store an empty string;
        // the test expects picture rows in SystemSysMsgItemHolder and the others in
        // SystemNormalMsgItemHolder.
        message.setSystemImg(picture ? "http://127.0.0.1:1/pic" + n + ".png" : "");
        // The day of the send time is n with two digits, so a higher number is a newer message.
        message.setSendTime(String.format("2024-03-%02d 14:07:00", n));
        message.setSystemTarget(n % 3 == 0 ? 1 : 0);
        new MessageDao(MessageDatabaseManager.getInstance().getDatabase()).insertMessage(message);
    }

    @Test
    public void theNewestPageOfTwentyIsShown() {
        // Odd numbers get a picture. Of 25 stored messages the newest 20 are numbers 6 to 25.
        // Listed oldest first, position 0 is 6 (no picture) and position 1 is 7 (picture).
        for (int n = 1; n <= 25; n++) {
            store(n, n % 2 == 1);
        }
        SystemMsgActivity messages = Harness.open(SystemMsgActivity.class).get();
        RecyclerView list = messages.findViewById(R.id.sys_msg_list);
        Harness.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // The adapter count can reach 20 before any row is laid out, and
        // findViewHolderForAdapterPosition returns null for a position without a view, so the test
        // also waits for children.
        Harness.waitUntil(() -> list.getChildCount() > 0);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertTrue(first instanceof SystemNormalMsgItemHolder);
        assertEquals("消息6", ((TextView) first.itemView.findViewById(R.id.msg_text_tv)).getText().toString());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertTrue(second instanceof SystemSysMsgItemHolder);
        assertEquals("标题7", ((TextView) second.itemView.findViewById(R.id.system_title_tv)).getText().toString());
        assertEquals("03月7日 14:07", ((TextView) second.itemView.findViewById(R.id.system_time_tv)).getText().toString());
    }
}
