/*
 * Retrofit interface with one call: it form-posts uid and loginKey to api/app/pem/info, relative
 * to the client's base URL, and returns an AppCertBean Observable.
 */
package com.app.common.cert;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.oai.AppCertBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 应用证书 API
 */
public interface AppCertApi {
    @POST("api/app/pem/info")
    @FormUrlEncoded
    Observable<AppCertBean> fetchPemInfo(
            @Field("uid") long userId,
            @Field("loginKey") String loginKey
    );
}
