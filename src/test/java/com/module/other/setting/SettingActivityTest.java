/*
 * Exercises the settings screen as it is reached from the fourth tab of MainActivity, and the
 * account safety screen it opens, against the local server after a login. setUp shares one Account
 * and the server's LoginRoutes.Logins state with the tests. The latestVersion field of that state
 * decides whether the version check reports a newer build, and it is cleared before and after each
 * test. openFromMeTab is the common entry: it waits for the tab's settings row, drops activities
 * started so far, opens Settings and waits until the version line has text. The tests then click
 * rows or confirm dialogs, and check started intents, saved preferences, toasts and records on the
 * server.
 */
package com.module.other.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.shadows.ShadowToast;

import app.common.core.util.SpHelper;
import app.module.other.juvenile.JuvenileState;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.login.LoginSelectActivity;
import com.module.login.login.RegisterAndForgetPwActivity;
import com.module.login.main.MainActivity;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.R;
import com.module.other.juvenile.JuvenileSettingActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.syvetix.app.Harness;
import com.update.core.manager.UpdateDownloader;

import stub.server.Account;
import stub.server.routes.LoginRoutes;
import stub.server.routes.OtherRoutes;

/**
 * Settings as the Me tab opens it: the switches, the cache, the version check and the update
 * download, logout and closing the account, the pages and screens it opens, the video-player
 * choice, and closing itself when juvenile mode turns on; account safety as Settings opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The logged-in account from setUp; its uid is matched in the agreement url and among the
     * server's close requests.
     */
    private Account account;
    /**
     * Server state whose latestVersion answers the version check; with null the screen reports the
     * up-to-date text.
     */
    private LoginRoutes.Logins logins;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        // Today's day of month is stored under juvenile_day before login, so it is in place before
        // any screen in these tests starts.
        SpHelper.putValue("juvenile_day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        account = Harness.login();
        account.signInStatus = 1;
        logins = Harness.server().state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new);
        logins.latestVersion = null;
    }

    @After
    public void tearDown() {
        // Cleared again here so a newer version set by a test does not stay in the server state
        // afterwards.
        logins.latestVersion = null;
        Harness.closeAll();
    }

    /** Settings opened from the Me tab's settings row, with its version check answered. */
    private static SettingActivity openFromMeTab() {
        MainActivity main = Harness.open(MainActivity.class).get();
        main.findViewById(com.module.ui.R.id.main_tab_four).performClick();
        // The tab's content is built after the click, so the row is polled until it exists instead
        // of being looked up at once.
        Harness.waitUntil(() -> main.findViewById(com.module.ui.R.id.setRl) != null);
        // Draining the recorded starts empties the queue, so Harness.next after the click returns
        // Settings and not something the main screen started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the main screen's start opened
        }
        main.findViewById(com.module.ui.R.id.setRl).performClick();
        SettingActivity setting = (SettingActivity) Harness.next();
        // The version line stays empty until the version check answers, and callers read it right
        // after this returns.
        Harness.waitUntil(() -> !text(setting, R.id.version_info_tv).isEmpty());
        return setting;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextIntent() {
        return Harness.nextIntent();
    }

    @Test
    public void switchesAreSavedAndTheVersionIsShown() {
        SettingActivity setting = openFromMeTab();
        // Waits for the exact up-to-date text, not just any text, before the version row is
        // clicked.
        Harness.waitUntil(() -> "当前已是最新版本".equals(text(setting, R.id.version_info_tv)));

        ((SwitchCompat) setting.findViewById(R.id.bg_music_switch)).setChecked(false);
        ((SwitchCompat) setting.findViewById(R.id.sound_switch)).setChecked(false);
        // Both reads default to true, so they pass only if unchecking each switch wrote false.
        assertFalse(SpHelper.getBooleanWithDefault("isMusic", true));
        assertFalse(SpHelper.getBooleanWithDefault("isSound", true));

        setting.findViewById(R.id.version_ll).performClick();
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(10, SpHelper.getIntOrDefault("patch_version", 0));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        // 999 is the offered version and false makes the update optional, the opposite of the
        // required case below; the downloaded file is named after it, syvetix-999.apk.
        logins.latestVersion = OtherRoutes.newVersion(System.getProperty("channel.baseUrl"), 999, false);
        SettingActivity setting = openFromMeTab();
        assertEquals("发现新版本", text(setting, R.id.version_info_tv));

        setting.findViewById(R.id.version_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The update notes sent by the server must be among the texts under the dialog's decor
        // view.
        assertTrue(Harness.texts(dialog.getWindow().getDecorView()).contains("修复已知问题，优化游戏体验"));
        dialog.findViewById(R.id.btn_update).performClick();

        Intent install = nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(UpdateDownloader.APK_TYPE, install.getType());
        File apk = new File(setting.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "syvetix-999.apk");
        // The file must exceed 256 * 1024 = 262,144 bytes, so an empty or cut-off download fails.
        // The button then offers to install and the bar reads 100.
        assertTrue(apk.length() > 256 * 1024);
        assertEquals("点击安装", ((TextView) dialog.findViewById(R.id.btn_update)).getText().toString());
        assertEquals(100, ((com.azhon.appupdate.dialog.NumberProgressBar) dialog.findViewById(R.id.np_bar)).getProgress());
    }

    @Test
    public void aRequiredUpdateHasNoCloseButton() {
        logins.latestVersion = OtherRoutes.newVersion(System.getProperty("channel.baseUrl"), 999, true);
        SettingActivity setting = openFromMeTab();
        setting.findViewById(R.id.version_ll).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A required update hides the close button and makes the dialog not cancelable, so back
        // cannot dismiss it either.
        assertEquals(View.GONE, dialog.findViewById(R.id.ib_close).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void logoutOpensTheLoginChoice() {
        SettingActivity setting = openFromMeTab();
        setting.findViewById(R.id.loginOut).performClick();
        // btn_dialog2 is the dialog's confirming button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();

        assertEquals(LoginSelectActivity.class.getName(), nextIntent().getComponent().getClassName());
        // After logout UserInfoManager reports uid 0, and Settings is finishing behind the login
        // choice.
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void closingTheAccountIsAskedOnTheServerAndLogsOut() {
        SettingActivity setting = openFromMeTab();
        setting.findViewById(R.id.close_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();

        assertEquals(LoginSelectActivity.class.getName(), nextIntent().getComponent().getClassName());
        OtherRoutes.Others others = Harness.server().state().part(OtherRoutes.Others.class, OtherRoutes.Others::new);
        // The close request can reach the server after the screen change, so the test waits for
        // the uid to appear in closeRequests.
        Harness.waitUntil(() -> others.closeRequests.containsKey(account.uid));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        // Writes a 2 * 1024 * 1024 = 2,097,152 byte file into the image disk cache folder of the
        // app cache dir; the screen shows it as 2.00M.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity setting = openFromMeTab();
        assertEquals("2.00M", text(setting, R.id.cacheSize));

        setting.findViewById(R.id.clearCache).performClick();
        // The label reads 0M right after the click, while the file is removed later, hence the
        // wait for it to disappear.
        assertEquals("0M", text(setting, R.id.cacheSize));
        Harness.waitUntil(() -> !cached.exists());
    }

    @Test
    public void rowsOpenTheirScreensAndPages() {
        SettingActivity setting = openFromMeTab();
        setting.findViewById(R.id.userAgreement).performClick();
        Intent agreement = nextIntent();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        // The agreement url from Settings carries the user's uid and lacks privacy=1, the query
        // that marks the privacy policy.
        assertFalse(agreement.getStringExtra("url").contains("privacy=1"));
        assertTrue(agreement.getStringExtra("url").contains("api/html/protocol?uid=" + account.uid));

        setting.findViewById(R.id.agreement_tv).performClick();
        assertTrue(nextIntent().getStringExtra("url").endsWith("api/html/close"));
        setting.findViewById(R.id.contact).performClick();
        assertEquals(AboutAppActivity.class.getName(), nextIntent().getComponent().getClassName());
        setting.findViewById(R.id.feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), nextIntent().getComponent().getClassName());
        setting.findViewById(R.id.userPrivacy).performClick();
        assertEquals(PrivacySettingActivity.class.getName(), nextIntent().getComponent().getClassName());
        setting.findViewById(R.id.user_account_safe).performClick();
        assertEquals(UserAccountSafeSettingActivity.class.getName(), nextIntent().getComponent().getClassName());
        setting.findViewById(R.id.user_edit_info).performClick();
        assertEquals(UserInfoEditActivity.class.getName(), nextIntent().getComponent().getClassName());
        setting.findViewById(R.id.yong).performClick();
        assertEquals(JuvenileSettingActivity.class.getName(), nextIntent().getComponent().getClassName());
        setting.findViewById(R.id.modify_pws).performClick();
        Intent password = nextIntent();
        assertEquals(RegisterAndForgetPwActivity.class.getName(), password.getComponent().getClassName());
        // The password row here and the one in account safety both start
        // RegisterAndForgetPwActivity with type 3.
        assertEquals(3, password.getIntExtra("type", 0));
    }

    @Test
    public void theVideoPlayerChoiceIsSavedOnConfirmOnly() {
        SettingActivity setting = openFromMeTab();
        // A new View carrying the row's id is passed straight to onSettingClick, so the handler's
        // branch for that id runs without finding the row in the layout.
        View row = new View(setting);
        row.setId(R.id.video_player_selected);

        setting.onSettingClick(row);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.any_live).performClick();
        // textView3 closes the choice without saving: the stored type stays 0 although any_live
        // was picked. textView2 below confirms, and the same pick stores 1.
        choice.findViewById(R.id.textView3).performClick();
        assertFalse(choice.isShowing());
        assertEquals(0, SpHelper.getIntOrDefault("sp_video_type", 0));

        setting.onSettingClick(row);
        choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.any_live).performClick();
        choice.findViewById(R.id.textView2).performClick();
        assertEquals(1, SpHelper.getIntOrDefault("sp_video_type", 0));
    }

    /** Account safety as Settings opens it. */
    private static UserAccountSafeSettingActivity openAccountSafety() {
        SettingActivity setting = openFromMeTab();
        setting.findViewById(R.id.user_account_safe).performClick();
        return (UserAccountSafeSettingActivity) Harness.next();
    }

    @Test
    public void accountSafetyChangesThePasswordExceptForWeChatLogins() {
        UserAccountSafeSettingActivity safe = openAccountSafety();
        safe.findViewById(R.id.modify_user_pw).performClick();
        Intent password = nextIntent();
        assertEquals(RegisterAndForgetPwActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(3, password.getIntExtra("type", 0));

        // A value of 1 under app_login_type_wx marks a WeChat login; the same click then only
        // toasts and records no activity start.
        SpHelper.putValue("app_login_type_wx", 1);
        safe.findViewById(R.id.modify_user_pw).performClick();
        assertEquals("您是通过微信登录，无法修改密码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void accountSafetyShowsTheNoticeAndClosesTheAccount() {
        UserAccountSafeSettingActivity safe = openAccountSafety();
        safe.findViewById(R.id.notify).performClick();
        Intent notice = nextIntent();
        assertEquals("重要提醒", notice.getStringExtra("title"));
        // The notice is the same api/html/close page that the agreement_tv row of Settings opens,
        // here titled 重要提醒.
        assertTrue(notice.getStringExtra("url").endsWith("api/html/close"));

        safe.findViewById(R.id.account_clean).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        assertEquals(LoginSelectActivity.class.getName(), nextIntent().getComponent().getClassName());
        OtherRoutes.Others others = Harness.server().state().part(OtherRoutes.Others.class, OtherRoutes.Others::new);
        Harness.waitUntil(() -> others.closeRequests.containsKey(account.uid));
        // Closing the account from account safety also finishes that screen, besides starting the
        // login choice and sending the close request.
        assertTrue(safe.isFinishing());
    }

    @Test
    public void juvenileModeTurningOnClosesSettings() {
        SettingActivity setting = openFromMeTab();
        // Settings listens for JuvenileState on the default EventBus: false leaves it open and
        // true finishes it, checked right after each post.
        EventBus.getDefault().post(new JuvenileState(false));
        assertFalse(setting.isFinishing());
        EventBus.getDefault().post(new JuvenileState(true));
        assertTrue(setting.isFinishing());
    }
}
