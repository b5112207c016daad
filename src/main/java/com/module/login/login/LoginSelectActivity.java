/*
 * Drives the sign-in choice screen: a WeChat login path and a hand-off to phone login, both behind
 * a user-agreement checkbox. A WeChat login runs in stages. startWechatLogin sends an auth request
 * through the SDK, and the result comes back as a WxLoginResult event. requestAccessToken then
 * swaps the auth code for an openid and access token over HTTP, and loginByWechat signs in with
 * them on the app server. LoginModel is observed through onChanged, where an emitted 4 opens a
 * home screen and closes this one.
 */
package com.module.login.login;

import app.modules.login.api.LoginApi;
import app.common.base.dialog.ProtocolDialog;
import app.lib.common.rx.ReportingObserver;
import com.app.common.config.AppConfig;
import com.app.common.config.ChannelConfig;
import app.core.base.model.WxLoginResult;
import app.module.common.net.RetrofitClient;
import app.lib.common.util.ProcessUtils;
import app.common.core.util.AppUtil;
import app.common.core.util.DateUtils;
import app.common.core.util.SpHelper;
import app.core.legacy.util.StatusBarUtils;
import app.common.core.util.ToastUtils;
import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.bean.WXInfoBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.game.home.HomeActivity;
import com.module.login.R;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;
import com.module.ui.databinding.UiActivityLoginSelectWayBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.annotations.NonNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/select")
public class LoginSelectActivity extends BaseActivity implements Observer<Integer> {

    private LoginModel loginModel;
    private UiActivityLoginSelectWayBinding binding;
    private LoginApi accountApi;
    private IWXAPI wxApi;
    private ProtocolDialog loginPrivacyDialog;
    /**
     * Set while an access-token exchange is in flight, so a repeated auth event is dropped until
     * the success or error callback clears it.
     */
    private boolean requesting = false;

    /**
     * Must run after the binding is set, because it shows or hides the WeChat button and the
     * agreement checkbox together on ChannelConfig.enabled. It then creates the SDK handle and
     * registers the configured app id, and later isWXAppInstalled and sendReq calls go through
     * wxApi.
     */
    private void initWxApi() {
        binding.wechatLoginTv.setVisibility(ChannelConfig.enabled ? View.VISIBLE : View.GONE);
        binding.loginProtocolCb.setVisibility(ChannelConfig.enabled ? View.VISIBLE : View.GONE);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        wxApi = WXAPIFactory.createWXAPI(this, appCnf.getWxAppId(), false);
        wxApi.registerApp(appCnf.getWxAppId());
    }

