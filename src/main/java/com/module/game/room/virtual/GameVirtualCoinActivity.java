/*
 * Runs a live game-room screen for one device. It reads a BusInfo2 from the launching Intent,
 * builds a video player for the device's stream, and has PlayModel issue requests. PlayModel
 * reports each result to onChanged as an integer code, and onChanged passes it to an update method
 * that redraws buttons, balances, countdowns and dialogs. Several lifecycle-bound RxJava intervals
 * run side by side: polling every 2 s, watcher refresh and ping every 10 s, a one-second clock, a
 * round countdown, a free/PK-card countdown and an idle auto-exit countdown. Taps and timers share
 * remainingSeconds, freePlaySeconds, autoFiring, canPlay, actionCode and PlayModel's seated and
 * inSeat flags, and most actions are gated on these.
 */
package com.module.game.room.virtual;

import app.core.legacy.util.SingleAudioPlayer;
import app.core.ui.widget.dialog.CatchSuccessDialog;
import app.core.ui.widget.dialog.RadioListDialog;
import app.live.player.PlayerCallback;
import app.live.player.PlayerType;
import app.common.base.dialog.PicConfirmDialog;
import app.lib.common.rx.view.LongPressRepeater;
import app.lib.common.rx.view.RepeatConfig;
import app.lib.common.rx.StateDisposable;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ConsumerObserver;
import app.image.loader.ImageLoader;
import app.core.base.model.BusInfo2;
import app.core.base.model.FloatInfo2;
import app.common.core.util.ToastUtils;
import app.common.core.util.StringUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.DateUtils;
import app.common.core.util.SpHelper;
import app.common.core.util.DensityUtils;
import app.common.core.util.LogUtil;
import app.core.legacy.util.StatusBarUtils;
import app.lib.common.viewmodel.ViewModelUtils;
import app.base.data.bean.PushMessage;
import app.main.game.dialog.TimeTipDialog;
import app.client.game.room.drawer.DrawerArrow;
import app.client.game.sound.SoundPlayer;
import app.module.game.widget.RepairToast;
import app.module.game.pk.PkCreateDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityVirtualCoinBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.GameStatusBean;
import com.module.game.room.PlayModel;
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
import com.module.game.view.InputDialog;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.im.chat.friends.FriendsActivity;
import com.module.other.guide.GameGuideActivity;
import com.module.player.VideoPlayerBuilder;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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
 * Implementing Observer<Integer> lets onCreate register this activity with playModel.observe(this,
 * this), so every PlayModel result code arrives in onChanged on this activity.
 */
public class GameVirtualCoinActivity extends BaseActivity implements Observer<Integer> {
    public WebView webView;
    private RepairToast repairToast;
    private GameActivityVirtualCoinBinding binding;
    /**
     * Passed unchanged to every playModel.init call, including the re-initialisations done after
     * the server hands out a new optId.
     */
    private int requestCode = 88;

    private PlayModel playModel;
    /**
     * Comes from the "dollDeviceInfo" Intent extra. Its type splits the behaviour (11 versus
     * everything else) throughout the class. Its optId is overwritten from server replies before
     * playModel.init is called again.
     */
    private BusInfo2 dollInfo;
    private SmartPlayerJniV2 smartPlayer = null;
    private long startTime = 0;
    //加分时使用的动画
    private Animation addScoreAnim;
    private SurfaceView surfaceView = null;

    private boolean pendingFlag = false;
    //盒子动画效果
    private boolean rotateAnimating;

    /**
     * True while the auto-fire interval is running. The round countdown skips its decrement while
     * this is set, and onPause clears it.
     */
    private boolean autoFiring = false;
    /**
     * Holds the one round-countdown observer. startRoundCountdown builds a new observer only while
     * this is null, so later calls just change remainingSeconds.
     */
    private BaseObserver countDownSubscriber;
    private VideoPlayerBuilder videoPlayerBuilder;
    /**
     * A 550 ms repeating observer built by startAutoFire. Releasing a long press or switching
     * auto-fire to state 16 disposes it and nulls it.
     */
    private BaseObserver autoFireSubscriber;
    /**
     * Flipped by each code-6 result; toggleShake picks one of two button images from its value.
     */
    private boolean shakeToggled = false;
    private PicConfirmDialog confirmDialog;
    private boolean soundEnabled = false;
    private SoundPlayer bgMusic;
    private InputDialog inputDialog;
    /**
     * Seconds left of free or PK-card play. While it is positive, the free-play menu refuses new
     * requests and no second ticker is started. Each ticker stops once it reaches 0.
     */
    private int freePlaySeconds = 0;
    private RadioListDialog seatMenu;
    /**
     * The last operation code sent through sendArcadeOpt. updateArcadeStatus reads it: 8 refreshes
     * the countdown and 11 closes the room. It is set to 0 when the code sent is a toggle state
     * instead, so those replies trigger neither branch.
     */
    private int actionCode = 0;
    private ChatListAdapter chatAdapter;
    private List<ImageView> watcherViews;
    /**
     * Alternates between 17 and 18. It starts at 0, so the first tap sends 17. At the end of a
     * round and when leaving, a value of 17 is turned back into 18.
     */
    private int newGameState = 0;
    /**
     * Alternates between 15 and 16. While it is 15, releasing the click area does not send
     * operation 8.
     */
    private int autoFireState = 0;
    /**
     * Controls the PK button. Other players holding the seat or a running free/PK countdown can
     * clear it. updateGameStatus ends by resetting it from usePKCard.
     */
    private boolean canPlay = true;
    /**
     * Counts 2-second ticks. Every fifth tick (10 s) reloads the room status; the other four
     * reload box and account data.
     */
    private int tickCount = 0;
    /**
     * Seconds left in the current round. It is set from server playTime or gameTime, set to 180 by
     * a coin query with outCoin > 0, and decremented by the countdown observer.
     */
    private int remainingSeconds = 0;
    /**
     * Becomes true when the time-out dialog has been shown for a round, so the countdown shows it
     * only once. startAutoFire sets it back to false.
     */
    private boolean playing = false;
    private boolean rechargeShown = false;
    private DrawerArrow guideHelper;
    private SingleAudioPlayer soundPlayer;
    private CatchSuccessDialog resultPopup;
    /**
     * Full pixel width of the box progress bar (90 dp, set in init); updateBoxImage scales it by
     * value/total.
     */
    private int maxWidth;
    /**
     * Index 0–3 are chosen by the sorted thresholds; index 4 is shown only when the box is full
     * and the open flag is 1.
     */
    public int[] boxImages = new int[]{R.mipmap.box1, R.mipmap.box2, R.mipmap.box3, R.mipmap.box4, R.mipmap.box5};
    /**
     * Rebuilt and sorted by updateBoxImage on every box update.
     */
    public int[] boxThresholds = new int[boxImages.length];
    /**
     * Mirrors the float toggle; showDanmaku drops new items while it is false.
     */
    public boolean danmakuVisible = true;
    /**
     * Time of the last accepted refresh tap, used to enforce at least 5000 ms between player
     * releases.
     */
    private long lastRefreshTime;
    /**
     * Latest running-average ping in milliseconds. It stays 0 until the first reply, and 0 leaves
     * the clock label without a latency suffix.
     */
    private int pingMs = 0;
    /**
     * Idle-viewer countdown; reset to 120 each time startAutoExitCountdown starts a new run.
     */
    private int autoExitSeconds = 120;

