/*
 * Declares two Retrofit form-encoded POST endpoints returned as RxJava Observables. One logs in
 * with a source id, a source token and a numeric source type. The other sends an application name,
 * a package name, a product id and a purchase token to a Google pay verification path.
 */
package project.module.google;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.common.user.LoginInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {

    /**
     * The int srcType is sent as its decimal text in the form body; the request runs only when the
     * returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginInfoBean> loginWithSource(@Field("srcId") String srcId,
                                           @Field("srcToken") String srcToken,
                                           @Field("srcType") int srcType);

    /**
     * The path begins with a slash, so Retrofit resolves it from the host root of the base URL
     * rather than appending it to the base URL's path, unlike the login path.
     */
    @FormUrlEncoded
    @POST("/api/pay/google/verify")
    Observable<RequestBean> verifyGooglePurchase(
            @Field("applicationName") String applicationName,
            @Field("packageName") String packageName,
            @Field("productId") String productId,
            @Field("purchaseToken") String purchaseToken
    );


}
