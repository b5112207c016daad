/*
 * Caches one user's session and room identifiers, sends room requests through GameApi, and keeps
 * each response for listeners. Two shared flags track seat occupancy. seated and inSeat are set by
 * apply, drop-coin and status responses, and they gate leaveSeat, refreshCoin, sendArcadeOpt and
 * the coin query that follows an arcade status poll. The applying flag stops the three apply
 * requests from overlapping. resultCode is shared by both status loaders, so a status event fires
 * only when the result changes or a PK card has just come into use. init must run before any
 * request, because the requests read the values it caches.
 */
package com.module.game.room;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import app.core.base.model.BusInfo2;
import app.module.game.GameApi;

import io.reactivex.rxjava3.annotations.NonNull;

import android.widget.Toast;

import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.dialog.JpDataBean;
import com.module.game.doll.DollApplyBean;
import com.module.game.doll.DollRecordInfo;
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
import com.module.game.room.bean.StatusData;
import com.module.game.room.chat.GetChatMsgBean;

/**
 * State for one play room. Each request stores its response in a field, then calls setLiveValue
 * with one of the EVENT_ codes; listeners read the stored value through the matching getter. Most
 * requests are bound to the lifecycle owner through LifecycleObservable.
 */
public class PlayModel extends BaseModel {

    /**
     * Raised only by joinRoom. No response is kept for it, so no getter goes with this code.
     */
    public static final int EVENT_ROOM_JOINED = 6;
    /**
     * Seat-permission response stored by loadRequest. It stays null until that request answers.
     */
    private RequestBean pendingRequest;
    /**
     * Latest status, either received by loadGameStatus or built by loadArcadeStatus. Its usePKCard
     * value is compared with the next response to detect a PK card coming into use.
     */
    private GameStatusBean gameStatus;
    private RequestBean seatRequest;
    /**
     * True when the last state-carrying status result was 100, or after a successful apply or drop
     * coin. Only status polls and reset set it back to false; leaveSeat leaves it as is.
     */
    public boolean seated = false;
    /**
     * True when the seat is this user's. It is set by apply success or drop coin, recomputed from
     * the status uid only when the result code changes, and cleared by leaveSeat and reset.
     */
    public boolean inSeat = false;
    private DropCoinBean dropCoin;
    private ApplyRoomBean applyRoom;
    private CheckAccountBean checkAccount;
    private CheckBoxBean checkBox;
    private QueueBusBean queueBus;
    private GetChatMsgBean chatMsg;
    private JpDataBean jpData;
    public static final int EVENT_ENTER_ROOM = 1;
    public static final int EVENT_LEAVE_SEAT = 2;
    public static final int EVENT_GAME_STATUS = 3;
    public static final int EVENT_APPLY_SUCCESS = 4;
    public static final int EVENT_DROP_COIN = 5;
    public static final int EVENT_CHECK_ACCOUNT = 7;
    public static final int EVENT_CHECKBOX_LOADED = 8;
    public static final int EVENT_CHAT_LOADED = 9;
    public static final int EVENT_ARCADE_UNUSED = 10;
    public static final int EVENT_COIN_QUERIED = 11;
    public static final int EVENT_QUEUE_REFRESHED = 12;
    public static final int EVENT_QUEUE_LOADED = 13;
    public static final int EVENT_REQUEST_LOADED = 14;
    public static final int EVENT_ROOM_INFO_LOADED = 15;
    public static final int EVENT_SEAT_APPLY = 16;
    public static final int EVENT_FREE_PLAY_LOADED = 17;
    public static final int EVENT_WATCH_USER_LOADED = 18;
    public static final int EVENT_ARCADE_OPT = 19;
    public static final int EVENT_PK_CARD_CHECKED = 20;
    public static final int EVENT_JP_DATA_LOADED = 21;
    public static final int EVENT_DOLL_APPLY = 22;
    private ArcadeStatusBean arcadeStatus;
    private CoinQueryBean coinQuery;
    /**
     * The values from here to roomLoginKey are copied by init and passed with most requests. They
     * stay zero or null until init has run.
     */
    private long roomUserId;
    private String roomToken;
    private BusInfo2 roomInfo;
    private int roomId;
    private String roomLoginKey;

