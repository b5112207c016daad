/*
 * Drives SplashActivity through Robolectric and checks which screen it starts next and what it
 * stores under the "user_privacy" preference. Each test starts logged out, and every activity is
 * closed afterwards, so a test's Harness.next and nextIntent calls see only the screens that test
 * started. The key takes 0 before any choice and 1 after agreeing. It takes 2 right after a second
 * decline, and it reads 0 again once the splash resumes after that decline. Tests that must skip
 * the privacy page store 1 first.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.dialog.PrivacyControlDialog;
import app.common.core.util.SpHelper;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.login.LoginSelectActivity;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;
import com.syvetix.app.Harness;

/**
 * The start: the privacy screen on first run, then config, login check and tab switch, then the
 * login choice or the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starts or fetches the stub server through Harness once for the class, before any activity
     * opens; later calls to the same method reach its state.
     */
    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        // Logging out first keeps the splash on the no-session path unless a test calls
        // Harness.login.
        UserInfoManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        // Closing every activity the test opened keeps its screens out of the next test's checks.
        Harness.closeAll();
    }

    @Test
    public void firstRunAgreesThenChoosesLogin() {
        // With no privacy value stored, the splash starts the privacy page first, and Harness.next
        // hands it back as a live activity.
        ActivityController<SplashActivity> splash = Harness.open(SplashActivity.class);
        Activity privacy = Harness.next();
        assertTrue(privacy instanceof PrivacyWebViewActivity);

        privacy.findViewById(R.id.agree_btn).performClick();
        // Agreeing stores 1 and finishes the privacy page, but the splash moves on only once it is
        // resumed, so the test resumes it by hand.
        assertEquals(1, SpHelper.getIntOrDefault("user_privacy", 0));
        assertTrue(privacy.isFinishing());

        Harness.resume(splash);
        assertEquals(LoginSelectActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void loggedInGoesToMainScreen() {
        // Storing 1 skips the privacy page; with a session from Harness.login, the splash goes
        // straight to MainActivity and finishes.
        SpHelper.putValue("user_privacy", 1);
        Harness.login();
        ActivityController<SplashActivity> splash = Harness.open(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void nextScreenOpensOnceWhenTheTimerEndsAfterTheReplies() {
        SpHelper.putValue("user_privacy", 1);
        Harness.login();
        ActivityController<SplashActivity> splash = Harness.open(SplashActivity.class);
        Harness.waitUntil(() -> splash.get().isFinishing());
        // The 2 s splash timer ends while the finishing splash is still alive.
        Harness.idleFor(2500);
        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        // nextIntent has already taken the main-screen start, so a null here proves that the timer
        // ending after the replies did not start a second screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sessionEndedOnServerChoosesLogin() {
        SpHelper.putValue("user_privacy", 1);
        // Harness.login returns the account, and ending that session on the server while the
        // client still holds it makes the splash's login check fail.
        Harness.server().state().logout(Harness.login());
        Harness.open(SplashActivity.class);
        assertEquals(LoginSelectActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
    }

    @Test
    public void declineShowsTipsThenSecondDeclineCloses() {
        ActivityController<SplashActivity> splash = Harness.open(SplashActivity.class);
        PrivacyWebViewActivity privacy = (PrivacyWebViewActivity) Harness.next();
        TextView disagree = privacy.findViewById(R.id.disagree_btn);

        // The first decline only shows PrivacyControlDialog and leaves the key at 0; after 1100
        // ms, the decline button's label has changed.
        disagree.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyControlDialog);
        assertEquals(0, SpHelper.getIntOrDefault("user_privacy", 0));
        Harness.idleFor(1100);
        assertEquals("退出", disagree.getText().toString());

        disagree.performClick();
        // The second decline stores 2 and finishes the privacy page.
        assertEquals(2, SpHelper.getIntOrDefault("user_privacy", 0));
        assertTrue(privacy.isFinishing());

        // The splash closes too, and the next start asks again.
        Harness.resume(splash);
        assertTrue(splash.get().isFinishing());
        assertEquals(0, SpHelper.getIntOrDefault("user_privacy", 0));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Harness.open(SplashActivity.class);
        PrivacyWebViewActivity privacy = (PrivacyWebViewActivity) Harness.next();
        TextView content = privacy.findViewById(R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        // The privacy text holds exactly two clickable spans. The first opens the user agreement
        // in WebViewActivity, and the second opens the privacy policy, whose url must contain
        // "api/html/privacy/"; each start is checked through its "title" extra.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(content);
        Intent agreement = Harness.nextIntent();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));

        links[1].onClick(content);
        Intent policy = Harness.nextIntent();
        assertEquals("隐私政策", policy.getStringExtra("title"));
        assertTrue(policy.getStringExtra("url").contains("api/html/privacy/"));
    }
}
