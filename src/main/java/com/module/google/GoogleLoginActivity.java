/*
 * Login screen that offers Google and Facebook sign-in, plus links to the user agreement and
 * privacy policy pages. Google sign-in starts with request code 1000, and its result comes back in
 * onActivityResult. Facebook results reach the callback registered on the Facebook button through
 * the callback manager. Both paths hand the provider's user id and token to GoogleLoginModel,
 * which posts 1 when the server answers. onChanged then saves the login info and routes to
 * /login/main, or shows the server's message and signs out of Firebase.
 */
package com.module.google;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.app.common.config.ChannelConfig;
import app.common.core.util.ToastUtils;
import app.common.core.util.LogUtil;
import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.module.common.base.BaseActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.google.databinding.ActivityGoogleLoginBinding;

@Route(path = "/google/login")
public class GoogleLoginActivity extends BaseActivity implements Observer<Integer> {
    private GoogleLoginModel model;
    private FirebaseAuth firebaseAuth;
    private GoogleSignInClient googleSignInClient;
    private ActivityGoogleLoginBinding binding;
    /**
     * This is created on each Facebook button click and stays null until then, so onActivityResult
     * skips it before the first click.
     */
    private CallbackManager facebookCallbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //facebook登录回调
        if (facebookCallbackManager != null) {
            // Every activity result goes to the Facebook manager first, whatever its request code.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code used in startGoogleSignIn.
        if (requestCode == 1000) {

            //google登录成功回调
            Task<GoogleSignInAccount> value = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // 获取GoogleSignInAccount 然后获取ID和token
                GoogleSignInAccount account = value.getResult(ApiException.class);
                LogUtil.logFormat("firebaseAuthWithGoogle", account.getId());

                //用google三方token访问应用后台
                model.registerByGoogle(account.getId(), account.getIdToken());
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                LogUtil.logFormat("Google sign in failed", e);
                ToastUtils.showToastIfNotEmpty(getString(R.string.login_failed));
                // Loading was shown when the sign-in intent was launched, so it has to be cleared
                // here on failure.
                hideLoading();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_login);
        model = ViewModelUtils.getActivityViewModel(this, GoogleLoginModel.class);
        model.observe(this, this);
        init();
    }

    private void init() {
        // getIdToken only returns a token because requestIdToken is set here with the web client
        // id.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_web_client_id)) // 如果要获取ID token 包含此行
                .requestEmail() // 如果要获取email 包含此行
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
        // This is only used to check for a current user before Facebook login.
        firebaseAuth = FirebaseAuth.getInstance();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoogleLoginActivity.class));
    }

    public void onGoogleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.google_login_btn) {
            startGoogleSignIn();
        } else if (viewId == R.id.facebook_login_btn) {
            startFacebookLogin();
        } else if (viewId == R.id.google_agreement_tv) {
            // Both links build the same protocol URL from the configured HTTP API base, the user
            // id and the login key. For example, uid 42 and key abc give base + protocolPath +
            // "?uid=42&loginKey=abc", and the privacy link appends "&privacy=1".
            String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath
                    + "?uid=" + UserInfoManager.getInstance().getUid() +
                    "&loginKey=" + UserInfoManager.getInstance().getLoginKey();
            WebViewActivity.start(this, getString(R.string.user_agreement), url);
        } else if (viewId == R.id.google_agreement_privacy) {
            String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath
                    + "?uid=" + UserInfoManager.getInstance().getUid() +
                    "&loginKey=" + UserInfoManager.getInstance().getLoginKey() + "&privacy=1";
            WebViewActivity.start(this, getString(R.string.privacy_policy), url);
        }
    }

    @Override
    public void onChanged(Integer code) {
        // Any value from the model clears loading, but only 1 means a login response is ready to
        // read.
        hideLoading();
        if (code == 1) {
            handleLoginInfo();
        }
    }

    private void handleLoginInfo() {
        LoginInfoBean loginInfo = model.getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        // On acceptance, the info is stored in UserInfoManager before navigation. On rejection,
        // the Firebase session is also signed out.
        if (loginInfo.isState()) {
            UserInfoManager.getInstance().saveInfo(loginInfo);
            ARouter.getInstance().build("/login/main").navigation();
        } else {
            ToastUtils.showToastIfNotEmpty(loginInfo.getMsg());
            FirebaseAuth.getInstance().signOut();
        }
    }

    // Google登录
    private void startGoogleSignIn() {
        // Sign-in is blocked until the agreement checkbox is ticked.
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtils.showToastIfNotEmpty(getString(R.string.privayc_checkbox_notify));
            return;
        }
        // 开始登录
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 1000);
        // Loading is cleared later in onChanged, or in the failure branch of onActivityResult.
        showLoading(getString(R.string.login_loading));
    }

    // FACEBOOK登录
    private void startFacebookLogin() {
        // Loading is shown only when Firebase has no current user.
        if (firebaseAuth.getCurrentUser() == null) showLoading(getString(R.string.login_loading));
        // Each click makes a new manager that replaces the earlier one, and the callback is
        // registered again on the button.
        facebookCallbackManager = CallbackManager.Factory.create();//创建回调管理者
        binding.facebookLoginBtn.setPermissions("email", "public_profile");//设置需要访问的基本信息
        //设置Facebook登录回调
        binding.facebookLoginBtn.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                //用facebook三方token登录应用后台
                model.loginByGoogle(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                LogUtil.logInfo("onCancel");
                // Cancel and error both only clear loading after logging.
                hideLoading();
            }

            @Override
            public void onError(FacebookException error) {
                LogUtil.logFormat("onCancel", error.getCause());
                hideLoading();
            }
        });
    }

}