    /**
     * Last result code that raised EVENT_GAME_STATUS. It starts at -1, so the first status always
     * differs and is reported. It is set to -2 to force the next status to be reported even when
     * its result is unchanged.
     */
    private int resultCode = -1;
    /**
     * Set while an apply request is in flight. It is shared by applyForSeat, applyFreePlay and
     * applyForWatchSeat, so only one of them can run at a time. It is cleared when a response
     * arrives or by reset.
     */
    private boolean applying = false;
    private DollApplyBean dollApply;
    private RoomWatchUserBean watchUser;
    private FreePlayBean freePlay;
    private EnterRoomBean enterRoom;
    private ArcadeOptBean arcadeOpt;
    /**
     * Seat picked by chooseSeat. Zero means none is picked, which makes loadSeatApply do nothing.
     */
    public int selectedSeat = 0;
    public static final int EVENT_DOLL_RECORD = 23;
    public DollRecordInfo dollRecordInfo;
    private CheckPKCardResult pkCardResult;
    /**
     * Operation id passed to status, drop-coin, join, income and arcade-operation requests. It
     * starts from init and is replaced by each successful apply and each state-carrying arcade
     * status. Zero blocks sendArcadeOpt.
     */
    private long optId;
    private int roomSeat;
    /**
     * Time in milliseconds of the last accepted opt 8 in sendArcadeOpt. It is used only to space
     * out those calls.
     */
    private long lastClickTime;

    private SetSeatApplyBean setSeatApply;
    /**
     * Service instance created when the model is constructed and shared by every request here.
     */
    private GameApi api = RetrofitClient.createService(GameApi.class);

    /**
     * Must be called before any request. The user id and login key are read once here, so a later
     * change in UserInfoManager is seen only by reportContent, which reads them on each call. The
     * optId from the model is the starting value that the apply and arcade status responses later
     * overwrite.
     */
    public void init(BusInfo2 model, int roomSeat) {
        this.roomInfo = model;
        this.roomUserId = UserInfoManager.getInstance().getUid();
        this.roomLoginKey = UserInfoManager.getInstance().getLoginKey();
        this.roomId = model.getBusId();
        this.roomToken = model.getLogKey();
        this.optId = model.getOptId();
        this.roomSeat = roomSeat;
    }

    public RequestBean getPendingRequest() {
        return pendingRequest;
    }

    public RequestBean getSeatRequest() {
        return seatRequest;
    }

    public DollApplyBean getDollApply() {
        return dollApply;
    }

    public CoinQueryBean getCoinQuery() {
        return coinQuery;
    }

    public GameStatusBean getGameStatus() {
        return gameStatus;
    }

    public CheckAccountBean getCheckAccount() {
        return checkAccount;
    }

    public SetSeatApplyBean getSetSeatApply() {
        return setSeatApply;
    }

    public ApplyRoomBean getApplyRoom() {
        return applyRoom;
    }

    public QueueBusBean getQueueBus() {
        return queueBus;
    }

    public FreePlayBean getFreePlay() {
        return freePlay;
    }

    public EnterRoomBean getEnterRoom() {
        return enterRoom;
    }

    public JpDataBean getJpData() {
        return jpData;
    }

    public DollRecordInfo getDollRecordInfo() {
        return dollRecordInfo;
    }

    public CheckBoxBean getCheckBox() {
        return checkBox;
    }

    public DropCoinBean getDropCoin() {
        return dropCoin;
    }

    public ArcadeOptBean getArcadeOpt() {
        return arcadeOpt;
    }

    public GetChatMsgBean getChatMsg() {
        return chatMsg;
    }

    public RoomWatchUserBean getWatchUser() {
        return watchUser;
    }

    public CheckPKCardResult getPkCardResult() {
        return pkCardResult;
    }

    public GameApi getApi() {
        return api;
    }

    /**
     * Clears only the three flags. Stored responses, optId and resultCode are kept, so after a
     * reset the next poll still raises an event only if its result differs from the last one
     * reported.
     */
    public void reset() {
        seated = false;
        inSeat = false;
        applying = false;
    }