    /**
     * Shared by both wait menus: row 0 chooses seat 1 and row 1 chooses seat 2. The clicked row
     * must carry a tag under the R.string.app_name key, the same key showItems receives. Without
     * that tag the click only dismisses the menu.
     */
    public AdapterView.OnItemClickListener seatMenuListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            seatMenu.dismiss();
            if (view.getTag(R.string.app_name) != null) {
                String tag = (String) view.getTag(R.string.app_name);
                if (position == 0) {
                    playModel.chooseSeat(1);
                } else if (position == 1) {
                    playModel.chooseSeat(2);
                }
            }
        }
    };

    /**
     * Loads every navigated URL in the same view and returns true, so the page never hands links
     * to another app.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands the existing WebView back as the "new" window, so pages that open windows
            // (enabled via setSupportMultipleWindows) load in place instead.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }
    };

    static {
        // Loads the native SmartPlayer library when the class initialises, before SmartPlayerJniV2
        // can be used. If it cannot be loaded, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * The order matters: dollInfo must be read and playModel.init called before any load request,
     * and initVideoPlayer dereferences dollInfo. A missing "dollDeviceInfo" extra therefore stops
     * init with an exception.
     */
    private void init() {
        dollInfo = (BusInfo2) getIntent().getSerializableExtra("dollDeviceInfo");
        playModel.init(dollInfo, requestCode);
        initVideoPlayer();
        playModel.loadEnterRoom();
        // The same type-11 split appears in the 2-second poll: type 11 reloads with
        // loadArcadeStatus and every other type with loadGameStatus.
        if (dollInfo.getType() == 11) {
            playModel.loadArcadeStatus();
        } else {
            playModel.loadGameStatus();
        }
        playModel.loadCheckAccount();
        playModel.loadChat();
        playModel.loadWatchUsers();
        startShakeAnimation(binding.box);
        inputDialog = new InputDialog();
        // Must be set before the first code-8 result reaches updateBoxImage; the first
        // loadCheckBox call comes from the 2-second poll.
        maxWidth = DensityUtils.dp2px(this, 90.0F);

        startPingTask();
        initGuideMenu();

        // Five seconds after entering, opens the guide drawer and collapses the chat list.
        binding.beginBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                guideHelper.openDelayed(0L);
                binding.toggleView.setOpen(false);
            }
        }, 5000L);

        // Trace: ticks 1–4 call loadCheckBox and loadCheckAccount, and tick 5 resets the counter
        // and reloads status. Status is therefore refreshed every 10 s and box/account four times
        // in that span. The RESUMED filter drops ticks in the background, so tickCount does not
        // advance there.
        LifecycleObservable.createInterval(2L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        tickCount++;
                        if (tickCount == 5) {
                            tickCount = 0;
                            if (dollInfo.getType() == 11) {
                                playModel.loadArcadeStatus();
                            } else {
                                playModel.loadGameStatus();
                            }

                        } else {
                            playModel.loadCheckBox();
                            playModel.loadCheckAccount();
                        }
                    }
                });
        // Each tick refreshes the watcher avatars and starts a new ping process, so pingMs is
        // re-measured every 10 s while resumed.
        LifecycleObservable.createInterval(10L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        playModel.loadWatchUsers();
                        startPingTask();
                    }
                });

        // Filled once right away so the clock is not blank before the first one-second tick.
        binding.gameTime.setText(DateUtils.formatDateTimeString(System.currentTimeMillis()));
        Observable.interval(1L, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        String stx = "";
                        // Colour bands: above 500 ms uses #FF4B4B, 301–500 uses #FFd042, 1–300
                        // uses #00B167, and 0 adds nothing. For example, pingMs 420 appends " 420
                        // ms" in #FFd042.
                        if (pingMs > 0) {
                            if (pingMs > 500) {
                                stx = " <font color='#FF4B4B'>" + pingMs + " ms</font>";
                            } else if (pingMs > 300) {
                                stx = " <font color='#FFd042'>" + pingMs + " ms</font>";
                            } else {
                                stx = " <font color='#00B167'>" + pingMs + " ms</font>";
                            }
                        }
                        String s = DateUtils.formatDateTimeString(System.currentTimeMillis()) + stx;
                        binding.gameTime.setText(Html.fromHtml(s));
                    }
                });

        // Initial labels. The coin value is the cached user balance until updateCoinAccount or
        // updateDropCoin replaces it.
        binding.priceTv.setText(dollInfo.getPrice() + getString(R.string.room_coin_timer));
        binding.roomNumTv.setText(dollInfo.getBusId() + getString(R.string.room_coin_number));
        int coin = UserInfoManager.getInstance().getUserInfo().getCoin();
        binding.coinTv.setText("" + coin);

        bindLongPressListeners();
        initChatAndToggles();

        startAutoExitCountdown();
    }

    /**
     * Maps rtc to a player: 2 to FLUTTER, 3 to WEB_RTC, 4 to ANY_LIVE, 5 to IJK, and any other
     * value to the DA_NIU default.
     */
    private void initVideoPlayer() {
        BusInfo2 info = dollInfo;
        PlayerType defaultType = PlayerType.TYPE_DA_NIU;
        int rtc = info.rtc;
        PlayerType playerType;
        if (rtc == 2) {
            playerType = PlayerType.TYPE_FLUTTER;
        } else if (rtc == 3) {
            playerType = PlayerType.TYPE_WEB_RTC;
        } else if (rtc == 4) {
            playerType = PlayerType.TYPE_ANY_LIVE;
        } else if (rtc == 5) {
            playerType = PlayerType.TYPE_IJK;
        } else {
            playerType = defaultType;
        }
        // The refresh button shows only for the FLUTTER or WEB_RTC player and when refreshBtn is
        // 1. For example, rtc 3 with refreshBtn 1 shows it, while rtc 5 hides it whatever
        // refreshBtn is.
        binding.btnRefresh.setVisibility((playerType != PlayerType.TYPE_FLUTTER && playerType != PlayerType.TYPE_WEB_RTC)
                || info.refreshBtn != 1 ? View.GONE : View.VISIBLE);
        int width = 0;
        int height = 0;
        // conversationId is comma-separated with at least four fields. When field 3 is 1, fields
        // 1 and 2 go to the player's buffer, so "a,720,1280,1" gives 720 and 1280. Fewer fields or
        // a non-numeric one throw here and stop init.
        if (!TextUtils.isEmpty(info.getConversationId())) {
            String[] parts = info.getConversationId().split(",");
            if (Integer.parseInt(parts[3]) == 1) {
                width = Integer.parseInt(parts[1]);
                height = Integer.parseInt(parts[2]);
            }
        }
        // The builder is kept in a field so the callbacks, the music toggle and the refresh tap
        // can reach it. The buffer stays 0×0 unless conversationId supplies a size.
        VideoPlayerBuilder builder = videoPlayerBuilder = VideoPlayerBuilder.newBuilder(this).withPlayerType(playerType)
                .withSource(info.getStream1(), info.getStream3rtc()).withContainer(binding.gameVideoParent)
                .withListener(new PlayerCallback() {
                    @Override
                    public void onRelease() {
                        // A release (for example from the refresh button) shows the loading image
                        // again until onFirstFrameRendered hides it.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // View changes are posted with runOnUiThread before touching the views;
                        // the stream is rotated 90° and the placeholder hidden once a frame
                        // exists.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayerBuilder.setRotation(90);
                                binding.loadingImg.setVisibility(View.GONE);
                            }
                        });
                    }
                }).withLifecycleOwner(this).withBuffer(width, height).build();
        // The default player is rotated up front; the others are rotated only when their first
        // frame arrives.
        if (playerType == defaultType) {
            builder.setRotation(90);
        }
    }

    /**
     * Registers the right-hand controls and the left-hand box/progress views with the DrawerArrow,
     * then binds showBtn as its toggle.
     */
    private void initGuideMenu() {
        (guideHelper = new DrawerArrow()).addRightItem(binding.btnKefu);
        guideHelper.addRightItem(binding.guide);
        guideHelper.addRightItem(binding.seat);
        guideHelper.addRightItem(binding.btnFix);
        guideHelper.addRightItem(binding.free);
        guideHelper.addRightItem(binding.wait);
        guideHelper.addRightItem(binding.floatView);
        guideHelper.addRightItem(binding.musicView);
        guideHelper.addRightItem(binding.watcherLayout);
        guideHelper.addRightItem(binding.toggleView);
        guideHelper.addRightItem(binding.btnPk);
        guideHelper.addLeftItem(binding.box);
        guideHelper.addLeftItem(binding.gameImageview3);
        guideHelper.addLeftItem(binding.progressView);
        guideHelper.addLeftItem(binding.taskLight);
        // For type 11 the box, progress, light, seat and wait views are hidden after being
        // registered, so the drawer still holds them but they stay GONE.
        if (dollInfo.getType() == 11) {
            binding.box.setVisibility(View.GONE);
            binding.gameImageview3.setVisibility(View.GONE);
            binding.progressView.setVisibility(View.GONE);
            binding.taskLight.setVisibility(View.GONE);
            binding.seat.setVisibility(View.GONE);
            binding.wait.setVisibility(View.GONE);
        }
        // Must run after every addRightItem/addLeftItem call so the toggle works on the full item
        // set.
        guideHelper.bindViews(binding.showBtn, binding.showBtnImg);
    }

    /**
     * Builds a WebView that plays the stream3rtc URL inside gameVideoParent, and makes the refresh
     * button visible.
     */
    private void initWebView() {
        binding.btnRefresh.setVisibility(View.VISIBLE);
        (webView = new WebView(this)).setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        binding.gameVideoParent.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        enableWebCache(settings);
        // Lets page media start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setSupportMultipleWindows(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(dollInfo.getStream3rtc());
    }

    /**
     * Turns on app cache, database and DOM storage, with the app cache stored under the
     * application's cache directory.
     */
    private void enableWebCache(WebSettings settings) {
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    /**
     * Runs measurePing on the io scheduler and stores each emitted average in pingMs on the main
     * thread. The stream is bound until destroy; each call spawns a new ping process.
     */
    private void startPingTask() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                measurePing(emitter);
            }
        }).compose(LifecycleObservable.bindUntilDestroyed(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<Integer>() {
                    @Override
                    public void accept(Integer value) {
                        pingMs = value;
                    }
                });
    }

    // 通过 ping 计算平均延迟（ms）并逐次发出
    private void measurePing(ObservableEmitter<Integer> emitter) {
        // Runs the system ping for 10 packets with a 100-second deadline against the host in the
        // "game.serverHost" system property, falling back to a fixed default. It reads the output
        // line by line and emits the running average.
        Process process = null;
        LineNumberReader reader = null;
        try {
            process = Runtime.getRuntime().exec("ping -c 10 -w 100 " + System.getProperty("game.serverHost", "203.0.113.10"));
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            reader = new LineNumberReader(streamReader);
            int total = 0;
            int count = 0;
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // For a reply such as "time=23.4 ms", the text between "time=" + 5 and " ms" is
                // "23.4". It is added to total, which is truncated to int after each addition.
                int index = line.indexOf("time=");
                if (index != -1) {
                    int end = line.indexOf(" ms");
                    index += 5;
                    // Trace: replies of 23.4 and 41.0 give totals 23 then 64, so 23 and then 32
                    // are emitted (integer division by count).
                    total = (int) (total + Float.parseFloat(line.substring(index, end)));
                    count++;
                    emitter.onNext(total / count);
                }
            }
            // Completes once ping's output ends. On IOException it neither completes nor emits, so
            // pingMs keeps its previous value.
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the reader and destroys the process in every path, so the ping child does not
            // outlive the measurement.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * A release always sends one dropCoin, even after a short tap; that is why gameRoomClick does
     * nothing for tuibi_btn. Holding the button ticks once per second for up to 3 ticks.
     */
    private void bindLongPressListeners() {
        //推币按钮，长按开启自动连发模式
        LongPressRepeater.attach(binding.tuibiBtn)
                .withInterval(1L, TimeUnit.SECONDS)
                .withRepeatCount(3)
                .subscribe(new ConsumerObserver<RepeatConfig>() {
                    @Override
                    public void accept(@NonNull RepeatConfig config) {
                        // While pressed, the toast counts down 3 - tick (tick 1 shows 2). At tick
                        // 3 auto-fire starts, but only if the user is seated, inSeat, and not
                        // already auto-firing.
                        int tick = config.tick;
                        if (config.pressed) {
                            ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_long_press) + (3 - tick) + getString(R.string.room_coin_long_auto_fire));
                            if (tick == 3) {
                                if (playModel.seated && playModel.inSeat && !autoFiring) {
                                    startAutoFire();
                                }
                            }
                        } else {
                            // On release, any auto-fire is cancelled before the single coin drop,
                            // so one release does not leave the 550 ms loop running.
                            if (autoFireSubscriber != null) {
                                autoFireSubscriber.dispose();
                                autoFireSubscriber = null;
                                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_long_cancel_auto_fire));
                            }
                            autoFiring = false;
                            playModel.dropCoin();
                        }
                    }
                });
        // Type 11 only: the click area ticks every 500 ms for up to 6 ticks. Each tick other than
        // 6 sends operation 8, so holding it sends 8 twice a second until auto-fire takes over.
        if (dollInfo.getType() == 11) {
            //点击区域，长按开启自动投币
            LongPressRepeater.attach(binding.clickArea)
                    .withInterval(500L, TimeUnit.MILLISECONDS)
                    .withRepeatCount(6)
                    .subscribe(new ConsumerObserver<RepeatConfig>() {
                        @Override
                        public void accept(@NonNull RepeatConfig config) {
                            int tick = config.tick;
                            if (config.pressed) {
                                // Pressing during auto-fire only shows a toast and sends nothing.
                                if (autoFiring) {
                                    ToastUtils.showToastIfNotEmpty("您已经在自动游戏模式");
                                    return;
                                }
                                // Ticks 2 and 4 announce 3 - tick/2 seconds left, which gives 2
                                // and then 1.
                                if (tick == 2 || tick == 4) {
                                    ToastUtils.showToastIfNotEmpty("继续长按" + (3 - tick / 2) + "秒后开启自动投币");
                                }
                                if (tick == 6) {
                                    if (playModel.seated && playModel.inSeat && !autoFiring) {
                                        startAutoFire();
                                    }
                                } else {
                                    actionCode = 8;
                                    playModel.sendArcadeOpt(actionCode);
                                }
                            } else {
                                autoFiring = false;
                                if (autoFireSubscriber != null) {
                                    autoFireSubscriber.dispose();
                                    autoFireSubscriber = null;
                                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_long_cancel_auto_fire));
                                }
                                // When autoFireState is 15, the release does not send the extra
                                // operation 8.
                                if (autoFireState != 15) {
                                    actionCode = 8;
                                    playModel.sendArcadeOpt(actionCode);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Replaces any running auto-fire observer with a new one. Every resumed 550 ms tick sends
     * operation 8 for type 11 or dropCoin otherwise.
     */
    private void startAutoFire() {
        BaseObserver autoFireSubscriber = this.autoFireSubscriber;
        if (autoFireSubscriber != null) {
            autoFireSubscriber.dispose();
        }
        // Clearing playing lets the time-out dialog appear again in the next countdown. Setting
        // autoFiring freezes the round countdown's decrement.
        playing = false;
        autoFiring = true;
        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_start_game));
        this.autoFireSubscriber = new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long aLong) {
                if (dollInfo.getType() == 11) {
                    actionCode = 8;
                    playModel.sendArcadeOpt(actionCode);
                } else {
                    playModel.dropCoin();
                }
            }
        };
        // onPause clears autoFiring but leaves this observer subscribed; the RESUMED filter drops
        // its ticks until the screen is resumed.
        LifecycleObservable.createInterval(550L, TimeUnit.MILLISECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(this.autoFireSubscriber);
    }

    /**
     * Wires the chat list to the chat toggle, and the music and float toggles to background music,
     * video mute and the danmaku view.
     */
    private void initChatAndToggles() {
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatAdapter);

        binding.toggleView.setOpenListener(new ToggleView.OpenListener() {
            @Override
            public void onOpenChanged(boolean open) {
                binding.chatList.setVisibility(open ? View.VISIBLE : View.GONE);
            }
        });

        // Reads the "isSound" preference (default true). For type 11 the music player is created
        // with sound off and paused regardless.
        soundEnabled = SpHelper.getBooleanWithDefault("isSound", true);
        bgMusic = new SoundPlayer(this, dollInfo.getType() == 11 ? false : soundEnabled);
        if (dollInfo.getType() == 11) {
            bgMusic.pauseBgm();
        }
        binding.musicView.setOpenListener(new ToggleMusicView.OpenListener() {
            @Override
            public void onOpenChanged(boolean open) {
                // Turning the toggle on resumes music only for non-11 types; turning it off pauses
                // in every case.
                if (open) {
                    if (dollInfo.getType() != 11)
                        bgMusic.resumeBgm();
                    else {
                        bgMusic.pauseBgm();
                    }
                } else {
                    bgMusic.pauseBgm();
                }
                // When the device has playMusic set to 1, the same toggle also mutes or unmutes
                // the video stream.
                if (dollInfo.playMusic == 1 && videoPlayerBuilder != null) {
                    videoPlayerBuilder.setMuted(!open);
                }
            }
        });
        // The music toggle is hidden if either the "isMusic" or the "isSound" preference is false.
        boolean isMusic = SpHelper.getBooleanWithDefault("isMusic", true);
        binding.musicView.setVisibility(!isMusic || !soundEnabled ? View.GONE : View.VISIBLE);
        binding.floatView.setOpenListener(new ToggleFloatView.OpenListener() {
            @Override
            public void onOpenChanged(boolean open) {
                danmakuVisible = open;
                binding.danmakuview.setVisibility(open ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Sends an idle viewer out of the room after 120 s. It does nothing when already inSeat, and
     * round end calls it again.
     */
    private void startAutoExitCountdown() {
        if (playModel.inSeat) {
            return;
        }
        autoExitSeconds = 120;
        // No RESUMED filter, so the count continues in the background. The StateDisposable stops
        // it at 0, on DESTROYED, or when the user takes a seat.
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        return autoExitSeconds == 0
                                || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                                || playModel.inSeat;
                    }
                })
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        autoExitSeconds--;
                        if (!playModel.inSeat) {
                            // Trace from 120: after 110 ticks it reads 10, so the time tip dialog
                            // opens once. The label then shows 10s down to 0s, and finish() runs
                            // at 0.
                            if (autoExitSeconds == 10) {
                                TimeTipDialog.showTimeTip(GameVirtualCoinActivity.this, null);
                            }
                            if (autoExitSeconds <= 10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText(autoExitSeconds + "s");
                            }
                            if (autoExitSeconds == 0) {
                                finish();
                            }
                        } else {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                        }
                    }
                });


    }

    /**
     * Dispatches taps by view id.
     */
    public void gameRoomClick(View v) {
        if (v.getId() == R.id.room_back) {
            // Leaving while seated and inSeat goes through a confirmation; otherwise the activity
            // closes at once.
            if (playModel.inSeat && playModel.seated) {
                showOutRoomDialog();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.begin_btn) {
            if (dollInfo.getType() == 11)
                playModel.applyForWatchSeat();
            else
                playModel.applyForSeat();
        } else if (v.getId() == R.id.tuibi_btn) {
            // 推币由长按监听处理
        } else if (v.getId() == R.id.shake_btn) {
            playModel.joinRoom();
        } else if (v.getId() == R.id.guide) {
            GameGuideActivity.launch(this);
        } else if (v.getId() == R.id.chat_img) {
            inputDialog.showDialog(getSupportFragmentManager());
            inputDialog.setSendListener(new InputDialog.OnSendListener() {
                @Override
                public void onSend() {
                    sendPushMessage();
                }
            });
        } else if (v.getId() == R.id.box) {
            // Opening the box needs both seat flags and a full, rotating box; otherwise one of two
            // toasts explains why.
            if (playModel.inSeat && playModel.seated) {
                if (rotateAnimating) {
                    playModel.openPushCoinBox();
                } else {
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_box));
                }
            } else {
                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_box_tips));
            }
        } else if (v.getId() == R.id.btn_pay) {
            ARouter.getInstance().build("/user/recharge/daily")
                    .withInt("code", 0)
                    .navigation();
        } else if (v.getId() == R.id.btn_kefu) {
            FriendsActivity.start(this);
        } else if (v.getId() == R.id.seat) {
            playModel.loadRequest();
        } else if (v.getId() == R.id.wait) {
            playModel.refreshQueue();
        } else if (v.getId() == R.id.cancel_seat_btn) {
            // Restores the play controls and clears seated before re-applying, so the new apply
            // starts from the unseated state.
            binding.cancelSeatBtn.setVisibility(View.GONE);
            binding.tuibiBtn.setVisibility(View.VISIBLE);
            binding.shakeBtn.setVisibility(View.VISIBLE);
            binding.seat.setVisibility(View.VISIBLE);
            playModel.seated = false;
            playModel.applyForSeat();
        } else if (v.getId() == R.id.free) {
            showFreeTypeMenu();
        } else if (v.getId() == R.id.btn_fix) {
            showFixMenu();
        } else if (v.getId() == R.id.btn_nwm_left) {
            // Operations 3 and 4 are sent through sendArcadeOpt; the right button also refreshes
            // the account balance.
            actionCode = 3;
            playModel.sendArcadeOpt(actionCode);
        } else if (v.getId() == R.id.btn_nwm_right) {
            actionCode = 4;
            playModel.sendArcadeOpt(actionCode);
            playModel.loadCheckAccount();
        } else if (v.getId() == R.id.show_btn) {
            if (guideHelper != null)
                guideHelper.toggle();
        } else if (v.getId() == R.id.new_game_suoding) {
            // First tap from 0 or 18 sends 17 and shows the cancel image; a tap from 17 sends 18.
            if (newGameState != 17) {
                newGameState = 17;
                binding.newGameSuoding.setBackgroundResource(R.mipmap.ic_new_game_cancel_selected);
            } else {
                newGameState = 18;
                binding.newGameSuoding.setBackgroundResource(R.mipmap.ic_new_game_auto_selected);
            }
            // actionCode 0 keeps the toggle's reply from matching the 8 or 11 branches in
            // updateArcadeStatus; the state value itself is what is sent.
            actionCode = 0;
            playModel.sendArcadeOpt(newGameState);
        } else if (v.getId() == R.id.new_game_setting) {
            actionCode = 7;
            playModel.sendArcadeOpt(actionCode);
        } else if (v.getId() == R.id.new_game_auto_fire) {
            // State 15 starts auto-fire; state 16 stops it. In both cases the state is sent to the
            // server afterwards.
            if (autoFireState != 15) {
                autoFireState = 15;
                binding.newGameAutoFire.setBackgroundResource(R.mipmap.ic_ng_auto_fire_cancel);
                startAutoFire();
            } else {
                autoFireState = 16;
                binding.newGameAutoFire.setBackgroundResource(R.mipmap.ic_ng_auto_fire_open);
                if (autoFireSubscriber != null) {
                    autoFireSubscriber.dispose();
                    autoFireSubscriber = null;
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_long_cancel_auto_fire));
                }
            }
            actionCode = 0;
            playModel.sendArcadeOpt(autoFireState);
        } else if (v.getId() == R.id.btn_pk) {
            // Opens PK creation only when a card result is cached. The dialog reporting status 2
            // closes this room.
            CheckPKCardResult pkCardResult = playModel.getPkCardResult();
            if (pkCardResult != null) {
                PkCreateDialog.createAndShow(this, dollInfo.getBusId(), pkCardResult.cardType, 1, pkCardResult.maxJoin)
                        .setListener(new PkCreateDialog.PkCreateListener() {
                            @Override
                            public void onStatusChanged(int status) {
                                if (status == 2) {
                                    finish();
                                }
                            }
                        });
            }
        } else if (v.getId() == R.id.btn_refresh) {
            // Accepts at most one refresh per 5000 ms. It releases the player, whose onRelease
            // shows the loading image. Opening the music toggle fires its listener, which unmutes
            // video when playMusic is 1.
            if (System.currentTimeMillis() - lastRefreshTime > 5000L) {
                if (videoPlayerBuilder != null) {
                    videoPlayerBuilder.release();
                }
                lastRefreshTime = System.currentTimeMillis();
                if (!binding.musicView.isOpen()) {
                    binding.musicView.setOpen(true);
                }
            }
        }
    }

    /**
     * seatMenu is one dialog shared by the fix, free-play and wait menus. Each menu sets its own
     * click listener right before showing, so they cannot overwrite one another.
     */
    private void showFixMenu() {
        if (seatMenu == null) {
            seatMenu = new RadioListDialog(this);
        }
        seatMenu.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                playModel.clearWatch();
                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_commit_succ));
                seatMenu.dismiss();
            }
        });
        // A single row, whose click calls clearWatch and confirms with a toast.
        String[] items = new String[]{getString(R.string.room_coin_auto_fit) + "<br><font color='gray'>" + getString(R.string.room_coin_toast_fit_tips) + "</font>"};
        seatMenu.showItems(items, R.string.app_name, null);
    }

    /**
     * Lists each FreePlayPermission as a row. The clicked position is passed straight to
     * applyFreePlay, so it indexes bean.data.
     */
    private void showFreeTypeMenu() {
        if (seatMenu == null) {
            seatMenu = new RadioListDialog(this);
        }
        FreePlayBean bean = playModel.getFreePlay();
        List<FreePlayPermission> freePlayTypes = bean.data;
        if (freePlayTypes != null) {
            String[] items = new String[freePlayTypes.size()];
            int size = bean.data.size();
            for (int i = 0; i < size; i++) {
                FreePlayPermission freePlay = bean.data.get(i);
                // A row is the name, a line break, then a grey note holding getChangeBusTimes
                // between two fixed strings.
                String title = freePlay.getName() + "<br><font color='gray'>" + getString(R.string.room_coin_free_tips_1)
                        + freePlay.getChangeBusTimes() + getString(R.string.room_coin_free_tips_2) + "</font>";
                items[i] = title;
            }
            seatMenu.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    seatMenu.dismiss();
                    // Refused while another player holds the seat, or while a previous free or PK
                    // countdown still has seconds left.
                    if (playModel.seated && !playModel.inSeat) {
                        //已经有人上机
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_had_player));
                        return;
                    }
                    if (freePlaySeconds > 0) {
                        //免费还没有结束
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_taost_free_time_not_over));
                        return;
                    }
                    playModel.applyFreePlay(position);
                }
            });
            seatMenu.showItems(items, R.string.app_name, null);
        }

    }

    /**
     * Shows the seat choice for a code-14 result. A failed request shows its message, and results
     * other than 1 or 2 show nothing.
     */
    private void showWaitMenu() {
        RequestBean waitRequest = playModel.getPendingRequest();
        if (waitRequest == null) {
            return;
        }
        if (waitRequest.isState()) {
            if (seatMenu == null) {
                seatMenu = new RadioListDialog(this);
            }
            // Result 1 offers one row (seat 1); result 2 offers two rows (seats 1 and 2), both
            // handled by seatMenuListener.
            if (waitRequest.getResult() == 1) {
                String[] items = new String[]{getString(R.string.room_coin_do_wait)};
                seatMenu.setItemClickListener(seatMenuListener);
                seatMenu.showItems(items, R.string.app_name, null);
            } else if (waitRequest.getResult() == 2) {
                String[] items = new String[]{getString(R.string.room_coin_do_wait), getString(R.string.room_coin_do_wait2)};
                seatMenu.setItemClickListener(seatMenuListener);
                seatMenu.showItems(items, R.string.app_name, null);
            }
        } else {
            ToastUtils.showToastIfNotEmpty(waitRequest.getMsg());
        }
    }

    /**
     * Shows the free-play button for non-11 devices when the list is non-empty and either nobody
     * is seated or the user holds the seat.
     */
    private void updateFreeButton() {
        FreePlayBean freePlay = playModel.getFreePlay();
        if (freePlay == null) {
            return;
        }
        if (dollInfo.getType() == 11) return;
        // For example, seated true with inSeat false (someone else playing) hides it; seated false
        // with 2 entries shows it.
        binding.free.setVisibility(((playModel.seated && playModel.inSeat) || !playModel.seated) && freePlay.data != null && freePlay.data.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps PlayModel result codes to screen updates. Code 2 closes the room; 10 and any unlisted
     * code are ignored.
     */
    @Override
    public void onChanged(Integer dataType) {
        switch (dataType) {
            case 1:
                updateEnterRoom();
                break;
            case 2:
                finish();
                break;
            case 3:
                updateGameStatus();
                break;
            case 4:
                updateApplyRoom();
                break;
            case 5:
                updateDropCoin();
                break;
            case 6:
                toggleShake();
                break;
            case 7:
                updateCoinAccount();
                break;
            case 8:
                updateBoxProgress();
                break;
            case 9:
                updateChatList();
                break;
            case 11:
                updateCoinQuery();
                break;
            case 12:
                showQueueBusDialog();
                break;
            case 13:
                showRequestDialog();
                break;
            case 14:
                showWaitMenu();
                break;
            case 15:
                showConfirmDialog();
                break;
            case 16:
                updateSeatApply();
                break;
            case 17:
                updateFreeButton();
                break;
            case 18:
                updateWatchers();
                break;
            case 19:
                updateArcadeStatus();
                break;
            case 20:
                updatePkButton();
                break;
            default:
                break;
        }
    }

    /**
     * The compound XOR assignment flips shakeToggled and returns the new value, which picks the
     * button image.
     */
    private void toggleShake() {
        boolean toggled = shakeToggled ^= true;
        binding.shakeBtn.setBackgroundResource(toggled ? R.mipmap.yushua_02 : R.mipmap.yushua_01);
    }

    /**
     * Turns the fetched chat into HTML bodies with escaped names and text, then appends them to
     * the list.
     */
    private void updateChatList() {
        GetChatMsgBean chatMsg = playModel.getChatMsg();
        if (chatMsg == null) {
            return;
        }
        if (chatMsg.data != null) {
            List<PushMessage> messages = new ArrayList<>();
            for (DollRoomChat chat : chatMsg.data) {
                PushMessage message = new PushMessage();
                message.setBody("<font color='#ffe003'>" + htmlText(chat.getName()) + ": </font><font color='#ffffff'>"
                        + htmlText(chat.getContent()) + "</font>");
                messages.add(message);
            }
            // A different item count is treated as new chat. If the list is collapsed it pops open
            // for 3000 ms.
            if (chatAdapter.getItemCount() != messages.size() && !binding.toggleView.isOpen()) {
                binding.toggleView.setOpen(true);
                binding.toggleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.toggleView.setOpen(false);
                    }
                }, 3000L);
            }
            chatAdapter.addMessages(messages);
            binding.chatList.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Echoes the message locally before sending, so the user's line appears at once.
     */
    private void sendPushMessage() {
        PushMessage message = new PushMessage();
        message.setBody("<font color='#ffe003'>" + htmlText(UserInfoManager.getInstance().getUserInfo().getName())
                + ": </font><font color='#ffffff'>" + htmlText(inputDialog.getInputText()) + "</font>");
        chatAdapter.addMessage(message);
        binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        // sendMessage reads the input before clearInput empties it, so the echo and the sent text
        // match. The collapsed list pops open for 2500 ms.
        playModel.sendMessage(inputDialog.getInputText());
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
     * The PK button shows only when the card check succeeded and canPlay is true.
     */
    private void updatePkButton() {
        RequestBean pkCardResult = playModel.getPkCardResult();
        if (pkCardResult == null) {
            return;
        }
        binding.btnPk.setVisibility(canPlay && pkCardResult.isState() ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles replies to sendArcadeOpt: a failure shows its message, and a success on type 11 acts
     * on the last actionCode.
     */
    private void updateArcadeStatus() {
        ArcadeOptBean arcadeOpt = playModel.getArcadeOpt();
        if (arcadeOpt == null) {
            return;
        }
        if (!arcadeOpt.isState()) {
            ToastUtils.showToastIfNotEmpty(arcadeOpt.getMsg());
        } else {
            if (dollInfo.getType() == 11) {
                // Operation 8 (insert) sets the countdown to the returned playTime. A running
                // countdown simply continues from that value. Operation 11 (leave) closes the
                // room.
                if (actionCode == 8) {
                    remainingSeconds = arcadeOpt.playTime;
                    binding.timeCountDownTx.setVisibility(View.VISIBLE);
                    binding.timeCountDownTx.setText(remainingSeconds + "s");
                } else if (actionCode == 11) {
                    finish();
                }
            }
        }
    }

    /**
     * Rebuilds the watcher avatar row, reusing ImageViews by index and creating new ones only when
     * the list is longer than the cache.
     */
    private void updateWatchers() {
        RoomWatchUserBean watchers = playModel.getWatchUser();
        if (watchers == null) {
            return;
        }
        if (watchers.isState()) {
            List<RoomWatchUserBean.Watcher> watcherlist = watchers.watchers;
            binding.watcherLayout.setVisibility(watcherlist != null && watcherlist.size() > 0 ? View.VISIBLE : View.GONE);
            binding.onlineUserImg.removeAllViews();
            if (watcherlist != null && watcherlist.size() > 0) {
                // The container is cleared first, so every cached view can be added again without
                // already having a parent.
                if (watcherViews == null) {
                    watcherViews = new ArrayList<>();
                }
                for (int i = 0; i < watcherlist.size(); i++) {
                    ImageView imageView = null;
                    if (i < watcherViews.size()) {
                        imageView = watcherViews.get(i);
                    }
                    if (imageView == null) {
                        imageView = new ImageView(this);
                        watcherViews.add(imageView);
                    }
                    ImageLoader.load(imageView, watcherlist.get(i).head, R.mipmap.pic_avatar_round);
                    binding.onlineUserImg.addView(imageView);
                    // Layout params exist only after addView, which is why sizing (20 dp with a 4
                    // dp left margin) comes after adding. The cast assumes the container is a
                    // LinearLayout.
                    imageView.getLayoutParams().width = DensityUtils.dp2px(this, 20.0F);
                    imageView.getLayoutParams().height = DensityUtils.dp2px(this, 20.0F);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = DensityUtils.dp2px(this, 4.0F);
                    binding.onlineUserCount.setText(watchers.watcherNum + getString(R.string.room_coin_people_num));
                }
            }
        }
    }

    /**
     * A successful seat request swaps the play controls for the cancel-seat button.
     */
    private void updateSeatApply() {
        SetSeatApplyBean lastSetSeatApply = playModel.getSetSeatApply();
        if (lastSetSeatApply == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }

        // The cancel-seat button replaces every play control while the seat is being set.
        if (lastSetSeatApply.isState()) {
            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
            binding.tuibiBtn.setVisibility(View.GONE);
            binding.shakeBtn.setVisibility(View.GONE);
            binding.btnNwmLeft.setVisibility(View.GONE);
            binding.btnNwmRight.setVisibility(View.GONE);
            binding.newGameSuoding.setVisibility(View.GONE);
            binding.newGameAutoFire.setVisibility(View.GONE);
            // A positive busId offers to move to that machine. Accepting closes this room and
            // dispatches the returned BusInfo2; otherwise the message is only shown as a toast.
            if (lastSetSeatApply.busId > 0) {
                confirmDialog.showTwoButtons(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        dispatchDollBus(lastSetSeatApply.dollBus);
                        confirmDialog.dismiss();
                    }
                }, lastSetSeatApply.getMsg(), null, getString(R.string.cancel), getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);
            } else {
                ToastUtils.showToastIfNotEmpty(lastSetSeatApply.getMsg());
            }
        }

    }

    /**
     * Forwards total, value and the open flag of the box check to updateBoxImage.
     */
    private void updateBoxProgress() {
        CheckBoxBean checkBoxBean = playModel.getCheckBox();
        if (checkBoxBean == null) {
            return;
        }
        updateBoxImage(binding.box, checkBoxBean.total, checkBoxBean.value, checkBoxBean.isOpen, binding.progressView, binding.taskLight);
    }

    /**
     * Splits totalCount into five steps to pick a box image and sets the progress width.
     */
    private void updateBoxImage(ImageView imageView, int totalCount, int value, int someone, View progressView, ImageView loadingView) {
        int type = totalCount / boxImages.length;
        boxThresholds[0] = totalCount;
        int remaining = totalCount;
        for (int i = 1; i < boxThresholds.length; i++) {
            remaining -= type;
            if (remaining < totalCount) {
                boxThresholds[i] = remaining;
            }
        }
        // A value of 0 or less is raised to 1, so the first image is shown and the width is never
        // zero.
        if (value <= 0) value = 1;

        // Trace for total 100: step 20 gives thresholds 100, 80, 60, 40, 20, sorted to
        // [20,40,60,80,100]. Value 45 lands in [40,60) and shows image index 2. Value 85 (≥80)
        // shows index 3. Value 100 with the open flag at 1 shows index 4 and starts the light
        // rotation.
        Arrays.sort(boxThresholds);

        //根据阈值选择图片
        if (value >= 0 && value < boxThresholds[0]) {
            imageView.setImageResource(boxImages[0]);
        } else if (value >= boxThresholds[0] && value < boxThresholds[1]) {
            imageView.setImageResource(boxImages[1]);
        } else if (value >= boxThresholds[1] && value < boxThresholds[2]) {
            imageView.setImageResource(boxImages[2]);
        } else if (value >= boxThresholds[2] && value < boxThresholds[3]) {
            imageView.setImageResource(boxImages[3]);
        } else if (value >= boxThresholds[3]) {
            // Only here can the box become openable: the value must reach totalCount and the open
            // flag must be 1.
            imageView.setImageResource(boxImages[3]);
            if (value >= totalCount && someone == 1) {
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.game_anim_round_rotate);
                hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
                loadingView.startAnimation(hyperspaceJumpAnimation);
                rotateAnimating = true;
                imageView.setImageResource(boxImages[4]);
            }
        }
        // The cast requires progressView to sit inside a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressView.getLayoutParams();
        // Width is maxWidth*value/totalCount, capped at maxWidth. For example, maxWidth 270 and
        // value 45 of 100 gives 121. totalCount 0 goes to the maxWidth branch, so nothing is
        // divided by zero.
        int width = value == 0 ? 1 :
                value >= totalCount ? maxWidth : (maxWidth * value / totalCount);
        layoutParams.width = width == 0 ? 1 : width;
        progressView.setLayoutParams(layoutParams);
    }

    /**
     * Replays the shake animation on the view every 10 s while resumed. fillAfter keeps its final
     * frame in place between runs.
     */
    private void startShakeAnimation(ImageView imageView) {
        LifecycleObservable.createInterval(10L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(GameVirtualCoinActivity.this, R.anim.game_shake);
                        hyperspaceJumpAnimation.setFillAfter(true);
                        imageView.startAnimation(hyperspaceJumpAnimation);
                    }
                });
    }

    /**
     * Applies only to the current user's successful query; a positive outCoin extends the round to
     * 180 seconds.
     */
    private void updateCoinQuery() {
        CoinQueryBean coinQuery = playModel.getCoinQuery();
        if (coinQuery == null) {
            return;
        }
        if (coinQuery.isState() && coinQuery.uid == UserInfoManager.getInstance().getUid()) {
            if (coinQuery.outCoin > 0) {
                remainingSeconds = 180;
            }
        }
    }

    /**
     * Uses the shared confirmDialog and does nothing if it is already showing, so another dialog
     * is not replaced.
     */
    public void showTimeOutDialog() {
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        if (confirmDialog.isShowing()) {
            return;
        }

        // Confirming inserts again: operation 8 for type 11, dropCoin otherwise. The reply then
        // supplies a new playTime.
        confirmDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dollInfo.getType() == 11) {
                    actionCode = 8;
                    playModel.sendArcadeOpt(actionCode);
                } else {
                    playModel.dropCoin();
                }
                confirmDialog.dismiss();
            }
        }, getString(R.string.room_coin_dialog_time_out), null, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q3, false);
    }

    /**
     * Updates the balance and round time from a successful drop. The balance is written to both
     * the cached user info and the label.
     */
    private void updateDropCoin() {
        DropCoinBean dropCoinBean = playModel.getDropCoin();
        if (dropCoinBean == null) {
            return;
        }
        if (dropCoinBean.isState()) {
            if (dropCoinBean.data != null) {
                UserInfoManager.getInstance().getUserInfo().setCoin(dropCoinBean.data.coin);
                // The countdown value is replaced, but no new timer is started; a running
                // countdown keeps ticking from the new value.
                remainingSeconds = dropCoinBean.playTime;
                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                binding.timeCountDownTx.setText(remainingSeconds + "s");
                binding.coinTv.setText("" + dropCoinBean.data.coin);
                GameStatusBean gameStatus = playModel.getGameStatus();
                if (gameStatus != null && gameStatus.usePKCard == 1) {
                    binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                } else {
                    binding.freeBalance.setText(getString(R.string.room_coin_free) + dropCoinBean.data.freeCoin);
                }
                // Result 101 carries a new optId, so PlayModel is re-initialised with it before
                // the message is shown.
                if (dropCoinBean.getResult() != 100) {
                    if (dropCoinBean.getResult() == 101) {
                        dollInfo.setOptId(dropCoinBean.optId);
                        playModel.init(dollInfo, requestCode);
                        ToastUtils.showToastIfNotEmpty(dropCoinBean.getMsg());
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to a seat application and sets up play controls, free/PK countdown and
     * round timer.
     */
    private void updateApplyRoom() {
        ApplyRoomBean lastApplyRoom = playModel.getApplyRoom();
        if (lastApplyRoom == null) {
            return;
        }
        if (lastApplyRoom.isState()) {
            // Result 10 offers to move to the machine in data: accepting closes this room and
            // dispatches it.
            if (lastApplyRoom.getResult() == 10) {
                if (confirmDialog == null) {
                    confirmDialog = new PicConfirmDialog(this);
                }
                confirmDialog.showTwoButtons(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        dispatchDollBus(lastApplyRoom.data);
                        confirmDialog.dismiss();
                    }
                }, lastApplyRoom.getMsg(), null, getString(R.string.cancel), getString(R.string.room_coin_go_play), "", R.mipmap.pic_q3, false);
            } else {
                // Otherwise the seat is granted: danmaku is collapsed and PlayModel is
                // re-initialised with the returned optId.
                binding.floatView.setOpen(false);
                dollInfo.setOptId(lastApplyRoom.optId);
                playModel.init(dollInfo, requestCode);
                GameStatusBean gameStatus = playModel.getGameStatus();
                binding.freeBalance.setVisibility(lastApplyRoom.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.freeCountDown.setVisibility(lastApplyRoom.isFreePlay == 1 || (gameStatus != null && gameStatus.usePKCard == 1) ? View.VISIBLE : View.GONE);
                binding.headPk.setVisibility(gameStatus != null && gameStatus.pk == 1 ? View.VISIBLE : View.GONE);
                // A countdown starts for free play when none is running, or whenever a PK card is
                // in use.
                if ((freePlaySeconds <= 0 && lastApplyRoom.isFreePlay == 1) || (gameStatus != null && gameStatus.usePKCard == 1)) {
                    boolean ticking = freePlaySeconds > 0;
                    // A PK card's pkCountDown takes precedence over freePlayCountDown.
                    freePlaySeconds = gameStatus != null && gameStatus.usePKCard == 1 ? gameStatus.pkCountDown : lastApplyRoom.freePlayCountDown;
                    if (gameStatus != null && gameStatus.usePKCard == 1) {
                        binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                    }
                    if (freePlaySeconds > 0) {
                        canPlay = false;
                        playModel.loadFreePlay();
                        playModel.checkPkCard(dollInfo.getBusId());
                        // One-second ticker with no RESUMED filter, stopping at 0 or DESTROYED. At
                        // 0 it hides the balance, restores canPlay, and reloads free-play and
                        // PK-card data. A ticker that is already running keeps counting.
                        if (!ticking) LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                                .attachRequest(new StateDisposable() {
                                    @Override
                                    public boolean isDisposed() {
                                        return freePlaySeconds == 0
                                                || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                    }
                                })
                                .subscribe(new BaseObserver<Long>() {
                                    @Override
                                    public void onValue(@NonNull Long aLong) {
                                        freePlaySeconds--;
                                        GameStatusBean gameStatus = playModel.getGameStatus();
                                        if (gameStatus != null && gameStatus.usePKCard == 1) {
                                            binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                                        }

                                        binding.freeCountDown.setText((gameStatus != null && gameStatus.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + DateUtils.formatDuration(freePlaySeconds));
                                        if (freePlaySeconds == 0) {
                                            if (gameStatus != null && gameStatus.usePKCard == 1)
                                                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_pk));
                                            else
                                                ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_free));
                                            binding.freeBalance.setVisibility(View.GONE);
                                            binding.freeCountDown.setVisibility(View.GONE);
                                            canPlay = true;
                                            playModel.loadFreePlay();
                                            playModel.checkPkCard(dollInfo.getBusId());
                                        }
                                    }
                                });
                    }
                }
                // Starts or updates the round timer from playTime; 0 or less hides the label
                // instead.
                startRoundCountdown(lastApplyRoom.playTime);
                binding.beginBtn.setVisibility(View.GONE);
                if (dollInfo.getType() == 11) {
                    binding.btnNwmLeft.setVisibility(View.VISIBLE);
                    binding.btnNwmRight.setVisibility(View.VISIBLE);
                } else {
                    binding.tuibiBtn.setVisibility(View.VISIBLE);
                    binding.tuibiBtn.setEnabled(true);
                    binding.shakeBtn.setVisibility(View.VISIBLE);
                }
                binding.seat.setVisibility(View.VISIBLE);
                binding.newGameSuoding.setVisibility(View.VISIBLE);
                binding.newGameAutoFire.setVisibility(View.GONE);
                if (playModel.seated && playModel.inSeat) {
                    guideHelper.openDelayed(1000L);
                    binding.toggleView.setOpen(false);
                }
            }
            // The PK button is re-evaluated after canPlay may have been cleared above.
            RequestBean pkCardResult = playModel.getPkCardResult();
            binding.btnPk.setVisibility(pkCardResult != null && pkCardResult.isState() && canPlay ? View.VISIBLE : View.GONE);

        } else if (lastApplyRoom.getResult() == 20) {
            ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_recharge));
        } else {
            ToastUtils.showToastIfNotEmpty(lastApplyRoom.getMsg());
        }

    }

    /**
     * Redraws the current player's header, then switches on the status result. Only 3, 0 and 100
     * change the controls.
     */
    private void updateGameStatus() {
        if (playModel.getGameStatus() == null) {
            return;
        }

        GameStatusBean gameStatus = playModel.getGameStatus();
        if (gameStatus.isState()) {
            // The header shows if either the avatar URL or the name is present.
            boolean hasPlayer = !TextUtils.isEmpty(gameStatus.playerHeader) || !TextUtils.isEmpty(gameStatus.playerName);
            binding.headImg.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            binding.vipImg.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            binding.nameTv.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            binding.gameHeaderBg.setVisibility(hasPlayer ? View.VISIBLE : View.GONE);
            if (hasPlayer) {
                binding.nameTv.setText(gameStatus.playerName == null ? "" : gameStatus.playerName);
                ImageLoader.loadAvatar(binding.headImg, gameStatus.playerHeader, R.mipmap.pic_avatar_round);
                // Empty becomes "user", and the text is lowercased. "new" and "user" gain a "vip_"
                // prefix: "VIP3" becomes "vip3", and "" becomes "vip_user".
                String playerVIP = TextUtils.isEmpty(gameStatus.playerVIP) ? "user" : gameStatus.playerVIP.toLowerCase();
                if (StringUtils.isEqual(playerVIP, "new") || StringUtils.isEqual(playerVIP, "user")) {
                    playerVIP = "vip_" + playerVIP;
                }
                setVipImage(binding.vipImg, playerVIP);
            }

            switch (gameStatus.getResult()) {
                case 3:
                    // Result 3 splits on whether seatUid is the current user; only then can
                    // data.uid also match and show the cancel-seat state.
                    if (gameStatus.seatUid == UserInfoManager.getInstance().getUid()) {
                        canPlay = gameStatus.usePKCard != 1;
                        binding.beginBtn.setVisibility(View.GONE);
                        binding.seat.setVisibility(View.VISIBLE);
                        binding.wait.setVisibility(View.GONE);
                        binding.shakeBtn.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(dollInfo.getType() == 11 ? View.GONE : View.VISIBLE);
                        // When data.uid matches, PlayModel is re-initialised with that optId and
                        // only the cancel-seat button remains.
                        if (gameStatus.data.uid == UserInfoManager.getInstance().getUid()) {
                            dollInfo.setOptId(gameStatus.data.optId);
                            playModel.init(dollInfo, requestCode);
                            binding.cancelSeatBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setVisibility(View.GONE);
                            binding.btnNwmLeft.setVisibility(View.GONE);
                            binding.btnNwmRight.setVisibility(View.GONE);
                            binding.newGameSuoding.setVisibility(View.GONE);
                            binding.newGameAutoFire.setVisibility(View.GONE);
                            binding.newGameSetting.setVisibility(View.GONE);
                        } else {
                            binding.cancelSeatBtn.setVisibility(View.GONE);
                            if (dollInfo.getType() == 11) {
                                binding.btnNwmLeft.setVisibility(View.VISIBLE);
                                binding.btnNwmRight.setVisibility(View.VISIBLE);
                                binding.newGameSuoding.setVisibility(View.VISIBLE);
                                binding.newGameAutoFire.setVisibility(View.GONE);
                                // The settings button shows only for a user level of exactly 98.
                                binding.newGameSetting.setVisibility(UserInfoManager.getInstance().getUserInfo().getLevel() == 98 ? View.VISIBLE : View.GONE);
                            } else {
                                binding.beginBtn.setVisibility(View.VISIBLE);
                                binding.beginBtn.setBackgroundResource(R.drawable.game_btn_coin_seat);
                                binding.beginBtn.setEnabled(true);
                                binding.shakeBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Another user holds the seat: the begin button is disabled, and the wait
                        // button shows for non-11 types.
                        canPlay = false;
                        binding.beginBtn.setBackgroundResource(R.mipmap.begin_seat);
                        binding.beginBtn.setEnabled(false);
                        binding.seat.setVisibility(View.GONE);
                        binding.wait.setVisibility(dollInfo.getType() == 11 ? View.GONE : View.VISIBLE);
                        binding.btnFix.setVisibility(View.GONE);
                        binding.btnNwmLeft.setVisibility(View.GONE);
                        binding.btnNwmRight.setVisibility(View.GONE);
                        binding.newGameSuoding.setVisibility(View.GONE);
                        binding.newGameAutoFire.setVisibility(View.GONE);
                        binding.newGameSetting.setVisibility(View.GONE);
                    }
                    break;
                // Result 0 returns to the begin state and stops any round countdown, zeroing
                // remainingSeconds so a later start begins fresh.
                case 0:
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
                    binding.newGameSetting.setVisibility(View.GONE);
                    binding.newGameAutoFire.setVisibility(View.GONE);
                    binding.newGameSuoding.setVisibility(View.GONE);
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    // 取消倒计时请求
                    if (countDownSubscriber != null) {
                        countDownSubscriber.dispose();
                        remainingSeconds = 0;
                        countDownSubscriber = null;
                    }
                    break;
                // Result 100 with inSeat re-initialises PlayModel and shows play controls. It
                // starts the round timer from gameTime and collapses danmaku, chat and guide.
                // Without inSeat the user is shown as waiting.
                case 100:
                    if (playModel.inSeat) {
                        dollInfo.setOptId(gameStatus.data.optId);
                        playModel.init(dollInfo, requestCode);
                        binding.beginBtn.setVisibility(View.GONE);
                        if (dollInfo.getType() == 11) {
                            binding.btnNwmLeft.setVisibility(View.VISIBLE);
                            binding.btnNwmRight.setVisibility(View.VISIBLE);
                            binding.newGameSuoding.setVisibility(View.VISIBLE);
                            binding.newGameAutoFire.setVisibility(View.GONE);
                            binding.newGameSetting.setVisibility(UserInfoManager.getInstance().getUserInfo().getLevel() == 98 ? View.VISIBLE : View.GONE);
                        } else {
                            binding.tuibiBtn.setVisibility(View.VISIBLE);
                            binding.tuibiBtn.setEnabled(true);
                            binding.shakeBtn.setVisibility(View.VISIBLE);
                            binding.newGameSuoding.setVisibility(View.GONE);
                            binding.newGameAutoFire.setVisibility(View.GONE);
                            binding.newGameSetting.setVisibility(View.GONE);
                        }
                        binding.seat.setVisibility(dollInfo.getType() == 11 ? View.GONE : View.VISIBLE);
                        binding.wait.setVisibility(View.GONE);
                        binding.btnFix.setVisibility(dollInfo.getType() == 11 ? View.GONE : View.VISIBLE);
                        // 开始倒计时
                        startRoundCountdown(gameStatus.data.gameTime);
                        if (binding.floatView.isOpen()) {
                            binding.floatView.setOpen(false);
                        }
                        guideHelper.openDelayed(1000L);
                        binding.toggleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toggleView.setOpen(false);
                            }
                        }, 1000L);
                        // A push card blocks play for now; canPlay is overwritten again from
                        // usePKCard at the end of this method.
                        canPlay = gameStatus.usePushCard != 1;
                        LogUtil.logFormat("pk", freePlaySeconds, gameStatus.usePKCard);
                        binding.headPk.setVisibility(gameStatus.pk == 1 ? View.VISIBLE : View.GONE);
                        // freePlaySeconds <= 0 means no ticker is running, since each ticker stops
                        // at 0. This guard keeps a second ticker from starting.
                        if ((freePlaySeconds <= 0 && (gameStatus.usePushCard == 1 || gameStatus.usePKCard == 1))) {
                            if (gameStatus.cardCountDown > 0 || gameStatus.pkCountDown > 0) {
                                // cardCountDown is used unless a PK card is in use, in which case
                                // pkCountDown replaces it.
                                freePlaySeconds = gameStatus.cardCountDown;
                                if (gameStatus.usePKCard == 1) {
                                    freePlaySeconds = gameStatus.pkCountDown;
                                    binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                                }
                                binding.freeCountDown.setText((getString(gameStatus.usePKCard == 1 ? R.string.room_coin_pk_time : R.string.room_coin_free_time)) + DateUtils.formatDuration(freePlaySeconds));
                                canPlay = false;
                                playModel.loadFreePlay();
                                playModel.checkPkCard(dollInfo.getBusId());
                                binding.freeBalance.setVisibility(View.VISIBLE);
                                binding.freeCountDown.setVisibility(View.VISIBLE);
                                // Same one-second ticker as in updateApplyRoom. It has no RESUMED
                                // filter, and it ends at 0 or on DESTROYED.
                                LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                                        .attachRequest(new StateDisposable() {
                                            @Override
                                            public boolean isDisposed() {
                                                return freePlaySeconds == 0
                                                        || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                            }
                                        })
                                        .subscribe(new BaseObserver<Long>() {
                                            @Override
                                            public void onValue(@NonNull Long aLong) {
                                                freePlaySeconds--;
                                                GameStatusBean gameStatus = playModel.getGameStatus();
                                                if (gameStatus != null && gameStatus.usePKCard == 1) {
                                                    binding.freeBalance.setText(getString(R.string.room_coin_pk) + gameStatus.pkCoin);
                                                }
                                                binding.freeCountDown.setText((gameStatus.usePKCard == 1 ? getString(R.string.room_coin_pk_time) : getString(R.string.room_coin_free_time)) + DateUtils.formatDuration(freePlaySeconds));
                                                if (freePlaySeconds == 0) {
                                                    if (gameStatus.usePKCard == 1)
                                                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_pk));
                                                    else
                                                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_free));
                                                    binding.freeBalance.setVisibility(View.GONE);
                                                    binding.freeCountDown.setVisibility(View.GONE);
                                                    canPlay = true;
                                                    playModel.loadFreePlay();
                                                    playModel.checkPkCard(dollInfo.getBusId());
                                                }
                                            }
                                        });
                            }
                        }

                    } else {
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
            // Whatever the cases above set, canPlay ends as usePKCard != 1, and the PK button
            // follows that value.
            canPlay = gameStatus.usePKCard != 1;
            RequestBean pkCardResult = playModel.getPkCardResult();
            binding.btnPk.setVisibility(pkCardResult != null && pkCardResult.isState() && canPlay ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Maps a normalised VIP string to its badge image. An unmatched string leaves the previous
     * image in place.
     */
    private void setVipImage(ImageView view, String vip) {
        switch (vip) {
            case "vip1":
                view.setImageResource(R.mipmap.vip1);
                break;
            case "vip2":
                view.setImageResource(R.mipmap.vip2);
                break;
            case "vip3":
                view.setImageResource(R.mipmap.vip3);
                break;
            case "vip4":
                view.setImageResource(R.mipmap.vip4);
                break;
            case "vip5":
                view.setImageResource(R.mipmap.vip5);
                break;
            case "vip6":
                view.setImageResource(R.mipmap.vip6);
                break;
            case "vip7":
                view.setImageResource(R.mipmap.vip7);
                break;
            case "vip8":
                view.setImageResource(R.mipmap.vip8);
                break;
            case "vip9":
                view.setImageResource(R.mipmap.vip9);
                break;
            case "vip10":
                view.setImageResource(R.mipmap.vip10);
                break;
            case "vip11":
                view.setImageResource(R.mipmap.vip11);
                break;
            case "vip12":
                view.setImageResource(R.mipmap.vip12);
                break;
            case "vip13":
                view.setImageResource(R.mipmap.vip13);
                break;
            case "vip14":
                view.setImageResource(R.mipmap.vip14);
                break;
            case "vip15":
                view.setImageResource(R.mipmap.vip15);
                break;
            case "vip16":
                view.setImageResource(R.mipmap.vip16);
                break;
            case "vip17":
                view.setImageResource(R.mipmap.vip17);
                break;
            case "vip18":
                view.setImageResource(R.mipmap.vip18);
                break;
            case "vip19":
                view.setImageResource(R.mipmap.vip19);
                break;
            case "vip20":
                view.setImageResource(R.mipmap.vip20);
                break;
            case "vip21":
                view.setImageResource(R.mipmap.vip21);
                break;
            case "vip22":
                view.setImageResource(R.mipmap.vip22);
                break;
            case "vip23":
                view.setImageResource(R.mipmap.vip23);
                break;
            case "vip24":
                view.setImageResource(R.mipmap.vip24);
                break;
            case "vip25":
                view.setImageResource(R.mipmap.vip25);
                break;
            case "vip26":
                view.setImageResource(R.mipmap.vip26);
                break;
            case "vip27":
                view.setImageResource(R.mipmap.vip27);
                break;
            case "vip28":
                view.setImageResource(R.mipmap.vip28);
                break;
            case "vip29":
                view.setImageResource(R.mipmap.vip29);
                break;
            case "vip30":
                view.setImageResource(R.mipmap.vip30);
                break;
            case "vip_new":
                view.setImageResource(R.mipmap.vip_new);
                break;
            case "vip_user":
                view.setImageResource(R.mipmap.vip_user);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the round length and shows it. If a countdown is already running, only the value
     * changes and the existing ticker continues from it.
     */
    private void startRoundCountdown(int time) {
        remainingSeconds = time;
        // A time of 0 or less hides the label and returns without stopping a running ticker.
        if (time <= 0) {
            binding.timeCountDownTx.setVisibility(View.GONE);
            return;
        }
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText(remainingSeconds + "s");
        if (countDownSubscriber != null) {
            return;
        }
        countDownSubscriber = new BaseObserver<Long>() {
            @Override
            public void onValue(@NonNull Long aLong) {
                // Auto-fire freezes the count; each drop's reply resets remainingSeconds anyway.
                if (autoFiring) {
                    return;
                }
                remainingSeconds--;
                binding.timeCountDownTx.setText(remainingSeconds + "s");
                // Trace from 60: at 9 seconds left the time-out dialog opens once (playing guards
                // it). At 0 the round ends.
                if (remainingSeconds < 10 && !playing) {
                    showTimeOutDialog();
                    playing = true;
                }
                if (remainingSeconds <= 0) {
                    // The observer disposes itself and the field is nulled, so the next
                    // startRoundCountdown builds a fresh one.
                    countDownSubscriber.dispose();
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    playModel.reset();
                    binding.btnNwmLeft.setVisibility(View.GONE);
                    binding.btnNwmRight.setVisibility(View.GONE);
                    binding.newGameSuoding.setVisibility(View.GONE);
                    binding.newGameAutoFire.setVisibility(View.GONE);
                    binding.tuibiBtn.setVisibility(View.GONE);
                    binding.shakeBtn.setVisibility(View.GONE);
                    binding.beginBtn.setVisibility(View.VISIBLE);
                    binding.newGameSetting.setVisibility(View.GONE);
                    binding.beginBtn.setEnabled(true);
                    countDownSubscriber = null;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_toast_time_out));
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    if (guideHelper != null) {
                        guideHelper.close();
                        if (chatAdapter.getItemCount() > 0) {
                            binding.toggleView.setOpen(true);
                        }
                    }
                    // A lock left at 17 is switched back to 18 on the server when the round ends.
                    if (newGameState == 17) {
                        newGameState = 18;
                        playModel.sendArcadeOpt(newGameState);
                        binding.newGameSuoding.setBackgroundResource(R.mipmap.ic_new_game_auto_selected);
                    }
                    // Both seat flags must be false first, because startAutoExitCountdown returns
                    // early while inSeat is true.
                    playModel.inSeat = false;
                    playModel.seated = false;
                    startAutoExitCountdown();
                }

            }
        };
        // Only RESUMED ticks count down, so the round timer pauses while the screen is in the
        // background.
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                .subscribe(countDownSubscriber);
    }

    /**
     * 显示进入房间后的系统广播
     */
    private void updateEnterRoom() {
        EnterRoomBean enterRoom = playModel.getEnterRoom();
        if (enterRoom == null) {
            return;
        }
        // The broadcast body is added without htmlText escaping. It is sent under uid 10000 and
        // the system-message name.
        BusInfo2 busInfo = enterRoom.info;
        if (busInfo != null && !StringUtils.isBlank(busInfo.getBroad())) {
            PushMessage msg = new PushMessage();
            msg.setBody(enterRoom.info.getBroad());
            msg.setUid(10000L);
            msg.setName(getString(R.string.room_coin_sys_msg));
            chatAdapter.addMessage(msg);
        }
    }

    /**
     * Copies the account coin balance to the label and the cached user info; a reply without data
     * is ignored.
     */
    private void updateCoinAccount() {
        CheckAccountBean checkAccount = playModel.getCheckAccount();
        if (checkAccount == null) {
            return;
        }
        if (checkAccount.data != null) {
            binding.coinTv.setText("" + checkAccount.data.coin);
            UserInfoManager.getInstance().getUserInfo().setCoin(checkAccount.data.coin);
        }
    }

    /**
     * Clears the video container before the superclass tears down. Lifecycle-bound intervals end
     * on their own, but the round countdown is also disposed explicitly.
     */
    @Override
    public void onDestroy() {
        // Removing the player views first takes the video surfaces off screen before destruction
        // continues.
        binding.gameVideoParent.removeAllViews();
        surfaceView = null;

        super.onDestroy();

        // bgMusic is released and nulled afterwards; onPause and onResume dereference it and run
        // only before this point.
        if (countDownSubscriber != null) {
            countDownSubscriber.dispose();
        }
        if (addScoreAnim != null) {
            addScoreAnim.cancel();
        }

        bgMusic.release();
        bgMusic = null;

        if (inputDialog != null) {
            inputDialog.setSendListener(null);
            inputDialog = null;
        }
        binding.danmakuview.stop();
        binding.danmakuview.release();
    }

    /**
     * The order matters: the layout must be bound and the PlayModel obtained and observed before
     * init, because init and every result handler use both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Creates the data-binding object for the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_virtual_coin);
        playModel = ViewModelUtils.getActivityViewModel(this, PlayModel.class);
        playModel.observe(this, this);
        init();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the room-back button: a seated player must confirm leaving.
        if (playModel.inSeat && playModel.seated) {
            showOutRoomDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Confirming leaves the seat and shows a loading message until the server reply arrives.
     */
    private void showOutRoomDialog() {
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        confirmDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 11, a lock at 17 is released with 18 first. Then 11 is sent with
                // actionCode 11, so a successful reply closes the room in updateArcadeStatus.
                if (dollInfo.getType() == 11) {
                    if (newGameState == 17) {
                        newGameState = 18;
                        playModel.sendArcadeOpt(18);
                    }
                    actionCode = 11;
                    playModel.sendArcadeOpt(11);
                } else {
                    playModel.leaveSeat();
                }
                // The loading message stays up until a later result closes the screen or the UI
                // changes.
                showLoading(getString(R.string.room_coin_logout_game));
                confirmDialog.dismiss();
            }
        }, getString(R.string.room_coin_dialog_out_room), null, null, getString(R.string.sure), null, R.mipmap.pic_q3, true);
    }

    /**
     * Shows the queue reply in the shared confirm dialog. The buttons change when the queued
     * machine is this one.
     */
    private void showQueueBusDialog() {
        QueueBusBean queueBus = playModel.getQueueBus();
        if (queueBus == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        if (queueBus.isState()) {
            String msg = queueBus.getMsg();
            String sure = getString(R.string.sure);
            String cancel = getString(R.string.cancel);
            // A positive result equal to this busId offers to cancel the wait; a positive result
            // for another machine offers to go there.
            if (queueBus.getResult() > 0) {
                if (queueBus.getResult() == dollInfo.getBusId()) {
                    msg = getString(R.string.room_coin_cancel_mach);
                    sure = getString(R.string.room_coin_cancel_wait);
                    cancel = getString(R.string.room_coin_close);
                }
            }
            confirmDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting on the current machine cancels the reservation. For another
                    // machine it closes this room and opens the returned dollBus, and a
                    // non-positive result reloads the queue.
                    if (queueBus.getResult() > 0) {
                        if (queueBus.getResult() == dollInfo.getBusId()) {
                            playModel.cancelReservation();
                        } else {
                            if (queueBus.dollBus != null) {
                                finish();
                                startDollRoom(v.getContext(), queueBus.dollBus);
                            }
                        }
                    } else {
                        playModel.loadQueue();
                    }
                    confirmDialog.dismiss();
                }
            }, msg, null, cancel, sure, "", R.mipmap.pic_q3, false);
        }
    }

    /**
     * Opens the right screen for a device. Status 2 and any non-zero virtual flag only show the
     * repair toast. Callers call finish() on this activity first.
     */
    private void dispatchDollBus(BusInfo2 busInfo2) {
        // Status 2 is checked before the type, so no screen opens for such a device.
        if (busInfo2.getStatus() == 2) {
            //设备维修
            if (repairToast == null) {
                repairToast = new RepairToast();
            }
            repairToast.show(this);
            return;
        }
        // Non-virtual routing: type 1 goes to GameCoinActivity and 11 back to this activity. 13–15
        // go to GameArcadeOtherActivity, 16 to GameArcadeAnimActivity, and any other type of 2 or
        // more to GameArcadeActivity. Types of 0 or less open nothing.
        if (busInfo2.getVirtual() == 0) {
            if (busInfo2.getType() == 1) {
                GameCoinActivity.launchGame(this, busInfo2);
            } else if (busInfo2.getType() >= 2) {
                if (busInfo2.getType() == 11) {
                    startDollRoom(this, busInfo2);
                } else if (busInfo2.getType() == 13 || busInfo2.getType() == 14 || busInfo2.getType() == 15) {
                    GameArcadeOtherActivity.launch(this, busInfo2);
                } else if (busInfo2.getType() == 16) {
                    GameArcadeAnimActivity.start(this, busInfo2);
                } else {
                    GameArcadeActivity.launch(this, busInfo2);
                }
            }
        } else {
            //虚拟机台
            if (repairToast == null) {
                repairToast = new RepairToast();
            }
            repairToast.show(this);
        }
    }

    /**
     * The "dollDeviceInfo" key must match the one init reads.
     */
    public static void startDollRoom(Context context, BusInfo2 busInfo) {
        Intent intent = new Intent(context, GameVirtualCoinActivity.class);
        intent.putExtra("dollDeviceInfo", busInfo);
        context.startActivity(intent);
    }

    /**
     * On a successful seat request, confirming calls loadSeatApply, whose result returns as code
     * 16 to updateSeatApply.
     */
    public void showConfirmDialog() {
        RequestBean seatRequest = this.playModel.getSeatRequest();
        if (seatRequest == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        if (seatRequest.isState()) {
            confirmDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playModel.loadSeatApply();
                    confirmDialog.dismiss();
                }
            }, seatRequest.getMsg(), null, getString(R.string.cancel), getString(R.string.sure), "", R.mipmap.pic_q3, false);
        } else {
            ToastUtils.showToastIfNotEmpty(seatRequest.getMsg());
        }
    }

    /**
     * Reads the same queue result as code 12 and shows its message; both buttons only dismiss.
     */
    public void showRequestDialog() {
        RequestBean lastServerResult = this.playModel.getQueueBus();
        if (lastServerResult == null) {
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        if (lastServerResult.isState()) {
            String msg = lastServerResult.getMsg();
            confirmDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            }, msg, null, getString(R.string.cancel), getString(R.string.sure), "", R.mipmap.pic_q3, false);
        }
    }

    /**
     * Pauses music and clears autoFiring; the auto-fire interval's ticks are filtered out until
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        autoFiring = false;
        bgMusic.pauseBgm();
    }

    /**
     * Free-play and PK-card data are reloaded on each resume so the buttons reflect changes made
     * on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        playModel.loadFreePlay();
        playModel.checkPkCard(dollInfo.getBusId());
        if (dollInfo.getType() != 11) {
            bgMusic.resumeBgm();
        }
    }

    /**
     * Receives pushed messages on the main thread and parses the body as JSON. Type 30 for this
     * busId adds chat, 15 and 16 add danmaku, and 14 reports a box result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(app.common.base.bean.PushMessage msm) throws JSONException {
        try {
            // Any exception, including a body that is not JSON or a missing field, is swallowed
            // and the message dropped.
            JSONObject json = new JSONObject(msm.getBody());
            int busId = json.optInt("busId", 0);//消息来源的房间id
            int type = json.optInt("type", 0);
            // Only chat (type 30) is filtered by busId; the danmaku and box branches ignore it.
            if (30 == type && busId == dollInfo.getBusId()) {
                PushMessage m = new PushMessage();
                m.setBody("<font color='#ffe003'>" + htmlText(json.optString("name", "")) + ": </font><font color='#ffffff'>" + htmlText(json.optString("body", "")) + "</font>");
                chatAdapter.addMessage(m);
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
            } else if (15 == type || 16 == type) {
                // Builds a floating item from name, head, body and uid with show type 2.
                FloatInfo2 danmaku = FloatInfo2.create(json.optString("name", ""), json.optString("head", ""), json.optString("body", ""), json.optLong("uid", 0L), 2);
                showDanmaku(danmaku);
            } else if (14 == type) {
                // getInt and getString throw if a field is missing; the catch below then drops the
                // whole message.
                JSONObject data = json.optJSONObject("data");
                int resultType = data.getInt("type");
                int value = data.getInt("value");
                long UID = data.getLong("uid");
                String name = data.getString("name");
                String head = data.getString("head");
                // The popup, sound and toasts are only for the current user; the danmaku below
                // goes out for every user.
                if (UID == UserInfoManager.getInstance().getUid()) {
                    if (resultPopup == null) {
                        resultPopup = new CatchSuccessDialog(this);
                    }
                    String content;
                    // Result types 1–3 only show a toast and leave the popup content empty. Type 4
                    // also plays a 500 ms "+value" animation, and type 5 shows the pushed body.
                    if (resultType == 1) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips2));
                        content = "";
                    } else if (resultType == 2) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips3));
                        content = "";
                    } else if (resultType == 3) {
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips4));
                        content = "";
                    } else if (resultType == 4) {
                        content = getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips5);
                        // The animation is kept in addScoreAnim so onDestroy can cancel it.
                        addScoreAnim = AnimationUtils.loadAnimation(this, R.anim.game_add_score_anim);
                        binding.addOneTv.setVisibility(View.VISIBLE);
                        binding.addOneTv.setText("+" + value);
                        binding.addOneTv.startAnimation(addScoreAnim);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.addOneTv.setVisibility(View.GONE);
                            }
                        }, 500L);
                        ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_box_tips1) + value + getString(R.string.room_coin_box_tips6));
                    } else if (resultType == 5) {
                        content = data.getString("body");
                        if (content == null || "".equals(content)) {
                            content = "";
                        }
                    } else {
                        content = "";
                    }
                    // The audio player is created once and reused for later results.
                    if (soundPlayer == null) {
                        soundPlayer = new SingleAudioPlayer(this);
                    }
                    soundPlayer.playResource(R.raw.result_succeed3);
                    resultPopup.requestDollWin(dollInfo.getBusId(), UserInfoManager.getInstance().getUid());
                    resultPopup.showCatchResult("", content, 0L, ScreenAdapter.screenWidth, ScreenAdapter.screenHeight, 0, "", "");
                }
                FloatInfo2 de = new FloatInfo2();
                de.setName(name);
                de.setHead(head);
                de.setUid(UID);
                de.setShowType(2);
                // Types 1, 2, 3 and 5 fall through to the outer body, and type 4 builds its own
                // HTML with the escaped name. For example, type 6 returns without a danmaku.
                if (resultType != 1 && resultType != 2 && resultType != 3) {
                    if (resultType == 4) {
                        de.setContent(getString(R.string.room_coin_get_tips1) + " <span style='color: #eaec04'>" + htmlText(name) + " </span>" + getString(R.string.room_coin_box_open) + "<span style='color: #4d16ec'>" + value + "</span>" + getString(R.string.room_coin_box_tips6));
                        showDanmaku(de);
                        return;
                    }
                    if (resultType != 5) {
                        return;
                    }
                }
                de.setContent(json.optString("body", ""));
                showDanmaku(de);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Inflates the danmaku view at screen width on first use, then adds the item only while
     * danmaku is visible. Errors are swallowed so a bad item is dropped.
     */
    private void showDanmaku(FloatInfo2 danmaku) {
        try {
            if (!binding.danmakuview.isInflated()) {
                binding.danmakuview.inflateViews(ScreenAdapter.screenWidth);
            }
            if (danmakuVisible)
                binding.danmakuview.addDanmaku(danmaku);
        } catch (Exception e) {
        }
    }

    /**
     * Escapes text with TextUtils.htmlEncode so user text cannot add tags to the HTML bodies;
     * "<b>" becomes "&lt;b&gt;". A null input becomes the literal string "null".
     */
    private static String htmlText(String text) {
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }

    private boolean isDialogEnabled() {
        return true;
    }

    private void onExitPrepared() {
    }

    private void onExitPrepared2() {
    }

    public void onChatInserted(PushMessage message) {
    }

}
