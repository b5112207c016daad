/*
 * Runs a live coin-pusher or arcade machine room. It plays the machine's video stream, shows the
 * current seat holder, chat, danmaku, box progress and watchers, and lets a seated user drop coins
 * or send arcade operation codes. A PlayModel view model performs the requests and signals each
 * finished result with an integer code; onChanged routes that code to a refresh or dialog method,
 * which reads the cached result back from the model. Lifecycle-bound RxJava intervals, mostly
 * filtered to the RESUMED state, poll status, coins, box, jackpot and watchers, and drive the
 * play, free-play and auto-exit countdowns. Device type 11 takes the arcade path (arcade status,
 * sendArcadeOpt) and other types take the coin-drop path, while fields such as canPlay, autoGame,
 * playSeconds and freeCountDownSeconds, plus the model's seated and inSeat flags, link these
 * callbacks.
 */
package com.module.game.room;

import app.core.legacy.util.SingleAudioPlayer;
import app.core.ui.widget.dialog.CatchSuccessDialog;
import app.core.ui.widget.dialog.RadioListDialog;
import app.live.player.PlayerCallback;
import app.live.player.PlayerType;
import app.core.base.model.BusInfo2;
import app.core.base.model.FloatInfo2;
import app.common.base.dialog.PicConfirmDialog;
import app.image.loader.ImageLoader;
import app.lib.common.viewmodel.ViewModelUtils;
import app.lib.common.rx.ConsumerObserver;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.StateDisposable;
import app.lib.common.rx.view.LongPressRepeater;
import app.lib.common.rx.view.RepeatConfig;
import app.common.core.util.DateUtils;
import app.common.core.util.DensityUtils;
import app.common.core.util.LogUtil;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.SpHelper;
import app.core.legacy.util.StatusBarUtils;
import app.common.core.util.StringUtils;
import app.common.core.util.ToastUtils;
import app.base.data.bean.PushMessage;
import app.client.game.room.drawer.DrawerArrow;
import app.module.game.pk.PkCreateDialog;
import app.module.game.widget.RepairToast;
import app.client.game.sound.SoundPlayer;
import app.main.game.dialog.JpDialog;
import app.main.game.dialog.TimeTipDialog;
import app.core.im.mqtt.internal.MqttConnection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityCoinBinding;
import com.module.game.dialog.JpDataBean;
import com.module.game.dialog.JpEvent;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.FreePlayPermission;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.chat.ChatListAdapter;
import com.module.game.room.chat.DollRoomChat;
import com.module.game.room.chat.GetChatMsgBean;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.game.view.InputDialog;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.other.guide.GameGuideActivity;
import com.module.player.VideoPlayerBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under the path shown and also opened directly by launchGame.
 * Implementing Observer<Integer> is how the view model's result codes reach onChanged.
 */
@Route(path = "/game/coin")
public class GameCoinActivity extends BaseActivity implements Observer<Integer> {

