/*
 * Declares the game module's HTTP endpoints as a Retrofit interface. Each method maps to one
 * form-encoded POST and returns an RxJava 3 Observable of the parsed response bean. Most methods
 * send the uid and loginKey pair first, and room-level methods add busId. The push-coin methods
 * also share logKey, optId and customerId fields. Several response types are shared: ApplyRoomBean
 * serves applyGame, applyPushCoin and enterFreePlay, and QueueBusBean serves all three doll
 * subscription calls.
 */
package app.module.game;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.game.bean.CategoryTabBean;
import com.module.game.bean.CategoryTopicBean;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameBannerListBean;
import com.module.game.bean.GameTabClassBean;
import com.module.game.bean.HomeTopicBannerBean;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.dialog.JpDataBean;
import com.module.game.doll.DollApplyBean;
import com.module.game.doll.DollRecordInfo;
import com.module.game.pk.GameToCreatePkResult;
import com.module.game.room.GameStatusBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.chat.GetChatMsgBean;
import com.module.game.webrtc.RtcSdpBean;
import com.module.old.bean.UserSignInBean;
import com.module.pay.dialog.DialogRechargeBean;
import com.module.user.me.UserCoinBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at run time. Relative paths resolve against
 * the base URL of that Retrofit instance, and no request is sent until the returned Observable is
 * subscribed.
 */
public interface GameApi {


