package app.module.other.jp;

import network.core.http.api.ApiCall;

import com.module.common.base.RequestBean;
import com.module.other.jp.JPListResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getJpList filters by type. claimJpPrize sends only an id and gets back a RequestBean.
 */
public interface JpApi {


    @POST("api/jp/app/list")
    @FormUrlEncoded
    ApiCall<JPListResult> getJpList(@Field("type") int type);

    @POST("api/jp/prize")
    @FormUrlEncoded
    ApiCall<RequestBean> claimJpPrize(@Field("id") int id);


}
