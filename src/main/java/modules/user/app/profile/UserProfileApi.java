/*
 * Retrofit service for profile data: avatar updates, game coins, the sign-in box and default
 * avatars. Each call returns an RxJava Observable of the response bean.
 */
package modules.user.app.profile;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.old.bean.UserSignInBean;
import com.module.user.header.UserDefaultAvatarBean;
import com.module.user.me.UserCoinBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserProfileApi {

	//更新用户头像
	@POST("api/user/update/avatar")
	@FormUrlEncoded
	Observable<RequestBean> updateAvatar(@Field("avatar") String avatar);

	/**
	 * 获取我的游戏币
	 */
	@POST("api/user/getCoin")
	@FormUrlEncoded
	Observable<UserCoinBean> getCoin(@Field("uid") long uid,
								  @Field("loginKey") String loginKey);

	/**
	 * 获取签到宝箱
	 */
	@POST("/api/userSignin/getBoxContent")
	@FormUrlEncoded
	Observable<UserSignInBean> getSignInBox(@Field("uid") long uid,
										 @Field("loginKey") String loginKey);

	/**
	 * 拉取默认头像列表
	 */
	@POST("api/user/avatar/list")
	Observable<UserDefaultAvatarBean> getDefaultAvatars();
}
