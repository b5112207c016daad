/*
 * Fetches sign-in, hot-patch, version and privacy-status data for the main screen through two
 * Retrofit services, and reports the outcomes to observers. Each request method subscribes once.
 * On a successful reply it either caches a bean, writes shared app state, or calls setLiveValue
 * with a code: 1 for a new sign-in bean, 2 for a new version bean, 3 for a privacy result of 101.
 * Observers read the cached beans back through the getters after they see the matching code. The
 * tab check is different: it reads credentials from UserInfoManager on each call, sets the shared
 * needHide flag, and broadcasts its bean on the EventBus.
 */
package com.module.login.main;

import app.modules.login.appinfo.AppInfoApi;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import com.app.common.config.ConfigApi;
import com.app.common.config.UpdateDialogHelper;
import app.common.core.util.AppUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import android.text.TextUtils;

import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.UserSignInBean;

import org.greenrobot.eventbus.EventBus;

public class MainModel extends BaseModel {
    private AppInfoApi userApi;
    private ConfigApi tabApi;

    /**
     * Null until a sign-in reply with a true state arrives; each later success replaces it.
     */
    private UserSignInBean signInBean;
    /**
     * Set by every version reply, even one whose state is false, so getAppVersion may return a
     * bean that never triggered code 2.
     */
    private AppVersionBean appVersion;

    /**
     * The requests below send BaseModel's userId and loginKey, read once when the model is built,
     * so they keep the uid and key of that moment even if the user changes, unlike
     * checkTabVisibility, which reads them on each call.
     */
    public MainModel() {
        userApi = RetrofitClient.createService(AppInfoApi.class);
        tabApi = RetrofitClient.createService(ConfigApi.class);
    }

    public void loadSignInInfo() {
        // A reply with a false state is dropped silently: the cached bean keeps its old value and
        // observers get no code.
        userApi.getSignInBoxContent(userId, loginKey)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<UserSignInBean>() {
                    @Override
                    public void accept(@NonNull UserSignInBean b) {
                        if (b.isState()) {
                            signInBean = b;
                            setLiveValue(1);
                        }
                    }
                });
    }

    public UserSignInBean getSignInBean() {
        return signInBean;
    }

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void checkHotPatch() {
        // Sends the installed version code with the request. Only a successful reply with a
        // positive patch number is saved, so a patch of 0 or below leaves the stored patch version
        // untouched.
        userApi.getPatchInfo(userId, loginKey, AppUtil.getVersionCode(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<AppPatchBean>() {
                    @Override
                    public void accept(@NonNull AppPatchBean apkUpdate) {
                        if (apkUpdate.isState()) {
                            if (apkUpdate.patch > 0) {
                                UpdateDialogHelper h = new UpdateDialogHelper();
                                h.savePatchVersion(apkUpdate.patch);
                            }
                        }
                    }
                });
    }

    public void checkAppVersion() {
        userApi.checkVersion(userId, loginKey,
                AppUtil.getVersionCode(CommonApplication.getInstance().getApplicationContext()),
                0,
                AppUtil.getChannel(CommonApplication.getInstance().getApplicationContext()),
                0)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<AppVersionBean>() {
                    @Override
                    public void accept(@NonNull AppVersionBean apkUpdate) {
                        appVersion = apkUpdate;
                        if (apkUpdate.isState()) {
                            // Only successful replies reach the shared UserInfoManager and trigger
                            // code 2.
                            UserInfoManager.getInstance().setAppVersionBean(apkUpdate);
                            setLiveValue(2);
                        }
                    }
                });
    }

    public void checkLoginStatus() {
        userApi.getPrivacy(userId, loginKey)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean subscription) {

                        if (subscription.isState()) {
                            // Code 3 fires only when the state is true and the result is exactly
                            // 101; every other result, and every failed reply, is ignored.
                            if (subscription.getResult() == 101) {
                                setLiveValue(3);
                            }
                        }
                    }
                });
    }

    public void checkTabVisibility() {
        // Unlike the other requests, this one is not bound to the lifecycle and sets its own
        // schedulers: the call runs on the io pool and the result is handled on the Android main
        // thread.
        tabApi.fetchTabUpdate(UserInfoManager.getInstance().getUid() + "",
                        UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReportingObserver<TabUpdateBean>() {
                    @Override
                    public void accept(@NonNull TabUpdateBean bean) {
                        if (bean.isState()) {
                            // the lowest bit of tagH decides whether to hide
                            String b = Integer.toBinaryString(bean.data.tagH);
                            if (!TextUtils.isEmpty(b) && b.endsWith("1")) {
                                UserInfoManager.getInstance().getAppCnf().needHide = 1;
                            } else {
                                UserInfoManager.getInstance().getAppCnf().needHide = 0;
                            }
                        } else {
                            // A failed reply resets needHide to 0 rather than keeping an earlier
                            // value.
                            UserInfoManager.getInstance().getAppCnf().needHide = 0;
                        }
                        // Posted in both branches, so subscribers also hear about failed replies
                        // and must check the bean's state themselves.
                        EventBus.getDefault().post(bean);
                    }
                });

    }
}
