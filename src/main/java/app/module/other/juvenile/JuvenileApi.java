/*
 * Declares two form-encoded Retrofit POSTs that send no user fields. One checks a password, the
 * other sends a state int with a password, and both return the generic RequestBean.
 */
package app.module.other.juvenile;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JuvenileApi {

    @POST("api/user/yong/verify")
    @FormUrlEncoded
    Observable<RequestBean> verifyJuvenilePassword(@Field("password") String password);//校验未成年密码
    @POST("api/user/yong/config")
    @FormUrlEncoded
    Observable<RequestBean> updateJuvenileConfig(@Field("state") int state, @Field("password") String password);//更新未成年开关


}
