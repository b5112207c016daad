/*
 * Runs one remote arcade room on a full screen. It plays the machine's live video, lays out seat
 * tabs around the picture, and turns taps, a long-pressed fire button and a joystick into numbered
 * operate commands on ArcadeModel. The model reports progress as integer codes through onChanged,
 * and each code makes one handler reread the model's latest bean and update seats, status, coins
 * or side-panel buttons. Two countdowns share timeCountDownTx: startPlayCountdown runs while
 * inRoom is true, startIdleExit runs while it is false, and the play countdown starts the idle one
 * when it ends. A background ping process feeds pingMs, which a one-second timer shows next to the
 * clock.
 */
package com.module.game.room.arcade;

import lib.rocker.view.controller.JoystickController;
import lib.rocker.view.listener.TouchListener;
import app.core.ui.widget.dialog.RadioListDialog;
import app.live.player.PlayerType;
import app.live.player.PlayerCallback;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityArcadeBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.RoomGameGuideActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in onCreate as the observer of the model's integer events, so every model result
 * reaches this activity through onChanged on the lifecycle of this screen.
 */
public class GameArcadeActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Data-bound layout; init sets its ui variable to arcadeModel.ui, so the coin amount and
     * player info the model writes appear without manual view updates.
     */
    private GameActivityArcadeBinding binding;
    /**
     * Activity-scoped view model that makes the room's requests and holds the inRoom flag most
     * handlers branch on; it is created in onCreate before init runs.
     */
    private ArcadeModel arcadeModel;
    /**
     * Rebuilt by updateVideoPlayer; click handlers check it for null before muting, rotating or
     * releasing.
     */
    private VideoPlayerBuilder videoPlayer;
    private SurfaceView surfaceView = null;
    /**
     * onDestroy closes this native player only when it is non-null, and then sets playerHandle to
     * -1.
     */
    private SmartPlayerJniV2 smartPlayer = null;
    private long playerHandle = 0;
    /**
     * Stays null until buildSeats runs 800 ms after init; updateSeats and toggleGamePlayerLayout
     * return early while it is null. Index i holds seat number i + 1.
     */
    private List<SeatTabView> seatViews;
    private boolean isVideoPlaying = false;
    private int retryCount = 0;
    /**
     * The user's mute choice; on the first frame it only takes effect when the isMusic preference
     * is on, otherwise the stream is muted anyway.
     */
    private boolean muted = false;
    /**
     * Flips between 0 and 180 on each tap of the rotate button.
     */
    private int videoRotation = 0;
    private JoystickController moveController;
    /**
     * Local auto-fire flag; enableAutoFire flips it, stopAutoFire clears it, and refreshStatus
     * overwrites it from the server's autoFire value on each status.
     */
    private boolean autoFireMode = false;
    private PicConfirmDialog exitDialog;
    private PicConfirmDialog autoPlayDialog;
    private RepairToast settleDialog;
    private RadioListDialog freePlayPopup;
    /**
     * Latest joystick direction past the 0.7 threshold, read every 100 ms by countdownHandler;
     * null means nothing is sent.
     */
    private Direction moveDirection = null;
    /**
     * Time of the last video refresh, so the refresh button acts at most once every 5000 ms.
     */
    private long lastVideoRefreshTime;
    private BaseObserver<Long> exitCallback;
    private BaseObserver autoFireCallback;
    private int pendingSeats = 0;
    /**
     * Shared by the left, centre and right buttons, so the 200 ms gap in sendThrottledControl
     * applies across all three, not per button.
     */
    private long lastFireTime;
    /**
     * Lets only the first of a run of result-25 failures show a toast; see handleOptResult.
     */
    private boolean notifyEnabled = true;
    /**
     * Seconds left on a free-play or PK-card session from the latest status; above zero it blocks
     * a new free-play request and enables the balance text in updateCoinInfo.
     */
    private int freeTimeRemaining = 0;
    /**
     * Repeats the joystick move while the stick is held: joystick press posts message 1, each
     * handling sends the current direction and re-posts itself 100 ms later, and the loop ends
     * only when release or onDestroy removes all messages.
     */
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@androidx.annotation.NonNull Message msg) {
            sendMoveCommand();
            // Re-posting here is what makes the loop repeat; returning false does not stop it.
            countdownHandler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });
    /**
     * Reset to 3 when auto fire is switched on; showAutoPlayEndingDialog pre-decrements it, so 3
     * becomes 2 and shows, 2 becomes 1 and shows, 1 becomes 0 and returns, giving at most two
     * ending dialogs per session.
     */
    private int autoFireAlertCount = 3;
    /**
     * Average ping in milliseconds from runPingTest; 0 means no reading yet, and the clock then
     * shows no latency.
     */
    private int pingMs = 0;
    /**
     * Seconds left on the play countdown; the running tick in startPlayCountdown reads this field,
     * so handlers that assign it change the countdown in place.
     */
    private int countdownSeconds = 0;
    /**
     * Seconds left on the idle-exit countdown; 0 means no idle timer is running, which is the
     * condition startIdleExit needs to start one.
     */
    private int reconnectCountdown = 0;

    static {
        // Loaded when the class is initialised, before any instance exists.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * Dispatches the model's event codes to handlers; codes not listed, such as 4 or 9, are
     * ignored, and code 2 simply closes the screen.
     */
    @Override
    public void onChanged(Integer integer) {
        switch (integer) {
            case 1:
                onGameStarted();
                break;
            case 2:
                finish();
                break;
            case 3:
                updateSeats();
                break;
            case 5:
                handleOptResult();
                break;
            case 6:
                updateCoinInfo();
                break;
            case 7:
                refreshStatus();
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
     * Shows the PK button only while in the room, the PK check succeeded, and the status does not
     * report a PK card in use; a missing status or status data counts as not in use. Without a PK
     * result the visibility is left as it was.
     */
    private void updatePkButton() {
        RequestBean pkConfig = arcadeModel.getPkCardResult();
        if (pkConfig == null) {
            return;
        }
        ArcadeStatusBean statusBean = arcadeModel.getStatus();
        binding.gameSlidePkBtn.setVisibility(arcadeModel.inRoom && pkConfig.isState() && (statusBean == null || statusBean.data == null || statusBean.data.usePKCard == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Type 11 leaves the button untouched; otherwise it is shown only while in the room with at
     * least one free-play permission listed.
     */
    private void updateFreePlayButton() {
        FreePlayBean freePlayBean = arcadeModel.getFreePlay();
        if (freePlayBean == null) {
            return;
        }
        if (arcadeModel.getBusInfo().getType() != 11) {
            binding.gameSlideFreePlayBtn.setVisibility((!arcadeModel.inRoom) || freePlayBean.data == null || freePlayBean.data.size() <= 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds one title per free-play permission and lets the user pick one; the picked position is
     * the permission's list index and is passed straight to applyFreePlay. The dialog instance is
     * reused across calls.
     */
    private void showFreePlayDialog() {
        if (freePlayPopup == null) {
            freePlayPopup = new RadioListDialog(this);
        }
        FreePlayBean stateBean = arcadeModel.getFreePlay();
        if (stateBean.data == null) {
            return;
        }
        String[] titles = new String[stateBean.data.size()];
        for (int i = 0, len = stateBean.data.size(); i < len; i++) {
            FreePlayPermission permission = stateBean.data.get(i);
            // Each title carries the permission name and, on a second gray line in markup, how
            // many room changes it allows, e.g. name A with 2 changes gives A, a line break, then
            // the gray count text with 2.
            titles[i] = permission.getName() + "<br><font color='gray'>可更换房间" + permission.getChangeBusTimes() + "次</font>";
        }
        freePlayPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                freePlayPopup.dismiss();
                // A pick is refused with a toast when the user is not seated or a paid session
                // still has time left, so at most one session request goes out at a time.
                if (!arcadeModel.inRoom) {
                    ToastUtils.showToast(GameArcadeActivity.this, "机器正在有人玩。。");
                    return;
                }
                if (freeTimeRemaining > 0) {
                    ToastUtils.showToast(GameArcadeActivity.this, "您的包机时间还没结束");
                    return;
                }
                arcadeModel.applyFreePlay(position);
            }
        });
        freePlayPopup.showItems(titles, R.string.app_name, null);
    }

    /**
     * 开始退出剩余时间倒计时
     */
    private void startPlayCountdown() {
        // Without a seat or with no seconds left there is nothing to count, and the text stays as
        // it is.
        if (!arcadeModel.inRoom) {
            // 没在玩游戏不需要倒计时
            return;
        }
        if (countdownSeconds <= 0) {
            return;
        }
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText(countdownSeconds + "");
        // The interval is stopped by polling this StateDisposable: it ends when the activity is
        // destroyed, the user leaves the seat, or the count reaches zero, hiding the text and
        // zeroing the count at that moment.
        LifecycleObservable.createInterval(1, TimeUnit.SECONDS).attachRequest(new StateDisposable() {
            @Override
            public boolean isDisposed() {
                boolean bb = getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || (!arcadeModel.inRoom) || countdownSeconds <= 0;
                if (bb) {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    countdownSeconds = 0;
                }
                return bb;
            }
        }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long integer) {
                // The count is decremented before it is shown, so from 180 the first tick shows
                // 179. At 0 the text still shows 0; on the next tick the count is -1, the text is
                // hidden and the idle-exit countdown starts.
                countdownSeconds--;
                if (arcadeModel.inRoom && countdownSeconds >= 0) {
                    binding.timeCountDownTx.setVisibility(View.VISIBLE);
                    binding.timeCountDownTx.setText(countdownSeconds + "");
                } else {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    countdownSeconds = 0;
                    startIdleExit();
                }
            }
        });
    }

    /**
     * Picks the player type from the bus rtc code (3 WebRTC, 1 DaNiu, 2 Flutter, 4 AnyLive, 5
     * IJK); any other code keeps the DaNiu default. The player is built with autoplay off and tied
     * to this activity's lifecycle.
     */
    private void updateVideoPlayer() {
        BusInfo2 bean = arcadeModel.getBusInfo();
        PlayerType playerType = PlayerType.TYPE_DA_NIU;
        switch (bean.rtc) {
            case 3:
                playerType = PlayerType.TYPE_WEB_RTC;
                break;
            case 1:
                playerType = PlayerType.TYPE_DA_NIU;
                break;
            case 2:
                playerType = PlayerType.TYPE_FLUTTER;
                break;
            case 4:
                playerType = PlayerType.TYPE_ANY_LIVE;
                break;
            case 5:
                playerType = PlayerType.TYPE_IJK;
                break;
        }
        // The manual refresh button is offered only for the Flutter and WebRTC players, and only
        // when the bus sets refreshBtn to 1.
        binding.gameSlideVideoRefreshBtn.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC) && bean.refreshBtn == 1 ? View.VISIBLE : View.GONE);
        int buffer = 0, maxBuffer = 0;
        // The conversation id is read as a comma list of at least four fields: if field 3 is 0,
        // fields 1 and 2 become buffer and max buffer, otherwise both stay 0. For example
        // x,300,1000,0 gives 300 and 1000; x,300,1000,1 gives 0 and 0.
        if (!TextUtils.isEmpty(bean.getConversationId())) {
            String[] numbers = bean.getConversationId().split(",");
            buffer = Integer.parseInt(numbers[3]) == 0 ? Integer.parseInt(numbers[1]) : 0;
            maxBuffer = Integer.parseInt(numbers[3]) == 0 ? Integer.parseInt(numbers[2]) : 0;
        }
        videoPlayer = VideoPlayerBuilder.newBuilder(this)
                .withPlayerType(playerType)
                .withSource(bean.getStream1(), bean.getStream3rtc())
                .withContainer(binding.rtcContainer)
                .withListener(new PlayerCallback() {
                    @Override
                    public void onRelease() {
                        // Shows the loading image whenever the player is released, including after
                        // the refresh button.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // runOnUiThread keeps the view and player updates on the main thread
                        // whatever thread the player calls back on.
                        GameArcadeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                                boolean isMusic = SpHelper.getBooleanWithDefault("isMusic", true);
                                // With the isMusic preference off the stream is muted regardless
                                // of muted, while the button text still follows muted.
                                videoPlayer.setMuted(isMusic ? muted : true);
                                binding.gameSlideVideoMuteBtn.setText(muted ? R.string.game_mute_close : R.string.game_mute_open);
                                if (!isMusic) {
                                    ToastUtils.showToastIfNotEmpty("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开");
                                }
                            }
                        });
                    }
                })
                .withAutoPlay(false)
                .withLifecycleOwner(this)
                .withBuffer(buffer, maxBuffer)
                .build();
    }

    /**
     * Runs on event code 1 after an apply result arrives. It settles auto fire, offers another
     * device when the result asks for it, reloads free-play and PK data, and starts a fresh
     * 180-second play countdown before hiding the seat overlay.
     */
    private void onGameStarted() {
        final ArcadeApplyGameBean optBean = arcadeModel.getApplyGame();
        ArcadeStatusBean statusBean = arcadeModel.getStatus();
        // If the server already reports auto fire off while the local flag is on, enableAutoFire
        // flips the flag back and sends the stop command.
        if (statusBean != null && statusBean.data != null && statusBean.data.autoFire == 0) {
            //自动炮已经退出成功
            if (autoFireMode) {
                enableAutoFire();
                ToastUtils.showToast(this, "自动开炮已结束");
            }
        }
        // For result 10 the response data is a BusInfo2; confirming closes this room and hands
        // that device to handleDollDevice to open the right screen.
        if (optBean.getResult() == 10) {
            if (exitDialog == null) {
                exitDialog = new PicConfirmDialog(this);
            }
            exitDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameArcadeActivity.this.finish();
                    //检查可进的房间
                    handleDollDevice(optBean.data);
                    exitDialog.dismiss();
                }
            }, optBean.getMsg(), null, getString(R.string.cancel), "去上机", "", R.mipmap.pic_q3, false);

        }
        arcadeModel.loadFreePlay();
        arcadeModel.checkPkCard(arcadeModel.getBusInfo().getBusId());
        // 180 seconds is only a starting value; handleOptResult, updateCoinInfo and refreshStatus
        // may replace it while the tick is running.
        countdownSeconds = 180;
        startPlayCountdown();
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) {
            toggleGamePlayerLayout();
        }
        // Each seat tab is asked to hide itself on its own schedule once play starts.
        if (seatViews != null) {
            for (SeatTabView seat : seatViews) {
                seat.scheduleHide();
            }
        }
        ToastUtils.showToast(GameArcadeActivity.this, "您已开始游戏，长按3秒可开启自动游戏模式");
    }

    /**
     * Opens the screen for a device: type 1, 11 and 16 have their own screens, any other type from
     * 2 upward reopens this activity, and types below 1 do nothing. Status 2 or a nonzero virtual
     * flag shows the RepairToast instead; e.g. type 12 with status 1 and virtual 0 calls launch.
     */
    private void handleDollDevice(BusInfo2 info) {
        if (info.getStatus() != 2 && info.getVirtual() == 0) {
            int gameType = info.getType();
            if (gameType == 1) {
                GameCoinActivity.launchGame(this, info);
            } else if (gameType == 11) {
                GameVirtualCoinActivity.startDollRoom(this, info);
            } else if (gameType == 16) {
                GameArcadeAnimActivity.start(this, info);
            } else if (gameType >= 2) {
                launch(this, info);
            }
        } else {
            // 设备不可用时给出提示
            if (settleDialog == null) {
                settleDialog = new RepairToast();
            }
            settleDialog.show(this);
        }
    }

    /**
     * Slides the side panel fully off to the left or back in over 500 ms. On close the view is set
     * GONE right after the animation starts; on open it is made VISIBLE first so the slide-in has
     * a view to draw.
     */
    private void toggleGameSlide() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            TranslateAnimation slideOut = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
            slideOut.setDuration(500);
            binding.gameSlideLl.startAnimation(slideOut);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            // Opening the panel while seated reloads free-play and PK data, so the panel's buttons
            // reflect the current server state.
            if (arcadeModel.inRoom) {
                arcadeModel.loadFreePlay();
                arcadeModel.checkPkCard(arcadeModel.getBusInfo().getBusId());
            }
            TranslateAnimation slideIn = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
            slideIn.setDuration(500);
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(slideIn);
        }
    }

    /**
     * Turns auto fire off only when it is on, sending code 13 as enableAutoFire's off branch does,
     * then resets the button text and icon and disposes autoFireCallback. Unlike enableAutoFire it
     * never turns auto fire on.
     */
    private void stopAutoFire() {
        if (this.autoFireMode) {
            this.autoFireMode = false;
            arcadeModel.operateGhost(13);
            ToastUtils.showToast(this, "退出自动游戏模式");
            binding.gameSlideAutoFireBtn.setText(autoFireMode ? R.string.auto_game_close : R.string.auto_game_open);
            binding.autoPlayBtn.setBackgroundResource(autoFireMode ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
            if (autoFireCallback != null) {
                autoFireCallback.dispose();
            }
        }
    }

    /**
     * Shared click handler for the layout's buttons, dispatched by view id; several branches also
     * close the side panel with toggleGameSlide.
     */
    public void onArcadeClick(View view) {
        int id = view.getId();
        if (id == R.id.begin_btn) {
            arcadeModel.applyGhost();
        } else if (id == R.id.open_fire_btn) {
            // 开炮由长按监听处理
        } else if (id == R.id.chong_xuan_btn) {
            arcadeModel.operateGhost(7);
        } else if (id == R.id.auto_play_btn || id == R.id.game_slide_auto_fire_btn || id == R.id.auto_play_btn) {
            enableAutoFire();
        } else if (id == R.id.game_slide_guide_btn) {
            RoomGameGuideActivity.start(this, arcadeModel.getBusInfo().getGuideText());
        } else if (id == R.id.game_slide_kefu_btn) {
            FriendsActivity.start(this);
        } else if (id == R.id.game_slide_video_mute_btn) {
            // Muting also closes the side panel; the button text follows muted even if no player
            // exists yet.
            muted = !muted;
            if (videoPlayer != null) {
                videoPlayer.setMuted(muted);
            }
            toggleGameSlide();
            binding.gameSlideVideoMuteBtn.setText(muted ? R.string.game_mute_close : R.string.game_mute_open);
        } else if (id == R.id.game_slide_rotate_video_btn) {
            videoRotation = videoRotation == 180 ? 0 : 180;
            if (videoPlayer != null) {
                videoPlayer.setRotation(videoRotation);
            }
            boolean rotate = videoRotation == 180;
            toggleGameSlide();
            binding.gameSlideRotateVideoBtn.setText(rotate ? R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (id == R.id.game_slide_out_come_btn) {
            // Sends code 5, closes the panel, and if auto fire is on flips it off through
            // enableAutoFire.
            arcadeModel.operateGhost(5);
            toggleGameSlide();
            if (autoFireMode) {
                enableAutoFire();
            }
        } else if (id == R.id.defeng_btn) {
            arcadeModel.operateGhost(14);
        } else if (id == R.id.jia_qiang_btn) {
            arcadeModel.operateGhost(7);
        } else if (id == R.id.game_slide_menu_btn) {
            toggleGameSlide();
        } else if (id == R.id.click_area) {
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleGameSlide();
            }
            toggleGamePlayerLayout();
        } else if (id == R.id.game_put_coin_set1_btn) {
            // Presets write the amount as a string into the ui model; the sure button later parses
            // that string.
            arcadeModel.ui.setCoin("50");
        } else if (id == R.id.game_put_coin_set2_btn) {
            arcadeModel.ui.setCoin("100");
        } else if (id == R.id.game_put_coin_set3_btn) {
            arcadeModel.ui.setCoin("200");
        } else if (id == R.id.game_put_coin_set4_btn) {
            arcadeModel.ui.setCoin("500");
        } else if (id == R.id.game_put_coin_set5_btn) {
            arcadeModel.ui.setCoin("1000");
        } else if (id == R.id.game_put_coin_set6_btn) {
            arcadeModel.ui.setCoin("-1");
        } else if (id == R.id.game_put_coin_area) {

        } else if (id == R.id.game_slide_put_coin_btn || id == R.id.jia_insert_coin_btn) {
            // Opening the coin panel refreshes the account and resets the amount to 0.
            arcadeModel.queryAccount();
            arcadeModel.ui.setCoin("0");
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.game_put_coin_minus_btn) {
            // The amount lives as a string in the ui model, so each tap parses, adjusts by one and
            // writes it back, e.g. 100 becomes 99.
            int count = Integer.parseInt(arcadeModel.ui.getCoin());
            count--;
            arcadeModel.ui.setCoin(count + "");
        } else if (id == R.id.game_put_coin_add_btn) {
            int count = Integer.parseInt(arcadeModel.ui.getCoin());
            count++;
            arcadeModel.ui.setCoin(count + "");
        } else if (id == R.id.game_put_coin_cancel_btn) {
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if (id == R.id.game_put_coin_sure_btn) {
            // maxCoin at 0 or below means no cap; with maxCoin 500, an amount of 1000 shows a
            // toast and leaves the panel open, while 500 closes it and pushes 500 coins.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            BusInfo2 busInfo = arcadeModel.getBusInfo();
            busInfo.getPrice();
            int maxCoin = arcadeModel.getBusInfo().maxCoin;
            if (maxCoin > 0 && coin > maxCoin) {
                ToastUtils.showToast(this, "最多只能投" + maxCoin + "个币");
                return;
            }
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(coin);
        } else if (id == R.id.game_slide_exit_btn) {
            // A seated user must confirm before leaving; an unseated one leaves at once.
            if (arcadeModel.inRoom) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (id == R.id.game_slide_free_play_btn) {
            showFreePlayDialog();
        } else if (id == R.id.left_btn) {
            // Left, centre and right controls go through the 200 ms throttle shared by
            // lastFireTime.
            sendThrottledControl(7);
        } else if (id == R.id.drop_coin_other_btn) {
            arcadeModel.pushCoin(1);
        } else if (id == R.id.zhong_btn) {
            sendThrottledControl(8);
        } else if (id == R.id.right_btn) {
            sendThrottledControl(1);
        } else if (id == R.id.game_slide_pk_btn) {
            // Status 1 from the PK dialog shows the preparing text, status 2 closes this room; the
            // panel is closed whether or not a PK result was loaded.
            CheckPKCardResult pkCard = arcadeModel.getPkCardResult();
            if (pkCard != null) {
                PkCreateDialog.createAndShow(this, arcadeModel.getBusInfo().getBusId(), pkCard.cardType, 2, pkCard.maxJoin)
                        .setListener(new PkCreateDialog.PkCreateListener() {
                            @Override
                            public void onStatusChanged(int status) {
                                if (status == 1) {
                                    binding.pkState.setVisibility(View.VISIBLE);
                                    binding.pkState.setText("PK创建成功，正在准备PK环境，请稍后...");
                                } else if (status == 2) {
                                    GameArcadeActivity.this.finish();
                                }
                            }
                        });
            }
            toggleGameSlide();
        } else if (id == R.id.game_slide_video_refresh_btn) {
            // Refresh acts at most once every 5000 ms; it releases the player, whose onRelease
            // shows the loading image, and resets muted to false so the button shows sound on.
            if (System.currentTimeMillis() - lastVideoRefreshTime > 5000) {
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                lastVideoRefreshTime = System.currentTimeMillis();
                if (muted) {
                    muted = false;
                    binding.gameSlideVideoMuteBtn.setText(R.string.game_mute_open);
                }
            }
        } else if (id == R.id.game_slide_recharge) {
            RechargeActivity.startDailyRecharge(this, 0);
        }
    }

    /**
     * Runs on event code 5. A successful operation adopts the server's playTime as the countdown.
     * Failures with result 25 toast only once per run: 25, 25, 25 shows one toast; any other
     * result in between lets the next 25 toast again.
     */
    private void handleOptResult() {
        ArcadeOptBean optBean = arcadeModel.getOptBean();
        if (optBean == null) {
            return;
        }
        boolean success = optBean.isState();
        if (success) {
            countdownSeconds = optBean.playTime;
            notifyEnabled = true;
        } else {
            if (optBean.getResult() == 25 && notifyEnabled) {
                ToastUtils.showToast(this, optBean.getMsg());
            }
            notifyEnabled = optBean.getResult() != 25;
        }
    }

    /**
     * Slides the seat overlay vertically by its own height over 300 ms. Both ends of the animation
     * are computed from the visibility before it is flipped: hidden gives -1 to 0 and becomes
     * visible, visible gives 0 to -1 and becomes hidden.
     */
    private void toggleGamePlayerLayout() {
        if (seatViews == null) {
            return;
        }
        float from = binding.gamePlayerLayout.getVisibility() == View.GONE ? -1 : 0;
        float to = binding.gamePlayerLayout.getVisibility() == View.GONE ? 0 : -1;
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, from,
                TranslateAnimation.RELATIVE_TO_SELF, to);
        animation.setDuration(300);
        binding.gamePlayerLayout.startAnimation(animation);
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen, no resize for the keyboard, layout past the system bars, and the screen
        // kept on while in the room.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade);
        arcadeModel = ViewModelUtils.getActivityViewModel(this, ArcadeModel.class);
        // The observer is registered before init, so it is in place when init's model calls start.
        arcadeModel.observe(this, this);
        init();
    }

    /**
     * Requires the BusInfo2 extra "dollDeviceInfo" that launch puts in the intent. Starts video,
     * the idle countdown and a ping run, then enters the room and loads account and status; seats,
     * the joystick and the 10-second poll start after 800 ms.
     */
    private void init() {
        BusInfo2 deviceInfo = (BusInfo2) getIntent().getSerializableExtra("dollDeviceInfo");
        arcadeModel.setBusInfo(deviceInfo);
        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE);
        LogUtil.logFormat("url ", deviceInfo.getStream1());
        updateVideoPlayer();
        startIdleExit();
        startPingMonitor();
        // buildSeats reads the root view's width here, falling back to the screen height if the
        // width is still below 200.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                buildSeats(arcadeModel.getBusInfo());
                toggleGamePlayerLayout();
                // Starting at once and then every 10 seconds until destroy, seats and status are
                // reloaded and a new ping run is started, so refreshStatus and updateSeats are fed
                // on that rhythm.
                Observable.interval(0L, 10L, TimeUnit.SECONDS)
                        .compose(LifecycleObservable.bindUntilDestroyed(GameArcadeActivity.this))
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onValue(@NonNull Long integer) {
                                arcadeModel.loadSeat();
                                arcadeModel.loadStatus();
                                startPingMonitor();
                            }
                        });
                setupMoveController();
            }
        }, 800L);
        arcadeModel.enterRoom();
        arcadeModel.queryAccount();
        arcadeModel.loadStatus();
        bindOpenFireButton();
        // Subscribes to this bus's room topic over MQTT with the room message options.
        MqttConnection.getInstance().subscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()), IMTopic.roomMsgOps(), null);
        binding.gameTime.setText(DateUtils.formatDateTimeString(System.currentTimeMillis()));
        // 每秒刷新时间和网络延迟
        Observable.interval(1L, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@NonNull Long integer) {
                        int ping = pingMs;
                        // Above 400 ms the latency is red, above 200 yellow, above 0 green, and 0
                        // adds nothing; e.g. 250 gives a yellow 250 ms after the clock.
                        String pingText = ping > 0
                                ? ping > 400 ? " <font color='#FF4B4B'>" + ping + " ms</font>"
                                : ping > 200 ? " <font color='#FFd042'>" + ping + " ms</font>"
                                : " <font color='#00B167'>" + ping + " ms</font>" : "";
                        String timeText = DateUtils.formatDateTimeString(System.currentTimeMillis()) + pingText;
                        // Html.fromHtml turns the font tags into coloured text for the clock view.
                        binding.gameTime.setText(Html.fromHtml(timeText));
                    }
                });
    }

    /**
     * Gives an unseated user 120 seconds before the room closes. It does nothing while seated or
     * while an idle countdown is already running, since only a zero count starts a new one.
     */
    private void startIdleExit() {
        if (arcadeModel.inRoom) {
            return;
        }
        if (reconnectCountdown == 0) {
            reconnectCountdown = 1 * 120;
            LifecycleObservable.createInterval(1, TimeUnit.SECONDS).attachRequest(new StateDisposable() {
                @Override
                public boolean isDisposed() {
                    // Ends the interval when the count is 0, the activity is destroyed, or the
                    // user gets a seat, and hides the text and zeroes the count so a later call
                    // can start again.
                    boolean bb = reconnectCountdown == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || arcadeModel.inRoom;
                    if (bb) {
                        binding.timeCountDownTx.setVisibility(View.GONE);
                        reconnectCountdown = 0;
                    }
                    return bb;
                }
            }).subscribe(new BaseObserver<Long>() {
                @Override
                public void onValue(@NonNull Long integer) {
                    // Traced from 120: ticks count down silently to 11; at 10 the time tip dialog
                    // opens and the number appears; 9 to 1 update it; at 0 a toast shows and the
                    // activity finishes.
                    reconnectCountdown--;
                    if (!arcadeModel.inRoom) {
                        if (reconnectCountdown == 10) {
                            TimeTipDialog.showTimeTip(GameArcadeActivity.this, null);
                        }
                        if (reconnectCountdown <= 10) {
                            binding.timeCountDownTx.setVisibility(View.VISIBLE);
                            binding.timeCountDownTx.setText(reconnectCountdown + "");
                        }
                        if (reconnectCountdown == 0) {
                            ToastUtils.showToastIfNotEmpty("已自动退出房间");
                            finish();
                        }
                    } else {
                        binding.timeCountDownTx.setVisibility(View.GONE);
                        reconnectCountdown = 0;
                    }
                }
            });
        }
    }

    /**
     * Runs on event code 7. It drives the countdowns, ends or warns about auto fire, shows
     * free-play or PK time and balance, and syncs autoFireMode and the out-come button with the
     * server.
     */
    private void refreshStatus() {
        ArcadeStatusBean arcadeState = arcadeModel.getStatus();
        if (arcadeModel.inRoom) {
            arcadeModel.loadIncome();
            // A new play countdown starts from timeRemain only while the countdown text is hidden,
            // so a running countdown is not started a second time.
            if (binding.timeCountDownTx.getVisibility() == View.GONE && arcadeState != null && arcadeState.data != null) {
                countdownSeconds = arcadeState.data.timeRemain;
                startPlayCountdown();
            }
        } else {
            startIdleExit();
        }
        if (arcadeState == null) {
            return;
        }
        if (arcadeState.data != null) {
            // When the server has ended auto fire but the local flag is still on, the flag is
            // flipped off and the rest of this status is skipped.
            if (arcadeState.data.autoFire == 0 && autoFireMode) {
                //自动炮结束 - 关闭自动游戏流程
                enableAutoFire();
                ToastUtils.showToast(this, "自动开炮已结束");
                if (autoPlayDialog != null) {
                    autoPlayDialog.dismiss();
                }
                return;
            }
            //最后的倒计时
            if (arcadeState.data.autoFire == 1 && autoFireMode) {
                int time = arcadeState.data.timeRemain;
                // Auto fire with 8 to 10 seconds left offers to continue; the alert count limits
                // how many times this shows.
                boolean showTip = time == 8 || time == 9 || time == 10;
                if (showTip) {
                    showAutoPlayEndingDialog();
                }
            }
        }
        // A seated user with no time left, not on free play and not on auto fire gets a warning
        // before the server removes them.
        if (arcadeState.isState() && arcadeModel.inRoom && arcadeState.data != null && arcadeState.data.timeRemain == 0 && arcadeState.data.freePlay == 0 && !autoFireMode) {
            ToastUtils.showToast(this, "即将超时，将自动下机");
        }
        if (arcadeState.data != null) {
            if (arcadeState.data.freePlay == 1 || arcadeState.data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                // PK time takes precedence over free-play time when both flags are set; the PK
                // coin is also copied into the account's freeCoin so later balance reads match it.
                freeTimeRemaining = (arcadeState.data.usePKCard == 1 ? arcadeState.data.pkCountDown : arcadeState.data.freePlayCountDown);
                binding.freeCountDown.setText((arcadeState.data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:") + DateUtils.formatDuration(freeTimeRemaining));
                CheckAccountBean accountBean = arcadeModel.getCheckAccount();
                if (accountBean != null && accountBean.data != null) {
                    if (arcadeState.data.usePKCard == 1) {
                        binding.freeBalance.setText("PK币：" + arcadeState.data.pkCoin);
                        accountBean.data.freeCoin = arcadeState.data.pkCoin;
                    } else {
                        binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
                    }
                }
                // Settlement runs once per session: it needs 2 or fewer seconds and a visible
                // balance, and the next lines hide the balance, so later statuses with little time
                // skip this block.
                if (freeTimeRemaining <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE) {
                    arcadeModel.ui.setIncomeState(0);
                    binding.incomeState.setText(getString(R.string.settlement));
                    if (arcadeState.data.usePKCard == 1) {
                        ToastUtils.showToast(this, "PK时间结束，开始结算，请留意系统消息结算");
                    } else {
                        ToastUtils.showToast(this, "包机时间结束，开始结算，请留意系统消息结算");
                    }
                    if (autoFireMode) {
                        enableAutoFire();
                    }
                }
                binding.freeBalance.setVisibility(freeTimeRemaining <= 2 ? View.GONE : View.VISIBLE);
                binding.freeCountDown.setVisibility(freeTimeRemaining <= 2 ? View.GONE : View.VISIBLE);
            }
            // The out-come button is hidden for bus type 12, during free play, and when not
            // seated.
            binding.gameSlideOutComeBtn.setVisibility(arcadeModel.getBusInfo().getType() != 12 && arcadeState.data.freePlay == 0 && arcadeModel.inRoom ? View.VISIBLE : View.GONE);
            // The local flag is overwritten from the server on each status that has data, after
            // any local toggles above.
            autoFireMode = arcadeState.data.autoFire == 1;
        }
        if (!arcadeModel.inRoom && binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE) {
            binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Offers to keep auto fire running; confirming resends code 12 if auto fire is still on. It
     * returns without showing when the dialog is already up or the alert count has run out.
     */
    private void showAutoPlayEndingDialog() {
        if (autoPlayDialog == null) {
            autoPlayDialog = new PicConfirmDialog(this);
        }
        if (autoPlayDialog.isShowing()) {
            return;
        }
        if (--autoFireAlertCount <= 0) {
            return;
        }
        autoPlayDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (autoFireMode) {
                    arcadeModel.operateGhost(12);
                }
                autoPlayDialog.dismiss();
            }
        }, "自动游戏即将结束，是否继续自动游戏？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoPlayDialog.dismiss();
            }
        }, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    private void checkFreePlayStatus() {
        if (arcadeModel.getApplyRoom() == null) {
        }
    }

    /**
     * Runs on event code 6. A successful push only ever lengthens the countdown: with 50 seconds
     * left, playTime 120 sets 120 and playTime 30 keeps 50. The balance line is refreshed only
     * while a free-play or PK session has time left.
     */
    private void updateCoinInfo() {
        ArcadePushCoinBean pushCoinBean = arcadeModel.getPushCoinBean();
        if (pushCoinBean == null) {
            return;
        }
        if (pushCoinBean.isState()) {
            if (pushCoinBean.playTime > countdownSeconds) {
                countdownSeconds = pushCoinBean.playTime;
            }
        }
        CheckAccountBean accountBean = arcadeModel.getCheckAccount();
        if (accountBean != null && accountBean.data != null && freeTimeRemaining > 0) {
            ArcadeStatusBean arcadeState = arcadeModel.getStatus();
            if (arcadeState != null && arcadeState.data.usePKCard == 1) {
                binding.freeBalance.setText("PK币：" + arcadeState.data.pkCoin);
                accountBean.data.freeCoin = arcadeState.data.pkCoin;
            } else {
                binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
            }
        }
    }

    /**
     * Runs on event code 3. Seat numbers start at 1 and map to index seat minus 1; with four seat
     * views, seat 1 binds view 0 and seat 5 is skipped.
     */
    private void updateSeats() {
        ArcadeSeatBean seatBean = arcadeModel.getSeatBean();
        if (seatBean == null) {
            return;
        }
        if (seatViews == null || seatBean.data == null) {
            //无数据
            return;
        }
        arcadeModel.ui.updatePlayerInfo(seatBean.data);
        for (int i = 0; i < seatBean.data.size(); i++) {
            ArcadeSeatBean.Seat seat = seatBean.data.get(i);
            if (seat.seat <= seatViews.size()) {
                seatViews.get(seat.seat - 1).bind(seat, arcadeModel);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops the joystick repeat loop so no move is sent after destroy, closes the native player if
     * one exists, cancels seat animations and releases the joystick.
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
        countdownHandler.removeCallbacksAndMessages(null);
        if (moveController != null) {
            moveController.release();
        }
    }

    @Override
    public void onBackPressed() {
        // A seated user is asked to confirm leaving; otherwise back behaves as usual.
        if (arcadeModel.inRoom) {
            showExitDialog();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Confirming asks the model to leave the machine and shows a loading message; the activity
     * itself is not finished here.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new PicConfirmDialog(this);
        }
        exitDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arcadeModel.exitGhost();
                showLoading("正在下机..");
                exitDialog.dismiss();
            }
        }, "您正在游戏,确定要退出房间吗?", null, null, getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * Sends a command only when 200 ms have passed since the last one sent; presses at 0, 150 and
     * 220 ms send the first and the third.
     */
    private void sendThrottledControl(int command) {
        long now = System.currentTimeMillis();
        if (now - lastFireTime >= 200) {
            arcadeModel.operateGhost(command);
            lastFireTime = now;
        }
    }

    /**
     * The repeater emits every 200 ms while the fire button is held, up to 15 ticks. Ticks 5 and
     * 10 show how many seconds remain, and tick 15, about 3 seconds in, turns on auto fire instead
     * of firing; other held ticks send code 8.
     */
    private void bindOpenFireButton() {
        LongPressRepeater.attach(binding.openFireBtn)
                .withInterval(200, TimeUnit.MILLISECONDS)
                .withRepeatCount(15)
                .subscribe(new ConsumerObserver<RepeatConfig>() {
                    @Override
                    public void accept(@NonNull RepeatConfig repeatConfig) {
                        if (repeatConfig.pressed) {
                            // While auto fire is on, holding the button only shows a toast and
                            // sends nothing.
                            if (autoFireMode) {
                                ToastUtils.showToast(GameArcadeActivity.this, "您已经在自动游戏模式");
                                return;
                            } else {
                                if (repeatConfig.tick == 15) {
                                    enableAutoFire();
                                    ToastUtils.showToast(GameArcadeActivity.this, "已开启自动开炮模式，再次点击取消");
                                } else {
                                    if (repeatConfig.tick == 5 || repeatConfig.tick == 10) {
                                        int cds = repeatConfig.tick == 5 ? 2 : 1;
                                        ToastUtils.showToast(GameArcadeActivity.this, "继续长按" + cds + "秒后开启自动游戏模式");
                                    }
                                    arcadeModel.operateGhost(8);
                                }
                            }
                        } else {
                            // Each release event calls stopAutoFire, which acts only if auto fire
                            // is on, and then sends code 8.
                            stopAutoFire();
                            arcadeModel.operateGhost(8);
                        }
                    }
                });
    }

    /**
     * Flips autoFireMode. Turning on sends 12 and resets the alert count to 3; turning off sends
     * 13, shows a toast and disposes autoFireCallback. Callers that only want it off check
     * autoFireMode first.
     */
    private void enableAutoFire() {
        autoFireMode = !autoFireMode;
        if (autoFireMode) {
            autoFireAlertCount = 3;
            arcadeModel.operateGhost(12);
        } else {
            arcadeModel.operateGhost(13);
            ToastUtils.showToast(GameArcadeActivity.this, "退出自动游戏模式");
            if (autoFireCallback != null) {
                autoFireCallback.dispose();
            }
        }
        binding.gameSlideAutoFireBtn.setText(autoFireMode ? R.string.auto_game_close : R.string.auto_game_open);
        binding.autoPlayBtn.setBackgroundResource(autoFireMode ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
    }

    /**
     * Creates the joystick in moveControllerRl. A press sets active and starts the 100 ms move
     * loop; a release stops the loop, clears active, and sends code 9 only if a direction had been
     * chosen.
     */
    private void setupMoveController() {
        moveController = new JoystickController(this, binding.moveControllerRl);
        moveController.initView();
        moveController.show();
        moveController.setTouchListener(new TouchListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onMove(float i, float j) {
                // The x axis is tested before y, so a diagonal such as 0.8, 0.9 counts as RIGHT.
                // Inside the 0.7 dead zone the previous direction is kept until release.
                if (i > 0.7) {
                    moveDirection = Direction.RIGHT;
                } else if (i < -0.7) {
                    moveDirection = Direction.LEFT;
                } else if (j > 0.7) {
                    moveDirection = Direction.UP;
                } else if (j < -0.7) {
                    moveDirection = Direction.DOWN;
                }
            }

            @Override
            public void onRelease() {
                if (moveDirection != null) {
                    arcadeModel.operateGhost(9);
                    moveDirection = null;
                    if (exitCallback != null) {
                        exitCallback.dispose();
                    }
                }
                arcadeModel.active = false;
                countdownHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onPress() {
                arcadeModel.active = true;
                countdownHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Maps the current direction to a command: LEFT 3, RIGHT 4, UP 1, DOWN 2; with no direction
     * the loop tick sends nothing.
     */
    private void sendMoveCommand() {
        if (moveDirection != null) {
            switch (moveDirection) {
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
                default:
                    break;
            }
        }
    }

    /**
     * Each call starts a new ping run on the io scheduler and writes each running average into
     * pingMs on the main thread; the run is disposed when the activity is destroyed.
     */
    private void startPingMonitor() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                runPingTest(emitter);
            }
        }).compose(LifecycleObservable.bindUntilDestroyed(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        pingMs = integer;
                    }
                });
    }

    /**
     * Runs the system ping for 10 packets with a 100-second deadline against the host from the
     * game.serverHost property or the built-in default. For each time= line it adds the latency to
     * an int total and emits the integer average: 23.4 then 31.9 ms give 23, then 54 divided by 2
     * is 27.
     */
    private void runPingTest(ObservableEmitter<Integer> emitter) {
        Process process = null;
        LineNumberReader returnData = null;
        try {
            process = Runtime.getRuntime().exec("ping -c 10 -w 100 " + System.getProperty("game.serverHost", "203.0.113.10"));
            InputStreamReader r = new InputStreamReader(process.getInputStream());
            returnData = new LineNumberReader(r);
            String line;
            int times = 0;
            int count = 0;
            while ((line = returnData.readLine()) != null) {
                int index = line.indexOf("time=");
                if (index != -1) {
                    // 累计延迟并发出平均值
                    times = (int) (times + Float.parseFloat(line.substring(index + 5, line.indexOf(" ms"))));
                    count++;
                    emitter.onNext(times / count);
                }
            }
            emitter.onComplete();
        } catch (IOException e) {
            // An IOException only prints; the reader is closed and the process destroyed in
            // finally either way.
            e.printStackTrace();
        } finally {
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

    /**
     * Builds seat tabs from the seat type string split on "-": fields 3, 5, 7 and 9 give counts
     * for the bottom, right, top and left edges. For x-x-x-2-x-1-x-3-x-1 seats 1 and 2 go on the
     * bottom, 3 on the right, 4 to 6 on top and 7 on the left.
     */
    private void buildSeats(BusInfo2 bean) {
        String main_type = bean.getSeatType();
        if (TextUtils.isEmpty(main_type)) {
            return;
        }
        if (seatViews == null) {
            seatViews = new ArrayList<>();
        }
        LogUtil.logFormat("seat tab", main_type);
        String[] numbers = main_type.split("-");
        int bottomNum = Integer.parseInt(numbers[3]);
        int rightNum = Integer.parseInt(numbers[5]);
        int centerSize = Integer.parseInt(numbers[7]);
        int leftNum = Integer.parseInt(numbers[9]);
        // Fills ScreenAdapter's size from the display metrics when it has not been set yet.
        if (ScreenAdapter.screenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenAdapter.screenWidth = dm.widthPixels;
            ScreenAdapter.screenHeight = dm.heightPixels;
        }
        int rootWidth = binding.getRoot().getWidth();
        // A root narrower than 200 pixels, or not yet laid out, is replaced by the screen height
        // as the width to place seats along.
        rootWidth = (rootWidth == 0 || rootWidth < 200) ? ScreenAdapter.screenHeight : rootWidth;
        int sId = 0;
        for (int i = 0; i < bottomNum; i++) {
            sId++;
            SeatTabView seat = SeatTabView.create(this, binding.seatParent);
            seat.showAt(app.client.game.room.arcade.control.Direction.DOWN, i, bottomNum, sId, rootWidth);
            seatViews.add(seat);
        }
        for (int i = 0; i < rightNum; i++) {
            sId++;
            SeatTabView seat = SeatTabView.create(this, binding.seatParent);
            seat.showAt(app.client.game.room.arcade.control.Direction.RIGHT, i, rightNum, sId, rootWidth);
            seatViews.add(seat);
        }
        for (int i = 0; i < centerSize; i++) {
            sId++;
            SeatTabView seat = SeatTabView.create(this, binding.seatParent);
            // Top seats are placed in reverse, so the first top seat id takes the last position
            // along that edge.
            seat.showAt(app.client.game.room.arcade.control.Direction.UP, centerSize - i - 1, centerSize, sId, rootWidth);
            seatViews.add(seat);
        }
        for (int i = 0; i < leftNum; i++) {
            sId++;
            SeatTabView seat = SeatTabView.create(this, binding.seatParent);
            seat.showAt(app.client.game.room.arcade.control.Direction.LEFT, i, leftNum, sId, rootWidth);
            seatViews.add(seat);
        }
    }

    /**
     * Handles IM messages of type 3000 with subtype 6 on the main thread: it toasts the content,
     * then reads winCoin and finalCoin from the attachment JSON, with missing keys read as 0. A
     * winCoin above 0 announces the win; otherwise the shortfall text includes finalCoin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg bean) {
        if (bean.type == 3000 && bean.subType == 6) {
            if (bean.attachment != null) {
                ToastUtils.showToast(this, bean.content);
                StringBuilder tip = new StringBuilder();
                try {
                    JSONObject object = new JSONObject(bean.attachment.data);
                    int winCoin = object.optInt("winCoin");
                    int finalCoin = object.optInt("finalCoin");
                    tip.append("包机结算");
                    if (winCoin > 0) {
                        tip.append("恭喜您最终获得");
                        tip.append(winCoin);
                        tip.append("币");
                    } else {
                        tip.append("很遗憾，此次包机剩余游戏币(");
                        tip.append(finalCoin);
                        tip.append(")未超过50w，故未能获得游戏币");
                    }
                    ToastUtils.showToast(this, tip.toString());
                } catch (JSONException e) {
                    // A bad attachment JSON only prints; the content toast has already been shown.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Puts the device under "dollDeviceInfo", the extra init reads.
     */
    public static void launch(Context C, BusInfo2 info) {
        Intent it = new Intent(C, GameArcadeActivity.class);
        it.putExtra("dollDeviceInfo", info);
        C.startActivity(it);
    }

    /**
     * Joystick directions for moveDirection; the seat placement in buildSeats uses a separate
     * Direction type.
     */
    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    /**
     * Handles push messages on the main thread; only type 34 for this room's bus id produces the
     * settlement toast, and a missing busId or type reads as 0. A body that is not JSON throws
     * JSONException from the constructor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage message) throws JSONException {
        JSONObject jsonObject = new JSONObject(message.getBody());
        int busId = jsonObject.optInt("busId", 0);
        int workState = jsonObject.optInt("type", 0);
        if (34 != workState || busId != arcadeModel.getBusInfo().getBusId()) {
            return;
        }
        StringBuilder tip = new StringBuilder();
        int winCoin = jsonObject.optInt("winCoin");
        int finalCoin = jsonObject.optInt("finalCoin");
        tip.append("包机结算：");
        if (winCoin > 0) {
            tip.append("恭喜您最终获得");
            tip.append(winCoin);
            tip.append("币");
        } else {
            tip.append("很遗憾，此次包机剩余游戏币(");
            tip.append(finalCoin);
            tip.append(")未超过50w，故未能获得游戏币");
        }
        ToastUtils.showToast(this, tip.toString());
    }
}
