/*
 * Runs the screen for one remotely operated catching machine: it reads the device info passed to
 * start, plays the machine's video stream, shows chat, danmaku, watchers and coins, and sends
 * direction and catch commands while the user holds the seat. PlayModel does the loading and
 * reports back through onChanged with an integer code, and each code redraws one part of the
 * screen from that model's getter. Seat state lives in playModel.inSeat; refreshGameStatus and
 * refreshDollApply set it, and the back button, the idle countdown and the start button read it.
 * RxJava intervals drive the status poll, the ping display and two countdowns, each tied to the
 * activity lifecycle. IM messages arrive through EventBus on the main thread and feed the chat
 * list, the danmaku layer and the catch result shown after a round.
 */
package com.module.game.doll;

import app.core.common.constant.CacheType;
import app.core.ui.widget.dialog.RadioListDialog;
import app.live.player.PlayerCallback;
import app.live.player.PlayerType;
import app.lib.common.viewmodel.ViewModelUtils;
import app.common.base.dialog.PicConfirmDialog;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ConsumerObserver;
import app.lib.common.rx.StateDisposable;
import app.image.loader.ImageLoader;
import com.app.common.config.AppConfig;
import app.core.base.model.BusInfo2;
import com.module.game.bean.QueryRoomInfoBean;
import app.common.core.util.AppUtil;
import app.common.core.util.DensityUtils;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.StringUtils;
import app.common.core.util.ToastUtils;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import app.main.game.dialog.DollResultDialog;
import app.main.game.dialog.TimeTipDialog;
import app.client.game.sound.SoundPlayer;
import app.base.data.bean.PushMessage;
import app.core.im.mqtt.internal.MqttConnection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseActivity;
import com.module.common.bean.TabUpdateBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.room.GameStatusBean;
import com.module.game.room.PlayModel;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.chat.ChatListAdapter;
import com.module.game.room.chat.DollRoomChat;
import com.module.game.room.chat.GetChatMsgBean;
import com.module.game.view.InputDialog;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.player.VideoPlayerBuilder;
import com.module.ui.databinding.UiGameActivityDollBinding;
import com.module.user.recharge.RechargeActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Observer<Integer> so PlayModel can hand it change codes, and OnTouchListener so the
 * four direction buttons send a move command on press and a stop command on release.
 */
public class GameDollActivity extends BaseActivity implements Observer<Integer>, View.OnTouchListener {
    static {
        // Loaded once, when the class is first initialized, so the native library is in place
        // before any instance builds the video player.
        System.loadLibrary("SmartPlayer");
    }
    private UiGameActivityDollBinding binding;
    /**
     * Read from the intent in init; a successful apply later overwrites its bus id, opt id and log
     * key, and every sendCommand call reads those three values from here.
     */
    private BusInfo2 deviceInfo;
    /**
     * Shared with onChanged: each change code is answered by reading the matching getter on this
     * model.
     */
    private PlayModel playModel;

    /**
     * 视频播放器
     */

    private VideoPlayerBuilder videoPlayer;
    /**
     * 音效播放器
     */

    private SoundPlayer roomController;
    /**
     * Created lazily on the first tap of the chat button and reused after that.
     */
    private InputDialog inputDialog;
    private ChatListAdapter chatAdapter;
    /**
     * Avatar views kept across watcher refreshes so each refresh reuses existing ImageViews and
     * only creates views for extra watchers.
     */
    private List<ImageView> watcherViews;
    /**
     * One dialog shared by the report and repair menus; each show call replaces the item click
     * listener, so clicks always reach the menu shown last.
     */
    private RadioListDialog optionDialog;
    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator navigator;
    /**
     * Time of the last accepted refresh tap, in milliseconds, used for the five-second throttle in
     * onDollClick.
     */
    private long lastRefreshTime;
    private PicConfirmDialog exitDialog;
    /**
     * 房间参数
     */

    private int roomPrice = 88;
    /**
     * 操控剩余时间
     */

    private int remainSecond = 0;
    /**
     * 抓取结果
     */

    private int catchResult = 0;
    /**
     * 是否等待结果
     */

    private boolean waitingForResult = false;


    /**
     * 弹幕配置
     */

    private DanmakuContext danmakuContext;
    /**
     * Returns an empty collection, so the danmaku view starts with no items and every item comes
     * from showDanmaku.
     */
    private BaseDanmakuParser danmakuParser = new BaseDanmakuParser() {
        @Override
        public IDanmakus parse() {
            return new Danmakus();
        }
    };

    /**
     * Public flag that nothing in this class reads or writes.
     */
    public boolean enabled = true;
    /**
     * 剩余时间
     */

    private int countdownSeconds = 0;
    /**
     * ping延时
     */

    private int pingMs = 0;

    /**
     * Puts the device info into the intent under the key that init reads with
     * getSerializableExtra, so the BusInfo2 must travel as a Serializable extra.
     */
    public static void start(Context context, BusInfo2 deviceInfo) {
        Intent intent = new Intent(context, GameDollActivity.class);
        intent.putExtra("dollDeviceInfo", deviceInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init runs, because every init step writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_game_activity_doll);
        playModel = ViewModelUtils.getActivityViewModel(this, PlayModel.class);
        // Registers this activity as the observer whose onChanged receives the model's change
        // codes; it happens before init so replies to init's load calls are not missed.
        playModel.observe(this, this);
        init();
    }

