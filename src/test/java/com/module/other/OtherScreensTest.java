/*
 * Drives the About screen reached from MainActivity's fourth tab, the feedback form, and the
 * language choice against the server's recorded state. setUp stores today's day under
 * "juvenile_day", logs in, and takes the server's Others part so tests can read the feedback it
 * received. tearDown puts the locale back to "en" and closes every screen, so a language switch or
 * an open activity does not carry into the next test. Before any click whose started activity is
 * fetched with Harness.next, the queue of already started activities is drained with dropStarted.
 */
package com.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import BAbffBbB.zAAB.bhbA.Abhff.LocaleUtils;
import app.common.core.util.SpHelper;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.SplashActivity;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.OtherRoutes;

/**
 * About (from the Me tab, with the cached version reply), feedback and the language choice.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * The uid of this account is compared with the uid the server stored with the feedback.
     */
    private Account account;
    /**
     * The server state keeps feedback here; the constructor reference is passed as the supplier
     * for this part.
     */
    private OtherRoutes.Others others;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        // Stores today's day of the month; JuvenileModeTest stores 0 instead when it wants
        // MainActivity's daily juvenile prompt.
        SpHelper.putValue("juvenile_day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        account = Harness.login();
        account.signInStatus = 1;
        others = Harness.server().state().part(OtherRoutes.Others.class, OtherRoutes.Others::new);
    }

    @After
    public void tearDown() {
        // The language test changes the app locale, so it is put back to "en" after every test.
        LocaleUtils.setLocale(RuntimeEnvironment.getApplication(), "en");
        Harness.closeAll();
    }

    /**
     * getNextStartedActivity removes each queued start and returns null once the queue is empty.
     * After this loop, only starts from the next click remain.
     */
    private static void dropStarted() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the screens' start opened
        }
    }

    @Test
    public void aboutShowsTheVersionReplyAndCopiesTheWeChatId() {
        MainActivity main = Harness.open(MainActivity.class).get();
        // Waits until the version reply is held by UserInfoManager, since the About page shows
        // "v1.9.8" from it.
        Harness.waitUntil(() -> UserInfoManager.getInstance().getAppVersionBean() != null);
        main.findViewById(com.module.ui.R.id.main_tab_four).performClick();
        Harness.waitUntil(() -> main.findViewById(com.module.ui.R.id.aboutUs) != null);
        // Drains MainActivity's and the tab's own starts, so Harness.next returns the About
        // screen.
        dropStarted();
        main.findViewById(com.module.ui.R.id.aboutUs).performClick();
        Activity about = Harness.next();

        List<String> texts = Harness.texts(about);
        // The list of texts is the failure message, so a missing version shows everything that was
        // on screen.
        assertTrue(texts.toString(), texts.contains("v1.9.8"));
        assertTrue(texts.contains("客服微信: syvetix_service"));
        about.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy holds only the ID, without the "客服微信: " label shown on screen.
        assertEquals("syvetix_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        about.findViewById(R.id.about_app_code).performClick();
        // The started intent is only inspected: it targets WebViewActivity with title "APP备案官网".
        Intent icp = Harness.nextIntent();
        assertEquals(WebViewActivity.class.getName(), icp.getComponent().getClassName());
        assertEquals("APP备案官网", icp.getStringExtra("title"));
    }

    @Test
    public void feedbackIsSentAndConfirmed() {
        FeedBackActivity feedback = Harness.open(FeedBackActivity.class).get();
        ((EditText) feedback.findViewById(R.id.nick_et)).setText("机器抓不起来");
        ((EditText) feedback.findViewById(R.id.contect_et)).setText("13800000000");
        feedback.findViewById(R.id.submit_btn).performClick();

        // The server reply arrives after the click, and the success dialog shows once it has been
        // handled.
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The newest stored feedback is taken as this test's submission and checked field by
        // field.
        OtherRoutes.Feedback sent = others.feedback.get(others.feedback.size() - 1);
        assertEquals(account.uid, sent.uid);
        assertEquals("机器抓不起来", sent.content);
        assertEquals("13800000000", sent.contact);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(Harness.texts(done.getWindow().getDecorView()).toString().contains("提交成功"));
        // The dialog's second button also finishes the feedback screen.
        done.findViewById(R.id.btn_dialog2).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        // The count is taken first because the server's feedback list is kept across tests run
        // against the same server.
        int before = others.feedback.size();
        FeedBackActivity feedback = Harness.open(FeedBackActivity.class).get();
        feedback.findViewById(R.id.submit_btn).performClick();

        // The empty check shows its toast within the click, with no wait.
        assertEquals("请输入需要反馈的内容", ShadowToast.getTextOfLatestToast());
        // Idling 300 ms gives any stray request time to arrive before the count is compared.
        Harness.idleFor(300);
        assertEquals(before, others.feedback.size());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aNewLanguageIsAppliedAndTheAppStartsAgain() {
        LanguageSelectedActivity language = Harness.open(LanguageSelectedActivity.class).get();
        // Choosing Thai sets the locale and restarts at SplashActivity with CLEAR_TASK, then
        // finishes the choice screen.
        language.findViewById(R.id.language_th).performClick();

        assertEquals("th", LocaleUtils.getLocale(RuntimeEnvironment.getApplication()).getLanguage());
        Intent restart = Harness.nextIntent();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(language.isFinishing());

        language = Harness.open(LanguageSelectedActivity.class).get();
        // Chinese is set with its country too, so the locale is zh-CN.
        language.findViewById(R.id.language_zh).performClick();
        assertEquals("zh", LocaleUtils.getLocale(RuntimeEnvironment.getApplication()).getLanguage());
        assertEquals("CN", LocaleUtils.getLocale(RuntimeEnvironment.getApplication()).getCountry());
    }

    @Test
    public void theLanguageInUseOnlyClosesTheChoice() {
        // "en" is made current first, so choosing "en" is the no-change case: the screen closes
        // and nothing is started.
        LocaleUtils.setLocale(RuntimeEnvironment.getApplication(), "en");
        LanguageSelectedActivity language = Harness.open(LanguageSelectedActivity.class).get();
        language.findViewById(R.id.language_en).performClick();

        assertTrue(language.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
