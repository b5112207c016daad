/*
 * View model that sends third-party login credentials and Google purchase receipts to the server,
 * and reports the outcome through an integer live value. The login calls store the returned
 * LoginInfoBean and then post 1, so observers read getLoginInfo after the 1 arrives. Purchase
 * verification posts 2 on success and -2 on rejection or error. Every request is composed with
 * LifecycleObservable against the model's lifecycle owner.
 */
package com.module.google;

import project.module.google.PayApi;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;

public class GoogleLoginModel extends BaseModel {
    private PayApi loginApi = RetrofitClient.createService(PayApi.class);

    /**
     * Holds the last login response. It is null until a login call succeeds.
     */
    private LoginInfoBean loginInfo;

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    //根据三方登录后的值直接登录
    public void loginByGoogle(String openId, String openToken) {
        // Same call as registerByGoogle except for the last argument, 8 here and 7 there.
        loginApi.loginWithSource(openId, openToken, 8).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<LoginInfoBean>() {
                    @Override
                    public void accept(@NonNull LoginInfoBean loginInfoBean) {
                        loginInfo = loginInfoBean;
                        // loginInfo is assigned before the value is posted, so an observer that
                        // reacts to 1 reads the new info.
                        setLiveValue(1);
                    }
                });
    }

    //根据三方登录后的值直接注册
    public void registerByGoogle(String openId, String openToken) {
        loginApi.loginWithSource(openId, openToken, 7).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<LoginInfoBean>() {
                    @Override
                    public void accept(@NonNull LoginInfoBean loginInfoBean) {
                        loginInfo = loginInfoBean;
                        setLiveValue(1);
                    }
                });
    }

    //校验支付
    public void bindAccount(String orderId, String receipt, String itemId, String monetaryUnit) {
        // Sends the order id, receipt, item id and currency unit to the server for verification.
        loginApi.verifyGooglePurchase(orderId, receipt, itemId, monetaryUnit).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean requestBean) {
                if (requestBean.isState()) {
                    setLiveValue(2);
                } else {
                    setLiveValue(-2);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // After the base observer's error handling runs, -2 is posted so observers see a
                // failure instead of no result.
                setLiveValue(-2);
            }
        });
    }
}
