/*
 * Describes the login module's HTTP calls as a Retrofit interface, one request per method.
 * Retrofit turns each annotated parameter into a form field of the given name and posts a
 * URL-encoded body to a path resolved against the client's base URL. Each method returns an RxJava
 * Observable that the response body is converted into, so a request is sent only when something
 * subscribes. Signed-in calls identify the user with a uid and loginKey pair.
 */
package app.modules.login.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppCfgResult;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.bean.WXInfoBean;
import com.module.common.user.LoginInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApi {

    @FormUrlEncoded
    @POST("api/app/tag/h")
    Observable<TabUpdateBean> getTabUpdate(@Field("uid") String uid, @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/phone/checkcode")
    Observable<RequestBean> sendCheckCode(
            @Field("number") String number,
            @Field("code") String code,
            @Field("checkCodeType") int checkCodeType,
            @Field("imei") String imei
    );

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginInfoBean> loginByPassword(@Field("number") String number,
                                      @Field("pwd") String pwd,
                                      @Field("loginCode") String loginCode);


    @FormUrlEncoded
    @POST("api/app/cnf")
    Observable<AppCfgResult> getAppConfig(@Field("cnfChannel") String cnfChannel);

    /**
     * Here uid is a long, while getTabUpdate posts it as a String; a numeric uid ends up as the
     * same decimal text in the form body either way.
     */
    @FormUrlEncoded
    @POST("api/user/check")
    Observable<LoginInfoBean> checkLogin(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * Posts to the same api/user/login path as loginByPassword; the two calls differ only in which
     * fields they send, here a third-party id, token, numeric source type, union id and channel.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginInfoBean> loginByThirdParty(
            @Field("srcId") String srcId,
            @Field("srcToken") String srcToken,
            @Field("srcType") int srcType,
            @Field("srcUnionId") String srcUnionId,
            @Field("channel") String channel
    );

    /**
     * The URL comes from each call instead of a fixed path, and an absolute URL replaces the base
     * URL; as a GET it sends no form body.
     */
    @GET
    Observable<WXInfoBean> getWxInfo(@Url String url);


    @FormUrlEncoded
    @POST("api/phone/resetPwd")
    Observable<RequestBean> resetPassword(@Field("number") String number,
                                       @Field("pwd") String pwd,
                                       @Field("code") String code,
                                       @Field("checkCode") String checkCode,
                                       @Field("osType") String osType,
                                       @Field("channel") String channel
    );

    @FormUrlEncoded
    @POST("api/user/register")
    Observable<LoginInfoBean> register(
            @Field("number") String number,
            @Field("pwd") String pwd,
            @Field("code") String code,
            @Field("checkCode") String checkCode,
            @Field("osType") String osType,
            @Field("channel") String channel
    );
}
