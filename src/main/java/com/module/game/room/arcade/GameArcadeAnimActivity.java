/*
 * Runs an arcade room screen: it reads the room info from the launching intent, hands it to
 * ArcadeModel, and starts the live video, the seat tiles, the clock, the timers and a ping probe.
 * Player input from touch buttons, the joystick and the click handler goes to the model as numeric
 * codes through operateGhost and related calls. The model reports back through onChanged with an
 * integer code, and each handler then reads the latest bean from the model and updates the views.
 * Two countdowns share timeCountDownTx: a queue countdown while arcadeModel.inRoom is false and a
 * play-time countdown once it is true, and the 10-second status poll switches between them.
 * Auto-fire state is kept in autoFireOn and brought into line with the server status, and
 * settlement results arrive as event-bus messages shown as toasts.
 */
package com.module.game.room.arcade;

import lib.rocker.view.controller.JoystickController;
import lib.rocker.view.listener.TouchListener;
import app.core.ui.widget.dialog.RadioListDialog;
import app.live.player.PlayerCallback;
import app.live.player.PlayerType;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ConsumerObserver;
import app.lib.common.rx.StateDisposable;
import app.lib.common.rx.view.LongPressRepeater;
import app.lib.common.rx.view.RepeatConfig;
import app.common.core.util.ToastUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.DateUtils;
import app.common.core.util.SpHelper;
import app.common.core.util.LogUtil;
import app.common.base.dialog.PicConfirmDialog;
import app.core.base.model.BusInfo2;
import app.image.loader.ImageLoader;
import app.lib.common.viewmodel.ViewModelUtils;
import app.common.base.bean.PushMessage;
import app.main.game.dialog.TimeTipDialog;
import app.module.game.widget.SeatTabView;
import app.module.game.widget.RepairToast;
import app.module.game.pk.PkCreateDialog;
import app.core.im.mqtt.internal.MqttConnection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityArcadeAnimBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.FreePlayPermission;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.player.VideoPlayerBuilder;
import com.module.user.recharge.RechargeActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GameArcadeAnimActivity extends BaseActivity
        implements Observer<Integer>, View.OnTouchListener {

    static {
        // Runs once when the class is loaded, so the native library is present before any
        // SmartPlayerJniV2 call.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * The direction currently held; sendDirection turns UP, DOWN, LEFT and RIGHT into operateGhost
     * codes 1, 2, 3 and 4.
     */
    public enum Direction{
        LEFT,RIGHT,UP,DOWN
    }

    private GameActivityArcadeAnimBinding binding;
    private ArcadeModel arcadeModel;

    private SurfaceView surfaceView = null;
    private SmartPlayerJniV2 smartPlayer = null;
    /**
     * Set to -1 in onDestroy after the native player handle is closed.
     */
    private long playerHandle = 0;

    // 播放器状态
    private boolean isPlayerStarted = false;
    private int playerState = 0;
    // 播放器静音
    private boolean isMuted = false;
    // 旋转角度
    private int rotateAngle = 0;

    private PicConfirmDialog exitDialog;
    /**
     * Local copy of the auto-fire mode. toggleAutoFire and exitAutoFireMode flip it, and
     * onStatusUpdate overwrites it from the server's autoFire field.
     */
    private boolean autoFireOn = false;
    private RepairToast settleDialog;

    /**
     * Tiles are appended edge by edge in buildSeats, so index i holds the tile for seat number i +
     * 1, which is the mapping updateSeats relies on.
     */
    private List<SeatTabView> seatViews;
    /**
     * Time of the last call that sendActionThrottled let through; it starts at 0, so the first
     * call is always sent.
     */
    private long lastClickTime;
    /**
     * Null when nothing is held. While it is set, directionHandler keeps resending it.
     */
    private Direction moveDirection;
    private int pendingCount = 0;
    // 是否显示错误信息的提示
    private boolean canShowPkError = true;

    private JoystickController joystickController;

    /**
     * Each message sends the current direction and then posts itself again after 100 ms, which
     * gives about ten commands a second. Only removeCallbacksAndMessages(null), called on joystick
     * release and in onDestroy, ends the loop.
     */
    private Handler directionHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@androidx.annotation.NonNull Message message) {
            sendDirection();
            directionHandler.sendEmptyMessageDelayed(1,100L);
            return false;
        }
    });

    private BaseObserver<Long> countdownObserver;
    private PicConfirmDialog autoFireDialog;
    private BaseObserver autoFireListener;
    /**
     * Decremented each time showAutoFireDialog gets past its showing check and reset to 3 when
     * auto-fire turns on. Trace: 3→2 shows the prompt, 2→1 shows it, 1→0 returns, so each session
     * gets at most two prompts.
     */
    private int autoFireRetries = 3;


    // 包机或PK的剩余时间
    private int freeTimeRemain = 0;
    private VideoPlayerBuilder videoPlayer;
    // 忽略刷新按钮的快速点击
    private long lastRefreshTime;
    private RadioListDialog freePlayDialog;

    // ping平均延迟
    private int pingLatency = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Density is adjusted before the layout is inflated, so the inflated dimensions use the
        // custom density.
        ScreenAdapter.setCustomDensity(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUi();

        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade_anim);
        arcadeModel = ViewModelUtils.getActivityViewModel(this,ArcadeModel.class);
        // The activity itself is the Observer, so every model result arrives in onChanged. It is
        // registered before init so the requests init makes are answered there.
        arcadeModel.observe(this,this);
        init();
    }


    /**
     * Applies sticky immersive mode, hiding both the status bar and the navigation bar. onCreate
     * calls it before the content view is set.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Routes each model result code to the handler that reads the matching bean from the model.
     * Code 2 closes the screen, and codes not listed here, such as 4 or 9, are ignored.
     */
    @Override
    public void onChanged(Integer code) {
        switch (code) {
            case 1:
                onApplyGame();
                break;
            case 2:
                finish();
                break;
            case 3:
                updateSeats();
                break;
            case 5:
                handleOptState();
                break;
            case 6:
                refreshBalance();
                break;
            case 7:
                onStatusUpdate();
                break;
            case 8:
                updateFreePlayButton();
                break;
            case 10:
                updatePkButton();
                break;
            default:
                break;
        }
    }


    /**
     * The "dollDeviceInfo" extra must hold a BusInfo2, as start() supplies it. A missing extra
     * gets through the cast as null but fails at busInfo.getBusId() further down.
     */
    private void init() {
        Serializable serial = getIntent().getSerializableExtra("dollDeviceInfo");
        BusInfo2 busInfo = (BusInfo2) serial;

        arcadeModel.setBusInfo(busInfo);
        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE);
        ImageLoader.load(binding.gameUserImg, UserInfoManager.getInstance().getUserInfo().getHead(), R.mipmap.pic_avatar_round);


        setupVideoPlayer();
        startQueueCountdown();
        startPingLoop();

        // Seat tiles are built after an 800 ms delay so the root view has usually been laid out
        // and has a width; buildSeats falls back to the screen height when the width is under 200.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 显示座椅方块
                buildSeats(arcadeModel.getBusInfo());
                toggleGamePlayerLayout();
                // Starts immediately and repeats every 10 seconds until destroy. Each tick reloads
                // status and seats and launches a fresh ping run, which keeps pingLatency current.
                Observable.interval(0L, 10L, TimeUnit.SECONDS)
                        .compose(LifecycleObservable.bindUntilDestroyed(GameArcadeAnimActivity.this))
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onValue(@NonNull Long data) {
                                arcadeModel.loadStatus();
                                arcadeModel.loadSeat();
                                //开始ping
                                startPingLoop();
                            }
                        });
            } },800L);
        // Enters the room, fetches the account and loads the seats right away, without waiting for
        // the delayed poll.
        arcadeModel.enterRoom();
        arcadeModel.queryAccount();
        arcadeModel.loadSeat();
        // 订阅房间主题的消息
        MqttConnection.getInstance().subscribe(IMTopic.roomMsgTopic(busInfo.getBusId()),IMTopic.roomMsgOps(),null);
        // 初始时间
        binding.gameTime.setText(DateUtils.formatDateTimeString(System.currentTimeMillis()));
        // 每秒刷新时间和ping延迟
        Observable.interval(1L, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        // Redraws the clock every second and adds the ping average coloured by
                        // band: above 400 ms red, 201 to 400 yellow, 1 to 200 green. For example,
                        // 250 gives a yellow " 250 ms". A value of 0 means no sample yet and adds
                        // nothing. Html.fromHtml is needed for the font tags to take effect.
                        String tip = "";
                        if (pingLatency > 0) {
                            if (pingLatency > 400) {
                                tip = " <font color='#FF4B4B'>" + pingLatency + " ms</font>";
                            } else if (pingLatency > 200) {
                                tip = " <font color='#FFd042'>" + pingLatency + " ms</font>";

                            } else {
                                tip = " <font color='#00B167'>" + pingLatency + " ms</font>";
                            }
                        }
                        String time = DateUtils.formatDateTimeString(System.currentTimeMillis()) + tip;
                        binding.gameTime.setText(Html.fromHtml(time));

                    }
                });
        updateStatus();

        // The four direction buttons go to onTouch, which sends one command per press instead of
        // using the repeat loop.
        binding.gameBtnRight.setOnTouchListener(this);
        binding.gameBtnLeft.setOnTouchListener(this);
        binding.gameBtnRed.setOnTouchListener(this);
        binding.gameBtnGreen.setOnTouchListener(this);

        binding.gameGuideDesc.setText(busInfo.getGuideText());
    }

    /**
     * Drops calls that come within 200 ms of the last accepted one. Taps at 0, 150 and 260 ms: the
     * first is sent, the second is dropped (150 < 200), the third is sent (260 ≥ 200). Codes 7, 8
     * and 1 all share lastClickTime, so they throttle one another.
     */
    private void sendActionThrottled(int code){
        long nowMillis = System.currentTimeMillis();
        if(nowMillis - lastClickTime >= 200){
            arcadeModel.operateGhost(code);
            lastClickTime = nowMillis;
        }
    }

    private void handleOptState() {
        ArcadeOptBean item = arcadeModel.getOptBean();
        if (item==null) {
            return;
        }
        // On success the server's playTime becomes the local remaining time, and the error toast
        // is armed again.
        if (item.isState())  {
            playTimeRemaining = item.playTime;
            canShowPkError =true;
        } else {
            // 结果码25连续出现时只提示一次
            if(item.getResult()== 25 && canShowPkError){
                ToastUtils.showToast(GameArcadeAnimActivity.this,item.getMsg());
            }
            canShowPkError = item.getResult()!=25;
        }
    }

    private void refreshBalance() {
        ArcadePushCoinBean item = arcadeModel.getPushCoinBean();
        if(item == null){
            return;
        }
        if(item.isState()){
            // 比本地的时间大就更新本地的时间
            if(item.playTime > playTimeRemaining){
                playTimeRemaining = item.playTime;
            }
        }
        CheckAccountBean bBean =  arcadeModel.getCheckAccount();
        // The balance text changes only while package or PK time remains and the account data is
        // loaded. In PK-card mode pkCoin is shown and also copied into freeCoin, so the later
        // balance displays show the same figure.
        if(bBean != null && bBean.data!=null && freeTimeRemain > 0){
            ArcadeStatusBean status = arcadeModel.getStatus();
            if(status != null && status.data.usePKCard==1){
                binding.freeBalance.setText("PK币：" + status.data.pkCoin);
                bBean.data.freeCoin = status.data.pkCoin;
            }else{
                binding.freeBalance.setText("免费币：" + bBean.data.freeCoin);
            }
        }
    }

    private void onStatusUpdate() {
        ArcadeStatusBean bean = arcadeModel.getStatus();
        // In the room, income is loaded. If the countdown text is hidden, the server's timeRemain
        // seeds a new play countdown; the hidden check keeps a second interval from starting while
        // one is visible. Out of the room, the queue countdown is started, and it returns at once
        // if it is already running.
        if (arcadeModel.inRoom) {
            arcadeModel.loadIncome();
            if (bean != null && bean.data != null && binding.timeCountDownTx.getVisibility() == View.GONE) {
                playTimeRemaining = bean.data.timeRemain;
                startPlayTimeCountdown();
            }
        } else {
            startQueueCountdown();
        }
        if (bean == null) {
            return;
        }
        ArcadeStatusBean.ArcadeStatusData data = bean.data;
        // The server has ended auto-fire while it is still on locally. Local mode is turned off
        // (which sends code 13), the prompt is closed, and the method returns before the rest of
        // the status sync.
        if (data != null && data.autoFire == 0 && autoFireOn) {
            toggleAutoFire();
            ToastUtils.showToast(this, "自动开炮已结束");
            if (autoFireDialog != null) {
                autoFireDialog.dismiss();
            }
            return;
        }
        if (data != null && data.autoFire == 1 && autoFireOn) {
            // The prompt appears only when a status poll reports exactly 8, 9 or 10 as the
            // remaining time.
            if (data.timeRemain == 8 || data.timeRemain == 9 || data.timeRemain == 10) {
                showAutoFireDialog();
            }
        }
        if (bean.isState()) {
            // Warns about the automatic exit when the server reports zero time, no package play
            // and no auto-fire.
            if (data != null && arcadeModel.inRoom && data.timeRemain == 0 && data.freePlay == 0 && !autoFireOn) {
                ToastUtils.showToast(this, "即将超时，将自动下机");
            }
        }
        if (data != null) {
            // In package-play or PK-card mode the countdown source is chosen by mode: pkCountDown
            // when usePKCard is 1, freePlayCountDown otherwise. The PK banner is hidden.
            if (data.freePlay == 1 || data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                freeTimeRemain = data.usePKCard == 1 ? data.pkCountDown : data.freePlayCountDown;
                binding.freeCountDown.setText((data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:")
                        + DateUtils.formatDuration(freeTimeRemain));
                CheckAccountBean accountBean = arcadeModel.getCheckAccount();
                if (accountBean != null && accountBean.data != null) {
                    if (data.usePKCard == 1) {
                        binding.freeBalance.setText("PK币：" + data.pkCoin);
                        accountBean.data.freeCoin = data.pkCoin;
                    } else {
                        binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
                    }
                }
                // Settlement runs once. The visibility lines just below hide the balance once
                // freeTimeRemain is 2 or less, so on later polls this condition is false. Trace:
                // the first poll with 2 while the balance is visible settles; the next poll with 0
                // finds it hidden and skips.
                if (freeTimeRemain <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE) {
                    arcadeModel.ui.setIncomeState(0);
                    binding.incomeState.setText(getString(R.string.settlement));
                    if (data.usePKCard == 1) {
                        ToastUtils.showToast(this, "PK时间结束，开始结算，请留意系统消息结算");
                    } else {
                        ToastUtils.showToast(this, "包机时间结束，开始结算，请留意系统消息结算");
                    }
                    if (autoFireOn) {
                        toggleAutoFire();
                    }
                }
                binding.freeBalance.setVisibility(freeTimeRemain <= 2 ? View.GONE : View.VISIBLE);
                binding.freeCountDown.setVisibility(freeTimeRemain <= 2 ? View.GONE : View.VISIBLE);
            }
            // The cash-out button is shown only for room types other than 12, outside package
            // play, and only while in the room.
            binding.gameSlideOutComeBtn.setVisibility(arcadeModel.getBusInfo().getType() != 12 && data.freePlay == 0
                    && arcadeModel.inRoom ? View.VISIBLE : View.GONE);
            // Brings the local auto-fire flag into line with the server on every status that
            // carries data.
            autoFireOn = data.autoFire == 1;
        }
        if (!arcadeModel.inRoom && binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE) {
            binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
        }
        updateStatus();
    }

    private void updateStatus() {
        arcadeModel.getBusInfo();
        ArcadeUI ui = arcadeModel.ui;

    }

    /**
     * Shows the PK button only in the room, after a successful card check, and when not already in
     * PK mode. A missing status or status data counts as not in PK.
     */
    private void updatePkButton() {
        RequestBean infoBean = arcadeModel.getPkCardResult();
        if (infoBean == null) {
            return;
        }
        ArcadeStatusBean model = arcadeModel.getStatus();
        binding.gameSlidePkBtn.setVisibility((arcadeModel.inRoom && infoBean.isState() && (model == null || model.data == null || model.data.usePKCard == 0))
                ? View.VISIBLE
                : View.GONE);
    }


    private void updateSeats() {
        ArcadeSeatBean bean = arcadeModel.getSeatBean();
        if (bean == null) {
            return;
        }
        // Returns until the delayed buildSeats has created the tiles, so seat results that arrive
        // earlier change nothing on screen.
        if (seatViews == null || bean.data == null) {
            return;
        }
        arcadeModel.ui.updatePlayerInfo(bean.data);
        for (int i = 0; i < bean.data.size(); i++) {
            ArcadeSeatBean.Seat seat = bean.data.get(i);
            // Seat numbers are 1-based. Seat n updates seatViews[n - 1], and numbers above the
            // tile count are skipped.
            if(seat.seat <= seatViews.size()){
                SeatTabView view = seatViews.get(seat.seat-1);
                view.bind(seat,arcadeModel);
            }
        }
    }

    /**
     * 0 means no queue countdown is running. Any other value blocks startQueueCountdown from
     * starting a second interval.
     */
    private int queueCountdown = 0;

    /**
     * 未上机时倒计时120秒，结束后自动退出房间
     */
    private void startQueueCountdown() {
        // Does nothing once in the room or while a queue countdown is already running. Otherwise
        // it counts down from 120 once a second.
        if(arcadeModel.inRoom){
            return;
        }
        if(queueCountdown!=0){
            return;
        }
        queueCountdown = 120;
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS).attachRequest(new StateDisposable() {

            @Override
            public boolean isDisposed() {
                // Stop check: the countdown ends when the counter reaches 0, the activity is
                // destroyed or the player has got into the room. It also hides the text and resets
                // the counter to 0, so a later call can start again.
                boolean b = (queueCountdown == 0
                        || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED ||
                        (arcadeModel.inRoom));
                if (b) {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    queueCountdown=0;
                }
                return b;
            }
        }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long data) {
                // Also checks inRoom on each tick, so the text is hidden as soon as the player is
                // seated, even before the stop check notices.
                queueCountdown--;
                if (arcadeModel.inRoom) {
                    // 已上机就不再响应此倒计时
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    queueCountdown=0;
                    return;
                }
                // The time tip dialog appears once, at 10 seconds left. From 10 down the digits
                // are shown, and at 0 a toast appears and the screen finishes.
                if(queueCountdown==10){
                    TimeTipDialog.showTimeTip(GameArcadeAnimActivity.this,null);
                }
                if (queueCountdown <= 10) {
                    binding.timeCountDownTx.setVisibility(View.VISIBLE);
                    binding.timeCountDownTx.setText("" + queueCountdown);
                }
                if (queueCountdown == 0) {
                    ToastUtils.showToastIfNotEmpty("已自动退出房间");
                    finish();
                }
            }
        });
    }


    /**
     * Seconds left to play. It is set from the server status, from operation results, from coin
     * results and to 180 after a successful apply.
     */
    private int playTimeRemaining = 0;

    /**
     * 上机后剩余游戏时间的倒计时
     */
    private void startPlayTimeCountdown() {
        // Needs to be in the room with a positive remaining time, and shows the value at once.
        // Trace from 2: it shows 2, a tick gives 1, then 0, and at -1 (or whenever the stop check
        // sees 0) the text is hidden, the value is zeroed and startQueueCountdown is called. That
        // call returns if still in the room.
        if(!arcadeModel.inRoom){
            return;
        }
        if(playTimeRemaining<=0){
            return;
        }
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText("" + playTimeRemaining);
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS).attachRequest(new StateDisposable() {

            @Override
            public boolean isDisposed() {
                // Ends the interval on destroy, on leaving the room or when time runs out, and
                // hides and zeroes the countdown in the same step.
                boolean b = (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || !arcadeModel.inRoom) || playTimeRemaining <= 0;
                if (b) {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    playTimeRemaining=0;
                }
                return b;
            }
        }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long data) {
                playTimeRemaining--;
                if (arcadeModel.inRoom && playTimeRemaining >= 0) {
                    binding.timeCountDownTx.setVisibility(View.VISIBLE);
                    binding.timeCountDownTx.setText("" + playTimeRemaining);
                } else {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    playTimeRemaining=0;
                    startQueueCountdown();
                }
            }
        });
    }

    /**
     * Handles the apply result. It first turns local auto-fire off if the server reports it off.
     */
    private void onApplyGame() {
        // 关闭自动游戏模式
        ArcadeApplyGameBean applyGame = arcadeModel.getApplyGame();
        ArcadeStatusBean statusBean = arcadeModel.getStatus();
        if(statusBean != null && statusBean.data != null && statusBean.data.autoFire==0 && autoFireOn){
            toggleAutoFire();
            ToastUtils.showToast(GameArcadeAnimActivity.this,"自动开炮已结束");
        }
        // Result 10 offers a dialog whose confirm button opens the room carried in applyGame.data.
        // finish() only marks this screen to close, so onSeatTapped still runs afterwards and
        // launches the next screen.
        if(applyGame.getResult()== 10){
            if (exitDialog == null) {
                exitDialog = new PicConfirmDialog(GameArcadeAnimActivity.this);
            }
            exitDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    onSeatTapped(applyGame.data);
                    exitDialog.dismiss();
                }
            }, applyGame.getMsg(), null, getString(R.string.cancel),
                    "去上机", "", R.mipmap.pic_q3, false);
        }
        // Whatever the result, free-play plans and the PK card are re-checked, and a 180-second
        // play countdown starts.
        arcadeModel.loadFreePlay();
        arcadeModel.checkPkCard(arcadeModel.getBusInfo().getBusId());
        //更新倒计时
        playTimeRemaining = 180;
        startPlayTimeCountdown();
        // Collapses the player strip if it is open and asks every seat tile to schedule its own
        // hiding.
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) {
            toggleGamePlayerLayout();
        }
        if(seatViews!=null){
            for (SeatTabView view:seatViews) {
                view.scheduleHide();
            }
        }
    }

    private void updateFreePlayButton() {
        FreePlayBean bean = arcadeModel.getFreePlay();
        if (bean == null) {
            return;
        }
        // Rooms of type 11 never change this button here. Otherwise it is shown in the room when
        // at least one plan exists.
        if(arcadeModel.getBusInfo().getType()!=11){
            binding.gameSlideFreePlayBtn.setVisibility((arcadeModel.inRoom && bean.data != null && bean.data.size() > 0) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lists the free-play plans as HTML rows, each a name followed by the room-change count in
     * grey. The dialog is created once and reused.
     */
    private void showFreePlayList() {
        if (freePlayDialog == null) {
            freePlayDialog = new RadioListDialog(this);
        }
        FreePlayBean bean = arcadeModel.getFreePlay();
        if(bean.data!=null){
            String[] items = new String[bean.data.size()];
            for (int i = 0,len = bean.data.size(); i < len; i++) {
                FreePlayPermission item = bean.data.get(i);
                items[i] = item.getName() + "<br><font color='gray'>可更换房间" + item.getChangeBusTimes() + "次</font>";
            }

            freePlayDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                freePlayDialog.dismiss();
                // Refuses to apply when not in the room or while earlier package time remains.
                // Otherwise the clicked position is the index into bean.data, since the rows were
                // built in that order.
                if (!arcadeModel.inRoom) {
                    ToastUtils.showToast(GameArcadeAnimActivity.this, "机器正在有人玩。。");
                    return;
                }
                if(freeTimeRemain>0){
                    ToastUtils.showToast(GameArcadeAnimActivity.this,"您的包机时间还没结束");
                    return;
                }
                arcadeModel.applyFreePlay(position);

                }
            });
            freePlayDialog.showItems(items, R.string.app_name, null);
        }

    }

    /**
     * setCompoundDrawables draws the icon with its current bounds, which is why setBounds is
     * called first; without it the icon would have empty bounds and not appear.
     */
    private void updateMuteIcon(){
        Drawable normal = getResources().getDrawable(isMuted?R.mipmap.ic_ao_music_close:R.mipmap.ic_ao_music_open);
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        binding.gameSlideVideoMuteBtn.setCompoundDrawables(null,normal,null, null);
    }

    private void setupVideoPlayer() {
        BusInfo2 bi = arcadeModel.getBusInfo();
        PlayerType pt = PlayerType.TYPE_DA_NIU;
        // Maps the room's rtc value 1 to 5 to a player type. Any other value keeps the DA_NIU
        // default.
        switch(bi.rtc){
            case 1:
                pt = PlayerType.TYPE_DA_NIU;
                break;
            case 2:
                pt = PlayerType.TYPE_FLUTTER;
                break;
            case 3:
                pt = PlayerType.TYPE_WEB_RTC;
                break;
            case 4:
                pt = PlayerType.TYPE_ANY_LIVE;
                break;
            case 5:
                pt = PlayerType.TYPE_IJK;
                break;
            default:
                break;
        }
        // The refresh button appears only for the FLUTTER and WEB_RTC player types, and only when
        // the room sets refreshBtn to 1.
        binding.gameSlideVideoRefreshBtn.setVisibility((pt==PlayerType.TYPE_FLUTTER || pt==PlayerType.TYPE_WEB_RTC)&&bi.refreshBtn==1
                ? View.VISIBLE
                : View.GONE);
        int minBuf = 0,maxBuf = 0;
        // conversationId is a comma list, and fields 1 and 2 become the min and max buffer only
        // when field 3 is "0". "x,300,800,0" gives 300 and 800; "x,300,800,1" gives 0 and 0. The
        // list needs at least four numeric fields in those places, or split and parse throw.
        if(!TextUtils.isEmpty(bi.getConversationId())){
            String[] items = bi.getConversationId().split(",");
            minBuf = Integer.parseInt(items[3])==0? Integer.parseInt(items[1]):0;
            maxBuf = Integer.parseInt(items[3])==0? Integer.parseInt(items[2]):0;
        }

        videoPlayer = VideoPlayerBuilder.newBuilder(this).withPlayerType(pt).withSource(bi.getStream1(),bi.getStream3rtc())
                .withContainer(binding.rtcContainer)
                .withListener(new PlayerCallback(){
                    // Shows the loading image whenever the player is released, for example by the
                    // refresh button, until the next first frame hides it again.
                    @Override
                    public void onRelease() {
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // Switched to the main thread with runOnUiThread so that the view changes
                        // are made there, whatever thread the callback arrives on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                                // The global "isMusic" setting, true by default, overrides the
                                // room's mute. When it is off, the player is muted whatever
                                // isMuted says, and a toast explains where to change it.
                                boolean on = SpHelper.getBooleanWithDefault("isMusic",true);
                                videoPlayer.setMuted(on?isMuted:true);
                                updateMuteIcon();
                                if(!on){
                                    ToastUtils.showToastIfNotEmpty("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开");
                                }
                            }
                        });
                    }
                })
                .withAutoPlay(false)
                .withLifecycleOwner(this)
                .withBuffer(minBuf,maxBuf)
                .build();
    }

    private void checkRoomConfig() {
        if (arcadeModel.getApplyRoom() == null) {
        }
    }



    /**
     * Sends nothing when no direction is held, so the repeat loop can run idle until a direction
     * is set.
     */
    private void sendDirection() {
        if (moveDirection != null) {
            switch (moveDirection) {
                case DOWN:
                    arcadeModel.operateGhost(2);
                    break;
                case LEFT:
                    arcadeModel.operateGhost(3);
                    break;
                case RIGHT:
                    arcadeModel.operateGhost(4);
                    break;
                case UP:
                    arcadeModel.operateGhost(1);
                    break;
            }
        }
    }

    /**
     * Called once from the delayed init runnable, and each call appends tiles. The seat type
     * string is split on "-", and fields 3, 5, 7 and 9 hold the tile counts, so it needs at least
     * ten fields. Example counts 2, 1, 3, 0 give six tiles numbered 1–2 on the bottom edge, 3 on
     * the right and 4–6 on the top.
     */
    private void buildSeats(BusInfo2 bi) {
        String seatLayout = bi.getSeatType();
        if (TextUtils.isEmpty(seatLayout) ) {
            return;
        }
        if (seatViews == null) {
            seatViews = new ArrayList<>();
        }
       LogUtil.logFormat("seat tab",seatLayout);
        String[] seatNums = seatLayout.split("-");
        int left = Integer.parseInt(seatNums[3]);
        int right = Integer.parseInt(seatNums[5]);
        int top = Integer.parseInt(seatNums[7]);
        int bottom = Integer.parseInt(seatNums[9]);
        // Fills the shared screen size from the display metrics when ScreenAdapter has not set it
        // yet.
        if (ScreenAdapter.screenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenAdapter.screenWidth = dm.widthPixels;
            ScreenAdapter.screenHeight = dm.heightPixels;
        }
        int parentWidth = binding.getRoot().getWidth();
        // A root width of 0, or one under 200, is treated as not yet laid out, and the screen
        // height is used instead.
        if (parentWidth == 0 || parentWidth < 200) {
            parentWidth = ScreenAdapter.screenHeight;
        }
        int ownerIndex = 0;
        //底部
        for (int i = 0; i < left; i++) {
            ownerIndex++;
            SeatTabView view = SeatTabView.create(this, binding.seatParent);
            // This Direction comes from another package and is not the nested enum above. Note
            // that the count named left is placed on the DOWN edge and bottom on the LEFT edge.
            view.showAt(app.client.game.room.arcade.control.Direction.DOWN, i, left,ownerIndex, parentWidth);
            seatViews.add(view);
        }
        //右边
        for (int i = 0; i < right; i++) {
            ownerIndex++;
            SeatTabView view = SeatTabView.create(this, binding.seatParent);
            view.showAt(app.client.game.room.arcade.control.Direction.RIGHT, i, right,ownerIndex, parentWidth);
            seatViews.add(view);
        }
        //上面，序号倒序排列
        for (int i = 0; i < top; i++) {
            ownerIndex++;
            SeatTabView view = SeatTabView.create(this, binding.seatParent);
            // Top-edge positions are passed in reverse (top - i - 1) so the numbering continues
            // around the table. With top = 3, ownerIndex 4, 5 and 6 go to positions 2, 1 and 0.
            view.showAt(app.client.game.room.arcade.control.Direction.UP, top - i - 1, top, ownerIndex, parentWidth);
            seatViews.add(view);
        }
        //左边
        for (int i = 0; i < bottom; i++) {
            ownerIndex++;
            SeatTabView view = SeatTabView.create(this, binding.seatParent);
            view.showAt(app.client.game.room.arcade.control.Direction.LEFT, i, bottom, ownerIndex,parentWidth);
            seatViews.add(view);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Closes the native player handle, stops every seat tile animation and clears all pending
     * direction messages so the 100 ms loop stops posting once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (smartPlayer != null) {
            smartPlayer.SmartPlayerClose(playerHandle);
            smartPlayer.SmartPlayerOpen(null);
            smartPlayer = null;
            playerHandle = -1;
        }
        if (seatViews != null) {
            for (int i = 0; i < seatViews.size(); i++) {
                seatViews.get(i).cancelAnimation();
            }
        }

        surfaceView = null;
        directionHandler.removeCallbacksAndMessages(null);
        if (joystickController != null) {
            joystickController.release();
        }
    }

    /**
     * While seated, Back opens the exit confirmation instead of leaving. Outside the room it
     * leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (arcadeModel.inRoom) {
            // 退出房间
            confirmExitGame();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A press sets the direction and sends it once; release or cancel sends code 9 and clears it.
     * Returning true consumes ACTION_DOWN, which is what lets the matching ACTION_UP reach this
     * listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            arcadeModel.operateGhost(9);
            moveDirection = null;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int id = v.getId();
            if (id == R.id.game_btn_red) {
                moveDirection = Direction.UP;
                sendDirection();
            } else if (id == R.id.game_btn_left) {
                moveDirection = Direction.LEFT;
                sendDirection();
            } else if (id == R.id.game_btn_right) {
                moveDirection = Direction.RIGHT;
                sendDirection();
            } else if (id == R.id.game_btn_green) {
                moveDirection = Direction.DOWN;
                sendDirection();
            }
        }
        return true;
    }

    private void onSeatTapped(BusInfo2  bi) {
        // Status 2 and virtual rooms both show RepairToast. Otherwise type 1 opens the coin game,
        // 11 the virtual coin room, other types of 2 or more a new copy of this screen, and type 0
        // or lower does nothing.
        if (bi.getStatus() == 2) {
            if(settleDialog==null){
                settleDialog = new RepairToast();
            }
            settleDialog.show(this);
        } else {
            if(bi.getVirtual()==0){
                    if (bi.getType() == 0) {
                    } else if (bi.getType() == 1) {
                        GameCoinActivity.launchGame(this, bi);
                    } else if (bi.getType() >= 2) {
                        if(bi.getType()==11){
                            GameVirtualCoinActivity.startDollRoom(this,bi);
                        }else{
                            GameArcadeAnimActivity.start(this,bi);
                        }
                    }
            }else{
                if(settleDialog==null){
                    settleDialog = new RepairToast();
                }
                settleDialog.show(this);
            }
        }
    }

    /**
     * 确认退出游戏
     */
    private void confirmExitGame() {
        // exitDialog is shared with the apply dialog. Confirming sends exitGhost and shows a
        // loading message, but does not finish the activity itself.
        if (exitDialog == null) {
            exitDialog = new PicConfirmDialog(GameArcadeAnimActivity.this);
        }
        exitDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arcadeModel.exitGhost();
                showLoading("正在下机..");
                exitDialog.dismiss();
            }
        }, "您正在游戏,确定要退出房间吗?",null, null,
                getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    private void toggleGamePlayerLayout() {
        // Does nothing until the seat tiles exist, so the strip cannot be toggled before
        // buildSeats has run.
        if (seatViews == null) {
            return;
        }


        // Slides by the layout's own height: from -1 to 0 when showing and from 0 to -1 when
        // hiding, over 300 ms, after which visibility is flipped.
        float fromY = binding.gamePlayerLayout.getVisibility() == View.GONE ?-1:0;
        float toY = binding.gamePlayerLayout.getVisibility() == View.GONE? 0: -1;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        binding.gamePlayerLayout.startAnimation(animation);
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

    }

    /**
     * Stores the room info under the same extra key that init reads.
     */
    public static void start(Context context, BusInfo2 bi) {
        Intent intent = new Intent(context, GameArcadeAnimActivity.class);
        intent.putExtra("dollDeviceInfo", bi);
        context.startActivity(intent);
    }

    /**
     * Lazily created, and it returns while the prompt is still on screen so no duplicate prompt
     * opens. Confirming sends code 12 again only if auto-fire is still on; cancelling just closes
     * it.
     */
    private void showAutoFireDialog(){
        if(autoFireDialog==null){
            autoFireDialog = new PicConfirmDialog(this);
        }
        if(autoFireDialog.isShowing()){
            return;
        }
        autoFireRetries--;
        if(autoFireRetries<=0){
            return;
        }
        autoFireDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoFireOn){
                    arcadeModel.operateGhost(12);
                }
                autoFireDialog.dismiss();
            }
        },"自动游戏即将结束，是否继续自动游戏？",
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        autoFireDialog.dismiss();
                    }
                }, getString(R.string.cancel)
                ,getString(R.string.sure),null, R.mipmap.pic_q2,true);
    }

    /**
     * Long-press repeater ticking every 200 ms for up to 15 ticks. Ticks other than 15 send code
     * 8. At tick 5, ten more ticks make 2 seconds, and at tick 10, five more make 1 second, which
     * matches the toast text. Tick 15 turns auto-fire on. Release leaves auto mode and sends 8.
     */
    private void bindAutoFireButton(){
        LongPressRepeater.attach(binding.gameBtnYellow)
                .withInterval(200,TimeUnit.MILLISECONDS).withRepeatCount(15)
                .subscribe(new ConsumerObserver<RepeatConfig>() {
                    @Override
                    public void accept(@NonNull RepeatConfig config) {
                        if (config.pressed) {
                            if (autoFireOn) {
                                ToastUtils.showToast(GameArcadeAnimActivity.this, "您已经在自动游戏模式");
                            } else {
                                int sec = 0;
                                if (config.tick == 15) {
                                    toggleAutoFire();
                                    // 开启自动游戏
                                    ToastUtils.showToast(GameArcadeAnimActivity.this, "已开启自动开炮模式，再次点击取消");
                                } else {
                                    if (config.tick == 5 || config.tick == 10) {
                                        sec = config.tick == 5 ? 2 : 1;
                                        ToastUtils.showToast(GameArcadeAnimActivity.this, "继续长按" + (sec) + "秒后开启自动游戏模式");
                                    }
                                    arcadeModel.operateGhost(8);
                                }
                            }
                        } else {
                            exitAutoFireMode();
                            arcadeModel.operateGhost(8);
                        }
                    }
                });
    }

    /**
     * Turning on resets the prompt allowance to 3 and sends code 12. Turning off sends code 13,
     * shows a toast and disposes the auto-fire listener if one is set. The labels follow the new
     * state either way.
     */
    private void toggleAutoFire(){
        autoFireOn = !autoFireOn;
        if (autoFireOn) {
            autoFireRetries = 3;
            arcadeModel.operateGhost(12);
        } else {
            arcadeModel.operateGhost(13);
            ToastUtils.showToast(GameArcadeAnimActivity.this, "退出自动游戏模式");
            if(autoFireListener!=null){
                autoFireListener.dispose();
            }
        }
        binding.gameSlideAutoFireBtn.setText(autoFireOn?R.string.auto_game_close: R.string.auto_game_open);
        binding.autoPlayBtn.setBackgroundResource(autoFireOn?R.mipmap.ic_game_zidong_cancel: R.mipmap.ic_game_zidong);
    }

    /**
     * Acts only when auto-fire is on and always leaves it off, so unlike toggleAutoFire it cannot
     * switch the mode on.
     */
    private void exitAutoFireMode() {
        if (autoFireOn) {
            autoFireOn = false;
            arcadeModel.operateGhost(13);
            ToastUtils.showToast(GameArcadeAnimActivity.this, "退出自动游戏模式");
            binding.gameSlideAutoFireBtn.setText(autoFireOn?R.string.auto_game_close: R.string.auto_game_open);
            binding.autoPlayBtn.setBackgroundResource(autoFireOn?R.mipmap.ic_game_zidong_cancel: R.mipmap.ic_game_zidong);
            if(autoFireListener!=null){
                autoFireListener.dispose();
            }
        }
    }

    /**
     * Builds the joystick inside moveControllerRl. A press marks the model active and starts the
     * 100 ms repeat loop.
     */
    private void initJoystick(){
        joystickController = new JoystickController(this,binding.moveControllerRl);
        joystickController.initView();
        joystickController.show();
        joystickController.setTouchListener(new TouchListener() {
            @Override
            public void onPress() {
                arcadeModel.active = true;
                //每0.1秒发一次命令给服务器
                directionHandler.sendEmptyMessage(1);
            }

            @Override
            public void onRelease() {
                // If no direction was ever chosen, release only stops the loop. Otherwise it also
                // sends code 9, clears the direction and disposes countdownObserver.
                if(moveDirection==null){
                    arcadeModel.active = false;
                    directionHandler.removeCallbacksAndMessages(null);
                    return;
                }
                arcadeModel.operateGhost(9);
                moveDirection = null;
                if(countdownObserver!=null){
                    countdownObserver.dispose();
                }
                arcadeModel.active = false;
                directionHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onMove(float percentX, float percentY) {
                // A direction is chosen only once one axis passes 0.7. X is tested first, so (0.8,
                // 0.9) becomes RIGHT. Values inside ±0.7 keep the previous direction.
                if (percentX > 0.7) {
                        moveDirection = Direction.RIGHT;
                } else if(percentX < -0.7){
                        moveDirection = Direction.LEFT;
                }else if(percentY > 0.7){
                        moveDirection = Direction.UP;
                }else if(percentY < -0.7){
                        moveDirection = Direction.DOWN;
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Runs pingTask on the io scheduler and stores each running average on the main thread, bound
     * to the activity's lifecycle. Each 10-second poll tick calls it again, starting a new ping
     * process.
     */
    private void startPingLoop(){
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Throwable {
                pingTask(e);
            }
        }).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        pingLatency = integer;
                    }
                });
    }

    private void pingTask(ObservableEmitter<Integer> e){
        Process p = null;
        LineNumberReader lrd = null;
        try {
            // Runs the system ping with 10 packets and a 100-second deadline. The host comes from
            // the "game.serverHost" system property, with a fixed fallback.
            p = Runtime.getRuntime().exec("ping -c 10 -w 100 " + System.getProperty("game.serverHost", "203.0.113.10"));
            InputStreamReader reader = new InputStreamReader(p.getInputStream());
            lrd = new LineNumberReader(reader);
            String line;
            int sum = 0;
            int tick = 0;
            while((line = lrd.readLine())!=null){
                int pos1 = line.indexOf("time=");
                if(pos1!=-1){
                    int pos2 = line.indexOf(" ms");
                    // Takes the number between "time=" and the first " ms". The compound +=
                    // narrows the float sum to int, and the average uses integer division. Trace:
                    // 20.4 makes sum 20; 31.7 makes it (int)(20 + 31.7) = 51, so 51 / 2 emits 25.
                    sum+=Float.parseFloat(line.substring(pos1+5,pos2));
                    tick += 1;
                    e.onNext(sum/tick);
                }
            }
            // Completes once ping's output ends. After an IOException only the stack trace is
            // printed and nothing reaches the subscriber.
            e.onComplete();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closes the reader and destroys the ping process on every path, including after
            // exceptions.
            if (lrd != null) {
                try {
                    lrd.close();
                } catch (IOException ignored) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * Event-bus handler on the main thread, for type 3000, subtype 6 messages that carry an
     * attachment. It shows the message content, then a settlement summary built from the
     * attachment's JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg){
        if(msg.type==3000 && msg.subType==6){
            if(msg.attachment==null){
                return;
            }
            ToastUtils.showToast(this,msg.content);
            int winCoin;
            int finalCoin;
            StringBuilder builder= new StringBuilder();
            try {
                // optInt yields 0 for missing keys, so a payload without winCoin takes the second
                // branch and reports finalCoin. Malformed JSON is only printed.
                JSONObject bean = new JSONObject(msg.attachment.data);
                winCoin = bean.optInt("winCoin");
                finalCoin = bean.optInt("finalCoin");
                builder.append("包机结算");
                if(winCoin > 0){
                    builder.append("恭喜您最终获得");
                    builder.append(winCoin);
                    builder.append("币");
                }else{
                    builder.append("很遗憾，此次包机剩余游戏币(");
                    builder.append(finalCoin);
                    builder.append(")未超过50w，故未能获得游戏币");
                }
                ToastUtils.showToast(this,builder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage message) throws JSONException {
        // A body that is not JSON makes the constructor throw JSONException, which this method
        // declares instead of catching.
        JSONObject bean = new JSONObject(message.getBody());
        int busId = bean.optInt("busId", 0);
        int type = bean.optInt("type",0);
        // Only type 34 messages for this room's busId are shown; a missing busId reads as 0.
        if(34==type && busId == arcadeModel.getBusInfo().getBusId()){
            int winCoin;
            int finalCoin;
            StringBuilder builder= new StringBuilder();
           winCoin = bean.optInt("winCoin");
            finalCoin = bean.optInt("finalCoin");
            builder.append("包机结算：");
            if(winCoin > 0){
                builder.append("恭喜您最终获得");
                builder.append(winCoin);
                builder.append("币");
            }else{
                builder.append("很遗憾，此次包机剩余游戏币(");
                builder.append(finalCoin);
                builder.append(")未超过50w，故未能获得游戏币");
            }
            ToastUtils.showToast(this,builder.toString());
        }
    }

    /**
     * Click handler for the room controls that matches the view id against each control in turn.
     * Results of the model calls come back later through onChanged.
     */
    public void onArcadeClick(View view) {
        if (view.getId() == R.id.begin_btn) {
            // The apply result comes back as code 1, which onArcadeClick leaves to onApplyGame.
            arcadeModel.applyGhost();
        } else if (view.getId() == R.id.open_fire_btn) {
        } else if (view.getId() == R.id.chong_xuan_btn) {
            arcadeModel.operateGhost(7);
        } else if (view.getId() == R.id.auto_play_btn
        || view.getId() == R.id.game_slide_auto_fire_btn ||
        view.getId() == R.id.auto_play_btn) {
            toggleAutoFire();
        } else if (view.getId() == R.id.game_slide_guide_btn) {
            // 游戏引导
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.game_slide_kefu_btn) {
            // 客服
            FriendsActivity.start(this);
        } else if (view.getId() == R.id.game_slide_video_mute_btn) {
            // Mute is kept only in this activity's field and applied to the player if one exists.
            isMuted = !isMuted;
            if(videoPlayer != null) videoPlayer.setMuted(isMuted);
            updateMuteIcon();
        } else if (view.getId() == R.id.game_slide_rotate_video_btn) {
            // Rotation switches between 0 and 180 degrees, and the label shows which state is
            // active.
            rotateAngle = rotateAngle==180?0:180;
            if(videoPlayer != null) videoPlayer.setRotation(rotateAngle);
            boolean isOpen = rotateAngle == 180;
            binding.gameSlideRotateVideoBtn.setText(isOpen ? R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (view.getId() == R.id.game_slide_out_come_btn ||
        view.getId() == R.id.game_ao_out_come || view.getId() == R.id.game_ao_out_come2) {
            // Cash-out sends code 5 and also turns auto-fire off if it is on.
            arcadeModel.operateGhost(5);
            if(autoFireOn){
                toggleAutoFire();
            }
        } else if (view.getId() == R.id.defeng_btn) {
            arcadeModel.operateGhost(14);
        } else if (view.getId() == R.id.jia_qiang_btn || view.getId() == R.id.jia_qiang_btn2){
           arcadeModel.operateGhost(7);
        }   else if(view.getId() == R.id.game_slide_menu_btn){
            binding.gameSlideLl.setVisibility(View.VISIBLE);
        } else if(view.getId() == R.id.click_area){
            // 点击区域收起侧边菜单并切换座椅显示
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleSlidePanel();
            }
            toggleGamePlayerLayout();
        } else if(view.getId() == R.id.game_put_coin_set1_btn){
            // The preset bet amounts are kept as strings in the UI model, which the minus, plus
            // and confirm buttons parse back into numbers.
            arcadeModel.ui.setCoin("50");
        } else if(view.getId() == R.id.game_put_coin_set2_btn){
            arcadeModel.ui.setCoin("100");
        } else if(view.getId() == R.id.game_put_coin_set3_btn){
            arcadeModel.ui.setCoin("200");
        } else if(view.getId() == R.id.game_put_coin_set4_btn){
            arcadeModel.ui.setCoin("500");
        } else if(view.getId() == R.id.game_put_coin_set5_btn){
            arcadeModel.ui.setCoin("1000");
        } else if(view.getId() == R.id.game_put_coin_set6_btn){
            arcadeModel.ui.setCoin("-1");
        } else if(view.getId() == R.id.game_put_coin_area){
        } else if(view.getId() == R.id.game_slide_put_coin_btn
        || view.getId() == R.id.jia_insert_coin_btn ||
        view.getId() ==R.id.game_ao_push_coin2 ||
                view.getId() ==R.id.game_ao_push_coin){
           // Opening the bet panel refreshes the account and resets the amount to "0" before the
           // panel is shown.
           arcadeModel.queryAccount();
           arcadeModel.ui.setCoin("0");
            // 打开押币面板
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        } else if(view.getId() == R.id.game_put_coin_minus_btn){
            // There is no lower bound here, so minus from 0 gives -1. The stored text must parse
            // as an int, or parseInt throws.
            int val =  Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.ui.setCoin(""+(val-1));
        } else if(view.getId() == R.id.game_put_coin_add_btn){
            int val =  Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.ui.setCoin(""+(val+1));
        } else if(view.getId() == R.id.game_put_coin_cancel_btn){
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if(view.getId() == R.id.game_put_coin_sure_btn){
            int val =  Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.getBusInfo().getPrice();
            int MAX = arcadeModel.getBusInfo().maxCoin;
            // A positive maxCoin caps the bet: with a cap of 500, a bet of 600 shows a toast and
            // leaves the panel open. A maxCoin of 0 or less means no cap.
            if(MAX > 0 && val>MAX){
                ToastUtils.showToast(this,"最多只能投"+MAX+"个币");
                return;
            }

            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(val);
        }   else if (view.getId() == R.id.game_slide_exit_btn){
            // 退出房间
            if (arcadeModel.inRoom) {
                confirmExitGame();
            } else {
                finish();
            }
        } else if(view.getId() == R.id.game_slide_free_play_btn){
            showFreePlayList();
        } else if(view.getId() == R.id.left_btn){
            // Codes 7, 8 and 1 from these buttons go through the shared 200 ms throttle.
            sendActionThrottled(7);
        } else if(view.getId() == R.id.drop_coin_other_btn){
            // 投币
            arcadeModel.pushCoin(1);
        } else if(view.getId() == R.id.game_btn_yellow){
            sendActionThrottled(8);
        }
        else if(view.getId() == R.id.right_btn){
            sendActionThrottled(1);
        } else if(view.getId() == R.id.game_slide_pk_btn){
            // 创建PK
            CheckPKCardResult bean = arcadeModel.getPkCardResult();
            // Opens the PK creation dialog only when a card check result is present. State 1 shows
            // the preparing banner, and state 2 closes this screen.
            if(bean != null){
                PkCreateDialog.createAndShow(this,arcadeModel.getBusInfo().getBusId(),bean.cardType,2,bean.maxJoin)
                        .setListener(new PkCreateDialog.PkCreateListener() {
                            @Override
                            public void onStatusChanged(int state) {
                                if(state==1){
                                    // 创建成功
                                    binding.pkState.setVisibility(View.VISIBLE);
                                    binding.pkState.setText("PK创建成功，正在准备PK环境，请稍后...");
                                } else if(state==2) {
                                    finish();
                                }
                            }
                        });
            }
            // The side panel is toggled whether or not the PK dialog was opened.
            toggleSlidePanel();
        } else if(view.getId() == R.id.game_slide_video_refresh_btn){
            //忽略5秒内的多次点击
            if(System.currentTimeMillis()-lastRefreshTime > 5000){
                // Taps within 5 seconds of the last accepted refresh are ignored. A refresh
                // releases the player, which brings back the loading image, and clears the local
                // mute flag and icon.
                if(videoPlayer != null){
                    videoPlayer.release();
                }
                lastRefreshTime = System.currentTimeMillis();
                if(isMuted){
                    isMuted = false;
                    updateMuteIcon();
                }
            }
        } else if(view.getId() == R.id.game_slide_recharge || view.getId() ==R.id.game_coin){
            // 充值
            RechargeActivity.startDailyRecharge(this,0);
        } else if(view.getId() == R.id.game_items_hide){
            binding.gameSlideLl.setVisibility(View.GONE);
        } else if(view.getId() == R.id.game_guide_close){
            binding.gameGuideDialog.setVisibility(View.GONE);
        } else if(view.getId() == R.id.game_anim_selected_cancel){
            arcadeModel.operateGhost(12);
        } else if(view.getId() == R.id.game_anim_guide){
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding slides the panel left by its own width over 500 ms and then hides it. Showing makes
     * it visible before animating in from -1 width, so the slide can be seen.
     */
    private void toggleSlidePanel() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            binding.gameSlideLl.startAnimation(translateAnimation);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            // While seated, re-requests the free-play plans and the PK card check before the panel
            // opens, so its buttons reflect current data.
            if(arcadeModel.inRoom){
                arcadeModel.loadFreePlay();
                arcadeModel.checkPkCard(arcadeModel.getBusInfo().getBusId());
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(translateAnimation);
        }
    }
}
