/*
 * Checks how MainActivity answers account events posted on the default EventBus. The events
 * covered are the account-error prompt and its confirm, a direct logout, and closing the loading
 * dialog. Each case logs out, writes the preferences the screen reads, logs in again and opens a
 * fresh MainActivity. Every test therefore starts from one live screen and a known user. Results
 * are read from the latest shown dialog, the next queued activity start and the user's uid.
 * tearDown closes all screens so starts and dialogs from one case never reach the next.
 */
package com.module.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.dialog.CommonDialog;
import app.common.core.util.SpHelper;
import com.module.common.R;
import com.module.common.user.UserInfoManager;
import com.module.login.login.LoginSelectActivity;
import com.module.login.main.MainActivity;
import com.module.other.AboutAppActivity;
import com.syvetix.app.Harness;

/**
 * The account events every screen answers (CommonOpt on the EventBus), on the main screen: the
 * account-error prompt and its logout, the logout that closes the screens, and closing the loading
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Kept so the tests can check isFinishing and call showLoading on the same screen instance the
     * events reach.
     */
    private MainActivity main;

    @BeforeClass
    public static void serve() {
        // The server is started once for the whole class; each test only logs in against it.
        Harness.server();
    }

    @Before
    public void setUp() {
        // Logging out first means the later login sets up the user from scratch, whatever an
        // earlier test left behind.
        UserInfoManager.getInstance().logout();
        // Written before MainActivity opens, so the value is in place when the screen reads it on
        // start.
        SpHelper.putValue("user_privacy", 1);
        // Seen today: the juvenile tip stays closed.
        SpHelper.putValue("juvenile_day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Harness.login();
        // get() returns the activity itself, so assertions below act on the same object that
        // receives the events.
        main = Harness.open(MainActivity.class).get();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    @Test
    public void accountErrorPromptsThenLogsOut() {
        EventBus.getDefault().post(CommonOpt.accountError("账号已在其他设备登录"));
        // The checks follow the post with no wait, so the prompt must already be showing when post
        // returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        // The fixed prompt title sits in content_text, while the message passed to accountError
        // lands in dialog_text.
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        assertEquals("账号已在其他设备登录", ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());

        // The dialog's second button confirms: it must start the login choice screen, reset the
        // uid to 0 and finish the main screen.
        dialog.findViewById(R.id.btn_dialog2).performClick();
        assertEquals(LoginSelectActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutEventClosesTheScreen() {
        // doLogout skips the prompt and goes straight to the login screen.
        EventBus.getDefault().post(CommonOpt.doLogout());
        assertEquals(LoginSelectActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLogoutEventWithTwoScreensOpenOpensTheLoginOnce() {
        Harness.start(AboutAppActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity pops one queued start per call, so the loop empties the queue and
        // only starts caused by the post remain.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the screens opened on start
        }
        EventBus.getDefault().post(CommonOpt.doLogout());
        assertEquals(LoginSelectActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        // Both open screens hear the event, yet exactly one login start may be queued: after
        // popping it the queue must be empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cancelLoadingClosesTheLoadingDialog() {
        main.showLoading("正在登录..");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The cancel event built from type_cancel_loading must close the dialog that showLoading
        // opened.
        EventBus.getDefault().post(new CommonOpt(CommonOpt.type_cancel_loading));
        assertFalse(loading.isShowing());
    }
}
