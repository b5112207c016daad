/*
 * Runs the splash screen, which routes the user after a login check and a tab configuration fetch.
 * onCreate sets up the screen, registers for EventBus events, runs the privacy check and starts a
 * two-second timer. onResume reads the stored "user_privacy" value and either closes the splash or
 * starts the SDK setup once. An AppCfgResult event starts the login request, and the tab update
 * check follows on a result and sets needHide. navigateNext is called from the timer, the tab
 * check and the login error path, and it acts only once loginResult is known and delayDone is set.
 */
package com.module.login;

import app.module.common.net.CodeTable;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import com.app.common.config.AppConfigLoader;
import com.app.common.config.ConfigApi;
import app.common.core.util.ToastUtils;
import app.common.core.util.AppUtil;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.SpHelper;
import app.core.legacy.util.StatusBarUtils;
import app.lib.common.util.ProcessUtils;
import app.modules.login.api.LoginApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.app.AppCfgResult;
import com.module.common.bean.TabUpdateBean;
import com.module.common.oai.OAIHelper;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.game.home.HomeActivity;
import com.module.login.login.LoginSelectActivity;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/splash")
public class SplashActivity extends AppCompatActivity {

    /**
     * Set by the timer and by onCfgResult; navigateNext needs it true before it navigates.
     */
    private boolean delayDone = false;
    /**
     * Set by the first initSdk, so a later resume does not start the setup again.
     */
    private boolean sdkStarted = false;
    /**
     * Stays -1 until the login request answers, then becomes 1 for a valid session or 2 for any
     * other outcome.
     */
    private int loginResult = -1;

    private void navigateNext() {
        // The early return lets every callback call this freely; nothing happens until both
        // conditions are met, and nothing again once the splash is finishing (it has navigated).
        if (isFinishing() || loginResult == -1 || !delayDone) return;
        if (loginResult == 1) {
            String code = AppUtil.getAppCode(this);
            // The app code's prefix decides whether a logged-in user goes to HomeActivity or
            // MainActivity.
            if (code.startsWith("songbidd")) {
                HomeActivity.start(this);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            // Finishing takes the splash out of the back stack and makes later navigateNext calls
            // return early.
            finish();
        } else {
            LoginSelectActivity.start(this);
            finish();
        }
    }

    private void checkTabUpdate() {
        RetrofitClient.createService(ConfigApi.class).fetchTabUpdate(UserInfoManager.getInstance().getUid() + "",
                UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<TabUpdateBean>() {
                    @Override
                    public void accept(TabUpdateBean tabUpdateBean) {
                        // needHide follows the lowest bit of tagH: 5 is "101", which gives 1, and
                        // 4 is "100", which gives 0; a failed state also gives 0.
                        if (tabUpdateBean.isState()) {
                            int tagH = tabUpdateBean.data.tagH;
                            String tagHB = Integer.toBinaryString(tagH);
                            if (TextUtils.isEmpty(tagHB) || !tagHB.endsWith("1")) {
                                UserInfoManager.getInstance().getAppCnf().needHide = 0;
                            } else {
                                UserInfoManager.getInstance().getAppCnf().needHide = 1;
                            }
                        } else {
                            UserInfoManager.getInstance().getAppCnf().needHide = 0;
                        }
                        // By this point loginResult is set, so the tab check is the step that
                        // moves on after a login answer.
                        navigateNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Navigation goes ahead on a failed tab fetch as well, and needHide keeps
                        // its earlier value.
                        navigateNext();
                    }
                });
    }

    private void startSplashTimer() {
        // Observable.timer emits on RxJava's computation scheduler by default, and no observeOn is
        // applied here.
        Observable.timer(2L, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long ignored) throws Throwable {
                        delayDone = true;
                        navigateNext();
                    }
                });
    }

    private void postToUi(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToastIfNotEmpty(msg);
            }
        });
    }

    private void initScreenSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android R on, the size comes from the current window bounds; before that, from
            // display metrics.
            ScreenAdapter.screenWidth = getWindowManager().getCurrentWindowMetrics().getBounds().width();
            ScreenAdapter.screenHeight = getWindowManager().getCurrentWindowMetrics().getBounds().height();
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenAdapter.screenWidth = dm.widthPixels;
            ScreenAdapter.screenHeight = dm.heightPixels;
        }
    }

    private void requestLogin() {
        RetrofitClient.createService(LoginApi.class)
                .checkLogin(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<LoginInfoBean>() {
                    @Override
                    public void onNext(LoginInfoBean loginInfoBean) {
                        // Only a successful check stores the login info; every other answer sets
                        // 2, which leads to LoginSelectActivity.
                        if (loginInfoBean.isState()) {
                            loginResult = 1;
                            UserInfoManager.getInstance().saveInfo(loginInfoBean);
                        } else {
                            if (loginInfoBean.getResult() == CodeTable.code716 ||
                                    loginInfoBean.getResult() == CodeTable.code1) {
                                loginResult = 2;
                            } else {
                                loginResult = 2;
                            }
                        }
                        // Both outcomes go through checkTabUpdate, which calls navigateNext.
                        checkTabUpdate();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network or parse failure skips the tab check and goes to the login
                        // selection.
                        loginResult = 2;
                        navigateNext();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initSdk() {
        if (sdkStarted) return;
        sdkStarted = true;
        // Starts the app IMEI setup and the server URL loading, which only happen once the privacy
        // value is 1.
        OAIHelper.initAppImei();
        ProcessUtils.noOpWithContext(getApplicationContext());
        new AppConfigLoader().loadServerUrls();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCfgResult(AppCfgResult cfgResult) {
        // Setting delayDone here lets the splash navigate as soon as the login answer arrives,
        // without waiting for the two-second timer.
        delayDone = true;
        requestLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, false);
        setContentView(R.layout.login_activity_splash);
        // Registration has to happen before the SDK setup in onResume, so that the AppCfgResult
        // event is received.
        EventBus.getDefault().register(this);
        PrivacyWebViewActivity.checkPrivacyAgreed(this);
        initScreenSize();
        startSplashTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops AppCfgResult events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A value of 2 clears the flag and closes the splash screen, and 1 starts the SDK setup
        // (once, on the first resume after the agreement).
        int privacy = SpHelper.getIntOrDefault("user_privacy", 0);
        if (privacy == 2) {
            SpHelper.putValue("user_privacy", 0);
            finish();
        } else if (privacy == 1) {
            initSdk();
        }
    }
}
