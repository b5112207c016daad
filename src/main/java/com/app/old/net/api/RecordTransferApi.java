/*
 * Retrofit service with one form-encoded POST that sends a number and a check code, and emits the
 * login info parsed from the reply.
 */
package com.app.old.net.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.user.LoginInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecordTransferApi {
    @POST("api/phone/user/record/trans")
    @FormUrlEncoded
    Observable<LoginInfoBean> transfer(@Field("number") String number, @Field("checkCode") String checkCode);
}
