/*
 * Keeps the state of one arcade machine session and sends its network requests. Each public
 * request method calls ArcadeApi, ties the call to the lifecycle owner, stores the response in a
 * field and pushes a STATE_* value through setLiveValue so observers know which getter now holds
 * fresh data. optId and inRoom are shared across calls: applyGhost, loadSeat and loadStatus set
 * them, exitGhost clears them, and operateGhost, pushCoin, loadIncome and applyFreePlay read them.
 * loadStatus, applyGhost and pushCoin dereference busInfo, so setBusInfo must run before them.
 */
package com.module.game.room.arcade;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.core.base.model.BusInfo2;
import app.common.core.util.ToastUtils;
import app.client.game.room.arcade.ArcadeApi;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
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

public class ArcadeModel extends BaseModel {

    private int playState;
    /**
     * 当前游戏的唯一ID
     **/
    private long optId;
    private ApplyRoomBean applyRoom;

    /**
     * Last response of checkPkCard, exposed through getPkCardResult.
     */
    private CheckPKCardResult pkCardResult;
    private String logKey;
    /**
     * Copied from busInfo in setBusInfo and sent with every machine-specific request; it stays 0
     * until then.
     */
    private int busId;
    private BusInfo2 busInfo;
    private long uid;
    /**
     * 游戏请求接口
     **/
    private ArcadeApi api;
    private ArcadeOptBean optBean;// 操作游戏的返回

    /**
     * Only replaced by a successful push, so a failed push leaves the previous response here.
     */
    private ArcadePushCoinBean pushCoinBean;
    private String loginKey;

    /**
     * Latest status response; queryAccount reads its usePKCard and pkCoin to choose which balance
     * to show.
     */
    private ArcadeStatusBean status;

    private ArcadeSeatBean seatBean;

    /**
     * Replaced by every applyGhost response, even a failed one, or created and filled by
     * loadStatus when a session is found.
     */
    private ArcadeApplyGameBean applyGame;

    public ArcadeApplyGameBean getApplyGame() {
        return applyGame;
    }

    public void setApplyGame(ArcadeApplyGameBean applyGame) {
        this.applyGame = applyGame;
    }

    /**
     * Null until queryAccount returns; pushCoin uses it for its balance precheck and for the local
     * coin deduction.
     */
    private CheckAccountBean checkAccount;

    /**
     * Ticket list that applyFreePlay indexes into; reloaded after a ticket is used.
     */
    private FreePlayBean freePlay;

    /**
     * 用户是否在游戏中
     **/
    public boolean inRoom;

    public boolean active = false;// default是失活

    /**
     * Read by operateGhost, which ties its request to this flag instead of the lifecycle owner.
     */
    private boolean isActive() {
        return active;
    }

    /**
     * Values passed to setLiveValue after a response so observers can tell which field was just
     * refreshed.
     */
    public static final int STATE_APPLIED = 1;//申请游戏
    public static final int STATE_EXITED = 2;//退出游戏
    public static final int STATE_SEAT_LOADED = 3;//获取座位信息
    public static final int STATE_WAITING = 4;
    public static final int STATE_OPERATED = 5;//操作
    public static final int STATE_COINS_PUSHED = 6;//已投币
    public static final int STATE_STATUS_LOADED = 7;//游戏中的状态
    public static final int STATE_FREE_PLAY_LOADED = 8;//包机
    public static final int STATE_IDLE = 9;
    public static final int STATE_PK_CARD_LOADED = 10;//PK卡状态

    /**
     * The response is discarded: no field changes and no state is published.
     */
    public void enterRoom() {
        api.enterDoll(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<EnterRoomBean>() {

            @Override
            public void accept(@NonNull EnterRoomBean baseBean) {

            }

        });
    }

    /**
     * View helper that responses update: button type, coin balance and income state.
     */
    public ArcadeUI ui = new ArcadeUI();

    public ArcadeOptBean getOptBean() {
        return optBean;
    }

    public ArcadeSeatBean getSeatBean() {
        return seatBean;
    }

    /**
     * uid and loginKey are read once here, so a later change of user is not seen by this instance.
     */
    public ArcadeModel() {
        super();
        api = RetrofitClient.createService(ArcadeApi.class);
        uid = UserInfoManager.getInstance().getUid();
        loginKey = UserInfoManager.getInstance().getLoginKey();
    }

