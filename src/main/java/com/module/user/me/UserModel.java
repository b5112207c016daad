/*
 * Fetches the user's coin balance, sign-in box and default avatar list through a Retrofit service,
 * and uploads a new avatar. Each request is tied to the lifecycle owner, so its subscription ends
 * when that owner is destroyed. A response is kept in a field only when its state flag is true,
 * and the getters return those fields. Nothing is kept until the first good response, so each
 * getter returns null before then. For the avatar upload, updateHead shows a toast and signals 100
 * on success or -1 on failure.
 */
package com.module.user.me;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import modules.user.app.profile.UserProfileApi;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.UserSignInBean;
import com.module.user.header.UserDefaultAvatarBean;

/**
 * Holds the results of the profile requests. Each stored response is followed by setLiveValue with the
 * matching STATE_ constant, which tells observers which getter now has data.
 */
public class UserModel extends BaseModel {
    /**
     * These are the values passed to setLiveValue by the request methods; updateHead uses 100 and
     * -1, which are outside this set.
     */
    public static final int STATE_COIN=0;
    public static final int STATE_SIGN_IN=1;
    public static final int STATE_AVATAR=2;
    /**
     * One service instance is created per model and shared by every request method.
     */
    private UserProfileApi api =RetrofitClient.createService(UserProfileApi.class);
    private UserSignInBean signInBean;
    private UserDefaultAvatarBean defaultAvatar;
    private UserCoinBean coinBean;

    /**
     * uid and loginKey are read once, when the model is built, so a later login or logout is not
     * seen by this instance.
     */
    private Long uid= UserInfoManager.getInstance().getUid();
    private String loginKey=UserInfoManager.getInstance().getLoginKey();
    public void requestSignIn(){
        // sign-in uses the credentials held by BaseModel
        api.getSignInBox(userId,loginKey)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<UserSignInBean>() {
                @Override
                public void accept(@NonNull UserSignInBean bean) {
                    // A response whose state is false is dropped without a signal, so
                    // getSignInBean keeps its earlier value, or null.
                    if(bean.isState()){
                        signInBean=bean;
                        setLiveValue(STATE_SIGN_IN);
                    }
                }
            });
    }
    /**
     * Read this after a STATE_SIGN_IN signal; before any good response it returns null.
     */
    public UserSignInBean getSignInBean(){
        return  signInBean;
    }
    public void requestCoin(){
        // Unlike requestSignIn, this request sends the uid field captured at construction.
        api.getCoin(uid,loginKey)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<UserCoinBean>() {
                    @Override
                    public void accept(@NonNull UserCoinBean data) {
                            // The coin response is stored and signalled only when its state is true,
                            // like the other requests.
                            if(data.isState()){
                                coinBean=data;
                                setLiveValue(STATE_COIN);
                            }
                    }
                });
    }
    public UserCoinBean getCoinBean(){
        return  coinBean;
    }
    public void requestDefaultAvatars(){
        // This request sends no user credentials.
        api.getDefaultAvatars()
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<UserDefaultAvatarBean>() {
                    @Override
                    public void accept(@NonNull UserDefaultAvatarBean data) {
                        if(data.isState()){
                            defaultAvatar=data;
                            setLiveValue(STATE_AVATAR);
                        }
                    }
                });
    }
    public UserDefaultAvatarBean getDefaultAvatar(){
        return defaultAvatar;
    }

    /**
     * The head string is both sent to the server and, on success, written into the cached user
     * info by the inner observer.
     */
    public void updateHead(String head){
        api.updateAvatar(head)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean data) {
                       if (data.isState()){
                           ToastUtils.showToastIfNotEmpty("更新成功");
                           // The local user info takes the avatar that was just uploaded.
                           UserInfoManager.getInstance().getUserInfo().setHead(head);
                           // 100 means the upload succeeded. The failure branch shows the server's
                           // message and signals -1.
                           setLiveValue(100);
                       }else {
                           ToastUtils.showToastIfNotEmpty(data.getMsg());
                           setLiveValue(-1);
                       }
                    }
                });
    }
}
