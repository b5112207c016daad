/*
 * Fetches the dynamic app configuration, trying up to three server URLs in turn, and reports the
 * outcome on EventBus. loadServerUrls may first replace the URLs and then calls requestConfig.
 * Each attempt installs a default AppConfig. On success the result is stored, its data goes to
 * UserInfoManager, RetrofitClient is pointed at the URL that answered, and the result is posted.
 * Each failure path posts an empty AppCfgResult instead, so subscribers get one event per chain of
 * attempts.
 */
package com.app.common.config;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.AppUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.StringUtils;
import io.reactivex.rxjava3.annotations.NonNull;
import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.common.app.AppCfgResult;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.bean.UrlInfoBean;
import com.module.common.user.UserInfoManager;

public class AppConfigLoader {
    /**
     * Tried in index order; the config path is appended by plain concatenation, so each entry
     * needs its own trailing '/'.
     */
    private String[] serverUrls = new String[3];
    /**
     * Indexes the URL the current attempt uses; each error advances it, and on success it still
     * points at the URL that answered.
     */
    private int retryCount = 0;
    /**
     * Set only when a response has state true and non-null data; it stays null until then.
     */
    private AppCfgResult configResult;
    private ConfigApi configApi;

    public AppConfigLoader() {
        this.configApi = RetrofitClient.createService(ConfigApi.class);
        serverUrls[0] = ChannelConfig.baseUrl;
        serverUrls[1] = ChannelConfig.backupUrl1;
        serverUrls[2] = ChannelConfig.backupUrl2;
    }

    public static AppCfgResult getConfigResult(AppConfigLoader loader) {
        return loader.configResult;
    }

    public static int incrementRetry(AppConfigLoader loader) {
        return ++loader.retryCount;
    }

    private void requestConfig() {
        // Defaults go into UserInfoManager before every attempt, retries included, so they are in
        // place while a request is pending and if all attempts fail.
        buildDefaultConfig();
        String channel = AppUtil.getChannel(CommonApplication.getInstance());
        if (StringUtils.isBlank(channel)) {
            channel = "Test";
        }
        // @Url makes this full URL override the Retrofit base URL; the request runs on the io
        // scheduler, and the callbacks and their EventBus posts run on the main thread.
        configApi.fetchAppConfig(serverUrls[retryCount] + "api/app/cnf", channel)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReportingObserver<AppCfgResult>() {
                    @Override

                    public void accept(@NonNull AppCfgResult result) {
                        if (result.isState()) {
                            // A true state without data is treated like a failure: defaults are
                            // rebuilt and an empty result is posted, with no retry.
                            if (result.data == null) {
                                applyDefaultConfig(AppConfigLoader.this);
                                EventBus.getDefault().post(new AppCfgResult());
                                return;
                            }
                            // The answering URL is given to RetrofitClient before subscribers are
                            // notified of the result.
                            AppConfigLoader.setConfigResult(AppConfigLoader.this, result);
                            UserInfoManager.getInstance().setAppCnf(result.data);
                            // 初始化Retrofit
                            RetrofitClient.initRetrofit(getServerUrls(AppConfigLoader.this)[getRetryCount(AppConfigLoader.this)]);
                            // 广播配置结果
                            EventBus.getDefault().post(getConfigResult(AppConfigLoader.this));
                        } else {
                            // A false state posts an empty result at once; only errors that reach
                            // onError lead to a retry.
                            EventBus.getDefault().post(new AppCfgResult());
                        }
                    }

                    @Override

                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Trace: URL 0 fails, count becomes 1 and URL 1 is tried; it fails, count
                        // 2, URL 2; it fails, count 3, no retry and an empty result is posted, so
                        // a chain makes at most three requests.
                        incrementRetry(AppConfigLoader.this);
                        if (getRetryCount(AppConfigLoader.this) < 3) {
                            retryRequestConfig(AppConfigLoader.this);
                        } else {
                            EventBus.getDefault().post(new AppCfgResult());
                        }
                    }
                });
    }

    /**
     * htmlUrl comes from fallbackBaseUrl and httpApi from baseUrl, not from serverUrls, so URLs
     * replaced in loadServerUrls do not reach this default.
     */
    private void buildDefaultConfig() {
        AppConfig defaultConfig = new AppConfig();
        defaultConfig.setHtmlUrl(ChannelConfig.fallbackBaseUrl);
        defaultConfig.setHttpApi(ChannelConfig.baseUrl);
        defaultConfig.setWxSecret(ChannelConfig.appSecret);
        defaultConfig.setWxAppId(ChannelConfig.appId);
        defaultConfig.setWxSecretCnt(8);
        defaultConfig.setQqGroup("直接点击连线在线客服");
        defaultConfig.setShowShop(0);
        UserInfoManager.getInstance().setAppCnf(defaultConfig);
    }

    public static void applyDefaultConfig(AppConfigLoader loader) {
        loader.buildDefaultConfig();
    }

    public static AppCfgResult setConfigResult(AppConfigLoader loader, AppCfgResult result) {
        loader.configResult = result;
        return result;
    }

    public static int getRetryCount(AppConfigLoader loader) {
        return loader.retryCount;
    }

    public static String[] getServerUrls(AppConfigLoader loader) {
        return loader.serverUrls;
    }

    public static void retryRequestConfig(AppConfigLoader loader) {
        loader.requestConfig();
    }

    public void uploadPushToken() {
        String pushToken = SpHelper.getString("device_token", null);
        if (!TextUtils.isEmpty(pushToken)) {
            configApi.updatePushToken(
                    "" + UserInfoManager.getInstance().getUid(),
                    UserInfoManager.getInstance().getLoginKey(),
                    pushToken)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReportingObserver<RequestBean>() {
                        // The response is ignored; errors go to ReportingObserver's inherited
                        // onError, since none is overridden here.
                        @Override
                        public void accept(@NonNull RequestBean result) {
                        }
                    });
        }
    }

    public void loadServerUrls() {
        int versionCode = AppUtil.getVersionCode(CommonApplication.getInstance());
        // Only a version code below 900 makes the decoded channel data replace the URLs; other
        // versions keep the ChannelConfig URLs.
        if (versionCode < 900) {
            String decrypted = AppUtil.decodeReversed(ChannelConfig.encodedConfig);
            // Without decoded URLs the loader goes on with the ones it holds.
            UrlInfoBean urlInfo = decrypted == null ? null : new Gson().fromJson(decrypted, UrlInfoBean.class);
            // A null decode or a null parse leaves the URLs as they were; a decoded string that is
            // not valid JSON makes Gson throw out of this method.
            if (urlInfo != null) {
                serverUrls[0] = urlInfo.apiUrl;
                serverUrls[1] = urlInfo.backupUrl;
                serverUrls[2] = urlInfo.backupIp;
            }
        }
        requestConfig();
    }
}