    static {
        // Runs once when the class is initialized, so the native SmartPlayer library is loaded
        // before any instance of this activity creates its player.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * Gates showDanmaku. While false, incoming floats are dropped rather than held back. The
     * floatView toggle sets it, and a running game closes that toggle.
     */
    public boolean danmakuEnabled = true;
    /**
     * Five box stages indexed 0 to 4 by updateBoxProgress. Index 4 is set only when the box value
     * reaches the total and the box is openable.
     */
    public int[] boxImages = {R.mipmap.box1, R.mipmap.box2, R.mipmap.box3, R.mipmap.box4, R.mipmap.box5};
    /**
     * Scratch array that updateBoxProgress refills and sorts on every call. Its length follows
     * boxImages, so it holds one threshold per box stage.
     */
    public int[] boxThresholds = new int[boxImages.length];
    /**
     * Subscription of the auto-play loop started by startGame. It is disposed on pause, on button
     * release and before a restart, so a new loop replaces the old one instead of running beside
     * it.
     */
    private BaseObserver<Long> startGameDisposable;
    private BusInfo2 deviceInfo;
    /**
     * Passed unchanged to every viewModel.init call, together with deviceInfo and its current
     * optId.
     */
    private int requestTimeout = 88;
    private GameActivityCoinBinding binding;
    private PlayModel viewModel;
    private SmartPlayerJniV2 smartPlayer = null;
    private long lastTickMillis = 0;
    /**
     * Cleared in onDestroy after the video container is emptied; hasSurfaceView reports whether it
     * is set.
     */
    private SurfaceView surfaceView = null;
    private boolean hasEnteredRoom = false;
    /**
     * True while auto-play runs. It freezes the play countdown, stops the long-press handlers from
     * starting a second loop, and is cleared on pause and on button release.
     */
    private boolean autoGame = false;
    private InputDialog inputDialog;
    /**
     * Pixel width of a full box progress bar. init sets it from 90dp, and updateBoxProgress scales
     * the bar against it.
     */
    private int maxProgressWidth;
    private SingleAudioPlayer soundPlayer;
    private int freeCoin;
    /**
     * Seconds left in a free-play or PK-card period. While it is positive, canPlay is false and
     * the free-play dialog refuses a new choice. When it reaches exactly 0, the one-second ticker
     * stops itself through its isDisposed check.
     */
    private int freeCountDownSeconds = 0;
    private CatchSuccessDialog boxController;
    private ChatListAdapter chatAdapter;
    private Animation addScoreAnim;
    private BaseObserver<Long> countDownDisposable;
    /**
     * Last arcade operation code passed to sendArcadeOpt. refreshArcadeTime reads it to decide how
     * to handle the reply: code 8 updates the play timer and code 11 closes the room.
     */
    private int pendingAction = 0;
    /**
     * Read and written only in showExitDialog. When it equals 17, code 18 is sent before the exit
     * code 11 and the field becomes 18.
     */
    private int nextAction = 0;
    /**
     * One list dialog, created lazily and shared by the fix, wait and free-play menus. Each menu
     * installs its own item listener before showing items.
     */
    private RadioListDialog optionDialog;
    /**
     * One confirm dialog, created lazily and shared by the exit, timeout, queue, close, seat and
     * route prompts. Each prompt passes its own click listener on every show.
     */
    private PicConfirmDialog commonDialog;
    /**
     * False while someone else holds the seat, while the user is only applying, or while a
     * free-play or PK-card period runs. It decides whether btnPk is shown.
     */
    private boolean canPlay = true;
    /**
     * Counts two-second ticks in init's poll loop. It resets at 5, so every tenth second a full
     * status refresh runs in place of the coin refresh.
     */
    private int tickCount = 0;
    /**
     * Prevents refreshGameStatus and refreshApplyRoom from starting a second free-play ticker. The
     * ticker clears it when its count reaches 0.
     */
    private boolean countDownStarted = false;
    /**
     * Remaining play time shown in timeCountDownTx. Server replies set it, and the play countdown
     * decrements it and ends the turn at 0.
     */
    private int playSeconds = 0;
    /**
     * Makes sure the low-time dialog opens once per turn. The play countdown sets it, and only
     * startGame clears it.
     */
    private boolean timeoutNotified = false;
    /**
     * Set once the box is full and openable. The box click sends openPushCoinBox only while this
     * is true.
     */
    private boolean boxReady;
    private SoundPlayer musicPlayer;
    private boolean ready = false;
    /**
     * Pool of ImageViews for watcher avatars. It lets refreshWatchers reuse views on each
     * ten-second poll instead of creating new ones.
     */
    private List<ImageView> watcherImages;
    private VideoPlayerBuilder videoPlayer;
    private boolean shakeSelected = false;
    /**
     * Shared by both variants of the wait menu in showWaitDialog. Position 0 chooses seat 1 and
     * position 1 chooses seat 2. A row without a tag under the app_name key does nothing beyond
     * closing the dialog.
     */
    public AdapterView.OnItemClickListener waitItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            optionDialog.dismiss();
            if (view.getTag(R.string.app_name) != null) {
                String tag = (String) view.getTag(R.string.app_name);
                if (position == 0) {
                    viewModel.chooseSeat(1);
                } else if (position == 1) {
                    viewModel.chooseSeat(2);
                }
            }
        }
    };
    private boolean musicEnabled;

    /**
     * Time of the last stream refresh. btn_refresh is ignored for 5 seconds after it.
     */
    private long lastRefreshTime;

    /**
     * Latest running average from pingLoop. Zero means no reply yet and hides the latency text
     * beside the clock.
     */
    private int pingMs = 0;
    /**
     * Idle countdown used by startAutoExit. It is reset to 120 each time that method starts a
     * ticker.
     */
    private int autoExitSeconds = 120;
    private DrawerArrow guideHelper;
    private RepairToast repairToast;

    /**
     * Runs pingLoop on the io scheduler and stores each emitted average in pingMs on the main
     * thread, bound until destroy. init calls this once, and the two-second poll calls it again
     * every fifth tick; each call starts its own ping process.
     */
    private void startPing() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                pingLoop(emitter);
            }
        }).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<Integer>() {
                    @Override
                    public void accept(Integer m) {
                        pingMs = m;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_NOTHING keeps the video and control layout fixed when the chat keyboard opens.
        StatusBarUtils.setTranslucentStatusBar(this, false);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_coin);

        // The view model is scoped to the activity. observe registers this activity as its
        // Observer, so every result code the model posts arrives in onChanged.
        viewModel = ViewModelUtils.getActivityViewModel(this, PlayModel.class);
        viewModel.observe(this, this);

        // init reads the binding, the view model and the intent, so it must run after both
        // assignments above.
        init();
    }

    @Override
    public void onDestroy() {
        // The video views are removed from the container before the base class is destroyed, and
        // the surface reference is dropped.
        binding.gameVideoParent.removeAllViews();
        surfaceView = null;

        super.onDestroy();

        // The play countdown is disposed here, and any running score animation is cancelled.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (addScoreAnim != null) {
            addScoreAnim.cancel();
        }

        musicPlayer.release();
        musicPlayer = null;

        if (inputDialog != null) {
            inputDialog.setSendListener(null);
            inputDialog = null;
        }

        // Stops and releases the danmaku view so queued floats stop drawing after the room closes.
        binding.danmakuview.stop();
        binding.danmakuview.release();

        // Uses the same topic and ops as the subscribe call at the end of init, so this room's
        // messages stop after the activity is gone.
        MqttConnection.getInstance().unsubscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()),
                IMTopic.roomMsgOps(), null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends auto-play, and it does not restart on resume: the user has to long-press
        // again.
        if (startGameDisposable != null) {
            startGameDisposable.dispose();
        }
        autoGame = false;
        musicPlayer.pauseBgm();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each return refreshes the free button (code 17) and the PK button (code 20)
        // with current data.
        viewModel.loadFreePlay();
        viewModel.checkPkCard(deviceInfo.getBusId());
        // Arcade rooms (type 11) do not resume background music, which matches the music toggle
        // listener in setupViews.
        if (deviceInfo.getType() != 11 && binding.musicView.isOpen()) {
            musicPlayer.resumeBgm();
        }
    }

    /**
     * Handles code 1. On success it posts the room's broadcast text, if any, as a chat line from a
     * system sender with uid 10000. On failure it toasts only when the result code is 0.
     */
    private void handleEnterRoom() {
        EnterRoomBean enterRoom = viewModel.getEnterRoom();
        if (enterRoom == null) return;

        if (enterRoom.isState()) {
            if (enterRoom.info != null && !StringUtils.isBlank(enterRoom.info.getBroad())) {
                PushMessage pushMessage = new PushMessage();
                pushMessage.setBody(enterRoom.info.getBroad());
                pushMessage.setUid(10000L);
                pushMessage.setName(getString(R.string.room_coin_sys_msg));
                chatAdapter.addMessage(pushMessage);
            }
        } else {
            if (enterRoom.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(enterRoom.getMsg());
            }
        }
    }

    /**
     * Starts auto-play. Every 500 ms while resumed, it sends arcade operation 8 on type 11 or
     * drops a coin on other types. Any previous loop is disposed first, and timeoutNotified is
     * cleared so the low-time dialog can appear again during this turn.
     */
    private void startGame() {
        if (startGameDisposable != null) {
            startGameDisposable.dispose();
        }
        timeoutNotified = false;
        autoGame = true;
        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_start_game));
        startGameDisposable = new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long aLong) {
                if (deviceInfo.getType() == 11) {
                    pendingAction = 8;
                    viewModel.sendArcadeOpt(pendingAction);
                } else {
                    viewModel.dropCoin();
                }
            }
        };
        // Ticks that arrive while the activity is not resumed are filtered out, not queued, so no
        // coins drop in the background.
        LifecycleObservable.createInterval(500L, TimeUnit.MILLISECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> isResumedForStart(aLong))
                .subscribe(startGameDisposable);
    }

    /**
     * Handles code 17. On coin rooms the free button shows when the user is either not seated, or
     * seated and in the seat, and at least one free-play option exists. Arcade rooms leave the
     * button unchanged.
     */
    private void refreshFreePlay() {
        FreePlayBean freePlay = viewModel.getFreePlay();
        if (freePlay == null) return;
        if (deviceInfo.getType() != 11) {
            binding.free.setVisibility(((viewModel.seated && viewModel.inSeat) || !viewModel.seated) && freePlay.data != null && freePlay.data.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViews() {
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatAdapter);
        binding.toggleView.setOpenListener(new ToggleView.OpenListener() {
            @Override
            public void onOpenChanged(boolean open) {
                binding.chatList.setVisibility(open ? View.VISIBLE : View.GONE);
            }
        });
        // Music needs both the saved isMusic preference (default true) and playMusic 1 from the
        // device. The toggle is hidden when either fails.
        musicEnabled = SpHelper.getBooleanWithDefault("isMusic", true) && deviceInfo.playMusic == 1;
        musicPlayer = new SoundPlayer(this, musicEnabled);
        LogUtil.logFormat("music", deviceInfo.playMusic);
        binding.musicView.setOpenListener(new ToggleMusicView.OpenListener() {
            @Override
            public void onOpenChanged(boolean open) {
                if (open) {
                    if (deviceInfo.getType() != 11) {
                        musicPlayer.resumeBgm();
                    } else {
                        musicPlayer.pauseBgm();
                    }
                } else {
                    musicPlayer.pauseBgm();
                }
            }
        });
        binding.musicView.setVisibility(musicEnabled ? View.VISIBLE : View.GONE);
        // A device without music pauses the player right after it is created.
        if (deviceInfo.playMusic != 1) {
            musicPlayer.pauseBgm();
        }
        binding.floatView.setOpenListener(new ToggleFloatView.OpenListener() {
            @Override
            public void onOpenChanged(boolean open) {
                // Flips danmakuEnabled and the danmaku view's visibility together, so showDanmaku
                // stops adding floats while the view is hidden.
                danmakuEnabled = open;
                binding.danmakuview.setVisibility(open ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Handles code 3 by rebuilding the controls from the latest status. Result 0 shows only the
     * enabled begin button. Result 3 branches on whether seatUid is the current user. Result 100
     * branches on viewModel.inSeat and starts the play countdown. A failed status with result 0
     * toasts and closes the room.
     */
    private void refreshGameStatus() {
        if (viewModel.getGameStatus() == null) return;
        GameStatusBean gameStatus = viewModel.getGameStatus();
        if (gameStatus.isState()) {
            // The header is hidden only when both avatar and name are empty. Either one alone
            // still shows the avatar, badge, name and background.
            boolean playerExist = !(TextUtils.isEmpty(gameStatus.playerHeader) && TextUtils.isEmpty(gameStatus.playerName));
            binding.headImg.setVisibility(playerExist ? View.VISIBLE : View.GONE);
            binding.vipImg.setVisibility(playerExist ? View.VISIBLE : View.GONE);
            binding.nameTv.setVisibility(playerExist ? View.VISIBLE : View.GONE);
            binding.gameHeaderBg.setVisibility(playerExist ? View.VISIBLE : View.GONE);
            if (playerExist) {
                binding.nameTv.setText(gameStatus.playerName == null ? "" : gameStatus.playerName);
                ImageLoader.loadAvatar(binding.headImg, gameStatus.playerHeader, R.mipmap.pic_avatar_round);
                // Builds the setVipImage key. An empty level becomes user, and new or user get a
                // vip_ prefix. Other values are only lower-cased, so VIP3 becomes vip3 and NEW
                // becomes vip_new.
                String vip = TextUtils.isEmpty(gameStatus.playerVIP) ? "user" : gameStatus.playerVIP.toLowerCase();
                if (StringUtils.isEqualIgnoreCase(vip, "new") || StringUtils.isEqualIgnoreCase(vip, "user")) {
                    vip = "vip_" + vip;
                }
                setVipImage(binding.vipImg, vip);
            }

            switch (gameStatus.getResult()) {
                case 0: {
                    canPlay = true;
                    binding.shakeBtn.setVisibility(View.GONE);
                    binding.tuibiBtn.setVisibility(View.GONE);
                    binding.btnNwmLeft.setVisibility(View.GONE);
                    binding.btnNwmRight.setVisibility(View.GONE);
                    binding.beginBtn.setVisibility(View.VISIBLE);
                    binding.beginBtn.setBackgroundResource(R.drawable.game_btn_coin_begin);
                    binding.beginBtn.setEnabled(true);
                    binding.seat.setVisibility(View.GONE);
                    binding.wait.setVisibility(View.GONE);
                    binding.btnFix.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    // The user holds the seat, and canPlay follows the PK-card flag. If the status
                    // data also names the user, the new optId is stored and the model
                    // re-initialised with the cancel button shown. Otherwise coin rooms show the
                    // begin button with the seat image, and arcade rooms show the left and right
                    // buttons.
                    if (gameStatus.seatUid == UserInfoManager.getInstance().getUid()) {
                        canPlay = gameStatus.usePKCard != 1;
                        binding.beginBtn.setVisibility(View.GONE);
                        binding.seat.setVisibility(View.VISIBLE);
                        binding.wait.setVisibility(View.GONE);
                        binding.shakeBtn.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        if (gameStatus.data.uid == UserInfoManager.getInstance().getUid()) {
                            deviceInfo.setOptId(gameStatus.data.optId);
                            viewModel.init(deviceInfo, requestTimeout);
                            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setVisibility(View.GONE);
                            binding.btnNwmLeft.setVisibility(View.GONE);
                            binding.btnNwmRight.setVisibility(View.GONE);
                        } else {
                            binding.cancelSeatBtn.setVisibility(View.GONE);
                            if (deviceInfo.getType() == 11) {
                                binding.btnNwmLeft.setVisibility(View.VISIBLE);
                                binding.btnNwmRight.setVisibility(View.VISIBLE);
                            } else {
                                binding.beginBtn.setVisibility(View.VISIBLE);
                                binding.beginBtn.setBackgroundResource(R.drawable.game_btn_coin_seat);
                                binding.beginBtn.setEnabled(true);
                                binding.shakeBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Someone else holds the seat. The begin button is disabled, and the wait
                        // button appears only on coin rooms.
                        canPlay = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_seat);
                        binding.beginBtn.setEnabled(false);
                        binding.seat.setVisibility(View.GONE);
                        binding.wait.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        binding.btnFix.setVisibility(View.GONE);
                        binding.btnNwmLeft.setVisibility(View.GONE);
                        binding.btnNwmRight.setVisibility(View.GONE);
                    }
                    break;
                }
                case 100: {
                    // The user is playing. The status optId is stored and the model re-initialised
                    // before the controls and the play countdown are shown.
                    if (viewModel.inSeat) {
                        deviceInfo.setOptId(gameStatus.data.optId);
                        viewModel.init(deviceInfo, requestTimeout);
                        binding.beginBtn.setVisibility(View.GONE);
                        if (deviceInfo.getType() == 11) {
                            binding.btnNwmLeft.setVisibility(View.VISIBLE);
                            binding.btnNwmRight.setVisibility(View.VISIBLE);
                        } else {
                            binding.tuibiBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setEnabled(true);
                            binding.shakeBtn.setVisibility(View.VISIBLE);
                        }
                        binding.seat.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        binding.wait.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(deviceInfo.getType() != 11 ? View.VISIBLE : View.GONE);
                        startPlayCountDown(gameStatus.data.gameTime);
                        if (binding.floatView.isOpen()) {
                            binding.floatView.setOpen(false);
                        }
                        // The side drawer opens and the chat collapses, both after one second.
                        guideHelper.openDelayed(1000L);
                        binding.toggleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toggleView.setOpen(false);
                            }
                        }, 1000L);
                        // A push card in use blocks canPlay. The card block below can also set it
                        // to false.
                        canPlay = gameStatus.usePushCard != 1;
                        binding.headPk.setVisibility(gameStatus.pk == 1 ? View.VISIBLE : View.GONE);
                        // A card countdown starts only when none is running locally, a push or PK
                        // card is in use, and either card has time left. For example, usePushCard
                        // 1, cardCountDown 60 and pkCountDown 0 set 60 seconds. With a PK card,
                        // pkCountDown is used instead and the PK balance and label are written.
                        if (freeCountDownSeconds <= 0 && (gameStatus.usePushCard == 1 || gameStatus.usePKCard == 1) && (gameStatus.cardCountDown > 0 || gameStatus.pkCountDown > 0)) {
                            freeCountDownSeconds = gameStatus.cardCountDown;
                            if (gameStatus.usePKCard == 1) {
                                freeCountDownSeconds = gameStatus.pkCountDown;
                                binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                                binding.freeCountDown.setText(getString(gameStatus.usePKCard == 1 ? R.string.room_coin_pk_time : R.string.room_coin_free_time) + DateUtils.formatDuration(freeCountDownSeconds));
                            }
                            canPlay = false;
                            viewModel.loadFreePlay();
                            viewModel.checkPkCard(deviceInfo.getBusId());
                            binding.freeBalance.setVisibility(View.VISIBLE);
                            binding.freeCountDown.setVisibility(View.VISIBLE);
                            // The ticker decrements once a second and stops when the count hits
                            // exactly 0 or the activity is destroyed. At 0 it toasts, hides the
                            // card texts, restores canPlay, reloads free-play and PK data, and
                            // allows a new ticker.
                            if (!countDownStarted) {
                                countDownStarted = true;
                                LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                                        .attachRequest(new StateDisposable() {
                                            @Override
                                            public boolean isDisposed() {
                                                return freeCountDownSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                            }
                                        })
                                        .subscribe(new BaseObserver<Long>() {
                                            @Override
                                            public void onValue(@NonNull Long aLong) {
                                                freeCountDownSeconds--;
                                                binding.freeCountDown.setText(getString(gameStatus.usePKCard == 1 ? R.string.room_coin_pk_time : R.string.room_coin_free_time) + DateUtils.formatDuration(freeCountDownSeconds));
                                                if (freeCountDownSeconds == 0) {
                                                    if (gameStatus.usePKCard == 1) {
                                                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_pk));
                                                    } else {
                                                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_free));
                                                    }
                                                    binding.freeBalance.setVisibility(View.GONE);
                                                    binding.freeCountDown.setVisibility(View.GONE);
                                                    canPlay = true;
                                                    viewModel.loadFreePlay();
                                                    viewModel.checkPkCard(deviceInfo.getBusId());
                                                    countDownStarted = false;
                                                }
                                            }
                                        });
                            }
                        }
                    } else {
                        // inSeat is false here, so the user is shown as applying: the begin button
                        // is disabled with the applying image, and only the wait button stays
                        // beside it.
                        canPlay = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_applying);
                        binding.seat.setVisibility(View.GONE);
                        binding.wait.setVisibility(View.VISIBLE);
                        binding.beginBtn.setEnabled(false);
                        binding.beginBtn.setVisibility(View.VISIBLE);
                        binding.tuibiBtn.setVisibility(View.GONE);
                        binding.shakeBtn.setVisibility(View.GONE);
                        binding.btnNwmLeft.setVisibility(View.GONE);
                        binding.btnNwmRight.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(View.GONE);
                    }
                    break;
                }
            }
            // Runs after every successful status, so btnPk follows the canPlay value this pass has
            // just settled.
            RequestBean pkCardResult = viewModel.getPkCardResult();
            binding.btnPk.setVisibility(pkCardResult != null && pkCardResult.isState() && canPlay ? View.VISIBLE : View.GONE);
        } else {
            if (gameStatus.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(gameStatus.getMsg());
                finish();
            }
        }
    }

    /**
     * Handles code 8. On success it redraws the box and progress bar. A failure with result 0
     * toasts and closes the room.
     */
    private void refreshBoxProgress() {
        CheckBoxBean checkBox = viewModel.getCheckBox();
        if (checkBox == null) return;
        if (checkBox.isState()) {
            updateBoxProgress(binding.box, checkBox.total, checkBox.value, checkBox.isOpen, binding.progressView, binding.taskLight);
        } else {
            if (checkBox.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(checkBox.getMsg());
                finish();
            }
        }
    }

    /**
     * Handles code 18. The avatar strip is cleared and refilled from the watcher list using pooled
     * ImageViews. Each avatar is 20dp square with a 4dp left margin, and the whole strip hides
     * when the list is empty or null.
     */
    private void refreshWatchers() {
        RoomWatchUserBean watcherInfo = viewModel.getWatchUser();
        if (watcherInfo == null) return;
        if (watcherInfo.isState()) {
            List<RoomWatchUserBean.Watcher> watchers = watcherInfo.watchers;
            binding.watcherLayout.setVisibility(watchers == null || watchers.size() <= 0 ? View.GONE : View.VISIBLE);
            binding.onlineUserImg.removeAllViews();
            if (watchers != null && watchers.size() > 0) {
                if (watcherImages == null) {
                    watcherImages = new ArrayList<>();
                }
                for (int i = 0; i < watchers.size(); i++) {
                    ImageView imageView = null;
                    if (i < watcherImages.size()) {
                        imageView = watcherImages.get(i);
                    }
                    if (imageView == null) {
                        imageView = new ImageView(this);
                        watcherImages.add(imageView);
                    }
                    ImageLoader.loadAvatar(imageView, watchers.get(i).head, R.mipmap.pic_avatar_round);
                    // The view has to be added before its layout params are set, because addView
                    // assigns LinearLayout params that the cast below relies on.
                    binding.onlineUserImg.addView(imageView);
                    imageView.getLayoutParams().width = DensityUtils.dp2px(this, 20);
                    imageView.getLayoutParams().height = DensityUtils.dp2px(this, 20);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = DensityUtils.dp2px(this, 4);
                    binding.onlineUserCount.setText(watcherInfo.watcherNum + getString(R.string.room_coin_people_num));
                }
            }
        } else {
            if (watcherInfo.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(watcherInfo.getMsg());
                finish();
            }
        }
    }

    /**
     * Every 10 seconds while resumed, replays the shake animation on the given box view. The
     * subscription ends when the activity is destroyed.
     */
    private void shakeBox(ImageView imageView) {
        LifecycleObservable.createInterval(10L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> isResumedForShake(aLong))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        Animation animation = AnimationUtils.loadAnimation(GameCoinActivity.this, R.anim.game_shake);
                        animation.setFillAfter(true);
                        imageView.startAnimation(animation);
                    }
                });
    }

    /**
     * Splits total into five equal steps and picks the box stage that value falls into. Example
     * with total 100: averageCount is 20 and the thresholds become [100,80,60,40,20], then sorted
     * [20,40,60,80,100]. A value of 50 lies between 40 and 60, so box3 (index 2) shows.
     */
    private void updateBoxProgress(ImageView boxView, int total, int value, int isOpen, View progressView, ImageView lightView) {
        int averageCount = total / boxImages.length;
        boxThresholds[0] = total;
        int remaining = total;
        for (int i = 1; i < boxThresholds.length; i++) {
            remaining -= averageCount;
            if (remaining < total) {
                boxThresholds[i] = remaining;
            }
        }
        // Non-positive values are raised to 1, so the first stage shows and the bar keeps a
        // visible width. A total of 0 does not reach the division below, because value is at least
        // 1 and so value >= total picks the full width.
        value = value <= 0 ? 1 : value;
        Arrays.sort(boxThresholds);
        if (value >= 0 && value < boxThresholds[0]) {
            boxView.setImageResource(boxImages[0]);
        } else if (value >= boxThresholds[0] && value < boxThresholds[1]) {
            boxView.setImageResource(boxImages[1]);
        } else if (value >= boxThresholds[1] && value < boxThresholds[2]) {
            boxView.setImageResource(boxImages[2]);
        } else if (value >= boxThresholds[2] && value < boxThresholds[3]) {
            boxView.setImageResource(boxImages[3]);
        } else if (value >= boxThresholds[3]) {
            boxView.setImageResource(boxImages[3]);
            // Full progress on an openable box: show the open box with a rotating light
            if (value >= total && isOpen == 1) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.game_anim_round_rotate);
                animation.setInterpolator(new LinearInterpolator());
                lightView.startAnimation(animation);
                boxReady = true;
                boxView.setImageResource(boxImages[4]);
            }
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressView.getLayoutParams();
        // Scales the bar linearly and clamps it at full width. For example, with maxProgressWidth
        // 270 px, value 50 and total 100, the width is 135. Widths of 0 become 1 px.
        int progressWidth = value == 0 ? 1 : (value >= total ? maxProgressWidth : ((maxProgressWidth * value) / total));
        layoutParams.width = progressWidth == 0 ? 1 : progressWidth;
        progressView.setLayoutParams(layoutParams);
    }

    /**
     * Handles code 4, the reply to a seat request. Result 10 offers to move to another machine
     * through routeToGame. Any other successful result gives the user the seat: it stores the
     * optId, re-initialises the model, starts the card and play countdowns, and shows the play
     * controls. A failure with result 20 shows the recharge hint.
     */
    private void refreshApplyRoom() {
        ApplyRoomBean applyRoom = viewModel.getApplyRoom();
        if (applyRoom == null) return;
        if (applyRoom.isState()) {
            if (applyRoom.getResult() == 10) {
                if (commonDialog == null) {
                    commonDialog = new PicConfirmDialog(this);
                }
                commonDialog.showTwoButtons(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The room closes before routeToGame opens the other
                                                    // machine's screen.
                                                    finish();
                                                    routeToGame(applyRoom.data);
                                                    commonDialog.dismiss();
                                                }
                                            },
                        applyRoom.getMsg(),
                        null,
                        getString(R.string.cancel),
                        getString(R.string.room_coin_go_play),
                        "", R.mipmap.pic_q3, false);
            } else {
                if (deviceInfo.getType() == 11) {
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_long_press));
                } else {
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_auto_tip));
                }
                binding.floatView.setOpen(false);
                // The optId returned with the seat is stored before viewModel.init, so later
                // requests carry it.
                deviceInfo.setOptId(applyRoom.optId);
                viewModel.init(deviceInfo, requestTimeout);
                viewModel.loadJpData(deviceInfo.getBusId());
                GameStatusBean gameStatus = viewModel.getGameStatus();

                // The free balance and countdown texts show for free play, or for a PK card in use
                // according to the last status. That status may still be null here if no status
                // reply has arrived yet.
                binding.freeBalance.setVisibility(applyRoom.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.freeCountDown.setVisibility(applyRoom.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.headPk.setVisibility(gameStatus != null && gameStatus.pk == 1 ? View.VISIBLE : View.GONE);
                // A PK card in use always reloads its pkCountDown, even over a running countdown.
                // Free play starts only when no countdown is running. For example, isFreePlay 1
                // with freePlayCountDown 300 and no PK card gives 300 seconds.
                if (((freeCountDownSeconds <= 0 && applyRoom.isFreePlay == 1) || (gameStatus != null && gameStatus.usePKCard == 1))) {
                    freeCountDownSeconds = gameStatus != null && gameStatus.usePKCard == 1 ? gameStatus.pkCountDown : applyRoom.freePlayCountDown;
                    if (gameStatus != null && gameStatus.usePKCard == 1) {
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                        binding.freeCountDown.setText(getString(gameStatus.usePKCard == 1 ? R.string.room_coin_pk_time : R.string.room_coin_free_time) + DateUtils.formatDuration(freeCountDownSeconds));
                    }
                    // A zero or negative length leaves canPlay unchanged and starts no ticker.
                    if (freeCountDownSeconds > 0) {
                        canPlay = false;
                        viewModel.loadFreePlay();
                        viewModel.checkPkCard(deviceInfo.getBusId());
                        if (!countDownStarted) {
                            countDownStarted = true;
                            LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                                    .attachRequest(new StateDisposable() {
                                        @Override
                                        public boolean isDisposed() {
                                            return freeCountDownSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                        }
                                    })
                                    .subscribe(new BaseObserver<Long>() {
                                        @Override
                                        public void onValue(@NonNull Long aLong) {
                                            freeCountDownSeconds--;
                                            // The gameStatus captured when the seat was granted
                                            // decides the label and the toast for the whole run of
                                            // this ticker.
                                            binding.freeCountDown.setText(getString(gameStatus != null && gameStatus.usePKCard == 1 ? R.string.room_coin_pk_time : R.string.room_coin_free_time) + DateUtils.formatDuration(freeCountDownSeconds));
                                            if (freeCountDownSeconds == 0) {
                                                if (gameStatus != null && gameStatus.usePKCard == 1) {
                                                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_pk));
                                                } else {
                                                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_free));
                                                }
                                                binding.freeBalance.setVisibility(View.GONE);
                                                binding.freeCountDown.setVisibility(View.GONE);
                                                canPlay = true;
                                                viewModel.loadFreePlay();
                                                viewModel.checkPkCard(deviceInfo.getBusId());
                                                countDownStarted = false;
                                            }
                                        }
                                    });
                        }
                    }
                }
                startPlayCountDown(applyRoom.playTime);
                binding.beginBtn.setVisibility(View.GONE);
                if (deviceInfo.getType() == 11) {
                    binding.btnNwmLeft.setVisibility(View.VISIBLE);
                    binding.btnNwmRight.setVisibility(View.VISIBLE);
                } else {
                    binding.tuibiBtn.setVisibility(View.VISIBLE);
                    binding.tuibiBtn.setEnabled(true);
                    binding.shakeBtn.setVisibility(View.VISIBLE);
                }
                binding.seat.setVisibility(View.VISIBLE);
                // The drawer and chat changes apply only when the model reports the user both
                // seated and in the seat.
                if (viewModel.seated && viewModel.inSeat) {
                    guideHelper.openDelayed(1000L);
                    binding.toggleView.setOpen(false);
                }
            }
            // Recomputes btnPk from the final canPlay value, as refreshGameStatus does.
            RequestBean pkCardResult = viewModel.getPkCardResult();
            binding.btnPk.setVisibility(pkCardResult != null && pkCardResult.isState() && canPlay ? View.VISIBLE : View.GONE);
        } else {
            if (applyRoom.getResult() == 20) {
                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_recharge));
            } else {
                ToastUtils.showToastIfNotEmpty(applyRoom.getMsg());
            }
        }
    }

    /**
     * Handles code 20 by showing the PK button only when the card check succeeded and the user can
     * play.
     */
    private void refreshPkButton() {
        RequestBean pkCardResult = viewModel.getPkCardResult();
        if (pkCardResult == null) return;
        binding.btnPk.setVisibility(canPlay && pkCardResult.isState() ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles code 5, the reply to a coin drop. It updates the stored and shown coins and restarts
     * the shown play time from the server. The free balance shows PK coins when a PK card is in
     * use, and free coins otherwise. Result 101 also carries a new optId that re-initialises the
     * model.
     */
    private void refreshDropCoin() {
        DropCoinBean dropCoin = viewModel.getDropCoin();
        if (dropCoin == null) return;
        if (dropCoin.isState() && dropCoin.data != null) {
            UserInfoManager.getInstance().getUserInfo().setCoin(dropCoin.data.coin);
            // Overwrites the value the play countdown decrements, so each drop resets the
            // remaining time to the server's playTime.
            playSeconds = dropCoin.playTime;
            binding.timeCountDownTx.setVisibility(View.VISIBLE);
            binding.timeCountDownTx.setText(playSeconds + "s");
            binding.coinTv.setText(dropCoin.data.coin + "");
            GameStatusBean gameStatus = viewModel.getGameStatus();
            if (gameStatus != null && gameStatus.usePKCard == 1) {
                binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
            } else {
                freeCoin = dropCoin.data.freeCoin;
                binding.freeBalance.setText(getString(R.string.room_coin_free) + dropCoin.data.freeCoin);
            }
            if (dropCoin.getResult() == 101) {
                deviceInfo.setOptId(dropCoin.optId);
                viewModel.init(deviceInfo, requestTimeout);
                ToastUtils.showToastIfNotEmpty(dropCoin.getMsg());
            }
        }
    }

    /**
     * Handles code 9. It turns the fetched history into coloured HTML lines with escaped name and
     * content. When the count differs from the adapter's, a collapsed chat opens for 3 seconds,
     * and the list scrolls to the last fetched line.
     */
    private void refreshChat() {
        GetChatMsgBean checkChat = viewModel.getChatMsg();
        if (checkChat == null) return;
        if (checkChat.isState()) {
            if (checkChat.data != null) {
                List<PushMessage> chatList = new ArrayList<>();
                for (DollRoomChat dollRoomChat : checkChat.data) {
                    PushMessage pushMessage = new PushMessage();
                    pushMessage.setBody("<font color='#ffe003'>" + htmlText(dollRoomChat.getName()) + ": </font><font color='#ffffff'>" + htmlText(dollRoomChat.getContent()) + "</font>");
                    chatList.add(pushMessage);
                }
                if (chatAdapter.getItemCount() != chatList.size()) {
                    if (!binding.toggleView.isOpen()) {
                        binding.toggleView.setOpen(true);
                        binding.toggleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toggleView.setOpen(false);
                            }
                        }, 3000L);
                    }
                }
                chatAdapter.addMessages(chatList);
                binding.chatList.scrollToPosition(chatList.size() - 1);
            }
        } else {
            if (checkChat.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(checkChat.getMsg());
                finish();
            }
        }
    }

    /**
     * Handles code 19, on arcade rooms only. After operation 8 it shows the returned play time,
     * and after operation 11 (exit) it closes the room. Other pending codes are ignored.
     */
    private void refreshArcadeTime() {
        ArcadeOptBean arcadeOpt = viewModel.getArcadeOpt();
        if (arcadeOpt == null) return;
        if (deviceInfo.getType() == 11) {
            if (pendingAction == 8) {
                playSeconds = arcadeOpt.playTime;
                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                binding.timeCountDownTx.setText(playSeconds + "s");
            } else if (pendingAction == 11) {
                finish();
            }
        }
    }

    /**
     * Handles code 7. It updates the stored and shown coin balance, and refreshes the free balance
     * only while that text is visible. A failure with result 0 toasts and closes the room.
     */
    private void onAccountResult() {
        CheckAccountBean account = viewModel.getCheckAccount();
        if (account == null) return;
        if (account.isState()) {
            if (account.data != null) {
                binding.coinTv.setText(account.data.coin + "");
                UserInfoManager.getInstance().getUserInfo().setCoin(account.data.coin);
                if (binding.freeBalance.getVisibility() == View.VISIBLE) {
                    GameStatusBean gameStatus = viewModel.getGameStatus();
                    // During a PK card the account's freeCoin overwrites gameStatus.pkCoin, so
                    // showAddScore adds later payouts to this value.
                    if (gameStatus != null && gameStatus.usePKCard == 1) {
                        gameStatus.pkCoin = account.data.freeCoin;
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                    } else {
                        binding.freeBalance.setText(getString(R.string.room_coin_free) + account.data.freeCoin);
                    }
                }
            }
        } else {
            if (account.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(account.getMsg());
                finish();
            }
        }
    }

    /**
     * Opens the right room screen for another machine. Status 2 or a non-zero virtual flag shows
     * the repair toast instead. Type 0 does nothing and type 1 opens this activity. Type 11 opens
     * the virtual coin room, 13 to 15 the other arcade screen, 16 the animated arcade, and any
     * other type of 2 or more the generic arcade screen. Negative types do nothing.
     */
    private void routeToGame(BusInfo2 dollInfo) {
        if (dollInfo.getStatus() == 2) {
            if (repairToast == null) {
                repairToast = new RepairToast();
            }
            repairToast.show(GameCoinActivity.this);
        } else if (dollInfo.getVirtual() != 0) {
            if (repairToast == null) {
                repairToast = new RepairToast();
            }
            repairToast.show(GameCoinActivity.this);
        } else {
            switch (dollInfo.getType()) {
                case 0:
                    break;
                case 1:
                    launchGame(this, dollInfo);
                    break;
                default:
                    if (dollInfo.getType() >= 2) {
                        if (dollInfo.getType() == 11) {
                            GameVirtualCoinActivity.startDollRoom(this, dollInfo);
                        } else if (dollInfo.getType() == 13 || dollInfo.getType() == 14 || dollInfo.getType() == 15) {
                            GameArcadeOtherActivity.launch(this, dollInfo);
                        } else if (dollInfo.getType() == 16) {
                            GameArcadeAnimActivity.start(this, dollInfo);
                        } else {
                            GameArcadeActivity.launch(this, dollInfo);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The dollDeviceInfo extra key must match the one init reads, and BusInfo2 is passed as a
     * Serializable extra.
     */
    public static void launchGame(Context context, BusInfo2 busInfo) {
        Intent intent = new Intent(context, GameCoinActivity.class);
        intent.putExtra("dollDeviceInfo", busInfo);
        context.startActivity(intent);
    }

    private void init() {
        // Precondition: the dollDeviceInfo extra must be present, because every later step
        // dereferences deviceInfo.
        deviceInfo = (BusInfo2) getIntent().getSerializableExtra("dollDeviceInfo");
        viewModel.init(deviceInfo, requestTimeout);

        LogUtil.logFormat("url ", deviceInfo.getStream1());
        initVideoPlayer();

        // Initial loads whose results come back through onChanged. Type 11 loads arcade status in
        // place of game status.
        viewModel.loadEnterRoom();
        if (deviceInfo.getType() == 11) {
            viewModel.loadArcadeStatus();
        } else {
            viewModel.loadGameStatus();
        }
        viewModel.loadCheckAccount();
        viewModel.loadCheckBox();
        viewModel.loadChat();
        viewModel.loadWatchUsers();
        viewModel.loadJpData(deviceInfo.getBusId());

        // Starts the ten-second shake loop on the box.
        shakeBox(binding.box);

        inputDialog = new InputDialog();

        maxProgressWidth = DensityUtils.dp2px(this, 90);

        // The jackpot icon shows only for a positive jpData, and linkBus 1 selects the linked icon
        // over the single one.
        binding.gameJpImage.setVisibility(deviceInfo.jpData <= 0 ? View.GONE : View.VISIBLE);
        binding.gameJpImage.setImageResource(deviceInfo.linkBus == 1 ? R.mipmap.icon_jp_link : R.mipmap.icon_jp_single);

        initGuideHelper();
        startPing();
        binding.gameTime.setText(DateUtils.formatDateTimeString(System.currentTimeMillis()));
        // Clock ticker. Each second it redraws the date and time followed by the latest latency:
        // red above 500 ms, yellow above 300 ms, otherwise green. For example, pingMs 350 gives
        // yellow text, and 0 gives no latency text.
        Observable.interval(1L, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        String pingD = "";
                        if (pingMs > 0) {
                            if (pingMs > 500) {
                                pingD = " <font color='#FF4B4B'>" + pingMs + " ms</font>";
                            } else {
                                if (pingMs > 300) {
                                    pingD = " <font color='#FFd042'>" + pingMs + " ms</font>";
                                } else {
                                    pingD = " <font color='#00B167'>" + pingMs + " ms</font>";
                                }
                            }
                        }
                        binding.gameTime.setText(Html.fromHtml(DateUtils.formatDateTimeString(System.currentTimeMillis()) + pingD));
                    }
                });

        // Refresh coins every 2 seconds; every fifth tick refresh the full room state instead
        LifecycleObservable.createInterval(2L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> isResumedForClock(aLong))
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        // Example: ticks 1 to 4 refresh coins and the account, tick 5 reloads
                        // status, box, jackpot and ping, and then the counter starts over.
                        tickCount++;
                        if (tickCount == 5) {
                            tickCount = 0;
                            if (deviceInfo.getType() == 11) {
                                viewModel.loadArcadeStatus();
                            } else {
                                viewModel.loadGameStatus();
                            }
                            viewModel.loadCheckBox();
                            viewModel.loadJpData(deviceInfo.getBusId());
                            startPing();
                        } else {
                            viewModel.refreshCoin();
                            viewModel.loadCheckAccount();
                        }
                    }
                });

        // Reloads the watcher list every 10 seconds while resumed.
        LifecycleObservable.createInterval(10L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> isResumedForAnimation(aLong))
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        viewModel.loadWatchUsers();
                    }
                });

        binding.priceTv.setText(deviceInfo.getPrice() + getString(R.string.room_coin_timer));
        binding.roomNumTv.setText(deviceInfo.getBusId() + getString(R.string.room_coin_number));
        int deviceCoin = UserInfoManager.getInstance().getUserInfo().getCoin();
        binding.coinTv.setText("" + deviceCoin);

        // Both of the following read deviceInfo, so they have to run after it is loaded above.
        initLongPressHold();

        setupViews();

        // Subscribes to this machine's room topic. The matching unsubscribe is in onDestroy.
        MqttConnection.getInstance().subscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()),
                IMTopic.roomMsgOps(), null);

        // Starts the 120-second idle countdown right away. It stops on its own once the user is in
        // the seat.
        startAutoExit();
    }

    /**
     * Registers the right-side controls and the left-side box widgets with DrawerArrow and binds
     * it to showBtn. The show_btn click toggles the drawer, play start opens it after one second,
     * and the end of a turn closes it.
     */
    private void initGuideHelper() {
        guideHelper = new DrawerArrow();
        guideHelper.addRightItem(binding.btnKefu);
        guideHelper.addRightItem(binding.guide);
        guideHelper.addRightItem(binding.seat);
        guideHelper.addRightItem(binding.btnFix);
        guideHelper.addRightItem(binding.free);
        guideHelper.addRightItem(binding.wait);
        guideHelper.addRightItem(binding.floatView);
        guideHelper.addRightItem(binding.musicView);
        guideHelper.addRightItem(binding.btnPk);
        guideHelper.addRightItem(binding.watcherLayout);
        guideHelper.addLeftItem(binding.gameImageview3);
        guideHelper.addLeftItem(binding.progressView);
        guideHelper.addLeftItem(binding.boxContainer);
        guideHelper.bindViews(binding.showBtn, binding.showBtnImg);
    }

    private void initLongPressHold() {
        // Holding the coin button for three ticks starts automatic coin dropping; releasing drops a coin
        LongPressRepeater.attach(binding.tuibiBtn)
                .withInterval(1L, TimeUnit.SECONDS)
                .withRepeatCount(3)
                .subscribe(new ConsumerObserver<RepeatConfig>() {
                    @Override
                    public void accept(@NonNull RepeatConfig repeatConfig) {
                        // tick counts repeats while the button is held. The toast shows 3 minus
                        // tick, so ticks 1, 2 and 3 show 2, 1 and 0. Tick 3 starts auto-play only
                        // if the user is seated, in the seat, and not already auto-playing.
                        int count = repeatConfig.tick;
                        if (repeatConfig.pressed) {
                            ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_long_press) + (3 - count) + getString(R.string.room_coin_long_press2));
                            if (count == 3 && viewModel.seated && viewModel.inSeat && !autoGame) {
                                startGame();
                            }
                        } else {
                            // On release, any auto-play loop is cancelled with a toast, and then
                            // one coin is dropped in every case.
                            if (startGameDisposable != null) {
                                startGameDisposable.dispose();
                                startGameDisposable = null;
                                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_cancel_auto_coin));
                            }
                            autoGame = false;
                            viewModel.dropCoin();
                        }
                    }
                });

        // Arcade rooms also accept a long press on the video, ticking every 500 ms up to 6. Ticks
        // 1 to 5 each send operation 8, with toasts at ticks 2 and 4 showing 3 minus tick/2 (2,
        // then 1). Tick 6 starts auto-play if the user is seated. Release cancels auto-play and
        // sends 8 once more.
        if (deviceInfo.getType() == 11) {
            LongPressRepeater.attach(binding.gameVideoParent)
                    .withInterval(500L, TimeUnit.MILLISECONDS)
                    .withRepeatCount(6)
                    .subscribe(new ConsumerObserver<RepeatConfig>() {
                        @Override
                        public void accept(@NonNull RepeatConfig repeatConfig) {
                            int count = repeatConfig.tick;
                            if (repeatConfig.pressed) {
                                if (autoGame) {
                                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_enter_auto_game));
                                } else {
                                    if (count == 2 || count == 4) {
                                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_long_press) + (3 - count / 2) + getString(R.string.room_coin_long_press2));
                                    }
                                    if (count == 6) {
                                        if (viewModel.seated && viewModel.inSeat && !autoGame) {
                                            startGame();
                                        }
                                    } else {
                                        pendingAction = 8;
                                        viewModel.sendArcadeOpt(pendingAction);
                                    }
                                }
                            } else {
                                if (startGameDisposable != null) {
                                    startGameDisposable.dispose();
                                    startGameDisposable = null;
                                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_cancel_auto_coin));
                                }
                                autoGame = false;
                                pendingAction = 8;
                                viewModel.sendArcadeOpt(pendingAction);
                            }
                        }
                    });
        }
    }

    private boolean hasSurfaceView() {
        if (surfaceView != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // A seated user has to confirm leaving. Anyone else goes back normally.
        if (viewModel.inSeat && viewModel.seated) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * On confirm, type 11 sends 18 first when nextAction is 17, and then exit code 11, whose reply
     * makes refreshArcadeTime close the room. Other types call leaveSeat. A loading indicator is
     * shown after the request is sent.
     */
    private void showExitDialog() {
        if (commonDialog == null) {
            commonDialog = new PicConfirmDialog(this);
        }
        commonDialog.showTwoButtons(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (deviceInfo.getType() == 11) {
                                                if (nextAction == 17) {
                                                    nextAction = 18;
                                                    viewModel.sendArcadeOpt(18);
                                                }
                                                pendingAction = 11;
                                                viewModel.sendArcadeOpt(11);
                                            } else {
                                                viewModel.leaveSeat();
                                            }
                                            showLoading(getString(R.string.room_coin_logout_game));
                                            commonDialog.dismiss();
                                        }
                                    },
                getString(R.string.room_coin_dialog_out_room),
                null,
                null,
                getString(R.string.sure),
                null, R.mipmap.pic_q3, true);
    }

    /**
     * Maps rtc 1 to 5 to a player type, with any other value falling back to DA_NIU. It builds an
     * auto-playing, lifecycle-bound player in gameVideoParent with the primary and RTC stream
     * URLs. The loading image covers the video until the first frame renders and again after a
     * release.
     */
    private void initVideoPlayer() {
        PlayerType playerType;
        switch (deviceInfo.rtc) {
            case 1: {
                playerType = PlayerType.TYPE_DA_NIU;
                break;
            }
            case 2: {
                playerType = PlayerType.TYPE_FLUTTER;
                break;
            }
            case 3: {
                playerType = PlayerType.TYPE_WEB_RTC;
                break;
            }
            case 4: {
                playerType = PlayerType.TYPE_ANY_LIVE;
                break;
            }
            case 5: {
                playerType = PlayerType.TYPE_IJK;
                break;
            }
            default:
                playerType = PlayerType.TYPE_DA_NIU;
                break;
        }

        // The manual refresh button shows only when the device enables it with refreshBtn 1.
        binding.btnRefresh.setVisibility(deviceInfo.refreshBtn == 1 ? View.VISIBLE : View.GONE);

        // Buffer settings come as a comma separated list; 0 at index 3 enables them
        int primaryBufTime = 0;
        int secondaryBufTime = 0;
        if (!TextUtils.isEmpty(deviceInfo.getConversationId())) {
            String[] bufArr = deviceInfo.getConversationId().split(",");
            // For example, a value of "0,300,500,0" has 0 at index 3 and gives buffers of 300 and
            // 500. Any non-zero index 3 leaves both at 0.
            primaryBufTime = Integer.parseInt(bufArr[3]) == 0 ? Integer.parseInt(bufArr[1]) : 0;
            secondaryBufTime = Integer.parseInt(bufArr[3]) == 0 ? Integer.parseInt(bufArr[2]) : 0;
        }

        videoPlayer = VideoPlayerBuilder.newBuilder(this)
                .withPlayerType(playerType)
                .withSource(deviceInfo.getStream1(), deviceInfo.getStream3rtc())
                .withContainer(binding.gameVideoParent)
                .withListener(new PlayerCallback() {
                    @Override
                    public void onRelease() {
                        // Shows the loading image again when the player is released, for example
                        // by the refresh button, until the next first frame.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // The view change is posted to the UI thread rather than run directly in
                        // the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                            }
                        });
                    }
                })
                .withAutoPlay(true)
                .withLifecycleOwner(this)
                .withBuffer(primaryBufTime, secondaryBufTime)
                .build();
    }

    /**
     * Single click handler for the room's buttons, dispatched by view id. The coin button's own
     * action runs through the long-press listener in initLongPressHold.
     */
    public void gameRoomClick(View view) {
        if (view.getId() == R.id.room_back) {
            if (viewModel.inSeat && viewModel.seated) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.begin_btn) {
            // Type 11 applies through applyForWatchSeat, other types through applyForSeat.
            if (deviceInfo.getType() == 11) {
                viewModel.applyForWatchSeat();
            } else {
                viewModel.applyForSeat();
            }
        } else if (view.getId() == R.id.tuibi_btn) {
            // Coin dropping is handled by the long-press listener
        } else if (view.getId() == R.id.shake_btn) {
            viewModel.joinRoom();
        } else if (view.getId() == R.id.guide) {
            GameGuideActivity.launch(this);
        } else if (view.getId() == R.id.chat_img) {
            inputDialog.showDialog(getSupportFragmentManager());
            inputDialog.setSendListener(new InputDialog.OnSendListener() {
                @Override
                public void onSend() {
                    sendDanmaku();
                }
            });
        } else if (view.getId() == R.id.box) {
            if (viewModel.inSeat && viewModel.seated) {
                if (boxReady) {
                    viewModel.openPushCoinBox();
                } else {
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_box));
                }
            } else {
                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_box_tips));
            }
        } else if (view.getId() == R.id.btn_pay) {
            ARouter.getInstance().build("/user/recharge/daily").withInt("code", 0).navigation();
        } else if (view.getId() == R.id.btn_kefu) {
            FriendsActivity.start(this);
        } else if (view.getId() == R.id.seat) {
            viewModel.loadRequest();
        } else if (view.getId() == R.id.wait) {
            viewModel.refreshQueue();
        } else if (view.getId() == R.id.cancel_seat_btn) {
            // Cancelling a seat hold restores the play buttons, clears the model's seated flag and
            // applies again.
            binding.cancelSeatBtn.setVisibility(View.GONE);
            binding.tuibiBtn.setVisibility(View.VISIBLE);
            binding.shakeBtn.setVisibility(View.VISIBLE);
            binding.seat.setVisibility(View.VISIBLE);
            viewModel.seated = false;
            viewModel.applyForSeat();
        } else if (view.getId() == R.id.free) {
            showFreePlayDialog();
        } else if (view.getId() == R.id.btn_fix) {
            showFixDialog();
        } else if (view.getId() == R.id.btn_nwm_left) {
            // Left and right arcade moves record their code in pendingAction before sending, like
            // every other arcade operation.
            pendingAction = 3;
            viewModel.sendArcadeOpt(3);
        } else if (view.getId() == R.id.btn_nwm_right) {
            pendingAction = 4;
            viewModel.sendArcadeOpt(4);
        } else if (view.getId() == R.id.show_btn) {
            if (guideHelper != null) {
                guideHelper.toggle();
            }
        } else if (view.getId() == R.id.btn_pk) {
            CheckPKCardResult pkCardResult = viewModel.getPkCardResult();
            if (pkCardResult != null) {
                // Opens PK creation using this machine and the card type and participant limit
                // from the last card check. Status 2 from the dialog closes this room.
                PkCreateDialog dialog = PkCreateDialog.createAndShow(this, deviceInfo.getBusId(), pkCardResult.cardType, 1, pkCardResult.maxJoin);

                dialog.setListener(new PkCreateDialog.PkCreateListener() {
                    @Override
                    public void onStatusChanged(int status) {
                        if (status == 2) {
                            finish();
                        }
                    }
                });
            }
        } else if (view.getId() == R.id.game_jp_image) {
            JpDialog.showDialog(this, deviceInfo.getBusId(), viewModel.getJpData());
        } else if (view.getId() == R.id.btn_refresh) {
            // A 5-second debounce. Releasing the player shows the loading image through onRelease.
            if (System.currentTimeMillis() - lastRefreshTime > 5000L) {
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * EventBus callback on the main thread. Event type 1 applies for the seat again, and any other
     * type closes the room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jpEvent(JpEvent event) {
        if (event.type == 1) {
            viewModel.applyForSeat();
        } else {
            finish();
        }
    }

    /**
     * Interval filter that lets ticks through only while the activity is RESUMED. The tick value
     * is not used, and the three later variants work the same way.
     */
    private boolean isResumedForStart(Long l) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * A single-row menu. Choosing the row calls clearWatch, toasts success and closes the dialog.
     */
    private void showFixDialog() {
        if (optionDialog == null) {
            optionDialog = new RadioListDialog(this);
        }
        optionDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewModel.clearWatch();
                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_commit_succ));
                optionDialog.dismiss();
            }
        });
        String[] items = new String[]{
                getString(R.string.room_coin_auto_fit) + "<br><font color='gray'>" + getString(R.string.room_coin_toast_fit_tips) + "</font>"
        };
        optionDialog.showItems(items, R.string.app_name, null);
    }

    /**
     * Handles code 14. Result 1 shows one wait option and result 2 shows two, and both use
     * waitItemClickListener to pick seat 1 or 2. Other successful results show nothing, and a
     * failure only toasts.
     */
    private void showWaitDialog() {
        RequestBean pendingRequest = viewModel.getPendingRequest();
        if (pendingRequest == null) return;
        if (pendingRequest.isState()) {
            if (optionDialog == null) {
                optionDialog = new RadioListDialog(this);
            }
            if (pendingRequest.getResult() == 1) {
                String[] items = new String[]{
                        getString(R.string.room_coin_do_wait)
                };
                optionDialog.setItemClickListener(waitItemClickListener);
                optionDialog.showItems(items, R.string.app_name, null);
            } else if (pendingRequest.getResult() == 2) {
                String[] items = new String[]{
                        getString(R.string.room_coin_do_wait),
                        getString(R.string.room_coin_do_wait2)
                };
                optionDialog.setItemClickListener(waitItemClickListener);
                optionDialog.showItems(items, R.string.app_name, null);
            }
        } else {
            ToastUtils.showToastIfNotEmpty(pendingRequest.getMsg());
        }
    }

    /**
     * Shared low-time prompt. If the confirm dialog is already showing, for any purpose, this call
     * does nothing. Confirming sends operation 8 on arcade rooms and drops a coin otherwise.
     */
    public void showTimeOutDialog() {
        if (commonDialog == null) {
            commonDialog = new PicConfirmDialog(this);
        }
        if (commonDialog.isShowing()) return;
        commonDialog.showTwoButtons(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (deviceInfo.getType() == 11) {
                                                pendingAction = 8;
                                                viewModel.sendArcadeOpt(8);
                                            } else {
                                                viewModel.dropCoin();
                                            }
                                            commonDialog.dismiss();
                                        }
                                    },
                getString(R.string.room_coin_dialog_time_out),
                null,
                getString(R.string.cancel),
                getString(R.string.drop_coin),
                null, R.mipmap.pic_q3, false);
    }

    /**
     * Handles code 12. A positive result equal to this machine offers to cancel the reservation.
     * Any other positive result jumps to the reserved machine, if its data is present. A
     * non-positive result reloads the queue. The text pairs are passed right first, then left.
     */
    private void showQueueDialog() {
        QueueBusBean queueBus = viewModel.getQueueBus();
        if (queueBus == null) return;
        if (commonDialog == null) {
            commonDialog = new PicConfirmDialog(this);
        }
        if (queueBus.isState()) {
            String content = queueBus.getMsg();
            String left = getString(R.string.sure);
            String right = getString(R.string.cancel);
            if (queueBus.getResult() > 0) {
                if (queueBus.getResult() == deviceInfo.getBusId()) {
                    content = getString(R.string.room_coin_cancel_mach);
                    left = getString(R.string.room_coin_cancel_wait);
                    right = getString(R.string.room_coin_close);
                }
            }
            commonDialog.showTwoButtons(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (queueBus.getResult() > 0) {
                                                    if (queueBus.getResult() == deviceInfo.getBusId()) {
                                                        viewModel.cancelReservation();
                                                    } else {
                                                        if (queueBus.dollBus != null) {
                                                            finish();
                                                            launchGame(v.getContext(), queueBus.dollBus);
                                                        }
                                                    }
                                                } else {
                                                    viewModel.loadQueue();
                                                }
                                                commonDialog.dismiss();
                                            }
                                        },
                    content,
                    null,
                    right,
                    left,
                    "", R.mipmap.pic_q3, false);
        }
    }

    /**
     * Handles code 13 by showing the queue message. Its confirm button only closes the dialog.
     */
    public void showCloseDialog() {
        RequestBean queueBus = viewModel.getQueueBus();
        if (queueBus == null) return;
        if (commonDialog == null) {
            commonDialog = new PicConfirmDialog(this);
        }
        if (queueBus.isState()) {
            String content = queueBus.getMsg();
            commonDialog.showTwoButtons(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                commonDialog.dismiss();
                                            }
                                        },
                    content,
                    null,
                    getString(R.string.cancel),
                    getString(R.string.sure),
                    "",
                    R.mipmap.pic_q3, false);
        }
    }

    /**
     * Handles code 15. On success it shows the message and loads the seat application on confirm;
     * a failure only toasts.
     */
    public void showLeaveSeatDialog() {
        RequestBean seatRequest = viewModel.getSeatRequest();
        if (seatRequest == null) return;
        if (commonDialog == null) {
            commonDialog = new PicConfirmDialog(this);
        }
        if (seatRequest.isState()) {
            commonDialog.showTwoButtons(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                viewModel.loadSeatApply();
                                                commonDialog.dismiss();
                                            }
                                        },
                    seatRequest.getMsg(),
                    null,
                    getString(R.string.cancel),
                    getString(R.string.sure),
                    "", R.mipmap.pic_q3, false);
        } else {
            ToastUtils.showToastIfNotEmpty(seatRequest.getMsg());
        }
    }

    private void showDanmaku(FloatInfo2 floatInfo) {
        try {
            // The danmaku view is inflated lazily at full screen width on first use. Any exception
            // while adding a float is caught, so a bad message does not reach the caller.
            if (!binding.danmakuview.isInflated()) {
                binding.danmakuview.inflateViews(ScreenAdapter.screenWidth);
            }
            if (danmakuEnabled) {
                binding.danmakuview.addDanmaku(floatInfo);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Handles code 6 by flipping the shake button between its two images.
     */
    private void toggleShakeButton() {
        shakeSelected = !shakeSelected;
        binding.shakeBtn.setBackgroundResource(shakeSelected ? R.mipmap.yushua_02 : R.mipmap.yushua_01);
    }

    /**
     * Dispatch table for the view model's result codes. Each handler re-reads its own cached
     * result and returns early when that result is null. Code 2 closes the room, and code 10 or
     * any unlisted code is ignored.
     */
    @Override
    public void onChanged(Integer integer) {
        switch (integer) {
            case 1:
                handleEnterRoom();
                break;
            case 2:
                finish();
                break;
            case 3:
                refreshGameStatus();
                break;
            case 4:
                refreshApplyRoom();
                break;
            case 5:
                refreshDropCoin();
                break;
            case 6:
                toggleShakeButton();
                break;
            case 7:
                onAccountResult();
                break;
            case 8:
                refreshBoxProgress();
                break;
            case 9:
                refreshChat();
                break;
            case 11:
                showAddScore();
                break;
            case 12:
                showQueueDialog();
                break;
            case 13:
                showCloseDialog();
                break;
            case 14:
                showWaitDialog();
                break;
            case 15:
                showLeaveSeatDialog();
                break;
            case 16:
                refreshSeatApply();
                break;
            case 17:
                refreshFreePlay();
                break;
            case 18:
                refreshWatchers();
                break;
            case 19:
                refreshArcadeTime();
                break;
            case 20:
                refreshPkButton();
                break;
            case 21:
                refreshJpHeaders();
                break;
            default:
                break;
        }
    }

    /**
     * Handles code 21. Up to three jackpot avatars are shown, each only if that player exists and
     * has a non-empty head URL.
     */
    private void refreshJpHeaders() {
        JpDataBean jpData = viewModel.getJpData();
        if (jpData == null) return;
        binding.gameJpHeader1.setVisibility(jpData.player != null && jpData.player.size() > 0 && !TextUtils.isEmpty(jpData.player.get(0).head) ? View.VISIBLE : View.GONE);
        binding.gameJpHeader2.setVisibility(jpData.player != null && jpData.player.size() > 1 && !TextUtils.isEmpty(jpData.player.get(1).head) ? View.VISIBLE : View.GONE);
        binding.gameJpHeader3.setVisibility(jpData.player != null && jpData.player.size() > 2 && !TextUtils.isEmpty(jpData.player.get(2).head) ? View.VISIBLE : View.GONE);
        if (jpData.player != null && jpData.player.size() > 0 && !TextUtils.isEmpty(jpData.player.get(0).head)) {
            ImageLoader.loadAvatar(binding.gameJpHeader1, jpData.player.get(0).head, R.mipmap.pic_avatar_round);
        }
        if (jpData.player != null && jpData.player.size() > 1 && !TextUtils.isEmpty(jpData.player.get(1).head)) {
            ImageLoader.loadAvatar(binding.gameJpHeader2, jpData.player.get(1).head, R.mipmap.pic_avatar_round);
        }
        if (jpData.player != null && jpData.player.size() > 2 && !TextUtils.isEmpty(jpData.player.get(2).head)) {
            ImageLoader.loadAvatar(binding.gameJpHeader3, jpData.player.get(2).head, R.mipmap.pic_avatar_round);
        }
    }

    /**
     * Handles code 16. On success it hides the play buttons and shows cancel. A positive busId
     * offers to move to that machine through routeToGame; otherwise the message is toasted.
     */
    private void refreshSeatApply() {
        SetSeatApplyBean seatApply = viewModel.getSetSeatApply();
        if (seatApply == null) {
            return;
        }
        if (commonDialog == null) {
            commonDialog = new PicConfirmDialog(this);
        }
        if (seatApply.isState()) {
            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
            binding.tuibiBtn.setVisibility(View.GONE);
            binding.shakeBtn.setVisibility(View.GONE);
            binding.btnNwmLeft.setVisibility(View.GONE);
            binding.btnNwmRight.setVisibility(View.GONE);
            if (seatApply.busId > 0) {
                commonDialog.showTwoButtons(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                    routeToGame(seatApply.dollBus);
                                                    commonDialog.dismiss();
                                                }
                                            },
                        seatApply.getMsg(),
                        null,
                        getString(R.string.cancel),
                        getString(R.string.room_coin_go_play),
                        "",
                        R.mipmap.pic_q3, false);
            } else {
                ToastUtils.showToastIfNotEmpty(seatApply.getMsg());
            }
        }
    }

    /**
     * Handles code 11 for the current user's positive payouts. It resets playSeconds to 100, plays
     * the +N animation, adds the payout to pkCoin while a PK card is in use and the balance is
     * visible, and shows a danmaku announcing the win.
     */
    private void showAddScore() {
        CoinQueryBean coinQuery = viewModel.getCoinQuery();
        if (coinQuery == null) return;
        if (coinQuery.isState()) {
            if (coinQuery.uid == UserInfoManager.getInstance().getUid()) {
                if (coinQuery.outCoin > 0) {
                    playSeconds = 100;
                    binding.addOneTv.setVisibility(View.VISIBLE);
                    if (addScoreAnim == null) {
                        addScoreAnim = AnimationUtils.loadAnimation(this, R.anim.game_add_score_anim);
                        addScoreAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                binding.addOneTv.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                    // The animation is cancelled before restarting, so a quick second payout
                    // restarts it instead of overlapping.
                    addScoreAnim.cancel();
                    binding.addOneTv.setText("+" + coinQuery.outCoin);
                    binding.addOneTv.startAnimation(addScoreAnim);

                    GameStatusBean gameStatus = viewModel.getGameStatus();
                    if (binding.freeBalance.getVisibility() == View.VISIBLE) {
                        CheckAccountBean checkAccountBean = viewModel.getCheckAccount();
                        if (checkAccountBean != null && checkAccountBean.data != null) {
                            if (gameStatus != null && gameStatus.usePKCard == 1) {
                                gameStatus.pkCoin += coinQuery.outCoin;
                                binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                            }
                        }
                    }

                    String name = UserInfoManager.getInstance().getUserInfo().getName();
                    showDanmaku(FloatInfo2.create(name,
                            UserInfoManager.getInstance().getUserInfo().getHead(),
                            getString(R.string.room_coin_get_tips1) + " <span style='color: #eaec04'>" + name + " </span>" + getString(R.string.room_coin_get)
                                    + " <span style='color: #4d16ec'> " + coinQuery.outCoin + " </span>" + getString(R.string.room_coin_get_tips2),
                            UserInfoManager.getInstance().getUid(), 0));
                }
            }
        }
    }

    /**
     * Maps keys vip1 to vip30, vip_new and vip_user to badge images. An unknown key leaves the
     * previous image in place.
     */
    private void setVipImage(ImageView imageView, String str) {
        switch (str) {
            case "vip1":
                imageView.setImageResource(R.mipmap.vip1);
                break;
            case "vip2":
                imageView.setImageResource(R.mipmap.vip2);
                break;
            case "vip3":
                imageView.setImageResource(R.mipmap.vip3);
                break;
            case "vip4":
                imageView.setImageResource(R.mipmap.vip4);
                break;
            case "vip5":
                imageView.setImageResource(R.mipmap.vip5);
                break;
            case "vip6":
                imageView.setImageResource(R.mipmap.vip6);
                break;
            case "vip7":
                imageView.setImageResource(R.mipmap.vip7);
                break;
            case "vip8":
                imageView.setImageResource(R.mipmap.vip8);
                break;
            case "vip9":
                imageView.setImageResource(R.mipmap.vip9);
                break;
            case "vip10":
                imageView.setImageResource(R.mipmap.vip10);
                break;
            case "vip11":
                imageView.setImageResource(R.mipmap.vip11);
                break;
            case "vip12":
                imageView.setImageResource(R.mipmap.vip12);
                break;
            case "vip13":
                imageView.setImageResource(R.mipmap.vip13);
                break;
            case "vip14":
                imageView.setImageResource(R.mipmap.vip14);
                break;
            case "vip15":
                imageView.setImageResource(R.mipmap.vip15);
                break;
            case "vip16":
                imageView.setImageResource(R.mipmap.vip16);
                break;
            case "vip17":
                imageView.setImageResource(R.mipmap.vip17);
                break;
            case "vip18":
                imageView.setImageResource(R.mipmap.vip18);
                break;
            case "vip19":
                imageView.setImageResource(R.mipmap.vip19);
                break;
            case "vip20":
                imageView.setImageResource(R.mipmap.vip20);
                break;
            case "vip21":
                imageView.setImageResource(R.mipmap.vip21);
                break;
            case "vip22":
                imageView.setImageResource(R.mipmap.vip22);
                break;
            case "vip23":
                imageView.setImageResource(R.mipmap.vip23);
                break;
            case "vip24":
                imageView.setImageResource(R.mipmap.vip24);
                break;
            case "vip25":
                imageView.setImageResource(R.mipmap.vip25);
                break;
            case "vip26":
                imageView.setImageResource(R.mipmap.vip26);
                break;
            case "vip27":
                imageView.setImageResource(R.mipmap.vip27);
                break;
            case "vip28":
                imageView.setImageResource(R.mipmap.vip28);
                break;
            case "vip29":
                imageView.setImageResource(R.mipmap.vip29);
                break;
            case "vip30":
                imageView.setImageResource(R.mipmap.vip30);
                break;
            case "vip_new":
                imageView.setImageResource(R.mipmap.vip_new);
                break;
            case "vip_user":
                imageView.setImageResource(R.mipmap.vip_user);
                break;
            default:
                break;
        }
    }

    private boolean isResumedForShake(Long l) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForCountDown(Long l) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForClock(Long l) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isResumedForAnimation(Long l) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Starts or updates the play countdown. A non-positive length hides the timer. If a ticker
     * already runs, only playSeconds and the text change and the same ticker keeps going. The
     * ticker decrements once a second while resumed, and it skips ticks while auto-play runs.
     */
    private void startPlayCountDown(int seconds) {
        playSeconds = seconds;

        if (seconds <= 0) {
            binding.timeCountDownTx.setVisibility(View.GONE);
            return;
        }
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText(playSeconds + "s");
        if (countDownDisposable != null) {
            return;
        }
        countDownDisposable = new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long aLong) {
                if (autoGame) {
                    return;
                }
                playSeconds--;
                binding.timeCountDownTx.setText(playSeconds + "s");
                // The prompt fires once, on the first tick below 10. For example, starting at 30
                // it opens when playSeconds reaches 9.
                if (playSeconds < 10) {
                    if (!timeoutNotified) {
                        showTimeOutDialog();
                        timeoutNotified = true;
                    }
                }
                // At 0 the turn ends: the ticker is disposed and cleared, the model is reset, the
                // play buttons give way to begin, dialogs close, the drawer closes, the chat
                // reopens if it has lines, the seat flags clear and the idle countdown restarts.
                if (playSeconds <= 0) {
                    countDownDisposable.dispose();
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    viewModel.reset();
                    binding.btnNwmLeft.setVisibility(View.GONE);
                    binding.btnNwmRight.setVisibility(View.GONE);
                    binding.tuibiBtn.setVisibility(View.GONE);
                    binding.shakeBtn.setVisibility(View.GONE);
                    binding.beginBtn.setVisibility(View.VISIBLE);
                    binding.beginBtn.setEnabled(true);
                    countDownDisposable = null;
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_time_out));
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                    if (guideHelper != null) {
                        guideHelper.close();
                        if (chatAdapter.getItemCount() > 0) {
                            binding.toggleView.setOpen(true);
                        }
                    }
                    viewModel.inSeat = false;
                    viewModel.seated = false;
                    startAutoExit();
                }
            }
        };
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> isResumedForCountDown(aLong))
                .subscribe(countDownDisposable);
    }

    /**
     * Builds one row per free-play option, showing its name and change-bus count. getFreePlay() is
     * read without a null check, so a result must already exist. A pick is refused while someone
     * else holds the seat or a countdown is running; otherwise the row position is sent to
     * applyFreePlay.
     */
    private void showFreePlayDialog() {
        if (optionDialog == null) {
            optionDialog = new RadioListDialog(this);
        }
        FreePlayBean freePlay = viewModel.getFreePlay();
        if (freePlay.data != null) {
            final String[] items = new String[freePlay.data.size()];
            int itemSize = freePlay.data.size();
            for (int i = 0; i < itemSize; i++) {
                FreePlayPermission freePlayPermission = freePlay.data.get(i);
                items[i] = freePlayPermission.getName() + "<br><font color='gray'>" + getString(R.string.room_coin_free_tips_1) + freePlayPermission.getChangeBusTimes() + getString(R.string.room_coin_free_tips_2) + "</font>";
            }
            optionDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    optionDialog.dismiss();
                    if (viewModel.seated && !viewModel.inSeat) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_had_player));
                        return;
                    }
                    if (freeCountDownSeconds > 0) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_taost_free_time_not_over));
                        return;
                    }
                    viewModel.applyFreePlay(position);
                }
            });
            optionDialog.showItems(items, R.string.app_name, null);
        }
    }

    /**
     * Sends the typed text, clears the input and opens a collapsed chat for 2.5 seconds.
     */
    private void sendDanmaku() {
        viewModel.sendMessage(inputDialog.getInputText());
        inputDialog.clearInput();
        if (!binding.toggleView.isOpen()) {
            binding.toggleView.setOpen(true);
            binding.toggleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.toggleView.setOpen(false);
                }
            }, 2500L);
        }
    }

    /**
     * Handles IM messages of type 3000. Subtypes other than 0 and 6 become danmaku floats. Subtype
     * 6 with an attachment toasts the content and builds a settlement line from winCoin, or from
     * finalCoin when winCoin is not positive. Subtype 0 posts the raw content. Chat lines open a
     * collapsed chat for 2.5 seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg imMsg) {
        if (imMsg.type == 3000) {
            if (imMsg.subType != 0 && imMsg.subType != 6) {
                FloatInfo2 floatInfo = new FloatInfo2();
                floatInfo.setName(imMsg.fromUser.name);
                floatInfo.setHead(imMsg.fromUser.head);
                floatInfo.setContent(imMsg.content);
                floatInfo.setUid(imMsg.fromUid);
                floatInfo.setShowType(0);
                showDanmaku(floatInfo);
            } else {
                PushMessage msgR = new PushMessage();

                StringBuilder body = new StringBuilder();
                if (imMsg.subType == 6 && imMsg.attachment != null) {
                    ToastUtils.showToast(GameCoinActivity.this, imMsg.content);
                    LogUtil.logFormat("data", imMsg.attachment.data);
                    try {
                        // optInt returns 0 for a missing key. If the JSON is malformed, the body
                        // stays empty but an empty line is still added to the chat.
                        JSONObject data2 = new JSONObject(imMsg.attachment.data);
                        int winCoin = data2.optInt("winCoin");
                        int finalCoin = data2.optInt("finalCoin");
                        body.append("<font color='#ffe003'>")
                                .append(getString(R.string.room_coin_free_close_account)).append(": </font>")
                                .append("<font color='#ffffff'>");
                        if (winCoin > 0) {
                            body.append(getString(R.string.room_coin_get_tips3)).append(winCoin).append("币");
                        } else {
                            body.append(getString(R.string.room_coin_game_result1)).append(finalCoin).append(getString(R.string.room_coin_game_result2));
                        }
                        body.append("</font>");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LogUtil.logFormat("chat msg", imMsg.content);
                    body.append(imMsg.content);
                }

                msgR.setBody(body.toString());

                chatAdapter.addMessage(msgR);
                binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                if (!binding.toggleView.isOpen()) {
                    binding.toggleView.setOpen(true);
                    binding.toggleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.toggleView.setOpen(false);
                        }
                    }, 2500L);
                }
            }
        }
    }

    /**
     * Handles room push messages carrying a JSON body. Type 30 adds an escaped chat line, but only
     * for this machine's busId. Types 15 and 16 show a danmaku, and type 14 announces a box
     * reward. Any exception is caught, so a malformed body drops the whole message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(app.common.base.bean.PushMessage roomMsg) throws JSONException {
        LogUtil.logFormat("room msg", roomMsg.getMsgType(), roomMsg.getBody());

        try {
            JSONObject body = new JSONObject(roomMsg.getBody());
            int busId = body.optInt("busId", 0);
            int type = body.optInt("type", 0);
            if (30 == type) {
                if (busId == deviceInfo.getBusId()) {
                    PushMessage pushMessage2 = new PushMessage();
                    pushMessage2.setBody("<font color='#ffe003'>" + htmlText(body.optString("name", "")) + ": </font><font color='#ffffff'>" + htmlText(body.optString("body", "")) + "</font>");
                    chatAdapter.addMessage(pushMessage2);
                    binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);

                    if (!binding.toggleView.isOpen()) {
                        binding.toggleView.setOpen(true);
                        binding.toggleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toggleView.setOpen(false);
                            }
                        }, 2500L);
                    }
                }
            } else if (15 == type || 16 == type) {
                showDanmaku(FloatInfo2.create(body.optString("name", ""), body.optString("head", ""), body.optString("body", ""), body.optLong("uid", 0L), 2));
            } else if (14 == type) {
                JSONObject data = body.optJSONObject("data");
                // getInt, getLong and getString throw when a key is missing. The outer catch then
                // drops both the user's reward dialog and the danmaku.
                int coinType = data.getInt("type");
                int coin = data.getInt("value");
                long uid = data.getLong("uid");
                String name = data.getString("name");
                String head = data.getString("head");
                // Only the user's own reward plays the sound and opens the result dialog. Reward
                // types 1 to 3 toast, type 4 plays the +N animation (hidden after 500 ms) and
                // toasts, and type 5 uses the body text as the dialog message.
                if (uid == UserInfoManager.getInstance().getUid()) {
                    if (boxController == null) {
                        boxController = new CatchSuccessDialog(GameCoinActivity.this);
                    }
                    String msg;
                    if (coinType == 1) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + coin + getString(R.string.room_coin_box_tips2));
                        msg = "";
                    } else if (coinType == 2) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + coin + getString(R.string.room_coin_box_tips3));
                        msg = "";
                    } else if (coinType == 3) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + coin + getString(R.string.room_coin_box_tips4));
                        msg = "";
                    } else if (coinType == 4) {
                        msg = getString(R.string.room_coin_box_tips1) + coin + getString(R.string.room_coin_box_tips5);
                        addScoreAnim = AnimationUtils.loadAnimation(this, R.anim.game_add_score_anim);
                        binding.addOneTv.setVisibility(View.VISIBLE);
                        binding.addOneTv.setText("+" + coin);
                        binding.addOneTv.startAnimation(addScoreAnim);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.addOneTv.setVisibility(View.GONE);
                            }
                        }, 500L);
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + coin + getString(R.string.room_coin_box_tips6));
                    } else if (coinType == 5) {
                        msg = data.getString("body");
                        if (msg == null || "".equals(msg)) {
                            msg = "";
                        }
                    } else {
                        msg = "";
                    }
                    if (soundPlayer == null) {
                        soundPlayer = new SingleAudioPlayer(GameCoinActivity.this);
                    }
                    soundPlayer.playResource(R.raw.result_succeed3);
                    boxController.requestDollWin(deviceInfo.getBusId(), UserInfoManager.getInstance().getUid());
                    boxController.showCatchResult("", msg, 0L, ScreenAdapter.screenWidth, ScreenAdapter.screenHeight, 0, "", "");
                }

                // Every listener gets a danmaku for reward types 1 to 5. Type 4 builds its own
                // text, and the other types reuse the message body.
                FloatInfo2 floatInfo = new FloatInfo2();
                floatInfo.setName(name);
                floatInfo.setHead(head);
                floatInfo.setUid(uid);
                floatInfo.setShowType(2);
                if (coinType == 1 || coinType == 2 || coinType == 3) {
                    floatInfo.setContent(body.optString("body", ""));
                    showDanmaku(floatInfo);
                } else if (coinType == 4) {
                    floatInfo.setContent(getString(R.string.room_coin_get_tips1) + " <span style='color: #eaec04'>" + name + " </span>" + getString(R.string.room_coin_box_open) + " <span style='color: #4d16ec'>" + coin + "</span>" + getString(R.string.room_coin_box_tips6));
                    showDanmaku(floatInfo);
                } else if (coinType == 5) {
                    floatInfo.setContent(body.optString("body", ""));
                    showDanmaku(floatInfo);
                }
            }
        } catch (Exception e) {

        }
    }

    public void onChatMessage(PushMessage pushMessage) {

    }

    private static String htmlText(String text) {
        // A null value becomes the literal text null. Other values are HTML-escaped, so characters
        // such as < and & show as typed inside the font markup.
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }

    private void pauseVideos() {
    }

    private void sendStartMsg() {
    }

    // Pings the game server and emits the running average round-trip time in ms
    private void pingLoop(ObservableEmitter<Integer> emitter) {
        Process process = null;
        LineNumberReader returnData = null;
        try {
            // Sends 10 probes with a 100-second deadline. The host comes from the game.serverHost
            // system property, with a fallback default.
            process = Runtime.getRuntime().exec("ping -c " + 10 + " -w " + 100 + " " + System.getProperty("game.serverHost", "203.0.113.10"));
            InputStreamReader r = new InputStreamReader(process.getInputStream());
            returnData = new LineNumberReader(r);
            String line = "";

            int counts = 0;
            int totalDelay = 0;

            while ((line = returnData.readLine()) != null) {
                // Reads the value between time= and the following " ms". Because totalDelay is an
                // int, each addition is truncated. For example, replies of 23.4 and 30.9 give
                // totals of 23 and then 53, emitting averages 23 and 26.
                int timeIndex = line.indexOf("time=");
                if (timeIndex != -1) {
                    int ms = line.indexOf(" ms");
                    float delay = Float.parseFloat(line.substring(timeIndex + 5, ms));
                    totalDelay += delay;
                    counts++;
                    // Emits the average so far after each reply, so pingMs is updated while the
                    // ping is still running.
                    emitter.onNext(totalDelay / counts);
                }
            }
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed and the process destroyed whether or not reading succeeded.
            if (returnData != null) {
                try {
                    returnData.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    // Leaves the room automatically after 120 seconds without taking a seat
    private void startAutoExit() {
        // Does nothing while the user is in the seat. Each call resets the shared counter to 120
        // and starts a one-second ticker.
        if (viewModel.inSeat) {
            return;
        }
        autoExitSeconds = 120;
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        // The ticker stops at 0, on destroy, or as soon as the user takes the
                        // seat.
                        return autoExitSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || viewModel.inSeat;
                    }
                })
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        autoExitSeconds--;
                        if (!viewModel.inSeat) {
                            // The time-tip dialog opens at 10 seconds left. From then on the
                            // remaining seconds show in the timer text, and at 0 the room toasts
                            // and closes.
                            if (autoExitSeconds == 10) {
                                TimeTipDialog.showTimeTip(GameCoinActivity.this, null);
                            }
                            if (autoExitSeconds <= 10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText(autoExitSeconds + "s");
                            }
                            if (autoExitSeconds == 0) {
                                ToastUtils.showToastIfNotEmpty("已自动退出房间");
                                finish();
                            }
                        } else {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                        }
                    }
                });
    }

}
