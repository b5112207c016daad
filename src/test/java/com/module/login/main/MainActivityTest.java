/*
 * Tests MainActivity as the splash opens it for an account from Harness.login. The privacy key is
 * stored, and the juvenile tip's day is set to today. Tests change the server's account
 * (signInStatus, srcType, verify) or the server state (tagH, latestVersion), then look for the
 * effect on screen or in UserInfoManager. shownTab finds the visible tab as the first fragment
 * that is added and not hidden. tearDown resets tagH to 0, and the version test clears
 * latestVersion in finally, because every test in the class shares the server state.
 */
package com.module.login.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.core.util.SpHelper;
import app.core.ui.widget.dialog.SignInDialog;
import app.module.other.juvenile.JuvenileState;
import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.user.UserInfoManager;
import com.module.login.R;
import com.module.login.SplashActivity;
import com.module.old.activity.BindPhoneActivity;
import com.module.other.juvenile.JuvenileOpenFragment;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.LoginRoutes;

/**
 * The main screen as the splash opens it for a logged-in player: the four tabs and their
 * switching, and what MainModel's calls bring up (sign-in box, phone binding, real-name check),
 * the juvenile mode and the tab switch polled every 10 s.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The server's record of the logged-in account, changed by tests before the screen opens.
     */
    private Account account;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("user_privacy", 1);
        // Seen today: the juvenile tip stays closed.
        SpHelper.putValue("juvenile_day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        account = Harness.login();
        // Set to 1 so that only signInBoxShowsWhenNotSignedToday, which sets 0, expects the
        // sign-in box.
        account.signInStatus = 1;
    }

    @After
    public void tearDown() {
        Harness.closeAll();
        // Undoes tabSwitchIsPolled's value of 5, so the next test starts with needHide at 0.
        Harness.server().state().tagH = 0;
    }

    private MainActivity openFromSplash() {
        Harness.open(SplashActivity.class);
        // With the key at 1 and a session present, the splash's next start is the main screen.
        return (MainActivity) Harness.next();
    }

    private static Fragment shownTab(MainActivity main) {
        // Returns the first fragment that is added and not hidden, or null if none is. Switching
        // hides and shows fragments, so the manager can hold several at once.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    @Test
    public void tabsSwitch() {
        MainActivity main = openFromSplash();
        // Idling 100 ms lets the first tab's fragment be added before the checks.
        Harness.idleFor(100);
        assertTrue(main.findViewById(R.id.main_tab_one).isSelected());
        Fragment first = shownTab(main);

        main.findViewById(R.id.main_tab_three).performClick();
        Harness.idleFor(100);
        assertTrue(main.findViewById(R.id.main_tab_three).isSelected());
        assertFalse(main.findViewById(R.id.main_tab_one).isSelected());
        Fragment third = shownTab(main);
        // Tab three shows a different fragment, and tab one's fragment is hidden rather than
        // removed, so switching back shows the same instance.
        assertTrue(third != null && third != first);
        assertTrue(first.isHidden());

        main.findViewById(R.id.main_tab_one).performClick();
        Harness.idleFor(100);
        assertTrue(shownTab(main) == first);
    }

    @Test
    public void signInBoxShowsWhenNotSignedToday() {
        // Set before opening, so the server reports the player as not signed in today.
        account.signInStatus = 0;
        openFromSplash();
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignInDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signInServiceAccountIsAskedToBindAPhone() {
        // An account whose source is WeChat is sent to BindPhoneActivity right after opening.
        account.srcType = LoginRoutes.SRC_WECHAT;
        openFromSplash();
        assertEquals(BindPhoneActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
    }

    @Test
    public void realNameCheckOpensAndPasses() {
        // With verify at 1, the real-name screen opens next; a valid submission sets certificate
        // to 2 on the server and clears the client's need to check.
        account.verify = 1;
        openFromSplash();
        RealNameAuthActivity auth = (RealNameAuthActivity) Harness.next();
        ((EditText) auth.findViewById(R.id.real_name_et)).setText("张三");
        ((EditText) auth.findViewById(R.id.real_card_et)).setText("11010519491231002X");
        // The test waits for the screen to finish before reading certificate.
        auth.findViewById(R.id.real_name_submit).performClick();
        Harness.waitUntil(auth::isFinishing);
        assertEquals(2, account.certificate);
        assertFalse(UserInfoManager.getInstance().needCheckRealName());
    }

    @Test
    public void juvenileModeShowsItsPageOnEveryTab() {
        MainActivity main = openFromSplash();
        Harness.idleFor(100);
        // Posting JuvenileState(true) on the EventBus puts JuvenileOpenFragment in the shown tab,
        // and switching to tab four still shows it.
        EventBus.getDefault().post(new JuvenileState(true));
        Harness.idleFor(100);
        assertTrue(shownTab(main) instanceof JuvenileOpenFragment);
        main.findViewById(R.id.main_tab_four).performClick();
        Harness.idleFor(100);
        assertTrue(shownTab(main) instanceof JuvenileOpenFragment);
    }

    @Test
    public void newVersionIsOffered() {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", 100000);
        version.addProperty("versionName", "10.0.0");
        version.addProperty("downloadUrl", "http://127.0.0.1:" + Harness.server().port() + "/app.apk");
        version.addProperty("updateInfo", "新版本");
        // The stub server answers the version check with this JSON; its download url points at the
        // server's own port.
        logins().latestVersion = version;
        // Clearing the bean first makes waitUntil wait for the one fetched while opening, not a
        // leftover.
        UserInfoManager.getInstance().setAppVersionBean(null);
        try {
            openFromSplash();
            Harness.waitUntil(() -> UserInfoManager.getInstance().getAppVersionBean() != null);
            assertEquals(100000, UserInfoManager.getInstance().getAppVersionBean().versionInfo.getVersionCode());
        } finally {
            // Restored even when an assertion fails, so later tests get no version offer.
            logins().latestVersion = null;
        }
    }

    private static LoginRoutes.Logins logins() {
        // Fetches the server's login bookkeeping, creating it with Logins::new if absent.
        return Harness.server().state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new);
    }

    @Test
    public void tabSwitchIsPolled() {
        openFromSplash();
        // With tagH at 0, needHide starts at 0; after tagH is set to 5, a later poll turns it to 1
        // within waitUntil.
        assertEquals(0, UserInfoManager.getInstance().getAppCnf().needHide);
        Harness.server().state().tagH = 5;
        Harness.waitUntil(() -> UserInfoManager.getInstance().getAppCnf().needHide == 1);
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = openFromSplash();
        // The first back press keeps the screen open; only the second finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