    /**
     * The response is stored whatever its state. Only on success is STATE_SEAT_LOADED published,
     * and only when the result is 1000 is the seat list scanned. A seat with this uid sets inRoom
     * and chains loadStatus, stopping at the first match. With no match inRoom keeps its old
     * value; it is not cleared.
     */
    public void loadSeat() {
        api.getAllStatus(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadeSeatBean>() {
            @Override
            public void accept(@NonNull ArcadeSeatBean baseBean) {
                seatBean = baseBean;
                if (baseBean.isState()) {
                    setLiveValue(STATE_SEAT_LOADED);
                    if (baseBean.getResult() == 1000) {
                        for (int i = 0; i < baseBean.data.size(); i++) {
                            if (baseBean.data.get(i).uid == uid) {
                                inRoom = true;
                                loadStatus();
                                break;
                            }
                        }
                    }
                }


            }
        });
    }

    public FreePlayBean getFreePlay() {
        return freePlay;
    }

    /**
     * 获取游戏状态
     **/
    public void loadStatus() {
        // ui.checkStatus decides inRoom. STATE_STATUS_LOADED is published in both branches.
        api.getGhostStatus(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadeStatusBean>() {
            @Override
            public void accept(@NonNull ArcadeStatusBean baseBean) {
                status = baseBean;
                inRoom = ui.checkStatus(baseBean);
                if (inRoom) {
                    optId = baseBean.data.optId;
                    // A session found through loadSeat has no apply response, so one is created
                    // here to carry the optId and remaining time.
                    if (applyGame == null) {
                        applyGame = new ArcadeApplyGameBean();
                    }
                    applyGame.playTime = baseBean.data.timeRemain;
                    applyGame.optId = optId;
                    ui.updateBtn(busInfo.getType());
                } else {
                    // A zero optId makes operateGhost return early until a new session supplies
                    // one.
                    optId = 0;
                    ui.updateBtn(0);
                }
                setLiveValue(STATE_STATUS_LOADED);
            }
        });
    }

    //region 申请游戏
    public void applyGhost() {
        // Stops a second apply while a session is known locally.
        if (inRoom) {
            return;
        }
        api.applyGhost(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadeApplyGameBean>() {
            @Override
            public void accept(@NonNull ArcadeApplyGameBean baseBean) {
                applyGame = baseBean;
                if (baseBean.isState()) {
                    optId = baseBean.optId;
                    inRoom = true;
                    setLiveValue(STATE_APPLIED);
                    ui.updateBtn(busInfo.getType());
                    // Chained so the stored status and remaining time reflect the newly granted
                    // session.
                    loadStatus();
                } else {
                    ToastUtils.showToastIfNotEmpty(baseBean.getMsg());
                }
            }
        });
    }

    //endregion

