/*
 * Retrofit service for recharge. It lists products, creates orders through several endpoints,
 * redeems codes, buys the charter, pages the coin trade log, checks for a festival and applies for
 * shipping. Most calls send uid and loginKey as form fields, and each returns an RxJava Observable
 * of its bean.
 */
package modules.user.app.recharge.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.user.bill.GameCoinBillBean;
import com.module.user.recharge.daily.OnGoingJson;
import com.module.user.recharge.model.RechargeCharterBean;
import com.module.user.recharge.model.RechargeCodeBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargePayBean;
import com.module.user.recharge.model.RechargeShippingBean;

import org.json.JSONArray;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RechargeApi {

	//获取商品
	@POST("api/charge/list")
	@FormUrlEncoded
	Observable<RechargeListBean> getRechargeList(@Field("uid") long uid,
											  @Field("loginKey") String loginKey,
											  @Field("isQuickPay") int isQuickPay,
											  @Field("inAppPurchase") int inAppPurchase);

	//创建第三方订单
	@POST("api/charge/order4third")
	@FormUrlEncoded
	Observable<RechargePayBean> createThirdPartyOrder(@Field("uid") long uid,
												   @Field("loginKey") String loginKey,
												   @Field("code") int code,
												   @Field("freePlay") int freePlay,
												   @Field("osType") int osType,
												   @Field("chargeType") int chargeType,
												   @Field("channel") String channel);
	//创建H5订单
	@POST("api/charge/orderH5")
	@FormUrlEncoded
	Observable<RechargePayBean> createH5Order(@Field("uid") long uid,
										   @Field("loginKey") String loginKey,
										   @Field("code") int code,
										   @Field("freePlay") int freePlay,
										   @Field("osType") int osType,
										   @Field("chargeType") int chargeType,
										   @Field("channel") String channel);
	//创建充值订单
	@POST("api/charge/order")
	@FormUrlEncoded
	Observable<RechargePayBean> createOrder(@Field("uid") long uid,
										 @Field("loginKey") String loginKey,
										 @Field("code") int code,
										 @Field("freePlay") int freePlay,
										 @Field("chargeType") int chargeType);
	//按订单号创建H5订单（如邮费订单）
	@POST("api/charge/orderH5")
	@FormUrlEncoded
	Observable<RechargePayBean> createOrder(@Field("uid") long uid,
											  @Field("loginKey") String loginKey,
											  @Field("orderNum") String orderNum,
											  @Field("osType") int osType,
											  @Field("chargeType") int chargeType,
											  @Field("channel") String channel);
	//兑换码
	@POST("api/charge/code")
	@FormUrlEncoded
	Observable<RechargeCodeBean> redeemCode(@Field("uid") long uid,
										 @Field("loginKey") String loginKey,
										 @Field("code")int code);
	//购买急速成长计划
	@POST("api/charge/charter")
	@FormUrlEncoded
	Observable<RechargeCharterBean>getCharter(@Field("uid") long uid,
										   @Field("loginKey") String loginKey,
										   @Field("isQuickPay") int isQuickPay,
										   @Field("code") int goodId);


	/**
	 * 获取游戏币流水
	 */
	@POST("api/trade/list")
	@FormUrlEncoded
	Observable<GameCoinBillBean> getTradeList(@Field("uid") long uid,
										   @Field("loginKey") String loginKey,
										   @Field("page") int page);
	/**
	 * 检查是否处于活动期间
	 */
	@POST("api/ongoing/festival")
	@FormUrlEncoded
	Observable<OnGoingJson> getOngoingFestival(@Field("uid") long uid);

	/**
	 * 申请包邮
	 */
	@POST("api/shipping/applyShippingBill")
	@FormUrlEncoded
	Observable<RechargeShippingBean> applyShipping(@Field("uid") long uid,
												@Field("loginKey") String loginKey,
												@Field("dollList") JSONArray dollList,
												@Field("addressId") long addressId,
												@Field("remark") String remark);
}
