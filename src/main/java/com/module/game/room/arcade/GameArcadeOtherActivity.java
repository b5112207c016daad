/*
 * Runs the full-screen arcade room screen. It plays the machine's live video, lays out seat tabs
 * and game controls, and turns button, joystick and pad input into numbered operations on the
 * shared ArcadeModel. The model reports back by posting integer codes, which onChanged routes to
 * update methods that redraw seats, balance, timers and buttons from the model's latest beans.
 * Lifecycle-bound intervals drive the timing: a 10 s poll of status and seats, a 1 s clock with
 * ping latency, a play countdown while in the room, and a 120 s idle countdown that closes the
 * screen when the user stays out of the machine. Auto-fire, countdown and free-play state live in
 * fields shared by these paths, and status updates also overwrite the local auto-fire flag.
 */
package com.module.game.room.arcade;

import lib.rocker.view.listener.TouchListener;
import lib.rocker.view.controller.JoystickController;
import app.core.ui.widget.dialog.RadioListDialog;
import app.live.player.PlayerCallback;
import app.live.player.PlayerType;
import app.common.base.bean.PushMessage;
import app.common.base.dialog.PicConfirmDialog;
import app.lib.common.viewmodel.ViewModelUtils;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ConsumerObserver;
import app.lib.common.rx.StateDisposable;
import app.lib.common.rx.view.LongPressRepeater;
import app.lib.common.rx.view.RepeatConfig;
import app.core.base.model.BusInfo2;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.DateUtils;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.ToastUtils;
import app.main.game.dialog.TimeTipDialog;
import app.module.game.widget.RepairToast;
import app.module.game.widget.SeatTabView;
import app.module.game.pk.PkCreateDialog;
import app.core.im.mqtt.internal.MqttConnection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityArcadeOtherBinding;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in onCreate as the model's observer, so every posted code arrives in onChanged. It is
 * also the touch listener for the four directional pad buttons wired in init.
 */
public class GameArcadeOtherActivity extends BaseActivity implements Observer<Integer>, View.OnTouchListener {
    private GameActivityArcadeOtherBinding binding;
    private SurfaceView surfaceView = null;

    /**
     * The native player and its handle are touched only in onDestroy, which closes the player when
     * one has been set.
     */
    private SmartPlayerJniV2 smartPlayer = null;
    private long playerHandle = 0;
    private boolean isPaused = false;
    private int cache = 0;

    /**
     * Activity-scoped view model fetched in onCreate. It holds the bus info, room state (inRoom,
     * active) and the latest result beans that the update methods read.
     */
    private ArcadeModel arcadeModel;
    private int countDown = 0;
    private BaseObserver<Long> countdownObserver;
    /**
     * Screen-level mute choice toggled from the side menu. It drives the mute icon, and the
     * first-frame callback applies it to the player.
     */
    private boolean muted = false;
    /**
     * Video rotation in degrees; the rotate button only switches it between 0 and 180.
     */
    private int rotation = 0;
    /**
     * Seat tabs in the order buildSeats creates them, so that index n-1 holds seat number n. It
     * stays null until the delayed seat build runs, and several methods return early while it is
     * null.
     */
    private List<SeatTabView> seatViews;
    private RepairToast coinHelper;
    private BaseObserver autoFireCallback;
    /**
     * Local auto-fire flag. toggleAutoFire and stopAutoFire flip it, and onStatusUpdate resets it
     * to the server's autoFire value.
     */
    private boolean autoFire = false;
    private JoystickController moveController;

