package app.modules.login.appinfo;

import Bffzh.bhbA.BhfbfAhbf.bhbA.fhBBfBAf;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;
import com.module.login.main.AppPatchBean;
import com.module.old.bean.UserSignInBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for version, sign-in box, privacy and patch info. Each one is a form-encoded
 * POST sent with uid and loginKey.
 */
public interface AppInfoApi {

  @FormUrlEncoded
  @POST("api/version/info")
  fhBBfBAf<AppVersionBean> checkVersion(
      @Field("uid") long uid,
      @Field("loginKey") String loginKey,
      @Field("version") int version,
      @Field("osType") int osType,
      @Field("channel") String channel,
      @Field("isCheck") int isCheck);

  /**
   * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
   * the base URL. The other paths here are relative.
   */
  @FormUrlEncoded
  @POST("/api/userSignin/getBoxContent")
  fhBBfBAf<UserSignInBean> getSignInBoxContent(@Field("uid") long uid, @Field("loginKey") String loginKey);

  @FormUrlEncoded
  @POST("api/user/privacy")
  fhBBfBAf<RequestBean>getPrivacy(@Field("uid")long uid, @Field("loginKey")String loginKey);

  @FormUrlEncoded
  @POST("api/patch/info")
  fhBBfBAf<AppPatchBean> getPatchInfo(
          @Field("uid") long uid,
          @Field("loginKey") String loginKey,
          @Field("patchVersion") int patchVersion);
}
