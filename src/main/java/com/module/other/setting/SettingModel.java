/*
 * Wraps VersionApi calls for the settings screens: a version check whose result is kept and
 * signalled, an account-closing request, and a feedback submission. Results reach observers
 * through setLiveValue as the DEFAULT or SUCCESS codes. versionBean stays null until the first
 * version response arrives.
 */
package com.module.other.setting;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.AppUtil;
import app.module.other.version.VersionApi;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;

public class SettingModel extends BaseModel {
    private VersionApi api;

    /**
     * Codes posted to observers: DEFAULT after a successful version check, and SUCCESS after an
     * accepted feedback submission.
     */
    public static final int DEFAULT = 0;
    public static final int SUCCESS = 1;


    private AppVersionBean versionBean;

    /**
     * The uid and loginKey are captured once, by BaseModel's constructor. Every later request from
     * this instance sends these values, even after the user changes.
     */
    public SettingModel() {
        api = RetrofitClient.createService(VersionApi.class);
    }


    public AppVersionBean getVersionBean() {
        return versionBean;
    }

    /**
     * 当前用户申请注销账号
     */
    public void requestCloseAccount() {
        // The response is ignored. Unlike the other two calls, this one is not composed with
        // LifecycleObservable.bindUntilDestroyed.
        api.closeAccount(userId, loginKey)
                .subscribe(new ReportingObserver<AppVersionBean>() {
                    @Override
                    public void accept(@NonNull AppVersionBean appVersionBean) {
                    }
                });
    }

    public void checkAppVersion() {
        api.checkVersion(userId, loginKey, AppUtil.getVersionCode(CommonApplication.getInstance().getApplicationContext()), 0, AppUtil.getChannel(CommonApplication.getInstance().getApplicationContext()), 0)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<AppVersionBean>() {
                    @Override
                    public void accept(@NonNull AppVersionBean appVersionBean) {
                        // The bean is stored before the state check, so a failed response still
                        // replaces versionBean. Only a successful one is copied to UserInfoManager
                        // and signalled.
                        versionBean = appVersionBean;
                        if (appVersionBean.isState()) {
                            UserInfoManager.getInstance().setAppVersionBean(appVersionBean);
                            setLiveValue(DEFAULT);
                        }

                    }
                });
    }

    public void sendRequest(String content, String name, int type, String phone) {
        api.submitFeedback(userId, content, name, type, phone)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                        // A response with state false posts nothing, so observers get no failure
                        // signal.
                        if (requestBean.isState()) {
                            setLiveValue(SUCCESS);
                        }
                    }
                });
    }
}
