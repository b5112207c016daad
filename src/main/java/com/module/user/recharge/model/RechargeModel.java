/*
 * Fetches recharge data and creates payment orders through RechargeApi. Each method keeps the last
 * response in a field and posts an int through setLiveValue, so observers know which getter now
 * holds fresh data. Every request passes through LifecycleObservable.bindUntilDestroyed with
 * getLifecycleOwner before it is subscribed. Callers start a load or request method, wait for the
 * matching value, then read the getter; before that, the getter returns null or the previous
 * response. submitShipping chains into requestPayByOrder, so one call can end in either
 * SHIPPING_FAILED or PAY_DONE.
 */
package com.module.user.recharge.model;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.AppUtil;
import app.common.core.util.ToastUtils;
import modules.user.app.recharge.api.RechargeApi;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.CommonApplication;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.old.bean.PreOrderInfo;
import com.module.user.bill.GameCoinBillBean;
import com.module.user.recharge.daily.OnGoingJson;
import com.module.user.recharge.daily.OnGoingResult;

import org.json.JSONArray;
import org.json.JSONException;

public class RechargeModel extends BaseModel {

    /**
     * Created once in the constructor and shared by every request.
     */
    private RechargeApi api;
    /**
     * 商品目录信息
     */
    private RechargeListBean listBean;

    private RechargeCodeBean codeBean;

    /**
     * 发起订单获得的结果
     */
    private RechargePayBean payBean;
    /**
     * Set only by requestMiniPay, so a mini pay reply never overwrites payBean and the two flows
     * can be read apart.
     */
    private RechargePayBean altPayBean;

    private OnGoingResult onGoingResult;

    /**
     * 支付 状态回调
     */
    public static final int PAY_DONE = 1;
    public static final int CHARTER_PAGE_STATUS = 2;
    /**
     * 商品目录加载完成
     */
    public static final int LIST_LOADED = 0;
    /**
     * Values posted through setLiveValue. They must stay distinct, because observers tell results
     * apart by value alone.
     */
    public static final int CODE_LOADED = 5;

    public static final int BILL_LOADED = 4;

    public static final int SHIPPING_FAILED = 6;

    public static final int MINI_PAY_DONE = 7;

    public static final int CHARTER_LOADED = 3;

    private GameCoinBillBean coinBillBean;



    /**
     * 包时的配置
     */
    private RechargeCharterBean charterBean;



    public RechargeModel(){
        api = RetrofitClient.createService(RechargeApi.class);
        // Credentials are read once, by BaseModel's constructor. A later login or logout does not
        // reach requests made by this instance.
    }

    /**
     * Stores the response before checking isState, so getListBean also returns a failed response.
     * LIST_LOADED is posted only on success, so a failure reaches observers as no signal at all.
     */
    public void loadCatalogs(final int type){
        api.getRechargeList(userId, loginKey, 0, type)
                .compose(LifecycleObservable.<RechargeListBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargeListBean>() {

                    @Override
                    public void accept(@NonNull RechargeListBean rechargeListBean) {
                        listBean = rechargeListBean;
                        if(listBean.isState()) {
                            setLiveValue(LIST_LOADED);
                        }
                    }
                });
    }




    /**
     * Posts BILL_LOADED for every response, so that value alone does not mean the request
     * succeeded; page is passed straight to getTradeList.
     */
    public void loadCoinBill(int page){
        api.getTradeList(userId, loginKey, page)
                .compose(LifecycleObservable.<GameCoinBillBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<GameCoinBillBean>() {

                    @Override
                    public void accept(@NonNull GameCoinBillBean gameCoinBillBean) {
                        coinBillBean = gameCoinBillBean;
                        setLiveValue(BILL_LOADED);
                    }
                });
    }

    /**
     * Follows the same pattern as loadCatalogs: charterBean is replaced on every response, but
     * CHARTER_LOADED is posted only when isState is true.
     */
    public void loadCharter(int type){
        api.getCharter(userId, loginKey, 0, type)
                .compose(LifecycleObservable.<RechargeCharterBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargeCharterBean>() {

                    @Override
                    public void accept(@NonNull RechargeCharterBean rechargeCharterBean) {
                        charterBean = rechargeCharterBean;
                        if(charterBean.isState()) {
                            setLiveValue(CHARTER_LOADED);
                        }
                    }
                });
    }

    /**
     * Sends only userId, without loginKey. It posts the literal 100 rather than one of the named
     * values, whether or not data was present, so observers must handle a null getOnGoingResult.
     */
    public void loadOnGoing() {
        api.getOngoingFestival(userId).
                compose(LifecycleObservable.<OnGoingJson>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<OnGoingJson>() {

                    @Override
                    public void accept(@NonNull OnGoingJson onGoingJson) {
                        onGoingResult = onGoingJson.data;
                        // Copies the wrapper's result, code, message and state onto the data
                        // object, so observers can judge the outcome from getOnGoingResult alone.
                        // A null result means the response carried no data.
                        if (onGoingResult != null) {
                            onGoingResult.setResult(onGoingJson.getResult());
                            onGoingResult.setCode(onGoingJson.getCode());
                            onGoingResult.setMsg(onGoingJson.getMsg());
                            onGoingResult.setState(onGoingJson.isState());
                        }
                        setLiveValue(100);
                    }
                });
    }

