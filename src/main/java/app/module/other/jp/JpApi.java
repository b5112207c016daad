/*
 * Declares two form-encoded Retrofit POSTs for the jp endpoints. One lists entries by an int type,
 * the other claims a prize by int id, and neither sends user fields.
 */
package app.module.other.jp;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.other.jp.JPListResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JpApi {


    @POST("api/jp/app/list")
    @FormUrlEncoded
    Observable<JPListResult> getJpList(@Field("type") int type);

    @POST("api/jp/prize")
    @FormUrlEncoded
    Observable<RequestBean> claimJpPrize(@Field("id") int id);


}