    /**
     * Returns only the generic RequestBean. setSeat and presetSeat below send an extra seatType
     * field, and only setSeat returns the richer SetSeatApplyBean.
     */
    @FormUrlEncoded
    @POST("api/seat/permission")
    Observable<RequestBean> seatPermission(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    /**
     * content travels as a form field that Retrofit URL-encodes, so any text can be sent.
     * getChatMessages reads the same room by busId.
     */
    @FormUrlEncoded
    @POST("api/room/dochat")
    Observable<RequestBean> sendRoomChat(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("content") String content);

    /**
     * optId is a long while optAction is an int. The ArcadeOptBean result differs from the
     * ArcadeStatusBean that getArcadeStatus returns for the same busId.
     */
    @FormUrlEncoded
    @POST("api/game/operate")
    Observable<ArcadeOptBean> operateArcade(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                         @Field("optId") long optId, @Field("optAction") int optAction);


    /**
     * Sends the same logKey and customerId as operatePushCoin, pushCoin and getPushCoinStatus, but
     * no optId.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/finish")
    Observable<RequestBean> finishPushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                           @Field("logKey") String logKey, @Field("customerId") int customerId);//结束推币机游戏

    /**
     * uid is typed as String here, while every other uid parameter in this interface is a long, so
     * a numeric uid must be turned into text before this call.
     */
    @FormUrlEncoded
    @POST("api/app/tag/h")
    Observable<TabUpdateBean> getAppTags(@Field("uid") String uid, @Field("loginKey") String loginKey);//获取app标签(1)

    @FormUrlEncoded
    @POST
    Observable<RtcSdpBean> uploadRtcSdp(@Url String url, @Field("sdp") String sdp, @Field("streamurl") String streamurl);

    /**
     * type and page are sent exactly as given; the page number is not checked or adjusted on this
     * side.
     */
    @FormUrlEncoded
    @POST("api/social/home/category/list")
    Observable<CategoryTopicBean> listCategoryTopics(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                @Field("type") int type, @Field("page") int page);

    /**
     * Sends no uid or loginKey field, only flag and tid.
     */
    @FormUrlEncoded
    @POST("api/social/topic/follow")
    Observable<RequestBean> followTopic(@Field("flag") int flag, @Field("tid") int tid);

    @FormUrlEncoded
    @POST("api/user/getCoin")
    Observable<UserCoinBean> getUserCoin(@Field("uid") long uid, @Field("loginKey") String loginKey);//查询用户币余额(7)

    @FormUrlEncoded
    @POST("api/social/home/category")
    Observable<CategoryTabBean> getCategoryTabs(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * cancelDollSubscribe, subscribeDoll and presubscribeDoll send the same three fields and all
     * return QueueBusBean, so one result handler can read any of them.
     */
    @FormUrlEncoded
    @POST("api/doll/cancle/subscribe")
    Observable<QueueBusBean> cancelDollSubscribe(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                  @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/subscribe")
    Observable<QueueBusBean> subscribeDoll(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pk/create")
    Observable<GameToCreatePkResult> createPk(@Field("busId") int busId, @Field("cardType") int cardType, @Field("envType") int envType,
                                             @Field("maxJoin") int maxJoin, @Field("password") String password);

    /**
     * Sends the full push-coin set of six fields, the same as operatePushCoin and pushCoin.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/getStatus")
    Observable<GameStatusBean> getPushCoinStatus(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                  @Field("busId") int busId, @Field("logKey") String logKey,
                                                  @Field("optId") long optId, @Field("customerId") int customerId);//同步游戏状态(33)

    @FormUrlEncoded
    @POST("api/doll/enter")
    Observable<EnterRoomBean> enterDoll(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    /**
     * Returns only RequestBean, while pushCoin, with identical fields, returns DropCoinBean.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/operate")
    Observable<RequestBean> operatePushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                               @Field("logKey") String logKey, @Field("optId") long optId, @Field("customerId") int customerId);//游戏操作(12)

    @FormUrlEncoded
    @POST("api/banner/list")
    Observable<GameBannerListBean> listBanners(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * Needs only busId beyond the user fields. queryBoxValue reads the box using the same three
     * fields.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/openBox")
    Observable<RequestBean> openPushCoinBox(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);


    /**
     * The leading slash makes this path absolute. It therefore replaces any path segment of the
     * base URL instead of being appended to it, unlike the relative paths elsewhere here.
     */
    @FormUrlEncoded
    @POST("/api/userSignin/getBoxContent")
    Observable<UserSignInBean> getSigninBoxContent(@Field("uid") long uid, @Field("loginKey") String loginKey);//签到礼盒内容(0)


    /**
     * permissionId is an extra int field. checkFreePlayPermission queries the same busId without
     * it and returns FreePlayBean instead.
     */
    @FormUrlEncoded
    @POST("api/freeplay")
    Observable<ApplyRoomBean> enterFreePlay(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                               @Field("permissionId") int permissionId);

    @FormUrlEncoded
    @POST("api/pushCoin/queryBoxValue")
    Observable<CheckBoxBean> queryBoxValue(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);//查询推币机礼盒

    @FormUrlEncoded
    @POST("api/doll/query")
    Observable<QueryRoomInfoBean> queryDoll(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    /**
     * No busId is sent, so the report carries only the user fields, the type, and the free-text
     * attach and content strings.
     */
    @FormUrlEncoded
    @POST("api/chat/report")
    Observable<RequestBean> reportChat(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("type") int type, @Field("attach") String attach, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/doll/classify")
    Observable<GameTabClassBean> classifyGameTabs(@Field("uid") long uid, @Field("loginKey") String loginKey);


    @FormUrlEncoded
    @POST("api/seat/set")
    Observable<SetSeatApplyBean> setSeat(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("seatType") int seatType);

    /**
     * CoinQueryBean is also the result of pushOutRecord and operateDoll, so all three share one
     * response shape.
     */
    @FormUrlEncoded
    @POST("api/game/income")
    Observable<CoinQueryBean> queryGameIncome(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("optId") long optId);

    @FormUrlEncoded
    @POST("api/pk/bus/card")
    Observable<CheckPKCardResult> queryPkCard(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/apply")
    Observable<ApplyRoomBean> applyGame(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    /**
     * page is sent as given, the same way as in getDollInfo and listDolls.
     */
    @FormUrlEncoded
    @POST("api/doll/watchers")
    Observable<RoomWatchUserBean> listDollWatchers(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("page") int page);

    @FormUrlEncoded
    @POST("api/pushCoin/queryJP")
    Observable<JpDataBean> queryJp(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/apply")
    Observable<DollApplyBean> applyDoll(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pushCoin/push")
    Observable<DropCoinBean> pushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                     @Field("logKey") String logKey, @Field("optId") long optId, @Field("customerId") int customerId);

    /**
     * Needs only the user fields and no busId.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/queryAccount")
    Observable<CheckAccountBean> queryPushAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);//查询账号信息(4)

    @FormUrlEncoded
    @POST("api/room/getchat")
    Observable<GetChatMsgBean> getChatMessages(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pushCoin/outRecord")
    Observable<CoinQueryBean> pushOutRecord(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                             @Field("optId") long optId, @Field("customerId") int customerId);

    @FormUrlEncoded
    @POST("api/doll/list")
    Observable<DollDeviceList> listDolls(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("type") int type, @Field("page") int page);

    /**
     * Sends only the novice int and no user fields. The result type comes from the pay module's
     * recharge dialog.
     */
    @FormUrlEncoded
    @POST("api/novice/list")
    Observable<DialogRechargeBean> getNoviceList(@Field("novice") int novice);


    @FormUrlEncoded
    @POST("api/freeplay/permission")
    Observable<FreePlayBean> checkFreePlayPermission(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/info")
    Observable<DollRecordInfo> getDollInfo(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("page") int page);

    /**
     * Returns only the generic RequestBean, while enterDoll for the same busId returns
     * EnterRoomBean.
     */
    @FormUrlEncoded
    @POST("api/doll/enterable")
    Observable<RequestBean> checkDollEnterable(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/status")
    Observable<ArcadeStatusBean> getArcadeStatus(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/seat/preset")
    Observable<RequestBean> presetSeat(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("seatType") int seatType);

    /**
     * The command field is named opt here, not optAction as in operateArcade, and logKey is sent
     * after optId.
     */
    @FormUrlEncoded
    @POST("api/doll/operate")
    Observable<CoinQueryBean> operateDoll(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                       @Field("optId") long optId, @Field("opt") int opt, @Field("logKey") String logKey);

    /**
     * Unlike applyGame, this also sends customerId, the field the other push-coin calls carry.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/apply")
    Observable<ApplyRoomBean> applyPushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId,
                                             @Field("customerId") int customerId);

    @FormUrlEncoded
    @POST("api/doll/presubscribe")
    Observable<QueueBusBean> presubscribeDoll(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                               @Field("busId") int busId);

    /**
     * reason is a free-text field sent alongside busId and the user fields.
     */
    @FormUrlEncoded
    @POST("api/repair/report")
    Observable<RequestBean> reportRepair(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("reason") String reason);

    /**
     * Sends only type and no user fields.
     */
    @FormUrlEncoded
    @POST("api/social/banner")
    Observable<HomeTopicBannerBean> getHomeBanner(@Field("type") int type);
}
