/*
 * Declares the arcade room's HTTP calls as a Retrofit interface. Each method posts form-encoded
 * fields and returns an RxJava Observable, which sends the request when it is subscribed and emits
 * the response parsed into its bean type. Every call carries the player's uid and loginKey, and
 * all calls except queryAccount also send busId. getIncome, exitGhost, operateGhost, freePlay and
 * pushCoin also send the optId they refer to.
 */
package app.client.game.room.arcade;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.arcade.bean.ArcadeIncomeBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArcadeApi {

    //抓娃娃加入游戏
    @POST("api/game/ghost/apply")
    @FormUrlEncoded
    Observable<ArcadeApplyGameBean> applyGhost(@Field("uid") long uid,@Field("loginKey") String loginKey,@Field("busId") final int busId);

    //报币抽水
    @POST("api/game/income")
    @FormUrlEncoded
    Observable<ArcadeIncomeBean> getIncome(@Field("uid") long uid,@Field("loginKey") String loginKey,@Field("busId") final int busId,@Field("optId") final long optId);

    //抓娃娃退出游戏
    @POST("api/game/ghost/exit")
    @FormUrlEncoded
    Observable<RequestBean> exitGhost(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") final int busId, @Field("optId") final long optId, @Field("optAction") final int optAction);

    //抓娃娃操作游戏
    @POST("api/game/ghost/operate")
    @FormUrlEncoded
    Observable<ArcadeOptBean> operateGhost(@Field("uid") long uid,@Field("loginKey") String loginKey,@Field("busId") final int busId,@Field("optId") final long optId,@Field("optAction") int optAction);

    // 获取场次
    @FormUrlEncoded
    @POST("/api/game/freePlay")
    Observable<ApplyRoomBean> freePlay(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") final int busId,@Field("optId") final long optId,@Field("permissionId") final int permissionId);

    //抓娃娃进入房间
    @POST("api/doll/enter")
    @FormUrlEncoded
    Observable<EnterRoomBean> enterDoll(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") final int busId);

    //娃娃机座位状态
    @POST("api/game/all/status")
    @FormUrlEncoded
    Observable<ArcadeSeatBean> getAllStatus(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    //获取抓娃娃状态
    @POST("api/game/ghost/status")
    @FormUrlEncoded
    Observable<ArcadeStatusBean> getGhostStatus(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") final int busId);

    ///获取pk卡是否在Arcade room使用
    @FormUrlEncoded
    @POST("api/pk/bus/card")
    Observable<CheckPKCardResult> checkPkCard(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    //查询下分账户
    @POST("api/pushCoin/queryAccount")
    @FormUrlEncoded
    Observable<CheckAccountBean> queryAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * Sends a coin amount for the game identified by optId. Here busId is typed long, while every
     * other method sends it as int. Each form field is named explicitly, so the order of
     * parameters in the signature does not change the request.
     */
    @POST("api/game/coin")
    @FormUrlEncoded
    Observable<ArcadePushCoinBean> pushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("optId") final long optId, @Field("coin") final long coin,@Field("busId") final long busId);

    //获取是否可以获取免费场参数
    @POST("api/freeplay/permission")
    @FormUrlEncoded
    Observable<FreePlayBean> getFreePlayPermission(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);
}