    /**
     * Order matters here: deviceInfo must be read first because the player, the model and the MQTT
     * topic all use it, and playModel.init runs before any load call so those loads see this
     * device and price.
     */
    private void init() {
        //设备信息
        deviceInfo = (BusInfo2) getIntent().getSerializableExtra("dollDeviceInfo");
        // The stored sound preference defaults to on when nothing has been saved yet.
        boolean isMusicPlay = SpHelper.getBooleanWithDefault("isMusic", true);
        roomController = new SoundPlayer(this, isMusicPlay);
        initDanmaku();
        //视频流
        initVideoPlayer();
        //聊天
        initChatList();
        //游戏控制
        playModel.init(deviceInfo, roomPrice);
        //加载互动用户
        playModel.loadWatchUsers();
        //加入房间
        playModel.loadEnterRoom();
        //加载游戏状态
        playModel.loadGameStatus();
        //加载聊天信息
        playModel.loadChat();
        //获取娃娃信息
        playModel.loadDollRecord(deviceInfo.getBusId());
        // Writes the price and machine number from deviceInfo and starts the coin load, whose
        // reply arrives as code 7.
        refreshPriceAndRoom();
        //初始化ping
        startPingLoop();
        //订阅房间
        MqttConnection.getInstance().subscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()), IMTopic.roomMsgOps(), null);
        //定时查询状态
        LifecycleObservable.createInterval(10, TimeUnit.SECONDS)
                .observeLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(o -> isResumed(o))
                .subscribe(new BaseObserver<Long>() {
                    // Fires every 10 seconds, but the filter drops ticks while the activity is not
                    // RESUMED, so the watchers, game status and ping are polled only in the
                    // foreground.
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        playModel.loadWatchUsers();
                        playModel.loadGameStatus();
                        // Starts a fresh ping run each poll, so pingMs keeps following the newest
                        // measurement.
                        startPingLoop();
                    }
                });
        //显示延时
        binding.roomMsTv.setText("0ms");
        // Redraws the latency label once a second from pingMs, which the ping run writes on the
        // main thread.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@NonNull Long o) {
                        // The value is copied once so all three threshold checks and the text use
                        // the same number.
                        int ping = pingMs;
                        String format;
                        // Tiers: above 500 ms uses the first color, 301 to 500 the second, 1 to
                        // 300 the third; for example 350 ms lands in the middle tier.
                        if (ping > 0) {
                            if (ping > 500) {
                                format = " <font color='#FF4B4B'>" + ping + " ms</font>";
                            } else if (ping > 300) {
                                format = " <font color='#FFd042'>" + ping + " ms</font>";
                            } else {
                                format = " <font color='#00B167'>" + ping + " ms</font>";
                            }
                        } else {
                            // Zero, meaning no reply has been parsed yet, is shown in the same
                            // color as the slowest tier.
                            format = " <font color='#FF4B4B'>" + ping + " ms</font>";
                        }
                        binding.roomMsTv.setText(Html.fromHtml(format));
                    }
                });
        // initDollPager goes before initTabNavigator, and the page callbacks it registers use
        // navigator, which is only assigned in initTabNavigator.
        initDollPager();
        initTabNavigator();
        bindTouchListeners();
        // Starts with the controls hidden; they appear only once game status or an apply reply
        // shows this user in the seat.
        setDollControlsVisible(false);
        // Starts the 120-second idle timer right away, since a user who has just entered is not
        // seated.
        startCountdown();
    }

    /**
     * The Long argument is ignored; the value only reports whether the lifecycle is currently
     * RESUMED.
     */
    private boolean isResumed(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * 初始化弹幕
     */


    private void initDanmaku() {
        // Turns on the danmaku view's drawing cache before prepare is called.
        binding.danmuContainer.enableDanmakuDrawingCache(true);
        // Only prepared does work here: the view starts drawing once it has finished preparing
        // with the parser and context below.
        binding.danmuContainer.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                binding.danmuContainer.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {

            }
        });
        danmakuContext = DanmakuContext.create();
        // Prepares the view with the empty parser and the context whose factory showDanmaku later
        // uses to build items.
        binding.danmuContainer.prepare(danmakuParser, danmakuContext);
    }

    /**
     * 初始化播放器
     */
    private void initVideoPlayer() {
        // The value from deviceInfo.rtc selects the player type; 1 and any value not listed keep
        // the default type.
        LogUtil.logFormat("ss", deviceInfo.rtc);
        PlayerType playerType = PlayerType.TYPE_DA_NIU;
        switch (deviceInfo.rtc) {
            case 1:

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
            default:
        }
        // The refresh button is shown only for the two player types checked here, and only when
        // the device's refreshBtn flag is 1.
        binding.btnRefresh.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC) && deviceInfo.refreshBtn == 1 ? View.VISIBLE : View.GONE);
        // Both buffer values stay 0 unless the conversation id supplies them.
        int neteaseBufferS = 0;
        int neteaseBufferW = 0;
        if (!TextUtils.isEmpty(deviceInfo.getConversationId())) {
            // Expects at least four comma-separated fields, with fields 1 to 3 parsed as integers;
            // when field 3 is 0 both buffers are taken, so "a,200,500,0" gives 200 and 500, while
            // any other field 3 leaves both at 0.
            String[] adr = deviceInfo.getConversationId().split(",");
            if (Integer.parseInt(adr[3]) == 0) {
                neteaseBufferS = Integer.parseInt(adr[1]);
            }
            if (Integer.parseInt(adr[3]) == 0) {
                neteaseBufferW = Integer.parseInt(adr[2]);
            }
        }
        // Builds the player on the binding's video container with both stream URLs, without
        // auto-play, and tied to this activity as lifecycle owner.
        videoPlayer = VideoPlayerBuilder.newBuilder(this)
                .withPlayerType(playerType)
                .withSource(deviceInfo.getStream1(), deviceInfo.getStream3rtc())
                .withContainer(binding.videoDnV)
                .withListener(new PlayerCallback() {
                    @Override
                    public void onRelease() {
                        // The loading image is shown again whenever the player reports a release.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // Posts to the UI thread because the first-frame callback is not assumed
                        // to arrive on it, and view visibility may only change there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                            }
                        });
                    }
                })
                .withAutoPlay(false)
                .withLifecycleOwner(this)
                .withBuffer(neteaseBufferS, neteaseBufferW)
                .build();
    }

    /**
     * 初始化娃娃信息页
     */

    private void initDollPager() {
        // One adapter backs both the pager and the detail list below, so refreshRecord updates
        // both with a single setRecordInfo call.
        infoPagerAdapter = new DollInfoPagerAdapter();
        binding.dollInfoList.setAdapter(infoPagerAdapter);
        // Forwards the pager's scroll state, offsets and selection to the tab navigator so its
        // indicator follows swipes.
        binding.dollInfoList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                navigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                navigator.onPageSelected(position);
                //滑动页面的时候刷新记录信息
                playModel.loadDollRecord(deviceInfo.getBusId());
            }
        });
        // The detail list needs its own layout manager even though it shares the adapter with the
        // pager.
        binding.dollDetailList.setLayoutManager(new LinearLayoutManager(this));
        binding.dollDetailList.setAdapter(infoPagerAdapter);
    }

    /**
     * 初始化导航
     */

    private void initTabNavigator() {

        navigator = new CommonNavigator(this);
        navigatorAdapter = new CommonNavigatorAdapter() {
            // Two titles; getCount returns 2 to match, so index in getTitleView always falls in
            // range.
            private String[] titles = new String[]{"娃娃详情", "抓取记录"};

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor(RankStyles.TEXT_COLOR_GRAY));
                titleView.setSelectedColor(Color.parseColor(RankStyles.TEXT_COLOR_DARK));
                titleView.setTextSize(15);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setText(titles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and the pager's callback then updates
                        // the navigator, closing the loop.
                        binding.dollInfoList.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator line at a fixed width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor(RankStyles.TEXT_COLOR_DARK));
                return indicator;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        binding.dollPagerStrip.setNavigator(navigator);
    }

    /**
     * 绑定下左右上点击
     */

    private void bindTouchListeners() {
        //控制按钮
        binding.dollOptLeft.setOnTouchListener(this);
        // All four buttons share onTouch, which tells them apart by view id.
        binding.dollOptRight.setOnTouchListener(this);
        binding.dollOptUp.setOnTouchListener(this);
        binding.dollOptDown.setOnTouchListener(this);
    }

    /**
     * 启动ping测延时
     */

    private void startPingLoop() {
        // Runs pingServer on an IO thread and delivers each running average on the main thread, so
        // pingMs is only ever written from the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> odd) throws Throwable {
                        pingServer(odd);
                    }
                }).compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<Integer>() {
                    @Override
                    public void accept(Integer o) {
                        // Each emitted value replaces the last one, so the label always shows the
                        // newest running average.
                        GameDollActivity.this.pingMs = o;
                    }
                });

    }

    /**
     * Runs the system ping command against the host from the game.serverHost system property, or a
     * fixed default when it is unset, and emits a running average after each reply line.
     */
    private void pingServer(ObservableEmitter<Integer> odd) {
        String str;
        Process process = null;
        LineNumberReader lineNumberReader = null;
        try {
            int i = 0;
            // -c 10 sends ten echo requests and -w 100 sets an overall deadline of 100 seconds for
            // the command.
            process = Runtime.getRuntime().exec("ping -c 10 -w 100 " + System.getProperty("game.serverHost", "203.0.113.10"));
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            lineNumberReader = new LineNumberReader(inputStreamReader);
            int address = 0;
            while ((str = lineNumberReader.readLine()) != null) {
                // Only reply lines contain "time="; the number between it and " ms" is parsed, so
                // "time=12.4 ms" yields 12.4.
                int timeIndex = str.indexOf("time=");
                if (timeIndex != -1) {
                    //截取出time=以后的内容，并拿到time =前面的值，并加以运算
                    address += Float.parseFloat(str.substring(timeIndex + 5, str.indexOf(" ms")));
                    // address is an int, so the compound addition narrows after each step: replies
                    // of 12.4 and 13.7 give 12, then 25, and the emitted averages are 12 and then
                    // 25 / 2 = 12 by integer division.
                    i++;
                    //得出平均值
                    odd.onNext(address / i);
                }
            }
            // Completes only after the command's output ends; on an IOException the trace is
            // printed and the stream neither completes nor errors.
            odd.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader and the process are released on every exit path, including after an
            // IOException.
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (IOException ignored) {
                }
            }
            // destroy ends the ping process in case it is still running when reading stops.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * 刷新互动玩家
     */

    private void refreshWatchers() {
        // Draws the model's latest watcher reply, which arrives as code 18.
        RoomWatchUserBean data = playModel.getWatchUser();
        if (data == null) {
            return;
        }
        // On failure the screen closes only when the result is 0, after showing the reply's
        // message; other failure results are ignored.
        if (data.isState()) {
            List<RoomWatchUserBean.Watcher> watchers = data.watchers;
            //0.移除所有
            binding.onlineUserImg.removeAllViews();
            //1.加载头像
            if (watchers != null && watchers.size() > 0) {
                //1.更新数据
                if (watcherViews == null) {
                    // The cache list is created on the first reply that has at least one watcher.
                    watcherViews = new ArrayList<>();
                }
                for (int i = 0; i < watchers.size(); i++) {
                    // Reuses the view at the same index when one exists, else creates it and adds
                    // it to the cache, so three watchers after five reuse the first three views.
                    ImageView watcherView = i < watcherViews.size() ? watcherViews.get(i) : null;
                    if (watcherView == null) {
                        watcherView = new ImageView(this);
                        watcherViews.add(watcherView);
                    }
                    ImageLoader.load(watcherView, watchers.get(i).head, R.mipmap.pic_avatar_round);
                    // Views are re-added after removeAllViews above, so a cached view has no
                    // parent when it is added again.
                    binding.onlineUserImg.addView(watcherView);
                    //2.更新ui
                    watcherView.getLayoutParams().width = DensityUtils.dp2px(this, 20);
                    // Sizes are set after addView because a new ImageView only gets layout params
                    // once it is added; the cast below relies on the container handing out
                    // LinearLayout.LayoutParams.
                    watcherView.getLayoutParams().height = DensityUtils.dp2px(this, 20);
                    ((LinearLayout.LayoutParams) watcherView.getLayoutParams()).leftMargin = DensityUtils.dp2px(this, 4);
                    // Sets the count from watcherNum, the reply's own total, rather than the
                    // number of avatars drawn.
                    binding.onlineUserCount.setText(data.watcherNum + getString(R.string.room_coin_people_num));
                }
            }
        } else {
            // Same rule as the watcher reply: only a result of 0 shows the message and closes the
            // room.
            if (data.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(data.getMsg());
                finish();
            }
        }
    }

    /**
     * 停止播放
     */
    private void stopOperation(int type) {
        // Null checks guard the sound player, which init creates.
        if (null != roomController) {
            roomController.pauseSound(type);
        }
    }

    /**
     * 播放音效
     */
    private void startOperation(int type) {
        if (null != roomController) {
            roomController.playSound(type);
        }
    }

    private void handleRoomInfo(QueryRoomInfoBean info) {
    }

    /**
     * 绘制自定义弹幕
     */

    private void showDanmaku(String message) {
        // The factory may return null, in which case the message is dropped.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_LR);
        if (danmaku != null) {
            danmaku.text = Html.fromHtml(message);
            danmaku.padding = 5;
            danmaku.textSize = DensityUtils.dp2px(this, 12);
            danmaku.textColor = Color.WHITE;
            // Stamps the item with the view's current time so it starts scrolling right away
            // instead of waiting for a later timeline point.
            danmaku.setTime(binding.danmuContainer.getCurrentTime());
            binding.danmuContainer.addDanmaku(danmaku);
        }
    }

    /**
     * Created in initDollPager and shared by the info pager and the detail list.
     */
    private DollInfoPagerAdapter infoPagerAdapter;

    /**
     * 监听返回
     */

    @Override
    public void onBackPressed() {
        // While seated, back asks for confirmation through showQuitDialog; otherwise it behaves
        // normally.
        if (playModel.inSeat) {
            showQuitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化聊天
     */
    private void initChatList() {
        // The chat list gets a vertical layout manager and a fresh adapter that refreshChat,
        // refreshEnterRoom and receiveMsg all append to.
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatAdapter);
    }

    /**
     * Maps each change code from PlayModel to the refresh for that piece of model state; 2 closes
     * the activity and unknown codes are ignored.
     */
    @Override
    public void onChanged(Integer type) {
        switch (type) {
            case 9:
                refreshChat();
                break;
            case 18:
                refreshWatchers();
                break;
            case 3:
                refreshGameStatus();
                break;
            case 1:
                refreshEnterRoom();
                break;
            case 22:
                refreshDollApply();
                break;
            case 2:
                finish();
                break;
            case 7:
                refreshCoin();
                break;
            case 23:
                refreshRecord();
                break;
            default:
        }
    }

    /**
     * 刷新详细信息及记录
     */
    public void refreshRecord() {
        // Draws the record reply that arrives as code 23; a null or failed reply leaves the pages
        // unchanged.
        DollRecordInfo data = playModel.getDollRecordInfo();
        if (data == null) {
            return;
        }
        if (data.isState()) {
            infoPagerAdapter.setRecordInfo(data);
        }
    }

    /**
     * 刷新金币
     */
    private void refreshCoin() {
        // Draws the account reply that arrives as code 7; on failure only its message is shown.
        CheckAccountBean data = playModel.getCheckAccount();
        if (data == null) {
            return;
        }
        if (data.isState()) {
            if (data.data != null) {
                // Writes the balance both to the label and to the cached user info, so other
                // screens reading UserInfoManager see the same value.
                binding.coinTv.setText(data.data.coin + "");
                UserInfoManager.getInstance().getUserInfo().setCoin(data.data.coin);
            }
        } else {
            ToastUtils.showToastIfNotEmpty(data.getMsg());
        }
    }

    /**
     * Static entry that lets the repair menu's listener, or any holder of the activity, open the
     * report menu.
     */
    public static void openReportDialog(GameDollActivity activity) {
        activity.showReportDialog();
    }

    /**
     * 举报
     */

    private void showReportDialog() {
        if (optionDialog == null) {
            optionDialog = new RadioListDialog(this);
        }
        // The chosen reason text itself is sent, picked by the clicked position.
        String[] reasons = new String[]{"内容色情", "恶意谩骂", "传播消极内容", "传销内容", "涉嫌诈骗"};
        optionDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports with type 1 and this room's bus id, then closes the menu.
                playModel.reportContent(1, deviceInfo.getBusId(), reasons[position]);
                optionDialog.dismiss();
            }
        });
        optionDialog.showItems(reasons, com.module.im2.R.string.app_name, null);
    }

    /**
     * 倒计时
     */

    private void startCountdown() {
        // Never starts while seated, so a player is not timed out for being idle.
        if (playModel.inSeat) {
            return;
        }
        // refreshGameStatus calls this on every status reply; the non-zero check stops a second
        // one-second interval from starting while one is already counting.
        if (countdownSeconds != 0) {
            return;
        }
        // Starts from 120 seconds; after 110 ticks the value is 10 and the tip dialog shows, and
        // after 120 ticks the room closes.
        countdownSeconds = 120;
        LifecycleObservable.createInterval(1, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        // Reported disposed once the count is 0, the activity is destroyed, or the
                        // user takes the seat; the side effect hides the countdown text and resets
                        // the count to 0 so a later call may start again.
                        boolean isDispose = countdownSeconds == 0
                                || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                                || playModel.inSeat;
                        if (isDispose) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            //退出的时候清掉时间
                            countdownSeconds = 0;
                        }

                        return isDispose;
                    }
                }).subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long aLong) {
                        // The count drops before any checks, so the first tick shows 119.
                        countdownSeconds--;
                        if (playModel.inSeat) {
                            //正在玩就清掉时间
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            countdownSeconds = 0;
                        } else {
                            // The tip dialog appears exactly once, on the tick that reaches 10.
                            if (countdownSeconds == 10) {
                                TimeTipDialog.showTimeTip(GameDollActivity.this, null);
                            }
                            // From 10 down to 0 the remaining seconds are shown on screen.
                            if (countdownSeconds <= 10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText(countdownSeconds + "s");
                            }
                            // Reaching 0 shows a toast and closes the room, unless the user took
                            // the seat first.
                            if (countdownSeconds == 0) {
                                ToastUtils.showToastIfNotEmpty("已自动退出房间");
                                finish();
                            }
                        }

                    }
                });
    }

    /**
     * 发送聊天
     */

    private void sendChatMessage() {
        // Sends the input text through the model, then clears the box for the next message.
        playModel.sendMessage(inputDialog.getInputText());
        inputDialog.clearInput();
    }

    /**
     * 维修反馈
     */

    private void showRepairDialog() {
        if (optionDialog == null) {
            optionDialog = new RadioListDialog(this);
        }
        // Position 0 clears the watch and confirms with a toast; any other position opens the
        // report menu through the shared dialog.
        optionDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    playModel.clearWatch();
                    ToastUtils.showToastIfNotEmpty(getString(R.string.room_coin_commit_succ));
                    optionDialog.dismiss();
                } else {
                    openReportDialog(GameDollActivity.this);
                }
            }
        });
        // A single entry whose second line is grey hint text; the dialog shows the items as HTML.
        String[] items = new String[]{getString(R.string.room_coin_auto_fit) + "<br><font color='gray'>" + getString(R.string.room_coin_toast_fit_tips) + "</font>"};
        optionDialog.showItems(items, R.string.app_name, null);
    }

    /**
     * Draws the game status reply that arrives as code 3; a playerUid of 0 is treated as nobody in
     * the seat.
     */
    private void refreshGameStatus() {
        if (playModel.getGameStatus() == null) {
            return;
        }
        GameStatusBean gameStatusBean = playModel.getGameStatus();
        if (gameStatusBean.isState()) {
            // The start button shows one image when the seat is free and another while someone
            // plays.
            binding.beginBtn.setBackgroundResource(gameStatusBean.data.playerUid == 0 ? R.mipmap.ui_doll_btn_apply : R.mipmap.ui_doll_btn_playing);
            // Shows the controls only when the seated player is this user, and sets inSeat from
            // the same comparison.
            setDollControlsVisible(UserInfoManager.getInstance().getUid() == gameStatusBean.data.playerUid);
            playModel.inSeat = gameStatusBean.data.playerUid == UserInfoManager.getInstance().getUid();
            // After a catch, the result is shown once the seat no longer belongs to this user;
            // waitingForResult is cleared first so the dialog is not shown again on the next poll.
            if (waitingForResult && gameStatusBean.data.playerUid != UserInfoManager.getInstance().getUid()) {
                waitingForResult = false;
                // catchResult is written by receiveMsg from the message's "catch" field; only the
                // value 1 counts as a win.
                boolean result = catchResult == 1;
                DollResultDialog.showResult(GameDollActivity.this, result,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's button sends another apply for this machine,
                                // starting a new round.
                                playModel.loadDollApply(deviceInfo.getBusId());
                            }
                        });
                binding.waitingResultTips.setVisibility(View.GONE);
                //播放结果音效
                int resultSound = catchResult == 1 ? 5 : 4;
                // Plays sound 5 after a win and sound 4 otherwise.
                startOperation(resultSound);
            }
            // The player avatar, name and playing badge are shown only while someone holds the
            // seat.
            binding.view11.setVisibility(gameStatusBean.data.playerUid != 0 ? View.VISIBLE : View.GONE);
            binding.headImg.setVisibility(gameStatusBean.data.playerUid != 0 ? View.VISIBLE : View.GONE);
            binding.nameTv.setVisibility(gameStatusBean.data.playerUid != 0 ? View.VISIBLE : View.GONE);
            binding.playing.setVisibility(gameStatusBean.data.playerUid == 0 ? View.GONE : View.VISIBLE);
            // The avatar and name are loaded from the reply only when the seat is taken, so a free
            // seat leaves the hidden views untouched.
            if (gameStatusBean.data.playerUid != 0) {
                ImageLoader.load(binding.headImg, gameStatusBean.playerHeader, R.mipmap.pic_avatar_round);
                binding.nameTv.setText(gameStatusBean.playerName);
            }
        }
        //自己操控的时候停止倒计时
        startCountdown();
    }

    /**
     * 设置抓取操作显示隐藏
     */
    private void setDollControlsVisible(boolean isShow) {
        //设置详情界面,只有进入房间才显示操作界面
        binding.dollCtlLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // All three chat views are hidden on every call, whichever mode is chosen; the chat button
        // brings the list back.
        binding.chatImg.setVisibility(View.GONE);
        binding.chatHide.setVisibility(View.GONE);
        binding.chatList.setVisibility(View.GONE);
        // Seated mode shows the controls and hides price, recharge, coin, tab strip and info
        // pager; viewer mode reverses each.
        binding.priceTv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // 审核状态下隐藏金币和充值
        binding.dollBtnRecharge.setVisibility(!isShow && (appCnf.needHide != 1 || !AppUtil.isQqChannel()) ? View.VISIBLE : View.GONE);
        // 审核状态下隐藏金币和充值
        binding.coinTv.setVisibility(!isShow && (appCnf.needHide != 1 || !AppUtil.isQqChannel()) ? View.VISIBLE : View.GONE);
        // The tab strip and the info pager switch together, so the tabs never show without their
        // pages.
        binding.dollPagerStrip.setVisibility(!isShow ? View.VISIBLE : View.GONE);
        binding.dollInfoList.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * 刷新价格和房间号
     */

    private void refreshPriceAndRoom() {
        // Text comes from deviceInfo, not from roomPrice, so the shown price is the device's own.
        binding.priceTv.setText(deviceInfo.getPrice() + "币/次");
        binding.roomNumTv.setText(deviceInfo.getBusId() + "号机");
        // Loads the balance; the reply arrives as code 7 and fills coinTv in refreshCoin.
        playModel.loadCheckAccount();
    }

    /**
     * 刷新进入房间信息
     */
    private void refreshEnterRoom() {
        // Draws the enter-room reply that arrives as code 1; on failure it only shows the message
        // when the result is 0.
        EnterRoomBean enterRoomBean = playModel.getEnterRoom();
        if (enterRoomBean == null) {
            return;
        }
        if (enterRoomBean.isState()) {
            BusInfo2 bbb = enterRoomBean.info;
            // A non-blank broadcast from the reply is added to the chat as a system message.
            if (bbb != null && !StringUtils.isBlank(bbb.getBroad())) {
                //公告消息
                PushMessage pushMessage = new PushMessage();
                pushMessage.setBody(enterRoomBean.info.getBroad());
                // The system message carries a fixed uid and a name taken from string resources.
                pushMessage.setUid(10000);
                pushMessage.setName(getString(R.string.room_coin_sys_msg));
                chatAdapter.addMessage(pushMessage);
            }
        } else {
            if (enterRoomBean.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(enterRoomBean.getMsg());
            }
        }
    }

    /**
     * 刷新聊天内容信息
     */

    private void refreshChat() {
        // Draws the chat history reply that arrives as code 9; a failure with result 0 shows the
        // message and closes the room.
        GetChatMsgBean chatBean = playModel.getChatMsg();
        if (chatBean == null) {
            return;
        }

        if (chatBean.isState()) {
            if (chatBean.data != null) {
                List<PushMessage> messageList = new ArrayList<>();
                for (DollRoomChat e : chatBean.data) {
                    PushMessage pushMessage = new PushMessage();
                    // Each entry becomes an HTML body with the sender's name and the content in
                    // separate colors.
                    pushMessage.setBody("<font color='#ffe003'>" + e.getName() + ": </font><font color='#ffffff'>" + e.getContent() + "</font>");
                    messageList.add(pushMessage);
                }
                // Appends the whole batch in one call, then scrolls the list.
                chatAdapter.addMessages(messageList);
                binding.chatList.scrollToPosition(messageList.size() - 1);
            }
        } else {
            if (chatBean.getResult() == 0) {
                ToastUtils.showToastIfNotEmpty(chatBean.getMsg());
                finish();
            }
        }
    }

    /**
     * 申请娃娃
     */

    private void refreshDollApply() {
        // Handles the apply reply that arrives as code 22; on failure only its message is shown.
        DollApplyBean dollApplyBean = playModel.getDollApply();
        if (dollApplyBean == null) {
            return;
        }
        // On success the user takes the seat: the round's ids go into deviceInfo, the model is
        // re-initialized with them, and the round timer starts.
        if (dollApplyBean.isState()) {
            //1.显示等待结果
            waitingForResult = true;
            //2.播放音效
            roomController.playSound(3);
            // Shows 30 until the timer below writes the first remaining value.
            binding.roomTime.setText("30");
            //4.重置数据
            setDollControlsVisible(true);
            // Later sendCommand calls from onTouch and the catch button read these three ids from
            // deviceInfo, so they must be set before the user can press a control.
            deviceInfo.setBusId(dollApplyBean.busId);
            deviceInfo.setOptId(dollApplyBean.optId);
            deviceInfo.setLogKey(dollApplyBean.logKey + "");
            remainSecond = dollApplyBean.remainSecond;
            // Re-initializes the model with the updated device info so its state matches the new
            // round.
            playModel.init(deviceInfo, roomPrice);
            playModel.loadCheckAccount();
            // Setting inSeat makes the idle countdown stop on its next tick and makes back ask for
            // confirmation.
            playModel.inSeat = true;
            //成功占位
            playModel.seated = true;
            // Ticks once a second until remainSecond reaches 0 or the activity is destroyed; with
            // 30 seconds it shows 29 down to 0, then hides the controls.
            LifecycleObservable.createInterval(1, TimeUnit.SECONDS)
                    .attachRequest(new StateDisposable() {
                        @Override
                        public boolean isDisposed() {
                            return remainSecond <= 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                        }
                    })
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onValue(@NonNull Long aLong) {
                            remainSecond--;
                            // The label is only written for values of 0 and above, so it never
                            // shows a negative time.
                            if (remainSecond >= 0) {
                                binding.roomTime.setText(remainSecond + "");
                            }
                            // Hiding the controls when time runs out ends input for the round; the
                            // seat flag is left for the next status poll to update.
                            if (remainSecond <= 0) {
                                setDollControlsVisible(false);
                            }
                        }
                    });
            // Shows this user as the player right away from cached user info instead of waiting
            // for the next status poll.
            binding.view11.setVisibility(View.VISIBLE);
            binding.headImg.setVisibility(View.VISIBLE);
            binding.nameTv.setVisibility(View.VISIBLE);
            binding.playing.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.headImg, UserInfoManager.getInstance().getUserInfo().getHead(), R.mipmap.pic_avatar_round);
            binding.nameTv.setText(UserInfoManager.getInstance().getUserInfo().getName());
        } else {
            ToastUtils.showToastIfNotEmpty(dollApplyBean.getMsg());
        }

    }

    /**
     * 退出游戏
     */

    private void showQuitDialog() {
        // Created once and reused; confirming shows a loading message, closes the dialog and
        // finishes the activity.
        if (exitDialog == null) {
            exitDialog = new PicConfirmDialog(this);
        }
        exitDialog.showTwoButtons(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          //1.正在退出游戏
                                          showLoading(getString(R.string.room_coin_logout_game));
                                          //2.关闭对话框
                                          exitDialog.dismiss();
                                          //3.退出游戏
                                          finish();
                                      }
                                  }, "您正在抓娃娃,确定要退出房间吗?", null, null,
                getString(R.string.sure),
                null,
                R.mipmap.pic_q3,
                true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes from the room topic, built from the bus id, with the same ops used when
        // init subscribed.
        MqttConnection.getInstance().unsubscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()), IMTopic.roomMsgOps(), null);
        // Clears and releases the danmaku view and releases the sound player, which init created.
        binding.danmuContainer.clear();
        binding.danmuContainer.release();
        roomController.release();


    }

    /**
     * Dispatches clicks by view id; ids not listed here do nothing.
     */
    public void onDollClick(View view) {
        int id = view.getId();
        if (id == R.id.game_doll_back) {
            finish();
        } else if (id == R.id.repair_img) {
            //维修
            showRepairDialog();
        } else if (id == R.id.begin_btn) {
            //开始游戏
            if (playModel.inSeat) {
                ToastUtils.showToastIfNotEmpty("其他玩家正在抓娃娃，请稍后");
            } else {
                // Apply is only sent when not seated; the reply comes back as code 22 and is
                // handled by refreshDollApply.
                playModel.loadDollApply(deviceInfo.getBusId());
            }
        } else if (id == R.id.chat_img) {
            //显示键盘
            binding.chatList.setVisibility(View.VISIBLE);
            binding.chatHide.setVisibility(View.VISIBLE);
            // The send listener is set again on each open, so it always calls sendChatMessage on
            // the current dialog.
            if (inputDialog == null) {
                inputDialog = new InputDialog();
            }
            inputDialog.showDialog(getSupportFragmentManager());
            //设置监听器
            inputDialog.setSendListener(new InputDialog.OnSendListener() {
                @Override
                public void onSend() {
                    sendChatMessage();
                }
            });
        } else if (id == R.id.doll_btn_recharge) {
            //充值
            RechargeActivity.startDailyRecharge(this, 0);
        } else if (id == R.id.doll_opt_go) {
            //普通时候下爪操作
            playModel.sendCommand(deviceInfo.getBusId(), deviceInfo.getOptId(), CacheType.typeCatch, deviceInfo.getLogKey());
            // After the catch command the waiting tip shows; refreshGameStatus hides it when the
            // result dialog appears.
            binding.waitingResultTips.setVisibility(View.VISIBLE);
            //下爪操作音效
            startOperation(6);
        } else if (id == R.id.chat_hide) {
            //关闭键盘
            binding.chatList.setVisibility(View.GONE);
            binding.chatHide.setVisibility(View.GONE);
        } else if (id == R.id.btn_refresh) {
            //5秒内只能刷新一次
            if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                // Taps are accepted at most once per 5000 ms, so a second tap 3 seconds after the
                // first does nothing; an accepted tap releases the player.
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                lastRefreshTime = System.currentTimeMillis();
            }
        } else if (id == R.id.doll_show) {
            binding.dollDetail.setVisibility(View.VISIBLE);
        } else if (id == R.id.doll_detail_close) {
            binding.dollDetail.setVisibility(View.GONE);
        } else if (id == R.id.doll_package) {
            startActivity(new Intent(this, MyDollActivity.class));
        }
    }

    /**
     * Sends one command when a direction button is pressed and its stop command when released, and
     * plays or pauses sound 2 to match.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions such as moves are ignored, so each press sends exactly one start and one
        // stop command.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            int opt = 0;
            int id = v.getId();
            if (id == R.id.doll_opt_up) {
                opt = event.getAction() == MotionEvent.ACTION_DOWN ? CacheType.typeUp : CacheType.typeUpStop;
            } else if (id == R.id.doll_opt_left) {
                opt = event.getAction() == MotionEvent.ACTION_DOWN ? CacheType.typeLeft : CacheType.typeLeftStop;
            } else if (id == R.id.doll_opt_right) {
                opt = event.getAction() == MotionEvent.ACTION_DOWN ? CacheType.typeRight : CacheType.typeRightStop;
            } else if (id == R.id.doll_opt_down) {
                opt = event.getAction() == MotionEvent.ACTION_DOWN ? CacheType.typeDown : CacheType.typeDownStop;
            }
            // Uses the bus id, opt id and log key that the last successful apply stored in
            // deviceInfo.
            playModel.sendCommand(deviceInfo.getBusId(), deviceInfo.getOptId(), opt, deviceInfo.getLogKey());
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startOperation(2);
            } else {
                stopOperation(2);
            }
        }

        // Returns true so the button consumes the whole gesture and still receives the UP event
        // for the stop command.
        return true;

    }


    /**
     * Runs on the main thread, so it can update the chat list, the danmaku view and catchResult
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg) {
        // Only type 3000 is handled; subtypes 0 and 6 go to the chat list, and any other subtype
        // except 4 goes to the danmaku layer.
        if (msg.type == 3000) {
            if (msg.subType == 0 || msg.subType == 6) {
                //消息
                PushMessage pushMessage = new PushMessage();
                StringBuilder body = new StringBuilder();
                // A subtype 6 message with an attachment only stores its "catch" field for
                // refreshGameStatus, and adds a chat entry with an empty body; a parse failure
                // leaves catchResult unchanged.
                if (msg.subType == 6 && msg.attachment != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg.attachment.data);
                        catchResult = jsonObject.optInt("catch");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    body.append(msg.content);
                }
                // For subtype 0, and for subtype 6 without an attachment, the body is the message
                // content.
                pushMessage.setBody(body.toString());
                chatAdapter.addMessage(pushMessage);
                binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
            } else if (msg.subType != 4 && !TextUtils.isEmpty(msg.content) && !msg.content.contains("游戏币") && !msg.content.contains("PK")) {
                //显示弹幕
                if (!TextUtils.isEmpty(msg.content)) {
                    // Content with either of the two filter phrases is skipped before reaching the
                    // danmaku layer.
                    showDanmaku(msg.content);
                }
            }
        }
    }

    /**
     * Re-applies control visibility from the current seat state whenever a tab update event
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean bean) {
        setDollControlsVisible(playModel.inSeat);
    }

    /**
     * Pauses the danmaku animation and the background music while the activity is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.danmuContainer.pause();
        roomController.pauseBgm();
    }

    /**
     * Resumes the danmaku view and the background music that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.danmuContainer.resume();
        roomController.resumeBgm();
    }

    /**
     * Stops the danmaku view once the activity is no longer visible; onDestroy later releases it.
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.danmuContainer.stop();
    }
}