    /**
     * Posts CODE_LOADED for any response without checking isState, so the observer reads
     * getCodeBean and judges success itself.
     */
    public void loadCode(int code){
        api.redeemCode(userId, loginKey,code)
                .compose(LifecycleObservable.<RechargeCodeBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargeCodeBean>() {

                    @Override
                    public void accept(@NonNull RechargeCodeBean rechargeCodeBean) {
                        codeBean = rechargeCodeBean;
                        setLiveValue(CODE_LOADED);
                    }
                });
    }

    /**
     * Creates an order that carries the channel from AppUtil and stores the reply in payBean.
     * requestPayByOrder and requestPayWithIds also post PAY_DONE, so getPayBean holds whichever of
     * these replied last.
     */
    public void requestPayment(int payType,int payCatalogId,int payAmount){
        api.createH5Order(userId, loginKey,payAmount,payCatalogId,0,payType,
                 AppUtil.getChannel(CommonApplication.getInstance()))
                .compose(LifecycleObservable.<RechargePayBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargePayBean>() {

                    @Override
                    public void accept(@NonNull RechargePayBean rechargePayBean) {

                        payBean = rechargePayBean;
                        setLiveValue(PAY_DONE);
                    }
                });

    }
    /**
     * Uses the createOrder overload without a channel and keeps the reply in altPayBean under
     * MINI_PAY_DONE, apart from the PAY_DONE flows.
     */
    public void requestMiniPay(int payType,int payCatalogId,int payAmount){
        api.createOrder(userId, loginKey,payAmount,payCatalogId,payType)
                .compose(LifecycleObservable.<RechargePayBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargePayBean>() {

                    @Override
                    public void accept(@NonNull RechargePayBean rechargePayBean) {

                        altPayBean = rechargePayBean;
                        setLiveValue(MINI_PAY_DONE);
                    }
                });

    }

    /**
     * Pays for an existing order number, such as the one submitShipping receives. The reply
     * replaces payBean whether or not it succeeded.
     */
    public void requestPayByOrder(int payType,String orderNum){
        api.createOrder(userId, loginKey,orderNum,0,payType,AppUtil.getChannel(CommonApplication.getInstance()))
                .compose(LifecycleObservable.<RechargePayBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargePayBean>() {

                    @Override
                    public void accept(@NonNull RechargePayBean rechargePayBean) {

                        payBean = rechargePayBean;
                        setLiveValue(PAY_DONE);
                    }
                });

    }

    /**
     * Unlike requestPayment, keeps and posts the reply only when isState is true, so a failure
     * leaves payBean as it was and posts nothing.
     */
    public void requestPayWithIds(int payType,int payCatalogId,int payAmount){
        api.createThirdPartyOrder(userId, loginKey,payAmount,payCatalogId,0,payType,AppUtil.getChannel(CommonApplication.getInstance()))
                .compose(LifecycleObservable.<RechargePayBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargePayBean>() {

                    @Override
                    public void accept(@NonNull RechargePayBean rechargePayBean) {
                        if(rechargePayBean.isState()) {
                            payBean = rechargePayBean;
                            setLiveValue(PAY_DONE);
                        }
                    }
                });

    }

    /**
     * Sends the pre-order as a shipping request. On success it immediately calls requestPayByOrder
     * with the returned orderNum, so the caller then waits for PAY_DONE. On failure it shows the
     * server message and posts SHIPPING_FAILED. If building the JSONArray throws, the exception
     * reaches the caller and no request is sent.
     */
    public void submitShipping(int payType,PreOrderInfo info) throws JSONException {
        api.applyShipping(userId, loginKey,new JSONArray(info.getJSONArray()),info.getAddressId(),info.getRemark())
                .compose(LifecycleObservable.<RechargeShippingBean>bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RechargeShippingBean>() {

                    @Override
                    public void accept(@NonNull RechargeShippingBean rechargeShippingBean) {
                        if(rechargeShippingBean.isState()) {
                            requestPayByOrder(payType, rechargeShippingBean.orderNum);
                        }else{
                            ToastUtils.showToastIfNotEmpty(rechargeShippingBean.getMsg());
                            setLiveValue(SHIPPING_FAILED);
                        }
                    }
                });
    }

   /**
    * Returns the same catalog request as loadCatalogs without subscribing, storing or posting, so
    * the caller owns the subscription and listBean is left unchanged.
    */
   public Observable<RechargeListBean> observeCatalogs(final int type){
        return api.getRechargeList(userId, loginKey, 0, type)
                .compose(LifecycleObservable.<RechargeListBean>bindUntilDestroyed(getLifecycleOwner()));
    }


    /**
     * Each getter returns whatever the last matching response stored, or null before any response;
     * none of them starts a request.
     */
    public GameCoinBillBean getCoinBill(){
        return coinBillBean;
    }

    public RechargeCharterBean getCharterBean() {
        return charterBean;
    }

    public RechargeCodeBean getCodeBean() {
        return codeBean;
    }

    public RechargeListBean getListBean() {
        return listBean;
    }

    public RechargePayBean getPayBean() {
        return payBean;
    }

    public RechargePayBean getAltPayBean() {
        return altPayBean;
    }

    public OnGoingResult getOnGoingResult() {
        return onGoingResult;
    }

}
