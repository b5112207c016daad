/*
 * Declares three form-encoded Retrofit POSTs. The first is a version check sending the user, an
 * int version, osType, channel and an isCheck flag. The second submits feedback, and the third
 * closes the account.
 */
package app.module.other.version;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionApi {

    @FormUrlEncoded
    @POST("api/version/info")
    Observable<AppVersionBean> checkVersion(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                         @Field("version") int version, @Field("osType") int osType,
                                         @Field("channel") String channel, @Field("isCheck") int isCheck);

    /**
     * Sends uid but no loginKey, along with the filename, contact, type and content fields.
     */
    @FormUrlEncoded
    @POST("api/feedback/add")
    Observable<RequestBean> submitFeedback(@Field("uid") long uid, @Field("filename") String filename,
                                                 @Field("contact") String contact, @Field("type") int type, @Field("content") String content);


    /**
     * Returns AppVersionBean, the same type as checkVersion, rather than the generic RequestBean.
     */
    @POST("api/user/close")
    @FormUrlEncoded
    Observable<AppVersionBean> closeAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);//账号注销


}
