/*
 * Exercises LoginActivity against the stub server's login routes, opening it each time through the
 * login choice's phone button. setUp makes sure one account with PHONE exists, reusing one left by
 * an earlier test, and resets its password to "secret1". It also clears the server's
 * wrong-password counts and image codes, so every test starts below the image-code threshold.
 * submit fills the form and taps login. Client checks show their toast at once; replies from the
 * server are awaited with Harness.waitUntil.
 */
package com.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.core.util.SpHelper;
import com.module.common.user.UserInfoManager;
import com.module.login.R;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.LoginRoutes;

/**
 * The phone login, reached from the login choice: phone and password to the main screen, the
 * checks before the request, and the image code after repeated wrong passwords.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * An 11-digit number; once the code row is visible, a 7-digit phone is refused, as
     * repeatedWrongPasswordsAskForTheImageCode shows.
     */
    private static final String PHONE = "13800000001";
    private Account account;
    private LoginActivity login;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("user_privacy", 1);
        // Phones are stored as long, so the string is parsed before it is matched or assigned.
        account = Harness.server().state().find(a -> a.phone == Long.parseLong(PHONE));
        if (account == null) {
            account = Harness.server().state().newAccount();
            account.phone = Long.parseLong(PHONE);
        }
        // The password is set on every run, so an account found from an earlier test still logs in
        // with "secret1".
        account.pwd = "secret1";
        // part returns the server's login bookkeeping, creating it with Logins::new if absent;
        // clearing both maps undoes wrong tries and codes left by other tests.
        LoginRoutes.Logins logins = Harness.server().state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new);
        logins.wrongPasswords.clear();
        logins.imageCodes.clear();
        LoginSelectActivity select = Harness.open(LoginSelectActivity.class).get();
        select.findViewById(R.id.phone_login_tv).performClick();
        login = (LoginActivity) Harness.next();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /**
     * Ticks the agreement box on each call, so tests need not repeat it.
     */
    private void submit(String phone, String pwd) {
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.psw_et)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.login_protocol_cb)).setChecked(true);
        login.findViewById(R.id.login_phone_btn).performClick();
    }

    @Test
    public void phoneAndPasswordReachMainScreen() {
        submit(PHONE, "secret1");
        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The client's uid and login key must equal the ones the server holds for the account.
        assertEquals(account.uid, UserInfoManager.getInstance().getUid());
        assertEquals(account.loginKey, UserInfoManager.getInstance().getLoginKey());
    }

    @Test
    public void passwordIsCheckedBeforeTheRequest() {
        // Empty and five-character passwords are refused before any request, so each toast can be
        // read at once, and the uid stays 0 as after logout.
        submit(PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(PHONE, "12345");
        assertEquals("请输入至少6位数密码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserInfoManager.getInstance().getUid());
    }

    @Test
    public void emptyPhoneAndWrongPasswordGetTheServersMessage() {
        // The empty-phone message is awaited rather than read at once, and the wrong-password one
        // comes back the same way.
        submit("", "secret1");
        Harness.waitUntil(() -> "请输入手机号码".equals(ShadowToast.getTextOfLatestToast()));
        submit(PHONE, "wrong-pw");
        Harness.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, UserInfoManager.getInstance().getUid());
    }

    @Test
    public void repeatedWrongPasswordsAskForTheImageCode() {
        View codeImage = login.findViewById(R.id.vertify_code_img);
        // FREE_TRIES wrong passwords in a row, 300 ms apart, make the screen show the code image
        // and its input.
        for (int i = 0; i < LoginRoutes.FREE_TRIES; i++) {
            submit(PHONE, "wrong-pw");
            Harness.idleFor(300);
        }
        Harness.waitUntil(() -> codeImage.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.vertify_code_et).getVisibility());

        // With the row shown, the code and an 11-digit phone are checked first.
        submit(PHONE, "secret1");
        // With the code field empty, the code check fails first, even though the phone and
        // password are right.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.vertify_code_et)).setText("0000");
        // Filling "0000" gets past the empty-code check, so the 7-digit phone is what gets
        // refused.
        submit("1380000", "secret1");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        // The valid code is read from the server's imageCodes, keyed by the phone string.
        String code = Harness.server().state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new).imageCodes.get(PHONE);
        ((EditText) login.findViewById(R.id.vertify_code_et)).setText(code);
        submit(PHONE, "secret1");
        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertEquals(account.uid, UserInfoManager.getInstance().getUid());
    }

    @Test
    public void linksOpenRegisterAndForgotPassword() {
        login.findViewById(R.id.login_register).performClick();
        // Both links start the same form, told apart by the "type" extra: 1 for register, 2 for
        // forgot password.
        assertEquals(1, Harness.nextIntent().getIntExtra("type", 0));
        login.findViewById(R.id.login_forget_pw).performClick();
        assertEquals(2, Harness.nextIntent().getIntExtra("type", 0));
    }
}
