package com.app.common.config;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppCfgResult;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 配置相关 API
 */
public interface ConfigApi {

    /**
     * 获取动态app配置数据
     */
    @POST
    @FormUrlEncoded
    Observable<AppCfgResult> fetchAppConfig(
            @Url String url,
            @Field("cnfChannel") String channel
    );

    /**
     * 动态获取Tab配置
     */
    @POST("api/app/tag/h")
    @FormUrlEncoded
    Observable<TabUpdateBean> fetchTabUpdate(
            @Field("uid") String userId,
            @Field("loginKey") String loginKey
    );

    /**
     * 更新 PushToken
     */
    @POST("api/pushToken/update")
    @FormUrlEncoded
    Observable<RequestBean> updatePushToken(
            @Field("uid") String userId,
            @Field("loginKey") String loginKey,
            @Field("pushToken") String pushToken
    );

}
