/*
 * Checks LoginSelectActivity as the splash opens it with the privacy key set to 1 and no one
 * logged in. The WeChat test follows the round trip. The tap starts an activity in the WeChat
 * package, then the app's WXEntryActivity starts and finishes, and then the main screen opens.
 * After that, the server's account record is compared with the client's session. The failure and
 * refusal cases check the latest toast and that no activity was started.
 */
package com.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.core.util.SpHelper;
import app.core.base.model.WxLoginResult;
import com.module.common.user.UserInfoManager;
import com.module.login.R;
import com.module.login.SplashActivity;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import stub.server.Account;
import stub.server.routes.LoginRoutes;

/**
 * The login choice, reached from the splash when no one is logged in: WeChat login through the
 * OpenSDK and the WeChat stand-in to the main screen, and the way to the phone login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSelectActivityTest {
    /**
     * The login choice the splash starts in setUp; each test acts on it.
     */
    private LoginSelectActivity select;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("user_privacy", 1);
        Harness.open(SplashActivity.class);
        select = (LoginSelectActivity) Harness.next();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    @Test
    public void weChatLoginReachesMainScreen() {
        // installWeChat must run before the tap; without it, the tap gives the not-installed
        // toast, as weChatLoginWithoutWeChatSaysSo shows.
        Harness.installWeChat();
        ((CheckBox) select.findViewById(R.id.login_protocol_cb)).setChecked(true);
        select.findViewById(R.id.wechat_login_tv).performClick();

        // Harness.next returns the started activities in order: first the WeChat screen, then the
        // app's callback activity.
        Activity weChat = Harness.next();
        assertEquals("com.tencent.mm", weChat.getIntent().getComponent().getPackageName());
        Activity callback = Harness.next();
        assertEquals("com.syvetix.app.wxapi.WXEntryActivity", callback.getClass().getName());
        assertTrue(callback.isFinishing());

        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        assertTrue(select.isFinishing());
        // The account is looked up by the uid the client now holds. Its SRC_WECHAT source, a
        // matching login key and "app_login_type_wx" set to 1 record the WeChat login.
        Account account = Harness.server().state().account(UserInfoManager.getInstance().getUid());
        assertEquals(LoginRoutes.SRC_WECHAT, account.srcType);
        assertEquals(account.loginKey, UserInfoManager.getInstance().getLoginKey());
        assertEquals(1, SpHelper.getIntOrDefault("app_login_type_wx", 0));
    }

    @Test
    public void weChatLoginThatWeChatFailsSaysSo() {
        // A failed SendAuth response is posted straight on the EventBus, with no tap; the screen
        // must show a toast and start nothing.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        EventBus.getDefault().post(WxLoginResult.fromWxResp(resp));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatLoginNeedsTheAgreement() {
        Harness.installWeChat();
        // Even with WeChat installed, an unticked agreement box stops the tap with a toast, and
        // nothing starts.
        select.findViewById(R.id.wechat_login_tv).performClick();
        assertEquals("登录需要您仔细阅读，并勾选同意我们的用户相关协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatLoginWithoutWeChatSaysSo() {
        ((CheckBox) select.findViewById(R.id.login_protocol_cb)).setChecked(true);
        // The agreement is ticked, but installWeChat is not called.
        select.findViewById(R.id.wechat_login_tv).performClick();
        assertEquals("您没有安装微信客户端,请安装后登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneButtonOpensPhoneLogin() {
        select.findViewById(R.id.phone_login_tv).performClick();
        // The phone login is recognised by its login button, not by its class.
        assertNotNull(Harness.next().findViewById(R.id.login_phone_btn));
    }
}
