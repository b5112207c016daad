/*
 * Retrofit service with two form-encoded POST endpoints. Each sends name, idCard and ydToken
 * fields and emits a RequestBean Observable. When created through RetrofitClient, the interceptor
 * re-sends these form fields as a JSON body.
 */
package app.module.antiaddiction;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    @FormUrlEncoded
    @POST("api/user/certificate")
    Observable<RequestBean> submitCertificate(
            @Field("name") String name,
            @Field("idCard") String cardNo,
            @Field("ydToken") String ydToken
    );

    @FormUrlEncoded
    @POST(" api/user/card/record ")
    Observable<RequestBean> submitCardRecord(
            @Field("name") String name,
            @Field("idCard") String cardNo,
            @Field("ydToken") String ydToken
    );

}