    /**
     * Stores the seat-permission answer and raises EVENT_REQUEST_LOADED. The response state is not
     * checked, so listeners must read it from getPendingRequest.
     */
    public void loadRequest() {
        api.seatPermission(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean requestBean) {
                pendingRequest = requestBean;
                setLiveValue(PlayModel.EVENT_REQUEST_LOADED);
            }
        });
    }

    /**
     * Polls the status of this seat. An event is raised only when the result code changes. seated
     * is refreshed from every response.
     */
    public void loadGameStatus() {
        api.getPushCoinStatus(roomUserId, roomLoginKey, roomId, roomToken, optId, roomSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<GameStatusBean>() {
            @Override
            public void accept(@NonNull GameStatusBean status) {
                if (gameStatus != null && gameStatus.usePKCard == 0 && status.usePKCard == 1) {
                    // a PK card just came into use: force the status to be reported again
                    resultCode = -2;
                }
                // Stored before the comparison below, so the next poll checks usePKCard against
                // this response.
                gameStatus = status;
                // Example: resultCode -1, then results 100, 100, 0 raise events on the first and
                // third responses only. A PK card switch sets resultCode to -2, so the next 100 is
                // reported again.
                if (resultCode != status.getResult()) {
                    // A response without data gets an empty StatusData, so the uid check below and
                    // listeners reading data do not hit null.
                    if (status.data == null) status.data = new StatusData();
                    // inSeat is recomputed only when the result changes, so between changes it
                    // keeps whatever apply, drop coin or leaveSeat last set.
                    inSeat = status.data.uid == roomUserId;
                    setLiveValue(EVENT_GAME_STATUS);
                    resultCode = status.getResult();
                }
                // Runs after the event, so listeners handling EVENT_GAME_STATUS still see the
                // previous seated value if they read it during delivery.
                seated = status.getResult() == 100;


            }
        });
    }

    /**
     * Stores the enter-room response and raises EVENT_ENTER_ROOM whatever its state.
     */
    public void loadEnterRoom() {
        api.enterDoll(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<EnterRoomBean>() {
            @Override
            public void accept(@NonNull EnterRoomBean enterRoomBean) {
                enterRoom = enterRoomBean;
                setLiveValue(EVENT_ENTER_ROOM);

            }
        });
    }

    /**
     * Does nothing while already seated or while another apply is in flight. On success it marks
     * the user seated and adopts the returned optId, so later operations use the new operation.
     */
    public void applyForSeat() {
        if (seated || applying) return;
        applying = true;
        api.applyPushCoin(roomUserId, roomLoginKey, roomId, roomSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ApplyRoomBean>() {
            @Override
            public void accept(@NonNull ApplyRoomBean applyRoomBean) {
                applying = false;
                // On refusal the flags stay unchanged and only the server message is shown. No
                // event is raised, so listeners learn nothing of the failure.
                if (applyRoomBean.isState()) {
                    seated = true;
                    inSeat = true;
                    applyRoom = applyRoomBean;
                    optId = applyRoomBean.optId;
                    setLiveValue(EVENT_APPLY_SUCCESS);
                } else {
                    ToastUtils.showToastIfNotEmpty(applyRoomBean.getMsg());
                }
            }
        });

    }

    /**
     * Marks the user seated and in seat for any response, without checking its state, then raises
     * EVENT_DROP_COIN.
     */
    public void dropCoin() {
        api.pushCoin(roomUserId, roomLoginKey, roomId, roomToken, optId, roomSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<DropCoinBean>() {
            @Override
            public void accept(@NonNull DropCoinBean dropCoinBean) {
                dropCoin = dropCoinBean;
                seated = true;
                inSeat = true;
                setLiveValue(EVENT_DROP_COIN);
            }
        });

    }

    /**
     * Sends only the user id and login key, so the account answer does not depend on the room.
     */
    public void loadCheckAccount() {
        api.queryPushAccount(roomUserId, roomLoginKey).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<CheckAccountBean>() {
            @Override
            public void accept(@NonNull CheckAccountBean checkAccountBean) {
                checkAccount = checkAccountBean;
                setLiveValue(EVENT_CHECK_ACCOUNT);
            }
        });

    }

    /**
     * Sends the finish request only when both flags are true. Otherwise nothing is sent and no
     * event fires.
     */
    public void leaveSeat() {
        if (inSeat && seated) {
            api.finishPushCoin(roomUserId, roomLoginKey, roomId, roomToken, roomSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
                @Override
                public void accept(@NonNull RequestBean requestBean) {

                    // The event is raised before inSeat is cleared. seated is not changed here and
                    // stays true until a status poll or reset changes it. The server message is
                    // then shown as a short toast.
                    setLiveValue(EVENT_LEAVE_SEAT);
                    applying = false;
                    inSeat = false;
                    applying = false;
                    Toast.makeText(CommonApplication.getInstance(), requestBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * The response is not stored. EVENT_ROOM_JOINED is raised for any response that reaches
     * accept.
     */
    public void joinRoom() {
        api.operatePushCoin(roomUserId, roomLoginKey, roomId, roomToken, optId, roomSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean requestBean) {

                setLiveValue(EVENT_ROOM_JOINED);
            }
        });

    }

    /**
     * Replaces the stored chat list with the latest response and raises EVENT_CHAT_LOADED.
     */
    public void loadChat() {
        api.getChatMessages(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<GetChatMsgBean>() {
                    @Override
                    public void accept(@NonNull GetChatMsgBean getChatMsgBean) {

                        chatMsg = getChatMsgBean;
                        setLiveValue(EVENT_CHAT_LOADED);
                    }
                });


    }

    /**
     * Not bound to the lifecycle owner. Its own schedulers run the call on the IO pool and deliver
     * the result on the main thread, and a fixed toast text is shown whatever the response state.
     */
    public void reportContent(int chatId, int type, String content) {
        // type is sent as its decimal string, for example 2 becomes "2".
        api.reportChat(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), chatId, type + "", content).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean requestBean) {
                ToastUtils.showToastIfNotEmpty("举报内容已提交");
            }
        });
    }

    /**
     * Stores the box query result and raises EVENT_CHECKBOX_LOADED.
     */
    public void loadCheckBox() {
        api.queryBoxValue(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<CheckBoxBean>() {
            @Override
            public void accept(@NonNull CheckBoxBean checkBoxBean) {

                checkBox = checkBoxBean;
                setLiveValue(EVENT_CHECKBOX_LOADED);
            }
        });

    }

    /**
     * The response is ignored. Nothing here reloads the chat list after sending.
     */
    public void sendMessage(String content) {
        api.sendRoomChat(roomUserId, roomLoginKey, roomId, content).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean requestBean) {

            }
        });

    }

    /**
     * Polls the arcade status and turns it into a GameStatusBean, so listeners of
     * EVENT_GAME_STATUS read both kinds of status through getGameStatus.
     */
    public void loadArcadeStatus() {
        api.getArcadeStatus(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadeStatusBean>() {
            @Override
            public void accept(@NonNull ArcadeStatusBean arcadeStatusBean) {
                if (arcadeStatus != null && arcadeStatus.data != null && arcadeStatusBean.data != null && arcadeStatus.data.usePKCard == 0 && arcadeStatusBean.data.usePKCard == 1) {
                    // a PK card just came into use: force the status to be reported again
                    resultCode = -2;
                }
                // Stored before the branch, so the next poll compares usePKCard against this
                // response.
                arcadeStatus = arcadeStatusBean;
                // Only state-carrying responses are converted field by field. The remaining time
                // fills both the bean's gameTime and data.gameTime.
                if (arcadeStatusBean.isState()) {
                    GameStatusBean gameStatusBean = new GameStatusBean();
                    gameStatusBean.data = new StatusData();
                    gameStatusBean.gameTime = arcadeStatusBean.data.timeRemain;
                    // data.optId takes the response's optId, which listeners hand back to init.
                    gameStatusBean.data.optId = arcadeStatusBean.data.optId;
                    gameStatusBean.data.playerUid = arcadeStatusBean.data.playerUid;
                    gameStatusBean.data.uid = arcadeStatusBean.data.uid;
                    gameStatusBean.data.gameTime = arcadeStatusBean.data.timeRemain;
                    // optId is updated before loadCoinQuery below, so the income query uses the
                    // operation just reported.
                    optId = arcadeStatusBean.data.optId;
                    gameStatusBean.playerVIP = arcadeStatusBean.playerVIP;
                    gameStatusBean.playerName = arcadeStatusBean.playerName;
                    gameStatusBean.playerHeader = arcadeStatusBean.playerHeader;
                    gameStatusBean.usePKCard = (arcadeStatusBean.data.usePKCard);
                    gameStatusBean.pkCountDown = (arcadeStatusBean.data.pkCountDown);
                    gameStatusBean.pkCoin = (arcadeStatusBean.data.pkCoin);

                    gameStatusBean.setResult(arcadeStatusBean.getResult());
                    gameStatusBean.setMsg(arcadeStatusBean.getMsg());
                    gameStatusBean.setState(arcadeStatusBean.isState());
                    gameStatusBean.setCode(arcadeStatusBean.getCode());

                    gameStatus = gameStatusBean;
                    // Tested before seated is recomputed, so the coin query follows the flags left
                    // by the previous poll or apply.
                    if (seated && inSeat) {
                        loadCoinQuery();
                    }
                    seated = arcadeStatusBean.getResult() == 100;
                    // resultCode is shared with loadGameStatus. A result already reported by
                    // either loader raises no second event.
                    if (resultCode != arcadeStatusBean.getResult()) {
                        if (gameStatus.data == null) gameStatus.data = new StatusData();
                        inSeat = arcadeStatusBean.data.uid == roomUserId;
                        setLiveValue(EVENT_GAME_STATUS);
                        resultCode = arcadeStatusBean.getResult();
                    }

                } else {
                    // A failed poll always raises EVENT_GAME_STATUS with result 0 and the server
                    // message. resultCode is left unchanged, so the next successful result
                    // compares against the last one reported.
                    GameStatusBean gameStatusBean = new GameStatusBean();
                    gameStatusBean.setState(false);
                    gameStatusBean.setResult(0);
                    gameStatusBean.setMsg(arcadeStatusBean.getMsg());
                    gameStatus = gameStatusBean;
                    setLiveValue(EVENT_GAME_STATUS);

                }


            }
        });

    }

    /**
     * Stores the free-play options that applyFreePlay indexes into, then raises
     * EVENT_FREE_PLAY_LOADED.
     */
    public void loadFreePlay() {
        api.checkFreePlayPermission(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<FreePlayBean>() {
            @Override
            public void accept(@NonNull FreePlayBean freePlayBean) {
                freePlay = freePlayBean;
                setLiveValue(EVENT_FREE_PLAY_LOADED);
            }
        });

    }

    /**
     * Needs loadFreePlay to have answered first. Without that list, or with an index past its end,
     * nothing is sent.
     */
    public void applyFreePlay(int index) {
        // Example: with 3 options, index 2 is sent and index 3 is ignored. The id of the chosen
        // option goes with the request.
        if (freePlay != null && freePlay.data != null && freePlay.data.size() > index) {
            if (applying) return;
            applying = true;
            api.enterFreePlay(roomUserId, roomLoginKey, roomId, freePlay.data.get(index).getId()).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ApplyRoomBean>() {
                @Override
                public void accept(@NonNull ApplyRoomBean applyRoomBean) {

                    applying = false;

                    if (applyRoomBean.isState()) {
                        seated = true;
                        inSeat = true;
                        applyRoom = applyRoomBean;
                        optId = applyRoomBean.optId;
                        setLiveValue(EVENT_APPLY_SUCCESS);
                    } else {
                        ToastUtils.showToastIfNotEmpty(applyRoomBean.getMsg());
                    }
                }
            });
        }

    }

    /**
     * Same guard and success handling as applyForSeat, but no seat number is sent.
     */
    public void applyForWatchSeat() {
        if (seated || applying) return;
        applying = true;
        api.applyGame(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ApplyRoomBean>() {
            @Override
            public void accept(@NonNull ApplyRoomBean applyRoomBean) {
                applying = false;
                if (applyRoomBean.isState()) {
                    seated = true;
                    inSeat = true;
                    applyRoom = applyRoomBean;
                    optId = applyRoomBean.optId;
                    setLiveValue(EVENT_APPLY_SUCCESS);
                } else {
                    ToastUtils.showToastIfNotEmpty(applyRoomBean.getMsg());
                }
            }
        });

    }

    /**
     * Uses roomInfo's bus id instead of roomId, so it needs init to have stored a model. It runs
     * on its own or after an arcade status poll while the user is in seat.
     */
    public void loadCoinQuery() {
        api.queryGameIncome(roomUserId, roomLoginKey, roomInfo.getBusId(), optId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<CoinQueryBean>() {
            @Override
            public void accept(@NonNull CoinQueryBean coinQueryBean) {
                coinQuery = coinQueryBean;
                setLiveValue(EVENT_COIN_QUERIED);
            }
        });

    }

    /**
     * Runs only while seated and in seat. The device id comes from roomInfo, and the result
     * replaces the stored coin query and raises the same event as loadCoinQuery.
     */
    public void refreshCoin() {

        if (seated && inSeat) {
            api.pushOutRecord(roomUserId, roomLoginKey, roomInfo.getDeviceId(), optId, roomSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<CoinQueryBean>() {
                @Override
                public void accept(@NonNull CoinQueryBean coinQueryBean) {
                    coinQuery = coinQueryBean;
                    setLiveValue(EVENT_COIN_QUERIED);
                }
            });
        }


    }

    /**
     * Shares the queueBus field with loadQueue but raises a different event, so listeners can tell
     * which request filled it.
     */
    public void refreshQueue() {
        api.presubscribeDoll(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<QueueBusBean>() {
            @Override
            public void accept(@NonNull QueueBusBean queueBusBean) {
                queueBus = queueBusBean;
                setLiveValue(EVENT_QUEUE_REFRESHED);

            }
        });

    }

    /**
     * Overwrites any queue stored by refreshQueue and raises EVENT_QUEUE_LOADED.
     */
    public void loadQueue() {
        api.subscribeDoll(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<QueueBusBean>() {
            @Override
            public void accept(@NonNull QueueBusBean queueBusBean) {
                queueBus = queueBusBean;
                setLiveValue(EVENT_QUEUE_LOADED);

            }
        });
    }

    /**
     * Sends the seat kept by chooseSeat. It is skipped while selectedSeat is 0.
     */
    public void loadSeatApply() {
        if (selectedSeat == 0) return;
        api.setSeat(roomUserId, roomLoginKey, roomId, selectedSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).
                subscribe(new ReportingObserver<SetSeatApplyBean>() {
                    @Override
                    public void accept(@NonNull SetSeatApplyBean setSeatApplyBean) {

                        setSeatApply = setSeatApplyBean;
                        setLiveValue(EVENT_SEAT_APPLY);
                    }
                });
    }

    /**
     * Raises EVENT_CHAT_LOADED for any response. The server message is shown only when the state
     * is true.
     */
    public void openPushCoinBox() {
        api.openPushCoinBox(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).
                subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {

                        setLiveValue(EVENT_CHAT_LOADED);
                        if (requestBean.isState()) {
                            ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The seat is stored before the request, so it stays selected for loadSeatApply even if the
     * preset request fails. The response is kept in seatRequest.
     */
    public void chooseSeat(int selectedSeat) {
        this.selectedSeat = selectedSeat;
        api.presetSeat(roomUserId, roomLoginKey, roomId, selectedSeat).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean requestBean) {
                seatRequest = requestBean;
                setLiveValue(EVENT_ROOM_INFO_LOADED);

            }
        });
    }

    /**
     * Sends an arcade operation only when an optId is known and the user is both seated and in
     * seat.
     */
    public void sendArcadeOpt(int opt) {
        if (optId == 0L) return;
        if (!seated || !inSeat) return;
        // Only opt 8 is rate limited. Calls at 0 ms and 250 ms send once, and a call at 320 ms
        // sends again.
        if (opt == 8) {
            if (System.currentTimeMillis() - lastClickTime < 300) return;
            lastClickTime = System.currentTimeMillis();
        }
        api.operateArcade(roomUserId, roomLoginKey, roomId, optId, opt).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<ArcadeOptBean>() {
            @Override
            public void accept(@NonNull ArcadeOptBean arcadeOptBean) {
                arcadeOpt = arcadeOptBean;
                setLiveValue(EVENT_ARCADE_OPT);
            }

        });
    }

    /**
     * The state picks the toast. Success shows a fixed text and failure shows the server message.
     * No event is raised.
     */
    public void cancelReservation() {
        api.cancelDollSubscribe(roomUserId, roomLoginKey, roomId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean seatRequestBean) {
                if (seatRequestBean.isState()) {
                    ToastUtils.showToastIfNotEmpty("取消预约成功");
                } else {
                    ToastUtils.showToastIfNotEmpty(seatRequestBean.getMsg());
                }

            }

        });
    }

    /**
     * Skipped when init has not stored a model or its jpData is 0. Unlike the room loaders, it
     * passes userId and loginKey instead of the values cached by init.
     */
    public void loadJpData(int machineId) {
        if (roomInfo == null || roomInfo.jpData == 0) return;
        api.queryJp(userId, loginKey, machineId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<JpDataBean>() {
            @Override
            public void accept(@NonNull JpDataBean jpDataBean) {

                jpData = jpDataBean;
                setLiveValue(EVENT_JP_DATA_LOADED);
            }
        });

    }

    /**
     * Sends the request and ignores the response.
     */
    public void clearWatch() {
        api.reportRepair(roomUserId, roomLoginKey, roomId, "").compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean jpDataBean) {

            }
        });

    }

    /**
     * Passes a fixed 1 as the last argument, stores the watcher list and raises
     * EVENT_WATCH_USER_LOADED.
     */
    public void loadWatchUsers() {
        api.listDollWatchers(roomUserId, roomLoginKey, roomId, 1).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RoomWatchUserBean>() {
            @Override
            public void accept(@NonNull RoomWatchUserBean watchUserBean) {
                watchUser = watchUserBean;
                setLiveValue(EVENT_WATCH_USER_LOADED);
            }
        });
    }

    /**
     * Stores the apply response for the given type and raises EVENT_DOLL_APPLY. No seat flags
     * change.
     */
    public void loadDollApply(int type) {
        api.applyDoll(userId, loginKey, type).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<DollApplyBean>() {
            @Override
            public void accept(@NonNull DollApplyBean bean) {
                dollApply = bean;
                setLiveValue(EVENT_DOLL_APPLY);
            }
        });
    }

    /**
     * Stores the PK card check for the given machine and raises EVENT_PK_CARD_CHECKED.
     */
    public void checkPkCard(int machineId) {
        api.queryPkCard(userId, loginKey, machineId).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<CheckPKCardResult>() {
            @Override
            public void accept(@NonNull CheckPKCardResult bean) {
                pkCardResult = bean;
                setLiveValue(EVENT_PK_CARD_CHECKED);
            }
        });
    }

    /**
     * Writes the public dollRecordInfo field, which the getter also returns, then raises
     * EVENT_DOLL_RECORD.
     */
    public void loadDollRecord(int id) {
        api.getDollInfo(userId, loginKey, id, 1).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<DollRecordInfo>() {
            @Override
            public void accept(@NonNull DollRecordInfo bean) {
                dollRecordInfo = bean;
                setLiveValue(EVENT_DOLL_RECORD);
            }
        });
    }


    /**
     * The optId parameter hides the field, so the caller's value is sent instead of the one kept
     * by apply or status responses. The response is ignored.
     */
    public void sendCommand(int deviceId, long optId, int cmdId, String position) {
        api.operateDoll(userId, loginKey, deviceId, optId, cmdId, position).compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner())).subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean bean) {

            }
        });
    }

}
