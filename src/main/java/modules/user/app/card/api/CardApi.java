/*
 * Retrofit service for cards. Each call sends a form-encoded POST and returns an RxJava Observable
 * of the parsed response. Both calls identify the user with uid, loginKey and osType.
 */
package modules.user.app.card.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.user.bill.card.CardListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CardApi {

	//使用卡卷
	@POST("api/use/card")
	@FormUrlEncoded
	Observable<RequestBean> useCard(@Field("uid") long uid,
								 @Field("loginKey") String loginKey,
								 @Field("osType") int osType,
								 @Field("cardId") int cardId);

	//查看卡卷
	@POST("api/user/card")
	@FormUrlEncoded
	Observable<CardListBean> getCardList(@Field("uid") long uid,
									  @Field("loginKey") String loginKey,
									  @Field("osType") int osType,
									  @Field("page") int page);
}