    public void exitGhost() {
        // The request captures the current optId. optId and inRoom are then reset right after
        // subscribing, without waiting for the reply. STATE_EXITED is published on success and on
        // error alike, so observers leave either way.
        api.exitGhost(uid, loginKey, busId, optId, 11).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean baseBean) {
                setLiveValue(STATE_EXITED);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLiveValue(STATE_EXITED);
            }
        });
        optId = 0;
        inRoom = false;
    }

    public CheckAccountBean getCheckAccount() {
        return checkAccount;
    }

    public ApplyRoomBean getApplyRoom() {
        return applyRoom;
    }

    public void loadFreePlay() {
        api.getFreePlayPermission(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<FreePlayBean>() {
            @Override
            public void accept(@NonNull FreePlayBean baseBean) {
                freePlay = baseBean;
                setLiveValue(STATE_FREE_PLAY_LOADED);
            }
        });
    }

    public void setBusInfo(BusInfo2 busInfo) {
        this.busInfo = busInfo;
        ui.setDollDeviceInfo(busInfo);
        busId = busInfo.getBusId();
        logKey = busInfo.getLogKey();
        // An optId already learned from applyGhost or loadStatus is kept; only 0 is replaced by
        // the one in busInfo.
        if (optId == 0) {
            optId = busInfo.getOptId();
        }
    }

    public ArcadeStatusBean getStatus() {
        return status;
    }

    public BusInfo2 getBusInfo() {
        return busInfo;
    }

    /**
     * With an active card session (status usePKCard == 1) the display shows pkCoin and the global
     * user coin is left alone. Otherwise it shows freeCoin when positive, else coin; e.g. freeCoin
     * 0 and coin 50 shows 50, freeCoin 3 shows 3. In that branch coin is also written to
     * UserInfoManager.
     */
    public void queryAccount() {
        api.queryAccount(uid, loginKey).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<CheckAccountBean>() {
            @Override
            public void accept(@NonNull CheckAccountBean bean) {
                checkAccount = bean;
                if (bean.isState()) {
                    if (status != null && status.data != null && status.data.usePKCard == 1) {
                        ui.setUserCoin(status.data.pkCoin);
                    } else {
                        ui.setUserCoin(bean.data.freeCoin <= 0 ? bean.data.coin : bean.data.freeCoin);
                        UserInfoManager.getInstance().getUserInfo().setCoin(bean.data.coin);
                    }
                } else {
                    ToastUtils.showToastIfNotEmpty(bean.getMsg());
                }
            }
        });
    }

    /**
     * Price times count, e.g. price 10 and count 3 gives 30.
     */
    public void pushCoin(int count) {
        int totalPrice = busInfo.getPrice() * count;
        if (checkAccount != null) {
            // Rejects only when coin is short and there are no free coins, so any positive
            // freeCoin lets the push through. With no cached account the check is skipped.
            if (checkAccount.data.coin < totalPrice && checkAccount.data.freeCoin <= 0) {
                ToastUtils.showToastIfNotEmpty("余额不足，请重选或充值");
                return;
            }
        }

        api.pushCoin(uid, loginKey, optId, count, busId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadePushCoinBean>() {
            @Override
            public void accept(@NonNull ArcadePushCoinBean baseBean) {
                if (baseBean.isState()) {
                    pushCoinBean = baseBean;
                    // The local deduction updates the display at once. STATE_COINS_PUSHED is only
                    // published when a cached account exists. queryAccount then reloads the
                    // balance from the server and overwrites the display.
                    if(checkAccount!=null&&checkAccount.data!=null){
                        checkAccount.data.coin -= totalPrice;
                        ui.setUserCoin(checkAccount.data.coin);
                        setLiveValue(STATE_COINS_PUSHED);
                    }
                    queryAccount();

                } else {
                    int result = baseBean.getResult();
                    // For result 30 the status and seats are reloaded before the message is shown.
                    if (result == 30) {
                        loadStatus();
                        loadSeat();
                    }
                    ToastUtils.showToastIfNotEmpty(baseBean.getMsg());
                }

            }
        });
    }

    /**
     * Stores whatever comes back and publishes STATE_PK_CARD_LOADED; no UI is touched.
     */
    public void checkPkCard(int pkCardType) {
        api.checkPkCard(userId, loginKey, pkCardType).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<CheckPKCardResult>() {
                    @Override
                    public void accept(@NonNull CheckPKCardResult checkPKCardResult) {
                        pkCardResult = checkPKCardResult;
                        setLiveValue(STATE_PK_CARD_LOADED);
                    }
                });
    }

    public ArcadePushCoinBean getPushCoinBean() {
        return pushCoinBean;
    }

    public void operateGhost(int state) {
        // Without a session id nothing is sent.
        if (optId == 0) {
            return;
        }
        api.operateGhost(uid, loginKey, busId, optId, state).compose(LifecycleObservable.bindRequest(() -> !isActive())).subscribe(new ReportingObserver<ArcadeOptBean>() {
            @Override
            public void accept(@NonNull ArcadeOptBean baseBean) {
                optBean = baseBean;
                setLiveValue(STATE_OPERATED);
            }
        });
        // Runs right after sending, without waiting for the response.
        if (state == 5) {
            ui.setIncomeState(0);
        }
    }

    /**
     * Only result 100 acts: it sets income state 8 and refreshes the balance; any other result is
     * ignored silently.
     */
    public void loadIncome() {
        api.getIncome(uid, loginKey, busId, optId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadeIncomeBean>() {
            @Override
            public void accept(@NonNull ArcadeIncomeBean incomeBean) {
                if (incomeBean.getResult() == 100) {
                    ui.setIncomeState(8);
                    queryAccount();
                }
            }
        });
    }

    public CheckPKCardResult getPkCardResult() {
        return pkCardResult;
    }

    /**
     * 申请包机
     *
     * @param index 包机券在列表中的下标
     */
    public void applyFreePlay(int index) {
        // Returns silently when the ticket list isn't loaded or index is past its end.
        if (freePlay == null || freePlay.data == null || (freePlay.data.size() <= index)) {
            return;
        }
        if (!inRoom) {
            return;
        }
        api.freePlay(uid, loginKey, busId, optId, freePlay.data.get(index).getId()).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ApplyRoomBean>() {
            @Override
            public void accept(@NonNull ApplyRoomBean value) {
                // On success both the ticket list and the balance are reloaded so the used ticket
                // and new coins appear.
                if (value.isState()) {
                    loadFreePlay();
                    ToastUtils.showToastIfNotEmpty("您的包机已开始，请投币");
                    queryAccount();
                } else {
                    ToastUtils.showToastIfNotEmpty(value.getMsg());
                }
            }
        });
    }
}