    private PicConfirmDialog autoGameDialog;
    private PicConfirmDialog exitDialog;
    /**
     * Direction currently held on the joystick or pad, read by sendDirection; null means nothing
     * is held.
     */
    private Direction pressedDirection = null;
    private VideoPlayerBuilder videoPlayer;
    private int seatIndex = 0;
    /**
     * Time of the last video refresh, used for the 5 s refresh throttle in onArcadeClick.
     */
    private long lastRefreshTime;
    /**
     * Keeps the result-25 failure toast from repeating on consecutive failures; see
     * updatePlayTime.
     */
    private boolean canShowResult = true;
    /**
     * Seconds left in a package or PK session, taken from status. While it is above 0,
     * showFreePlayDialog refuses a new request and updateBalance rewrites the free balance line.
     */
    private int freeCountDown = 0;
    @SuppressWarnings("FieldCanBeLocal")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            sendDirection();
            handler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });
    /**
     * Auto-game prompts remaining in the current auto-fire session. toggleAutoFire resets it to 3,
     * and showAutoGameDialog pre-decrements it.
     */
    private int autoFireRounds = 3;
    /**
     * Latest running average from pingServer. A value of 0 means no reading yet, and the clock
     * then shows no latency.
     */
    private int pingMs = 0;              //ping时间
    private RadioListDialog freePlayDialog;
    /**
     * Seconds left on the idle timer. A value of 0 means no idle timer is running, which
     * startIdleCountDown uses as its guard against starting a second one.
     */
    private int exitCountDown = 0;

    static {
        // Loads the native SmartPlayer library once, when the class is first initialised and
        // before any instance can use the player.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * Binds each seat in the latest seat bean to its tab. Seat numbers are 1-based and follow the
     * creation order in buildSeats (bottom, right, top, left), so seat 3 goes to index 2. Seats
     * numbered beyond the tab count are skipped, and nothing happens before buildSeats has run.
     */
    private void updateSeats() {
        ArcadeSeatBean seatBean = arcadeModel.getSeatBean();
        if (seatBean == null) return;
        if (seatViews == null || seatBean.data == null) return;
        // The player panel gets the whole seat list, including seats that have no tab.
        arcadeModel.ui.updatePlayerInfo(seatBean.data);
        for (int i = 0; i < seatBean.data.size(); i++) {
            ArcadeSeatBean.Seat seat = seatBean.data.get(i);
            if (seat.seat <= seatViews.size()) {
                seatViews.get(seat.seat - 1).bind(seat, arcadeModel);
            }
        }
    }

    /**
     * Asks whether to continue auto game. Because of the pre-decrement it shows at most twice per
     * auto-fire session: from 3 the counter becomes 2 and then 1 (shown), then 0 (skipped). While
     * the dialog is open, repeat calls return before the counter moves.
     */
    private void showAutoGameDialog() {
        if (autoGameDialog == null) {
            autoGameDialog = new PicConfirmDialog(this);
        }
        if (autoGameDialog.isShowing()) return;
        if (--autoFireRounds <= 0) return;
        autoGameDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opt 12, the same opt toggleAutoFire sends when switching auto-fire on, goes out
                // only if auto-fire is still on when the user confirms.
                if (autoFire) {
                    arcadeModel.operateGhost(12);
                }
                autoGameDialog.dismiss();
            }
        }, "自动游戏即将结束，是否继续自动游戏？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoGameDialog.dismiss();
            }
        }, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }


    /**
     * Time of the last command that sendControl actually sent.
     */
    private long lastMoveTime;

    /**
     * Throttles side-button controls to one every 200 ms. After a send at 1000 ms, a tap at 1150
     * ms is dropped and one at 1210 ms goes through. The timestamp moves only when a command is
     * sent, so dropped taps do not extend the wait.
     */
    private void sendControl(int opt) {
        long time = System.currentTimeMillis();
        if (time - lastMoveTime < 200) return;
        arcadeModel.operateGhost(opt);
        lastMoveTime = time;
    }

    /**
     * Builds the video player from the bus info set in init, so it must run after setBusInfo. rtc
     * codes 1 to 5 choose the player type, and any other code keeps the preset first type.
     */
    private void setupVideoPlayer() {
        BusInfo2 busInfo = arcadeModel.getBusInfo();
        PlayerType playerType = PlayerType.TYPE_DA_NIU;  // 默认值，防御未知 rtc
        switch (busInfo.rtc) {
            case 1:
                playerType = PlayerType.TYPE_DA_NIU;
                break;
            case 2:
                playerType = PlayerType.TYPE_FLUTTER;
                break;
            case 3:
                playerType = PlayerType.TYPE_WEB_RTC;
                break;
            case 4:
                playerType = PlayerType.TYPE_ANY_LIVE;
                break;
            case 5:
                playerType = PlayerType.TYPE_IJK;
                break;
        }
        // The manual refresh button appears only for the Flutter and WebRTC player types, and only
        // when the bus info's refreshBtn is 1.
        binding.gameSlideVideoRefreshBtn.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC)
                && busInfo.refreshBtn == 1 ? View.VISIBLE : View.GONE);
        int bufferTime = 0;
        int overflowDelay = 0;
        // conversationId is read as comma-separated numbers. When the fourth is 0, the second and
        // third become buffer time and overflow delay, so "x,300,500,0" gives 300 and 500. Any
        // other fourth value leaves both at 0, and a string with fewer than four items throws.
        if (!TextUtils.isEmpty(busInfo.getConversationId())) {
            String[] items = busInfo.getConversationId().split(",");
            bufferTime = Integer.parseInt(items[3]) == 0 ?
                    Integer.parseInt(items[1]) : 0;
            overflowDelay = Integer.parseInt(items[3]) == 0 ?
                    Integer.parseInt(items[2]) : 0;
        }
        videoPlayer = VideoPlayerBuilder.newBuilder(this)
                .withPlayerType(playerType)
                .withSource(busInfo.getStream1(), busInfo.getStream3rtc())
                .withContainer(binding.rtcContainer)
                .withListener(new PlayerCallback() {
                    @Override
                    public void onRelease() {
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // Posted to the UI thread so the views are touched there, whatever thread
                        // reports the frame.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);

                                // The stored "isMusic" setting, true when unset, overrides the
                                // screen's own mute flag. With it off the stream is muted whatever
                                // muted holds, and a toast explains where to turn sound back on.
                                boolean enableSound = SpHelper.getBooleanWithDefault("isMusic", true);
                                videoPlayer.setMuted(enableSound ? muted : true);

                                updateMuteIcon();
                                if (!enableSound) {
                                    ToastUtils.showToastIfNotEmpty("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开");
                                }
                            }
                        });
                    }
                })
                .withAutoPlay(false)
                .withLifecycleOwner(this)
                .withBuffer(bufferTime, overflowDelay)
                .build();
    }

    /**
     * Shows the PK button only while in the room, when the PK-card check succeeded, and when no PK
     * card is in use (status or its data absent, or usePKCard 0). Returns before any PK check
     * result exists.
     */
    private void updatePkButton() {
        RequestBean bean = arcadeModel.getPkCardResult();
        if (bean == null) return;
        ArcadeStatusBean statusBean = arcadeModel.getStatus();
        binding.gameSlidePkBtn.setVisibility(arcadeModel.inRoom && bean.isState() &&
                (statusBean == null || (statusBean.data == null || statusBean.data.usePKCard == 0)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the on-screen joystick. A press starts the repeating handler loop, moves pick the
     * direction that loop sends, and a release stops the loop and sends the stop opt.
     */
    private void initMoveController() {
        moveController = new JoystickController(this, binding.moveControllerRl);
        moveController.initView();
        moveController.show();
        moveController.setTouchListener(new TouchListener() {
            @Override
            public void onPress() {
                // The first handler message goes out with no delay. Until onMove picks a
                // direction, sendDirection sends nothing.
                arcadeModel.active = true;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onMove(float dx, float dy) {
                // The horizontal axis is checked first, so a diagonal with dx 0.8 and dy 0.9 reads
                // as RIGHT. Values within ±0.7 on both axes keep the previous direction.
                if (dx > 0.7) {
                    pressedDirection = Direction.RIGHT;
                } else if (dx < -0.7) {
                    pressedDirection = Direction.LEFT;
                } else if (dy > 0.7) {
                    pressedDirection = Direction.UP;
                } else if (dy < -0.7) {
                    pressedDirection = Direction.DOWN;
                }
            }

            @Override
            public void onRelease() {
                // The repeat loop is cleared first so that no further direction follows the stop
                // opt 9.
                handler.removeCallbacksAndMessages(null);
                // Only a release after a direction was chosen sends the stop, so a press without
                // movement sends nothing.
                if (pressedDirection != null) {
                    arcadeModel.operateGhost(9);
                    pressedDirection = null;
                    if (countdownObserver != null) {
                        countdownObserver.dispose();
                    }
                    arcadeModel.active = false;
                }
            }
        });
    }

    /**
     * Slides the player layout in from one own height above (-1 to 0) or back out to it over 300
     * ms, flipping its visibility at once. It does nothing until buildSeats has created the seat
     * list.
     */
    private void toggleGamePlayerLayout() {
        if (seatViews == null) return;
        float beginY = 0;
        float endY = 0;
        if (binding.gamePlayerLayout.getVisibility() == View.GONE) {
            beginY = -1;
        } else {
            endY = -1;
        }
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, beginY,
                Animation.RELATIVE_TO_SELF, endY);
        animation.setDuration(300);
        binding.gamePlayerLayout.startAnimation(animation);
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

    }

    /**
     * Each pressed tick fires opt 8, and a 3 s hold switches to auto fire. At the 200 ms interval,
     * ticks 5 and 10 fall 2 s and 1 s before tick 15, which the toasts count down. Tick 15 toggles
     * auto fire without sending 8. Release ends auto fire if it is on and sends 8 once more. While
     * auto fire is already on, presses only toast.
     */
    private void bindOpenFireButton() {
        LongPressRepeater
                .attach(binding.openFireBtn)
                .withInterval(200, TimeUnit.MILLISECONDS)
                .withRepeatCount(15)
                .subscribe(new ConsumerObserver<RepeatConfig>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull RepeatConfig state) {
                        if (state.pressed) {
                            if (autoFire) {
                                ToastUtils.showToast(GameArcadeOtherActivity.this, "您已经在自动游戏模式");
                                return;
                            }
                            int tick = state.tick;
                            if (tick == 15) {
                                toggleAutoFire();
                                ToastUtils.showToast(GameArcadeOtherActivity.this, "已开启自动开炮模式，再次点击取消");
                            } else {
                                if (tick == 5 || tick == 10) {
                                    int secs = tick == 5 ? 2 : 1;
                                    ToastUtils.showToast(GameArcadeOtherActivity.this, "继续长按" + secs + "秒后开启自动游戏模式");
                                }
                                arcadeModel.operateGhost(8);
                            }
                        } else {
                            stopAutoFire();
                            arcadeModel.operateGhost(8);
                        }
                    }
                });

    }

    /**
     * Switches auto-fire off but never on, so a button release cannot start it. It sends 13,
     * toasts and redraws the buttons only when auto-fire was on.
     */
    private void stopAutoFire() {
        if (autoFire) {
            autoFire = false;
            arcadeModel.operateGhost(13);
            ToastUtils.showToast(this, "退出自动游戏模式");
            // Both labels are computed after the flag is cleared, so they always show the off
            // state here.
            binding.gameSlideAutoFireBtn.setText(autoFire ? R.string.auto_game_close : R.string.auto_game_open);
            binding.autoPlayBtn.setBackgroundResource(autoFire ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
            if (autoFireCallback != null) {
                autoFireCallback.dispose();
            }
        }
    }

    /**
     * Picks the skin and control set from the machine type. Types 13 and 15 share one frame, the
     * four-way pad and the side buttons; other types get the second frame with its extra side
     * images. Every control here shows only while in the room.
     */
    private void updateBackgrounds() {
        BusInfo2 busInfo = arcadeModel.getBusInfo();
        binding.gameImageview11.setBackgroundResource(busInfo.getType() == 13 || busInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_l : R.mipmap.ic_ao_bg2_l);
        binding.gameImageview12.setBackgroundResource(busInfo.getType() == 13 || busInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_r : R.mipmap.ic_ao_bg2_r);
        binding.gameImageview13.setBackgroundResource(busInfo.getType() == 13 || busInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_top : R.mipmap.ic_ao_bg2_top);
        binding.gameImageview14.setBackgroundResource(busInfo.getType() == 13 || busInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_bottom : R.mipmap.ic_ao_bg2_bottom);
        binding.gameImageview15.setBackgroundResource(busInfo.getType() == 13 || busInfo.getType() == 15 ? 0 : R.mipmap.ic_ao_bg2_l2);
        binding.gameImageview16.setBackgroundResource(busInfo.getType() == 13 || busInfo.getType() == 15 ? 0 : R.mipmap.ic_ao_bg2_r2);

        binding.leftBtn1.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.leftBtn2.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.leftBtn3.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.leftBtn4.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);

        // Types 13 and 15 differ only in these side button drawables.
        binding.leftBtn1.setBackgroundResource(busInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn1 : R.drawable.game_selector_btn_ao_left_btn8);
        binding.leftBtn2.setBackgroundResource(busInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn2 : R.drawable.game_selector_btn_ao_left_btn9);
        binding.leftBtn3.setBackgroundResource(busInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn3 : R.drawable.game_selector_btn_ao_left_btn10);
        binding.leftBtn4.setBackgroundResource(busInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn4 : R.drawable.game_selector_btn_ao_left_btn11);
        binding.gameAoOutCome.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameAoController.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameAoBtnUp.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameAoBtnLeft.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameAoBtnRight.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameAoBtnDown.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameAoPushCoin.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 13 || busInfo.getType() == 15 ? View.VISIBLE : View.GONE) : View.GONE);

        // Type 14 gets its own coin button, bottom item group and outcome button instead of the
        // pad.
        binding.leftBtn5.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 14 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.leftBtn6.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 14 ? View.GONE : View.GONE) : View.GONE);
        binding.gameAoPushCoin2.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 14 ? View.VISIBLE : View.GONE) : View.GONE);
        binding.gameBottomItemsGroup.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 14 ? View.VISIBLE : View.GONE) : View.GONE);

        binding.gameAoOutCome2.setVisibility(arcadeModel.inRoom ? (busInfo.getType() == 14 ? View.VISIBLE : View.GONE) : View.GONE);
        // The start button shows a type-specific idle image while a game can be applied for, and
        // the playing image otherwise.
        binding.beginBtn.setBackgroundResource(arcadeModel.ui.canApplyGame ?
                (busInfo.getType() == 14 ? R.mipmap.ic_ao_begin_btn : R.mipmap.ic_ao_begin_btn2) : R.mipmap.ic_ao_begin_btn_playing);
    }

    /**
     * Machines of type 11 leave the button as it is. For other types it shows only in the room
     * with at least one free-play option, and nothing changes while no free-play data is loaded.
     */
    private void updateFreePlayButton() {
        FreePlayBean freeInfoBean = arcadeModel.getFreePlay();
        if (freeInfoBean == null) return;

        if (arcadeModel.getBusInfo().getType() != 11) {
            binding.gameSlideFreePlayBtn.setVisibility(arcadeModel.inRoom ?
                    (freeInfoBean.data == null || freeInfoBean.data.size() <= 0 ? View.GONE : View.VISIBLE) : View.GONE);
        }
    }

    /**
     * On success the granted play time goes into countDown and the failure toast is re-armed. A
     * failure with result 25 toasts once and then clears canShowResult, so a second 25 in a row is
     * silent, while any other result re-arms it.
     */
    private void updatePlayTime() {
        ArcadeOptBean optBean = arcadeModel.getOptBean();
        if (optBean == null) return;

        if (optBean.isState()) {
            countDown = optBean.playTime;
            canShowResult = true;
        } else {
            if (optBean.getResult() == 25 && canShowResult) {
                ToastUtils.showToast(this, optBean.getMsg());
            }
            canShowResult = optBean.getResult() != 25;
        }
    }

    /**
     * 上机后的游戏倒计时
     */
    private void startCountDown() {
        // Runs only in the room with a positive count. The label shows the starting value at once,
        // before the first tick a second later.
        if (!arcadeModel.inRoom) return;
        if (countDown <= 0) return;
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText("" + countDown);

        LifecycleObservable.createInterval(1, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        // Reports the timer as ended on destroy, on leaving the room, or at 0, and
                        // hides the label and zeroes the count when it does.
                        boolean disposed = getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                                || !arcadeModel.inRoom || countDown <= 0;
                        if (disposed) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            countDown = 0;
                        }
                        return disposed;
                    }
                })
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@io.reactivex.rxjava3.annotations.NonNull Long time) {
                        // A negative count or leaving the room hides the label and hands over to
                        // the idle countdown instead of showing the number.
                        countDown--;
                        if (!arcadeModel.inRoom || countDown < 0) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            countDown = 0;
                            startIdleCountDown();
                        } else {
                            binding.timeCountDownTx.setVisibility(View.VISIBLE);
                            binding.timeCountDownTx.setText("" + countDown);
                        }
                    }
                });
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first. The icon follows only the muted field.
     */
    private void updateMuteIcon() {
        Drawable drawable = getResources().getDrawable(muted ? R.mipmap.ic_ao_music_close : R.mipmap.ic_ao_music_open);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.gameSlideVideoMuteBtn.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Gives a user outside the machine 120 s before the screen closes. It starts nothing while in
     * the room or while a timer is already running (exitCountDown not 0), so repeated status
     * updates do not stack timers.
     */
    private void startIdleCountDown() {
        if (arcadeModel.inRoom) return;
        if (exitCountDown != 0) return;
        exitCountDown = 120;
        LifecycleObservable.createInterval(1, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        // Entering the room or reaching 0 ends the timer and resets exitCountDown
                        // to 0, which lets a later call start a fresh 120 s.
                        boolean disposed = exitCountDown == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                                || arcadeModel.inRoom;
                        if (disposed) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            exitCountDown = 0;
                        }
                        return disposed;
                    }
                })
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@io.reactivex.rxjava3.annotations.NonNull Long time) {
                        // At 10 s left a time-tip dialog opens, from 10 down the label shows the
                        // seconds, and at 0 a toast shows and the screen finishes. Entering the
                        // room instead hides the label and zeroes the count.
                        exitCountDown--;
                        if (!arcadeModel.inRoom) {
                            if (exitCountDown == 10) {
                                TimeTipDialog.showTimeTip(GameArcadeOtherActivity.this, null);
                            }
                            if (exitCountDown <= 10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText("" + exitCountDown);
                            }
                            if (exitCountDown == 0) {
                                ToastUtils.showToastIfNotEmpty("已自动退出房间");
                                finish();
                            }
                        } else {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            exitCountDown = 0;
                        }
                    }
                });
    }


    /**
     * Maps the held direction to its opt: left 3, right 4, up 1, down 2. With nothing held it
     * sends nothing.
     */
    private void sendDirection() {
        if (pressedDirection != null) {
            switch (pressedDirection) {
                case LEFT:
                    arcadeModel.operateGhost(3);
                    break;
                case RIGHT:
                    arcadeModel.operateGhost(4);
                    break;
                case UP:
                    arcadeModel.operateGhost(1);
                    break;
                case DOWN:
                    arcadeModel.operateGhost(2);
                    break;
            }
        }
    }

    /**
     * Chooses the screen for another machine. Status 2 or a non-zero virtual flag only shows the
     * repair toast. Otherwise type 1 opens the coin game, type 11 the virtual room, any other type
     * of 2 or more this screen again, and types below 1 do nothing.
     */
    private void handleSeatClick(BusInfo2 busInfo) {
        if (busInfo.getStatus() == 2) {
            if (coinHelper == null) {
                coinHelper = new RepairToast();
            }
            coinHelper.show(this);
        } else {
            if (busInfo.getVirtual() == 0) {
                if (busInfo.getType() == 1) {
                    GameCoinActivity.launchGame(GameArcadeOtherActivity.this, busInfo);
                } else {
                    if (busInfo.getType() >= 2) {
                        if (busInfo.getType() == 11) {
                            GameVirtualCoinActivity.startDollRoom(GameArcadeOtherActivity.this, busInfo);
                        } else {
                            launch(GameArcadeOtherActivity.this, busInfo);
                        }
                    }
                }
            } else {
                if (coinHelper == null) {
                    coinHelper = new RepairToast();
                }
                coinHelper.show(this);
            }
        }
    }


    /**
     * Confirming calls exitGhost and shows the leaving text. The dialog is created once and
     * reused, and onGameStart shares it for its go-to-machine prompt.
     */
    private void showExitConfirm() {
        if (exitDialog == null) {
            exitDialog = new PicConfirmDialog(this);
        }
        exitDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arcadeModel.exitGhost();
                showLoading("正在下机..");
                exitDialog.dismiss();
            }
        }, "您正在游戏,确定要退出房间吗?", null, null, getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * 构建座位指示器
     */
    private void buildSeats(BusInfo2 busInfo) {
        String seatString = busInfo.getSeatType();
        if (TextUtils.isEmpty(seatString)) return;
        // An existing list is reused, so a second call appends another full set of tabs after the
        // first.
        if (seatViews == null) {
            seatViews = new ArrayList<>();
        }
        LogUtil.logFormat("seat tab", seatString);
        // The seat string is split on '-', and items 3, 5, 7 and 9 give the bottom, right, top and
        // left counts, so fewer than ten items throws. Seat numbers keep rising across the sides:
        // counts 2, 1, 2, 1 give bottom 1-2, right 3, top 4-5 and left 6.
        String[] seatTypes = seatString.split("-");
        int bottomSeatNum = Integer.parseInt(seatTypes[3]);
        int rightSeatNum = Integer.parseInt(seatTypes[5]);
        int topSeatNum = Integer.parseInt(seatTypes[7]);
        int leftSeatNum = Integer.parseInt(seatTypes[9]);

        int seatNo = 0;
        // The shared ScreenAdapter size is filled from the display metrics only when nothing has set
        // it yet.
        if (ScreenAdapter.screenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenAdapter.screenWidth = dm.widthPixels;
            ScreenAdapter.screenHeight = dm.heightPixels;
        }

        // Before layout the root can report 0. A width of 0 or under 200 falls back to the stored
        // screen height.
        int parentWidth = binding.getRoot().getWidth();
        if (parentWidth == 0 || parentWidth < 200) {
            parentWidth = ScreenAdapter.screenHeight;
        }
        for (int i = 0; i < bottomSeatNum; i++) {
            seatNo++;
            SeatTabView seatTabView = SeatTabView.create(this, binding.seatParent);
            seatTabView.showAt(app.client.game.room.arcade.control.Direction.DOWN, i, bottomSeatNum, seatNo, parentWidth);
            seatViews.add(seatTabView);
        }
        for (int i = 0; i < rightSeatNum; i++) {
            seatNo++;
            SeatTabView seatTabView = SeatTabView.create(this, binding.seatParent);
            seatTabView.showAt(app.client.game.room.arcade.control.Direction.RIGHT, i, rightSeatNum, seatNo, parentWidth);
            seatViews.add(seatTabView);
        }
        for (int i = 0; i < topSeatNum; i++) {
            seatNo++;
            SeatTabView seatTabView = SeatTabView.create(this, binding.seatParent);
            // Top tabs are placed in reverse: with 2 top seats, i 0 goes to position 1 and i 1 to
            // position 0, while their seat numbers still rise in loop order.
            seatTabView.showAt(app.client.game.room.arcade.control.Direction.UP, topSeatNum - i - 1, topSeatNum, seatNo, parentWidth);
            seatViews.add(seatTabView);
        }
        for (int i = 0; i < leftSeatNum; i++) {
            seatNo++;
            SeatTabView seatTabView = SeatTabView.create(this, binding.seatParent);
            seatTabView.showAt(app.client.game.room.arcade.control.Direction.LEFT, i, leftSeatNum, seatNo, parentWidth);
            seatViews.add(seatTabView);
        }
    }


    /**
     * Slides the side menu out to the left over 200 ms, or back in from the left. Opening it while
     * in the room first asks the model for free-play and PK-card data.
     */
    private void toggleSlideMenu() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(200);
            binding.gameSlideLl.startAnimation(animation);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            if (arcadeModel.inRoom) {
                arcadeModel.loadFreePlay();
                arcadeModel.checkPkCard(arcadeModel.getBusInfo().getBusId());
            }
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(200);
            // The view is made visible before the animation starts so the slide-in is drawn. On
            // close it is hidden right after its animation starts.
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(animation);


        }
    }

    /**
     * Runs pingServer on an io thread and hands each running average to pingMs on the main thread
     * until the screen is destroyed. Each call starts a fresh ping process, and init's 10 s poll
     * calls it again every time.
     */
    private void startPingLoop() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                pingServer(emitter);
            }
        }).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        pingMs = integer;
                    }
                });
    }

    /**
     * 通过ping包计算与服务器的延时
     *
     * @param emitter 发射ping 时间
     */
    private void pingServer(ObservableEmitter<Integer> emitter) {
        // The host comes from the "game.serverHost" system property, with a fixed address when the
        // property is unset.
        String ip = System.getProperty("game.serverHost", "203.0.113.10");
        Process process = null;
        LineNumberReader returnData = null;
        try {
            // Sends up to 10 pings, and the -w option puts a deadline on the whole run.
            process = Runtime.getRuntime().exec("ping -c 10 -w 100 " + ip);

            InputStreamReader r = new InputStreamReader(process.getInputStream());
            returnData = new LineNumberReader(r);

            String line = "";
            int totalTime = 0;
            int time = 0;
            // Each reply line holding "time=" emits the running average of a truncated running
            // sum. Replies of 20.4 and 30.7 ms give sums 20 and then 50, emitting 20 and then 25.
            while ((line = returnData.readLine()) != null) {
                int index = line.indexOf("time=");
                if (index != -1) {
                    int lastIndex = line.indexOf(" ms");
                    String timeStr = line.substring(index + 5, lastIndex);
                    totalTime = (int) (totalTime + Float.parseFloat(timeStr));
                    time++;
                    emitter.onNext(totalTime / time);
                }
            }
            // Completion follows the end of the output. An IOException is only logged, so the
            // stream then ends without an error or a completion.
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (returnData != null) {
                try {
                    returnData.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The reader is closed and the process destroyed on every path, including after an
            // IOException.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Applies the latest status: timers, auto-fire sync, timeout warning, package or PK countdown
     * and balance, then the control redraw. When the server has ended auto-fire, it returns early,
     * so that update skips the remaining steps and the redraw.
     */
    private void onStatusUpdate() {
        ArcadeStatusBean arcadeStatusBean = arcadeModel.getStatus();
        if (arcadeModel.inRoom) {
            arcadeModel.loadIncome();
            // The play countdown is seeded from the server's timeRemain only when no countdown is
            // on screen, so a running local countdown is not reset by each status update.
            if (binding.timeCountDownTx.getVisibility() == View.GONE && arcadeStatusBean != null && arcadeStatusBean.data != null) {
                countDown = arcadeStatusBean.data.timeRemain;
                startCountDown();
            }
        } else {
            startIdleCountDown();
        }
        if (arcadeStatusBean == null) return;
        if (arcadeStatusBean.data != null && arcadeStatusBean.data.autoFire == 0) {
            if (autoFire) {
                toggleAutoFire();
                ToastUtils.showToast(this, "自动开炮已结束");
                if (autoGameDialog != null) {
                    autoGameDialog.dismiss();
                }
                return;
            }
        } else if (arcadeStatusBean.data != null && arcadeStatusBean.data.autoFire == 1) {
            if (autoFire) {
                int timeRemain = arcadeStatusBean.data.timeRemain;
                // While auto-fire is on, the prompt opens when 8 to 10 s remain;
                // showAutoGameDialog limits how often it actually appears.
                if (timeRemain == 8 || timeRemain == 9 || timeRemain == 10) {
                    showAutoGameDialog();
                }
            }
        }
        // The timeout warning appears only in the room, with 0 time left, no free play and
        // auto-fire off.
        if (arcadeStatusBean.isState()) {
            if (arcadeStatusBean.data != null && arcadeModel.inRoom && arcadeStatusBean.data.timeRemain == 0 &&
                    arcadeStatusBean.data.freePlay == 0 && !autoFire) {
                ToastUtils.showToast(this, "即将超时，将自动下机");
            }
        }

        if (arcadeStatusBean.data != null && (arcadeStatusBean.data.freePlay == 1 || arcadeStatusBean.data.usePKCard == 1)) {
            binding.pkState.setVisibility(View.GONE);

            // When a PK card is in use it takes precedence over free play for the countdown value,
            // the label and the balance line.
            freeCountDown = arcadeStatusBean.data.usePKCard == 1 ?
                    arcadeStatusBean.data.pkCountDown : arcadeStatusBean.data.freePlayCountDown;
            binding.freeCountDown.setText((arcadeStatusBean.data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:") + DateUtils.formatDuration(freeCountDown));
            CheckAccountBean accountBean = arcadeModel.getCheckAccount();
            if (accountBean != null && accountBean.data != null) {
                if (arcadeStatusBean.data.usePKCard == 1) {
                    binding.freeBalance.setText("PK币：" + arcadeStatusBean.data.pkCoin);
                    // The PK coin is written into the account's freeCoin so that later balance
                    // reads see it.
                    accountBean.data.freeCoin = arcadeStatusBean.data.pkCoin;
                } else {
                    binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
                }
            }
            // Settlement fires once per session because it needs the balance to be visible, and
            // the lines below hide it once 2 s or less remain. For example, at freeCountDown 2 the
            // income state resets, a toast shows and auto-fire stops, and the next update skips
            // this block.
            if (freeCountDown <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE) {
                arcadeModel.ui.setIncomeState(0);
                binding.incomeState.setText(getString(R.string.settlement));
                if (arcadeStatusBean.data.usePKCard == 1) {
                    ToastUtils.showToast(this, "PK时间结束，开始结算，请留意系统消息结算");
                } else {
                    ToastUtils.showToast(this, "包机时间结束，开始结算，请留意系统消息结算");
                }
                if (autoFire) {
                    toggleAutoFire();
                }
            }
            binding.freeBalance.setVisibility(freeCountDown <= 2 ? View.GONE : View.VISIBLE);
            binding.freeCountDown.setVisibility(freeCountDown <= 2 ? View.GONE : View.VISIBLE);
        }
        if (!arcadeModel.inRoom) {
            if (binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE) {
                binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
            }
        }
        if (arcadeStatusBean.data != null) {
            // From here on the local flag follows the server. The button labels are redrawn only
            // by toggleAutoFire and stopAutoFire.
            autoFire = arcadeStatusBean.data.autoFire == 1;
        }
        updateBackgrounds();
    }

    private void checkRoomInfo() {
        if (arcadeModel.getApplyRoom() == null) {
        }
    }

    /**
     * Runs on model code 1 and assumes getApplyGame is not null. Result 10 opens a prompt whose
     * button finishes this screen and passes the bean's bus info to handleSeatClick to open that
     * machine.
     */
    private void onGameStart() {
        ArcadeApplyGameBean applyGameBean = arcadeModel.getApplyGame();
        ArcadeStatusBean arcadeStatusBean = arcadeModel.getStatus();
        if (arcadeStatusBean != null && arcadeStatusBean.data != null && arcadeStatusBean.data.autoFire == 0) {
            if (autoFire) {
                toggleAutoFire();
                ToastUtils.showToast(this, "自动开炮已结束");
            }
        }
        if (applyGameBean.getResult() == 10) {
            if (exitDialog == null) {
                exitDialog = new PicConfirmDialog(this);
            }
            exitDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    handleSeatClick(applyGameBean.data);
                    exitDialog.dismiss();
                }
            }, applyGameBean.getMsg(), null, getString(R.string.cancel), "去上机", "", R.mipmap.pic_q3, false);
        }
        // The start continues whether or not the prompt showed. Free-play and PK data reload, a
        // fixed 180 s countdown starts, the player panel slides away, and the seat tabs schedule
        // their hiding.
        arcadeModel.loadFreePlay();
        arcadeModel.checkPkCard(arcadeModel.getBusInfo().getBusId());
        countDown = 180;
        startCountDown();
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) {
            toggleGamePlayerLayout();
        }
        if (seatViews != null) {
            for (SeatTabView tabView : seatViews) {
                tabView.scheduleHide();
            }
        }
        ToastUtils.showToast(this, "您已开始游戏，长按3秒可开启自动游戏模式");
    }

    /**
     * Flips auto-fire and tells the machine. Turning it on sends 12 and resets the prompt budget
     * to 3; turning it off sends 13, toasts and disposes the auto-fire observer if one is set.
     * Both buttons are then redrawn from the new value.
     */
    private void toggleAutoFire() {
        autoFire = !autoFire;
        if (autoFire) {
            autoFireRounds = 3;
            arcadeModel.operateGhost(12);
        } else {
            arcadeModel.operateGhost(13);
            ToastUtils.showToast(this, "退出自动游戏模式");
            if (autoFireCallback != null) {
                autoFireCallback.dispose();
            }
        }
        binding.gameSlideAutoFireBtn.setText(autoFire ? R.string.auto_game_close : R.string.auto_game_open);
        binding.autoPlayBtn.setBackgroundResource(autoFire ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
    }

    private void init() {
        // The extra key must match the one launch() writes. The bus info reaches the model before
        // the player, background and seat code read it.
        BusInfo2 busInfo = (BusInfo2) getIntent().getSerializableExtra("dollDeviceInfo");
        arcadeModel.setBusInfo(busInfo);

        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE);
        setupVideoPlayer();
        startIdleCountDown();
        startPingLoop();

        // Seats are built 800 ms later, once the root has had time to lay out; buildSeats still
        // falls back when the width is not ready.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                buildSeats(arcadeModel.getBusInfo());
                toggleGamePlayerLayout();
                // The poll fires at once and then every 10 s, reloading status and seats and
                // starting another ping run.
                Observable.interval(0, 10, TimeUnit.SECONDS).compose(LifecycleObservable.<Long>bindUntilDestroyed(GameArcadeOtherActivity.this)).subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        arcadeModel.loadStatus();
                        arcadeModel.loadSeat();
                        startPingLoop();
                    }
                });
            }
        }, 800);
        // Room entry, the account query and the first seat load go out right away, without waiting
        // for the delayed seat build.
        arcadeModel.enterRoom();
        arcadeModel.queryAccount();
        arcadeModel.loadSeat();
        bindOpenFireButton();
        // 订阅IM消息
        MqttConnection.getInstance().subscribe(IMTopic.roomMsgTopic(busInfo.getBusId()), IMTopic.roomMsgOps(), null);
        binding.gameTime.setText(DateUtils.formatDateTimeString(System.currentTimeMillis()));
        Observable.interval(1, TimeUnit.SECONDS).compose(LifecycleObservable.<Long>bindUntilDestroyed(this))
                .subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        String pingTime = "";
                        // Latency is appended in three colour bands: above 400 ms, above 200 ms,
                        // and the rest, so 250 ms falls in the middle band. With no reading (0),
                        // only the date and time show.
                        if (pingMs > 0) {
                            if (pingMs > 400) {
                                pingTime = " <font color='#FF4B4B'>" + pingMs + " ms</font>";
                            } else if (pingMs > 200) {
                                pingTime = " <font color='#FFd042'>" + pingMs + " ms</font>";
                            } else {
                                pingTime = " <font color='#00B167'>" + pingMs + " ms</font>";
                            }
                        }
                        String dateStr = DateUtils.formatDateTimeString(System.currentTimeMillis()) + pingTime;
                        binding.gameTime.setText(Html.fromHtml(dateStr));
                    }
                });

        updateBackgrounds();
        // All four pad buttons share onTouch, which tells them apart by view id.
        binding.gameAoBtnLeft.setOnTouchListener(this);
        binding.gameAoBtnUp.setOnTouchListener(this);
        binding.gameAoBtnRight.setOnTouchListener(this);
        binding.gameAoBtnDown.setOnTouchListener(this);

        binding.gameGuideDesc.setText(busInfo.getGuideText());
    }

    /**
     * Routes model codes to updates. Code 2 closes the screen, and codes without a case, such as 4
     * and 9, are ignored.
     */
    @Override
    public void onChanged(Integer integer) {
        switch (integer) {
            case 1:
                onGameStart();
                break;
            case 2:
                finish();
                break;
            case 3:
                updateSeats();
                break;
            case 5:
                updatePlayTime();
                break;
            case 6:
                updateBalance();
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
        }
    }

    /**
     * Lists each option's name and room-change count as HTML text. It returns before setting a
     * listener when the data list is null. The chosen position indexes the same list, and a choice
     * is refused outside the room or while freeCountDown is above 0.
     */
    private void showFreePlayDialog() {
        if (freePlayDialog == null) {
            freePlayDialog = new RadioListDialog(this);
        }
        FreePlayBean bean = arcadeModel.getFreePlay();
        String[] items = null;
        if (bean.data != null) {
            items = new String[bean.data.size()];
            int sz = bean.data.size();
            for (int i = 0; i < sz; i++) {
                FreePlayPermission p = bean.data.get(i);
                String item = p.getName() + "<br><font color='gray'>可更换房间" + p.getChangeBusTimes() + "次</font>";
                items[i] = item;
            }
        } else {
            return;
        }
        freePlayDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                freePlayDialog.dismiss();
                if (!arcadeModel.inRoom) {
                    ToastUtils.showToast(GameArcadeOtherActivity.this, "机器正在有人玩。。");
                    return;
                }
                if (freeCountDown > 0) {
                    ToastUtils.showToast(GameArcadeOtherActivity.this, "您的包机时间还没结束");
                    return;
                }
                arcadeModel.applyFreePlay(position);
            }
        });
        freePlayDialog.showItems(items, R.string.app_name, null);
    }

    /**
     * A successful coin push may only lengthen countDown: playTime 120 against 90 left sets 120,
     * while 60 leaves 90. The free balance line is rewritten only while a package or PK session is
     * running.
     */
    private void updateBalance() {
        ArcadePushCoinBean pushCoinBean = arcadeModel.getPushCoinBean();
        if (pushCoinBean == null) return;
        if (pushCoinBean.isState()) {
            if (pushCoinBean.playTime > countDown) {
                countDown = pushCoinBean.playTime;
            }
        }

        CheckAccountBean accountBean = arcadeModel.getCheckAccount();
        if (accountBean == null || accountBean.data == null) return;

        if (freeCountDown > 0) {
            ArcadeStatusBean arcadeStatusBean = arcadeModel.getStatus();
            if (arcadeStatusBean != null && arcadeStatusBean.data != null && arcadeStatusBean.data.usePKCard == 1) {
                binding.freeBalance.setText("PK币：" + arcadeStatusBean.data.pkCoin);
                accountBean.data.freeCoin = arcadeStatusBean.data.pkCoin;
            } else {
                binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
            }
        }
    }


    /**
     * Window flags are set before setContentView. The model is fetched and observed before init,
     * which needs both the binding and the model.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade_other);
        arcadeModel = ViewModelUtils.getActivityViewModel(this, ArcadeModel.class);
        arcadeModel.observe(this, this);
        init();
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
     * Removes all handler messages so the joystick loop cannot outlive the screen, cancels seat
     * tab animations and releases the joystick. The native player is closed only if one was set.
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
                SeatTabView view = seatViews.get(i);
                view.cancelAnimation();
            }
        }
        surfaceView = null;
        handler.removeCallbacksAndMessages(null);
        if (moveController != null) {
            moveController.release();
        }

    }


    /**
     * While in the room, back goes through the exit confirmation instead of closing directly.
     */
    @Override
    public void onBackPressed() {
        if (arcadeModel.inRoom) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Click handler for the layout's buttons. Most ids map to a model call, often operateGhost
     * with a fixed opt that is passed on unchanged.
     */
    public void onArcadeClick(View view) {
        if (view.getId() == R.id.begin_btn) {
            arcadeModel.applyGhost();
        } else if (view.getId() == R.id.open_fire_btn) {

        } else if (view.getId() == R.id.chong_xuan_btn) {
            arcadeModel.operateGhost(7);
        } else if (view.getId() == R.id.auto_play_btn || view.getId() == R.id.game_slide_auto_fire_btn
                || view.getId() == R.id.auto_play_btn) {
            toggleAutoFire();
        } else if (view.getId() == R.id.game_slide_guide_btn) {
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.game_slide_kefu_btn) {
            FriendsActivity.start(GameArcadeOtherActivity.this);
        } else if (view.getId() == R.id.game_slide_video_mute_btn) {
            muted = !muted;
            if (videoPlayer != null) {
                videoPlayer.setMuted(muted);
            }
            updateMuteIcon();
        } else if (view.getId() == R.id.game_slide_rotate_video_btn) {
            // Each tap switches rotation between 0 and 180, and the label tracks which one is
            // active.
            rotation = rotation == 180 ? 0 : 180;
            if (videoPlayer != null) {
                videoPlayer.setRotation(rotation);
            }
            boolean open = rotation == 180;
            binding.gameSlideRotateVideoBtn.setText(open ? R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (view.getId() == R.id.game_slide_out_come_btn
                || view.getId() == R.id.game_ao_out_come
                || view.getId() == R.id.game_ao_out_come2) {
            // The outcome buttons also end auto-fire if it is on.
            arcadeModel.operateGhost(5);
            if (autoFire) {
                toggleAutoFire();
            }
        } else if (view.getId() == R.id.defeng_btn) {
            arcadeModel.operateGhost(14);
        } else if (view.getId() == R.id.jia_qiang_btn) {
            arcadeModel.operateGhost(7);
        } else if (view.getId() == R.id.game_slide_menu_btn) {
            // Opens the side menu without the slide animation that toggleSlideMenu uses.
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideMenuBtn.setVisibility(View.GONE);
            binding.gameItemsHide.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.click_area) {
            // A tap on the play area closes an open side menu and always toggles the player panel.
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleSlideMenu();
                binding.gameSlideMenuBtn.setVisibility(View.VISIBLE);
                binding.gameItemsHide.setVisibility(View.GONE);
            }
            toggleGamePlayerLayout();
        } else if (view.getId() == R.id.game_put_coin_set1_btn) {
            // Presets set the coin text directly; the last preset writes "-1".
            arcadeModel.ui.setCoin("50");
        } else if (view.getId() == R.id.game_put_coin_set2_btn) {
            arcadeModel.ui.setCoin("100");
        } else if (view.getId() == R.id.game_put_coin_set3_btn) {
            arcadeModel.ui.setCoin("200");
        } else if (view.getId() == R.id.game_put_coin_set4_btn) {
            arcadeModel.ui.setCoin("500");
        } else if (view.getId() == R.id.game_put_coin_set5_btn) {
            arcadeModel.ui.setCoin("1000");
        } else if (view.getId() == R.id.game_put_coin_set6_btn) {
            arcadeModel.ui.setCoin("-1");
        } else if (view.getId() == R.id.game_put_coin_area) {

        } else if (view.getId() == R.id.game_slide_put_coin_btn
                || view.getId() == R.id.jia_insert_coin_btn
                || view.getId() == R.id.game_ao_push_coin2
                || view.getId() == R.id.game_ao_push_coin) {
            // Opening the coin dialog refreshes the account and starts the amount at 0.
            arcadeModel.queryAccount();
            arcadeModel.ui.setCoin("" + 0);
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.game_put_coin_minus_btn) {
            // Plus and minus step by one from the current text; starting from the "-1" preset they
            // give -2 or 0.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin()) - 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (view.getId() == R.id.game_put_coin_add_btn) {
            int coin = Integer.parseInt(arcadeModel.ui.getCoin()) + 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (view.getId() == R.id.game_put_coin_cancel_btn) {
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.game_put_coin_sure_btn) {
            int putCoin = Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.getBusInfo().getPrice();
            // A maxCoin of 0 or less means no cap. With maxCoin 500, an amount of 1000 toasts and
            // keeps the dialog open.
            int maxCoin = arcadeModel.getBusInfo().maxCoin;
            if (maxCoin > 0 && putCoin > maxCoin) {
                ToastUtils.showToast(this, "最多只能投" + maxCoin + "个币");
                return;
            }
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(putCoin);
        } else if (view.getId() == R.id.game_slide_exit_btn) {

            if (arcadeModel.inRoom) {
                showExitConfirm();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.game_slide_free_play_btn) {
            showFreePlayDialog();
        } else if (view.getId() == R.id.left_btn) {
            sendControl(7);
        } else if (view.getId() == R.id.drop_coin_other_btn) {
            arcadeModel.pushCoin(1);
        } else if (view.getId() == R.id.zhong_btn) {
            sendControl(8);
        } else if (view.getId() == R.id.right_btn) {
            sendControl(1);
        } else if (view.getId() == R.id.game_slide_pk_btn) {
            // Status 1 from the PK dialog shows the preparing text, and status 2 closes the
            // screen.
            CheckPKCardResult bean = arcadeModel.getPkCardResult();
            if (bean != null) {
                PkCreateDialog dialog = PkCreateDialog.createAndShow(this, arcadeModel.getBusInfo().getBusId(), bean.cardType, 2, bean.maxJoin);
                dialog.setListener(new PkCreateDialog.PkCreateListener() {
                    @Override
                    public void onStatusChanged(int status) {
                        if (status == 1) {
                            binding.pkState.setVisibility(View.VISIBLE);
                            binding.pkState.setText("PK创建成功，正在准备PK环境，请稍后...");
                        } else if (status == 2) {
                            finish();
                        }
                    }
                });
            }
            // The menu is toggled whether or not a PK dialog opened.
            toggleSlideMenu();
        } else if (view.getId() == R.id.game_slide_video_refresh_btn) {
            // Refresh is allowed once per 5 s. It releases the player, whose onRelease shows the
            // loading image, and resets muted to false along with its icon.
            if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                lastRefreshTime = System.currentTimeMillis();
                if (muted) {
                    muted = false;
                    updateMuteIcon();
                }
            }
        } else if (view.getId() == R.id.game_slide_recharge || view.getId() == R.id.game_coin) {
            RechargeActivity.startDailyRecharge(GameArcadeOtherActivity.this, 0);
        } else if (view.getId() == R.id.game_items_hide) {
            binding.gameSlideLl.setVisibility(View.GONE);
            binding.gameSlideMenuBtn.setVisibility(View.VISIBLE);
            binding.gameItemsHide.setVisibility(View.GONE);
        } else if (view.getId() == R.id.left_btn1) {
            arcadeModel.operateGhost(21);
        } else if (view.getId() == R.id.left_btn2) {
            arcadeModel.operateGhost(22);
        } else if (view.getId() == R.id.left_btn3) {
            arcadeModel.operateGhost(23);
        } else if (view.getId() == R.id.left_btn4) {
            arcadeModel.operateGhost(20);
        } else if (view.getId() == R.id.left_btn5) {
            arcadeModel.operateGhost(20);
        } else if (view.getId() == R.id.left_btn6) {
            arcadeModel.operateGhost(27);
        } else if (view.getId() == R.id.left_btn7) {
            arcadeModel.operateGhost(5);
        } else if (view.getId() == R.id.bottom_btn1) {
            arcadeModel.operateGhost(21);
        } else if (view.getId() == R.id.bottom_btn2) {
            arcadeModel.operateGhost(22);
        } else if (view.getId() == R.id.bottom_btn3) {
            arcadeModel.operateGhost(23);
        } else if (view.getId() == R.id.bottom_btn4) {
            arcadeModel.operateGhost(24);
        } else if (view.getId() == R.id.bottom_btn5) {
            arcadeModel.operateGhost(25);
        } else if (view.getId() == R.id.bottom_btn6) {
            arcadeModel.operateGhost(26);
        } else if (view.getId() == R.id.game_guide_close) {
            binding.gameGuideDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Joystick and pad directions; sendDirection maps each one to its opt.
     */
    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    /**
     * Pad buttons send their direction once on press, unlike the repeating joystick, and swap the
     * controller image. Up or cancel sends 9, clears the direction and restores the image.
     * Returning true consumes every event, so these views receive no clicks.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            arcadeModel.operateGhost(9);
            pressedDirection = null;
            binding.gameAoController.setBackgroundResource(R.mipmap.ic_ao_controller);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.getId() == R.id.game_ao_btn_up) {
                pressedDirection = Direction.UP;
                sendDirection();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_up_p);
            } else if (v.getId() == R.id.game_ao_btn_left) {
                pressedDirection = Direction.LEFT;
                sendDirection();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_left_p);
            } else if (v.getId() == R.id.game_ao_btn_right) {
                pressedDirection = Direction.RIGHT;
                sendDirection();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_right_p);
            } else if (v.getId() == R.id.game_ao_btn_down) {
                pressedDirection = Direction.DOWN;
                sendDirection();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_down_p);
            }

        }

        return true;
    }

    /**
     * Handles IM type 3000, subtype 6, with an attachment. The message text toasts first, then the
     * attachment JSON supplies the settlement. optInt yields 0 for a missing field, so a missing
     * winCoin shows the no-win text, and bad JSON is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg) {
        if (msg.type == 3000) {
            if (msg.subType == 6) {
                if (msg.attachment != null) {
                    ToastUtils.showToast(this, msg.content);
                    StringBuilder msgBuilder = new StringBuilder();
                    try {
                        JSONObject jsonObject = new JSONObject(msg.attachment.data);
                        int winCoin = jsonObject.optInt("winCoin");
                        int finalCoin = jsonObject.optInt("finalCoin");
                        msgBuilder.append("包机结算");
                        if (winCoin > 0) {
                            msgBuilder.append("恭喜您最终获得");
                            msgBuilder.append(winCoin);
                            msgBuilder.append("币");
                        } else {
                            msgBuilder.append("很遗憾，此次包机剩余游戏币(");
                            msgBuilder.append(finalCoin);
                            msgBuilder.append(")未超过50w，故未能获得游戏币");
                        }
                        ToastUtils.showToast(this, msgBuilder.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Handles push type 34 for this machine's bus id only and ignores other buses and types.
     * Unlike receiveMsg, a body that is not JSON throws out of the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage msg) throws JSONException {
        JSONObject json = new JSONObject(msg.getBody());
        int busId = json.optInt("busId", 0);
        int type = json.optInt("type", 0);
        if (34 == type) {
            if (busId != arcadeModel.getBusInfo().getBusId()) return;
            int winCoin = json.optInt("winCoin");
            int finalCoin = json.optInt("finalCoin");
            StringBuilder msgBuilder = new StringBuilder();
            msgBuilder.append("包机结算：");
            if (winCoin > 0) {
                msgBuilder.append("恭喜您最终获得");
                msgBuilder.append(winCoin);
                msgBuilder.append("币");
            } else {
                msgBuilder.append("很遗憾，此次包机剩余游戏币(");
                msgBuilder.append(finalCoin);
                msgBuilder.append(")未超过50w，故未能获得游戏币");
            }
            ToastUtils.showToast(this, msgBuilder.toString());
        }
    }

    /**
     * Passes the bus info under the extra key that init reads back.
     */
    public static void launch(Context context, BusInfo2 busInfo) {
        Intent intent = new Intent(context, GameArcadeOtherActivity.class);
        intent.putExtra("dollDeviceInfo", busInfo);
        context.startActivity(intent);
    }
}
