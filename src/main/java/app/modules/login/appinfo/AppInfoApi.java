/*
 * Declares Retrofit calls for version checks, sign-in box content, privacy and patch info. Each
 * posts a URL-encoded form that includes the uid and loginKey pair and returns an Observable that
 * sends its request only when subscribed.
 */
package app.modules.login.appinfo;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;
import com.module.login.main.AppPatchBean;
import com.module.old.bean.UserSignInBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppInfoApi {

  @FormUrlEncoded
  @POST("api/version/info")
  Observable<AppVersionBean> checkVersion(
      @Field("uid") long uid,
      @Field("loginKey") String loginKey,
      @Field("version") int version,
      @Field("osType") int osType,
      @Field("channel") String channel,
      @Field("isCheck") int isCheck);

  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path
   * segment on the base URL, unlike the other calls here.
   */
  @FormUrlEncoded
  @POST("/api/userSignin/getBoxContent")
  Observable<UserSignInBean> getSignInBoxContent(@Field("uid") long uid, @Field("loginKey") String loginKey);

  @FormUrlEncoded
  @POST("api/user/privacy")
  Observable<RequestBean>getPrivacy(@Field("uid")long uid, @Field("loginKey")String loginKey);

  @FormUrlEncoded
  @POST("api/patch/info")
  Observable<AppPatchBean> getPatchInfo(
          @Field("uid") long uid,
          @Field("loginKey") String loginKey,
          @Field("patchVersion") int patchVersion);
}