    /**
     * Nothing is sent unless the agreement box is ticked and the WeChat client is installed. The
     * loading dialog shown after sendReq is cleared later by onWxLoginResult, loginByWechat or
     * onResume.
     */
    private void startWechatLogin() {
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtils.showToastIfNotEmpty("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
            return;
        }
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "lianlian_doll_login";
            wxApi.sendReq(req);
            showLoading("正在登录..");
        } else {
            ToastUtils.showToastIfNotEmpty("您没有安装微信客户端,请安装后登录");
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginSelectActivity.class));
    }

    private void goPhoneLogin() {
        LoginActivity.start(this);
    }

    private void openAgreement(int type) {
        if (type == 1) {
            WebViewActivity.startPrivacyPolicy(this);
        } else {
            WebViewActivity.startUserAgreement(this);
        }
    }

    private void initAndOpenPrivacy() {
        initWxApi();
        PrivacyWebViewActivity.checkPrivacyAgreed(this);
    }

    /**
     * Treats a stored user_privacy of 1 as agreement. Any other value, including the default 0,
     * shows the protocol dialog, whose click handler closes this screen. The flag is returned
     * right away, before the dialog is answered.
     */
    private boolean checkPrivacyAgreed() {
        boolean agreed = SpHelper.getIntOrDefault("user_privacy", 0) == 1;
        if (!agreed) {
            ProtocolDialog.showProtocol(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return agreed;
    }

    /**
     * Posts openid, access token, a fixed type of 1, unionid and the install channel to the app
     * server, bound to this activity's lifetime. It doesn't navigate; leaving happens in onChanged
     * when the model emits 4.
     */
    private void loginByWechat(WXInfoBean wxInfoBean) {
        accountApi.loginByThirdParty(wxInfoBean.openid, wxInfoBean.access_token, 1, wxInfoBean.unionid, AppUtil.getChannel(this))
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<LoginInfoBean>() {
                    @Override
                    public void accept(@NonNull LoginInfoBean bean) {
                        if (bean.isState()) {
                            UserInfoManager.getInstance().saveInfo(bean);
                            SpHelper.putValue("app_login_type_wx", 1);
                            loginModel.loadAppConfig();
                            if (bean.register == 1) {
                                ProcessUtils.noOpThird();
                            }
                        } else {
                            ToastUtils.showToastIfNotEmpty(bean.getMsg());
                        }
                        // Runs after both outcomes, so the dialog from startWechatLogin closes
                        // whether or not the server accepted the login.
                        hideLoading();
                    }
                });
    }

    private void requestAccessToken(String code) {
        // An empty code returns before the flag is set, so it can't block a later attempt.
        if (requesting) return;
        if (TextUtils.isEmpty(code)) return;
        requesting = true;
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // restore the real app secret from the form kept in the config
        String secret = DateUtils.rotateLetters(appCnf.getWxSecret(), appCnf.getWxSecretCnt() << 1);
        StringBuffer url=new StringBuffer();
        url.append(ChannelConfig.wxApiUrl).append("sns/oauth2/access_token?appid=")
                .append(appCnf.getWxAppId())
                .append("&secret=").append(secret)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");
        accountApi.getWxInfo(url.toString()).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<WXInfoBean>() {
                    @Override
                    public void accept(@NonNull WXInfoBean bean) {
                        // An empty openid counts as failure even when the HTTP call itself
                        // succeeded.
                        if (!TextUtils.isEmpty(bean.openid)) {
                            handleWxInfo(LoginSelectActivity.this,bean);
                        } else {
                            ToastUtils.showToastIfNotEmpty("登录失败，请重试");
                        }
                        // Reset in both accept and onError so one failed exchange doesn't lock out
                        // retries.
                        requesting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requesting = false;
                    }
                });
    }

    @Override
    public void onChanged(Integer integer) {
        // Only 4 is acted on. The app code's prefix picks which home screen opens, and finish
        // keeps back navigation from returning here.
        if (integer == 4) {
            if (AppUtil.getAppCode(this).startsWith("songbidd")) {
                HomeActivity.start(this);
            } else {
                MainActivity.launch(this);
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any started activity closes this screen too, whatever the request code.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    public void onClickBtn(View view) {
        if (view.getId() == R.id.wechat_login_tv) {
            startWechatLogin();
        } else if (view.getId() == R.id.phone_login_tv) {
            goPhoneLogin();
        } else if (view.getId() == R.id.agreement_tv) {
            openAgreement(0);
        } else if (view.getId() == R.id.agreement_privacy) {
            openAgreement(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, true);
        canLogoutToFinish = false;
        // The binding has to exist before initAndOpenPrivacy reads it through initWxApi.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_login_select_way);
        loginModel = ViewModelUtils.getActivityViewModel(this, LoginModel.class);
        loginModel.observe(this, this);
        accountApi = RetrofitClient.createService(LoginApi.class);
        initAndOpenPrivacy();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        int privacyState = SpHelper.getIntOrDefault("user_privacy", 0);
        // A stored 2 is consumed once: it is reset to 0 and the screen closes.
        if (privacyState == 2) {
            SpHelper.putValue("user_privacy", 0);
            finish();
        }
    }

    /**
     * Delivered on the main thread by EventBus. A state of 11 closes the screen before the result
     * code is checked. A resultCode of 0 carries an auth code to exchange, 2 shows a failure
     * toast, and any other code only hides the loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginResult(WxLoginResult wxLoginResult) {
        if (wxLoginResult.state == 11) {
            finish();
            return;
        }
        if (wxLoginResult.resultCode == 0) {
            requestAccessToken(wxLoginResult.authCode);
        } else if (wxLoginResult.resultCode == 2) {
            ToastUtils.showToastIfNotEmpty("登录失败");
            hideLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * These static accessors let outside code set the requesting flag (returning the value passed
     * in), start a server login or read the model.
     */
    public static boolean setRequesting(LoginSelectActivity page,boolean requesting){
        page.requesting = requesting;
        return requesting;
    }

    public static void handleWxInfo(LoginSelectActivity page,WXInfoBean wxInfoBean){
        page.loginByWechat(wxInfoBean);
    }

    public static LoginModel getLoginModel(LoginSelectActivity page){
        return page.loginModel;
    }
}
