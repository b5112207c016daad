/*
 * Retrofit service that posts the form fields type, id4p, id4g, id4j and page4pk to the prize list
 * endpoint and emits the parsed BattleTabBean.
 */
package app.module.rank;

import io.reactivex.rxjava3.core.Observable;

import com.module.rank.battle.BattleTabBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RankPrizeApi {
    @FormUrlEncoded
    @POST("api/push/prize/list")
    Observable<BattleTabBean> fetchPrizeList(
            @Field("type") int type,
            @Field("id4p") int id4p,
            @Field("id4g") int id4g,
            @Field("id4j") int id4j,
            @Field("page4pk") int page4pk
    );
}
