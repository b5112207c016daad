/*
 * Retrofit service with one form-encoded POST that sends an int as the novice field and emits
 * recharge options.
 */
package com.app.pay;

import io.reactivex.rxjava3.core.Observable;

import com.module.pay.dialog.DialogRechargeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoviceApi {
    @POST("api/novice/list")
    @FormUrlEncoded
    Observable<DialogRechargeBean> fetchNoviceList(@Field("novice") int type);
}
