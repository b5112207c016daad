/*
 * Drives juvenile mode through its settings and password screens against the logged-in account.
 * Turning it on takes the same 4 digits twice. After that, the account, UserInfoManager and
 * MainActivity's shown tab all reflect young = 1, and the password entered on the juvenile page's
 * close button turns it off again. setUp stores today's day under "juvenile_day" so the daily
 * prompt is not requested; only theDailyPromptOpensJuvenileSettings stores 0 to bring it up. Other
 * tests cover a short password, a mismatched second entry, back on the second entry and the help
 * button.
 */
package com.module.other.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.core.util.SpHelper;
import app.module.other.juvenile.JuvenileControlDialog;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.login.main.MainActivity;
import com.module.other.R;
import com.syvetix.app.Harness;

import stub.server.Account;

/**
 * Juvenile mode: a 4-digit password entered twice turns it on (every main tab then shows the
 * juvenile page), and the same password turns it off; the password rules on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class JuvenileModeTest {
    private Account account;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        SpHelper.putValue("juvenile_day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        account = Harness.login();
        account.signInStatus = 1;
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /**
     * Returns the first fragment that is added and not hidden, or null when none is; tests use it
     * to tell which tab page MainActivity shows.
     */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    /**
     * The digits go straight into the field before the button is clicked, with no typing.
     */
    private static void enter(Activity password, String digits) {
        ((EditText) password.findViewById(R.id.juvenile_pw_input_click)).setText(digits);
        password.findViewById(R.id.juvenile_pw_btn).performClick();
    }

    private static String title(Activity password) {
        return ((TextView) password.findViewById(R.id.juvenile_pw_title)).getText().toString();
    }

    /** The password screen as JuvenileSettingActivity's open button starts it. */
    private static JuvenilePasswordActivity openPasswordToTurnOn() {
        JuvenileSettingActivity setting = Harness.open(JuvenileSettingActivity.class).get();
        setting.findViewById(R.id.juvenile_open).performClick();
        return (JuvenilePasswordActivity) Harness.next();
    }

    @Test
    public void aPasswordEnteredTwiceTurnsItOnAndTheSamePasswordTurnsItOff() {
        // MainActivity is opened first so it is alive when the mode changes and can switch its
        // shown page.
        MainActivity main = Harness.open(MainActivity.class).get();
        JuvenileSettingActivity setting = Harness.open(JuvenileSettingActivity.class).get();
        setting.findViewById(R.id.juvenile_open).performClick();
        JuvenilePasswordActivity password = (JuvenilePasswordActivity) Harness.next();
        assertEquals("开启青少年模式", title(password));
        // The help button is hidden when turning the mode on and shown when turning it off.
        assertEquals(View.GONE, password.findViewById(R.id.juvenile_kefu).getVisibility());

        enter(password, "1234");
        // After a valid first entry the same screen asks for confirmation.
        assertEquals("请确认密码", title(password));
        enter(password, "1234");

        Harness.waitUntil(password::isFinishing);
        assertEquals(1, account.young);
        assertEquals(1, UserInfoManager.getInstance().getUserInfo().getYoung());
        // The settings screen finishes along with the password screen.
        assertTrue(setting.isFinishing());
        Harness.waitUntil(() -> shownTab(main) instanceof JuvenileOpenFragment);

        // The button on the juvenile page opens the password screen in close mode.
        main.findViewById(R.id.juvenile_close_btn).performClick();
        JuvenilePasswordActivity close = (JuvenilePasswordActivity) Harness.next();
        assertEquals("关闭青少年模式", title(close));
        assertEquals(View.VISIBLE, close.findViewById(R.id.juvenile_kefu).getVisibility());
        // A wrong password shows "密码错误", keeps the screen open and leaves young at 1.
        enter(close, "0000");
        Harness.waitUntil(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(close.isFinishing());
        assertEquals(1, account.young);

        enter(close, "1234");
        Harness.waitUntil(close::isFinishing);
        assertEquals(0, account.young);
        assertEquals(0, UserInfoManager.getInstance().getUserInfo().getYoung());
        // Null is excluded, so the wait ends only once a regular tab is actually shown.
        Harness.waitUntil(() -> shownTab(main) != null && !(shownTab(main) instanceof JuvenileOpenFragment));
    }

    @Test
    public void theDailyPromptOpensJuvenileSettings() {
        // Day 0 brings up the prompt as MainActivity opens; its textView2 closes it and starts
        // JuvenileSettingActivity.
        SpHelper.putValue("juvenile_day", 0);
        Harness.open(MainActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof JuvenileControlDialog);

        prompt.findViewById(R.id.textView2).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(JuvenileSettingActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aShortPasswordIsRefused() {
        JuvenilePasswordActivity password = openPasswordToTurnOn();
        // Two digits are refused, and the title shows the screen is still at the first entry.
        enter(password, "12");

        assertEquals("请输入4位密码", ShadowToast.getTextOfLatestToast());
        assertEquals("开启青少年模式", title(password));
    }

    @Test
    public void aSecondEntryThatDiffersStartsOver() {
        JuvenilePasswordActivity password = openPasswordToTurnOn();
        enter(password, "1234");
        // A second entry that differs shows "请再次输入密码" and clears the field.
        enter(password, "4321");

        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) password.findViewById(R.id.juvenile_pw_input_click)).getText().toString());
        // Idling 300 ms gives any stray request time to land before young is checked.
        Harness.idleFor(300);
        assertEquals(0, account.young);
        // The mismatch went back to the first entry, so a new pair of matching digits turns the
        // mode on.
        enter(password, "5678");
        assertEquals("请确认密码", title(password));
        enter(password, "5678");
        Harness.waitUntil(password::isFinishing);
        assertEquals(1, account.young);
    }

    @Test
    public void backOnTheSecondEntryReturnsToTheFirst() {
        JuvenilePasswordActivity password = openPasswordToTurnOn();
        enter(password, "1234");
        // Back on the second entry returns to the first with title "请输入监护密码" and keeps the first
        // digits. A second back then finishes the screen.
        password.onBackPressed();

        assertFalse(password.isFinishing());
        assertEquals("请输入监护密码", title(password));
        assertEquals("1234", ((EditText) password.findViewById(R.id.juvenile_pw_input_click)).getText().toString());
        password.onBackPressed();
        assertTrue(password.isFinishing());
    }

    @Test
    public void theHelpButtonOpensTheChat() {
        JuvenileSettingActivity setting = Harness.open(JuvenileSettingActivity.class).get();
        // The close button on the settings screen opens the password screen in close mode, whose
        // help button starts FriendsActivity.
        setting.findViewById(R.id.juvenile_close).performClick();
        JuvenilePasswordActivity close = (JuvenilePasswordActivity) Harness.next();
        close.findViewById(R.id.juvenile_kefu).performClick();

        assertEquals(FriendsActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
    }
}
