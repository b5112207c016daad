/*
 * Drives RegisterAndForgetPwActivity in its three modes against the stub server's SMS-code and
 * account routes. fillAndSubmit is the shared path. It enters the phone, taps send and waits for
 * the countdown to show 59. It then reads the code the server issued for that phone and code type
 * and fills in the password and agreement before submitting. Register and forgot password open the
 * form from LoginActivity's links. The settings change goes through the ARouter path "/login/psw"
 * with type 3 and ends on the login choice with the session cleared. Each test takes a fresh
 * phone, so server accounts from earlier tests do not collide.
 */
package com.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.core.util.SpHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.user.UserInfoManager;
import com.module.login.R;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.LoginRoutes;

/**
 * Register (type 1) and forgot password (type 2) from the phone login, and the password change
 * from the settings (type 3, by its route), each with the SMS code and its countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndForgetPwActivityTest {
    /**
     * Added into every new phone and then incremented, so calls in the same run differ even when
     * nanoTime's low digits repeat.
     */
    private static int nextPhone = 0;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("user_privacy", 1);
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    private static String newPhone() {
        // Example: nanoTime ending in 123456 with counter 3 gives 13900000000 + 1234560 + 3 =
        // 13901234563. The largest middle term, 9999990, still leaves an 11-digit number.
        return String.valueOf(13900000000L + (System.nanoTime() % 1000000) * 10 + nextPhone++);
    }

    private static LoginRoutes.Logins logins() {
        // Fetches the server's login bookkeeping, creating it with Logins::new if absent.
        return Harness.server().state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new);
    }

    /** The form, opened from the phone login's link (1 register, 2 forgot password). */
    private RegisterAndForgetPwActivity openFromLogin(int link) {
        // The login screen is opened directly here rather than through the splash and login
        // choice.
        LoginActivity login = Harness.open(LoginActivity.class).get();
        login.findViewById(link).performClick();
        return (RegisterAndForgetPwActivity) Harness.next();
    }

    /** Asks for the code, waits for it to reach the phone, then fills the form and submits it. */
    private void fillAndSubmit(RegisterAndForgetPwActivity form, String phone, int codeType, String pwd) {
        ((EditText) form.findViewById(R.id.phone_et)).setText(phone);
        TextView sendCode = form.findViewById(R.id.login_send_check_num);
        sendCode.performClick();
        // Seeing "59" means the send was accepted and the countdown began, so the server has had
        // the send request before smsCode is asked for the code.
        Harness.waitUntil(() -> "59".equals(sendCode.getText().toString()));
        assertFalse(sendCode.isEnabled());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.check_num_et)).setText(logins().smsCode(phone, codeType));
        ((EditText) form.findViewById(R.id.pw_et)).setText(pwd);
        ((CheckBox) form.findViewById(R.id.login_protocol_cb)).setChecked(true);
        form.findViewById(R.id.login_register_btn).performClick();
    }

    @Test
    public void registersANewPhoneAccount() {
        RegisterAndForgetPwActivity form = openFromLogin(R.id.login_register);
        assertEquals("注册", ((TextView) form.findViewById(R.id.login_register_btn)).getText().toString());
        String phone = newPhone();
        fillAndSubmit(form, phone, LoginRoutes.CODE_REGISTER, "newpass1");
        Harness.waitUntil(form::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Stored phones are longs, so each is turned into a string to match the generated phone.
        Account account = Harness.server().state().find(a -> String.valueOf(a.phone).equals(phone));
        assertNotNull(account);
        assertEquals("newpass1", account.pwd);
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        // Forgot password needs an existing account, so one is made with a fresh phone and an old
        // password before the form opens; textView4 carries the reset title.
        Account account = Harness.server().state().newAccount();
        String phone = newPhone();
        account.phone = Long.parseLong(phone);
        account.pwd = "oldpass1";
        RegisterAndForgetPwActivity form = openFromLogin(R.id.login_forget_pw);
        assertEquals("修改密码", ((TextView) form.findViewById(R.id.textView4)).getText().toString());
        fillAndSubmit(form, phone, LoginRoutes.CODE_RESET, "newpass2");
        Harness.waitUntil(form::isFinishing);
        assertEquals("重置密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The server's account object itself holds the new password, so it is checked directly.
        assertEquals("newpass2", account.pwd);
    }

    @Test
    public void changeFromSettingsLogsOut() {
        // Harness.login returns the logged-in account; giving it the fresh phone lets the reset
        // code be sent to it.
        Account account = Harness.login();
        String phone = newPhone();
        account.phone = Long.parseLong(phone);
        // Type 3 is reached only by route, and it uses CODE_RESET codes like type 2.
        ARouter.getInstance().build("/login/psw").withInt("type", 3).navigation();
        RegisterAndForgetPwActivity form = (RegisterAndForgetPwActivity) Harness.next();
        fillAndSubmit(form, phone, LoginRoutes.CODE_RESET, "newpass3");
        // On success, this mode starts the login choice, finishes, and drops the uid to 0.
        Intent select = Harness.nextIntent();
        assertEquals(LoginSelectActivity.class.getName(), select.getComponent().getClassName());
        assertTrue(form.isFinishing());
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertEquals("newpass3", account.pwd);
    }

    @Test
    public void wrongCodeAndShortPhoneAreRefused() {
        RegisterAndForgetPwActivity form = openFromLogin(R.id.login_register);
        ((EditText) form.findViewById(R.id.phone_et)).setText("1390000");
        // A 7-digit phone is refused when asking for a code.
        form.findViewById(R.id.login_send_check_num).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.phone_et)).setText(newPhone());
        ((EditText) form.findViewById(R.id.check_num_et)).setText("000000x");
        ((EditText) form.findViewById(R.id.pw_et)).setText("newpass4");
        ((CheckBox) form.findViewById(R.id.login_protocol_cb)).setChecked(true);
        // A code that was never sent is submitted. The refusal is awaited with waitUntil, and the
        // form must stay open.
        form.findViewById(R.id.login_register_btn).performClick();
        Harness.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
