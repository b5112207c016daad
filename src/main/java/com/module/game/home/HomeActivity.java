/*
 * Runs the home screen: it shows the user's name, avatar, coins and level, a banner slider, a
 * rolling feed of prize records, category shortcuts, a message badge and a youth-mode bar.
 * GameModel does the loading, and it signals each finished result through onChanged with an
 * integer code; each code redraws one part of the screen from the model's getters. EventBus
 * handlers take room-jump, tab-visibility, push, MQTT and youth-mode events on the main thread.
 * init connects the MQTT singleton and starts a 10-second tab check, onResume reloads data on
 * every return, and onDestroy stops the slider and disconnects.
 */
package com.module.game.home;

import com.alibaba.android.arouter.launcher.ARouter;

import app.image.loader.ImageLoader;
import app.core.base.model.BusInfo2;
import app.module.common.net.NetworkUtils;
import app.common.base.bean.PushMessage;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.DateUtils;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.ToastUtils;
import app.lib.common.viewmodel.ViewModelUtils;
import app.base.data.bean.CategoryInfo;
import app.base.data.bean.DollRecord;
import app.base.data.bean.ShareInfo2;
import app.module.game.widget.RepairToast;
import app.core.im.mqtt.internal.MqttConnection;
import app.core.im.mqtt.internal.MqttOperation;
import com.module.im.mqtt.model.MqttResult;
import app.core.common.constant.ValueListener;
import app.core.ui.widget.dialog.SignInDialog;
import app.core.legacy.util.JumpRouter;
import app.module.other.juvenile.JuvenileControlDialog;
import app.module.other.juvenile.JuvenileState;
import app.module.views.ActivityItem;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseActivity;
import com.module.common.bean.JumpRoomBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.game.GameModel;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.bean.UserSignInBean;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.ui.R;
import com.module.ui.databinding.UiActivityHomeMainBinding;
import com.module.user.me.MeActivity;
import com.module.user.me.UserCoinBean;
import com.module.user.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Inflated in onCreate before the model is observed, because every onChanged branch writes
     * into these views.
     */
    private UiActivityHomeMainBinding binding;
    // ViewModel
    private GameModel gameModel;

    // 轮播items
    private int currentIndex = 0;

    /**
     * Set once the 4-second roll ticker is subscribed; while non-null, later startRoll calls do
     * not start a second ticker.
     */
    private BaseObserver<DollRecord> rollSubscriber;
    /**
     * Created on the first successful sign-in result and reused after that.
     */
    private SignInDialog signInView;
    /**
     * Shared by both branches of openRoom that refuse entry; created on first use.
     */
    private RepairToast lockDialog;
    /**
     * Created on the first banner click and reused for every later click.
     */
    private JumpRouter adPresenter;
    /**
     * True for 500 ms after the first back press; a second press inside that window exits.
     */
    private boolean exitPending = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, HomeActivity.class);
        context.startActivity(starter);
    }

    /**
     * The ViewModel is fetched and observed before init, because init calls loadGameTabs and its
     * result comes back through onChanged.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_home_main);
        gameModel = ViewModelUtils.getActivityViewModel(this, GameModel.class);
        gameModel.observe(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also disconnects the MQTT singleton that connectIm opened in init.
        binding.scrollimage.stopSliding();
        MqttConnection.getInstance().disconnect();
    }

    /**
     * Two-press exit: the first press shows a toast and opens a 500 ms window. For example,
     * presses at 0 ms and 300 ms exit, but presses at 0 ms and 700 ms just open a new window.
     */
    @Override
    public void onBackPressed() {
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showToastIfNotEmpty("再次点击退出程序");
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onValue(@NonNull Long aLong) {
                            exitPending = false;
                        }
                    });
            return;
        }

        // exitNeedKillProcess picks between killing the whole process and the superclass's normal
        // back handling.
        if (exitNeedKillProcess) {
            killAppProcess();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatch on the model's result code: 1 updates banners and the roll feed, 2 updates the
     * category titles, 3 opens the loaded room, 4 shows sign-in and 5 updates the coin figures.
     * Any other code is ignored.
     */
    @Override
    public void onChanged(Integer type) {
        switch (type) {
            case 1:
                // With no banners the whole ad area is hidden. The roll feed below still starts
                // either way, because startRoll runs after this if/else.
                if (gameModel.getBanners() == null || gameModel.getBanners().size() == 0)
                    binding.adContainer.setVisibility(View.GONE);
                else {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    List<SlideModel> lists = new ArrayList<>();
                    for (int i = 0; i < gameModel.getBanners().size(); i++) {
                        lists.add(new SlideModel(gameModel.getBanners().get(i).getImgUrl(), ScaleTypes.CENTER_CROP));
                    }
                    binding.scrollimage.setVisibility(View.VISIBLE);
                    binding.scrollimage.setImageList(lists);
                    // The listener reads the banner list again at click time, so it uses whatever
                    // list the model holds then, not the one it was built from.
                    binding.scrollimage.setItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemSelected(int position) {
                            if (null == gameModel.getBanners() || gameModel.getBanners().size() <= 0) {
                                return;
                            }
                            ShareInfo2 item = gameModel.getBanners().get(position);
                            if (null == adPresenter) {
                                adPresenter = new JumpRouter();
                            }
                            // The target id becomes a string by concatenation; the other banner
                            // fields go to JumpRouter unchanged.
                            adPresenter.jump(item.getTarget(), item.getTargetId() + "", item.getUrl(), item.getTitle(), item.getShareCode(), HomeActivity.this);
                        }
                    });
                }
                startRoll();
                break;
            case 2:
                refreshDollItems();
                break;
            case 3:
                // Closes the loading view that jumpTo opened; a room opens only if the query
                // succeeded and returned info.
                hideLoading();
                QueryRoomInfoBean bean = gameModel.getRoomInfo();
                if (bean != null && bean.isState()) {
                    openRoom(bean.info);
                }
                break;
            case 4:
                showSignIn();
                break;
            case 5:
                refreshUserCoin();
                break;
        }
    }

    /**
     * Starts a room query by bus id with a loading view; the reply comes back as result code 3 and
     * is handled in onChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpTo(JumpRoomBean bean) {
        showLoading("正在进入房间...");
        gameModel.loadRoomInfo(bean.busId);
        HomeActivity.start(this);
    }

    /**
     * needHide == 1 hides the real-game entry and the PK tab icon and label, and shows the
     * doll-game entry; any other value does the reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean bean) {
        binding.realGame.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1 ? View.GONE :
                View.VISIBLE);
        binding.dollGame.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1 ? View.VISIBLE :
                View.GONE);
        binding.homeBottomTabPk.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1 ? View.GONE
                : View.VISIBLE);
        binding.homeBottomTabPkName.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1
                ? View.GONE
                : View.VISIBLE);
    }

    /**
     * Routes taps by view id. Several buttons share targets: the recharge button and both recharge
     * tab views open RechargeActivity.
     */
    public void onHomeClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.home_recharge_btn
                || viewId == R.id.home_bottom_tab_recharge || viewId == R.id.home_bottom_tab_recharge_name) {
            startActivity(new Intent(this, RechargeActivity.class));
        } else if (viewId == R.id.tab_kefu) {
            FriendsActivity.start(this);
        } else if (viewId == R.id.tab_sign) {
            gameModel.loadSignIn();
        } else if (viewId == R.id.tab_real) {
            RealNameAuthActivity.start(view.getContext());
        } else if (viewId == R.id.tab_act) {
            startActivity(new Intent(this, DailyActActivity.class));
        } else if (viewId == R.id.home_item_1) {
            // The fixed numbers passed here are category types that TabRoomActivity takes with a
            // title; only the first uses a string resource.
            TabRoomActivity.start(this, 20, getString(R.string.pk_coins_mach));
        } else if (viewId == R.id.home_item_2) {
            TabRoomActivity.start(this, 138, "娃娃机");
        } else if (viewId == R.id.home_item_3) {
            TabRoomActivity.start(this, 26, "万圣夜");
        } else if (viewId == R.id.home_item_4) {
            TabRoomActivity.start(this, 100, "爆乐汇");
        } else if (viewId == R.id.home_item_5) {
            TabRoomActivity.start(this, 0, "其它");
        } else if (viewId == R.id.home_bottom_tab_ranking || viewId == R.id.home_bottom_tab_ranking_name) {
            ARouter.getInstance().build("/rank/new").navigation();
        } else if (viewId == R.id.home_bottom_tab_pk || viewId == R.id.home_bottom_tab_pk_name) {
            ARouter.getInstance().build("/pk/main/index").navigation();
        } else if (viewId == R.id.home_bottom_tab_setting || viewId == R.id.home_bottom_tab_setting_name) {
            MeActivity.start(this);
        } else if (viewId == R.id.juvenile_close_btn) {
            // 填写未成年使用时间限制密码
            JuvenilePasswordActivity.start(view.getContext(), 2);
        } else if (viewId == R.id.home_item_doll) {
            // The three doll entries map to category list slots 0, 1 and 2, and each does nothing
            // when the list is too short for its slot.
            if (null != gameModel.getCategoryList() && gameModel.getCategoryList().size() > 0) {
                TabRoomActivity.start(this, gameModel.getCategoryList().get(0).getType(), gameModel.getCategoryList().get(0).getName());
            }
        } else if (viewId == R.id.home_item_doll2) {
            if (null != gameModel.getCategoryList() && gameModel.getCategoryList().size() > 1) {
                TabRoomActivity.start(this, gameModel.getCategoryList().get(1).getType(), gameModel.getCategoryList().get(1).getName());
            }
        } else if (viewId == R.id.home_item_all) {
            if (null != gameModel.getCategoryList() && gameModel.getCategoryList().size() > 2) {
                TabRoomActivity.start(this, gameModel.getCategoryList().get(2).getType(), gameModel.getCategoryList().get(2).getName());
            }
        }
    }

    // 刷新接收消息数量提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage msg) {
        LogUtil.logFormat("receiveMsm ", msg.getMsgType());
        switch (msg.getMsgType()) {
            case 50:
                refreshMessageBadge();
                break;
        }
    }

    /**
     * On connect success and on reconnect it subscribes again to the global message topic. The
     * other states are only logged, and any exception thrown here is swallowed so a bad event
     * cannot crash the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(MqttResult bb) {
        try {
            String state = bb.getState();
            String msg = bb.getMsg();
            if ("com.xiehou360.im.mei.mqtt.connectSuccess".equals(state)) {
                MqttConnection.getInstance().subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(), new MqttOperation.ActionCallback() {
                    @Override
                    public void onSuccess(MqttOperation.Action asyncActionToken) {
                        LogUtil.logInfo("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Action asyncActionToken, Exception e) {
                        LogUtil.logFormat("im onFail", e.getLocalizedMessage());
                    }
                });
            } else if ("com.xiehou360.im.mei.mqtt.connectFail".equals(state)) {
                LogUtil.logInfo("mqtt_state:MQTT_CONNECT_FAIL" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.disconnect".equals(state)) {
                LogUtil.logInfo("mqtt_state:MQTT_DISCONNECT" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.deliveryComplete".equals(state)) {
                LogUtil.logInfo("mqtt_state:MQTT_DELIVERY_COMPLETE" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.reconnect".equals(state)) {
                LogUtil.logInfo("mqtt_state:MQTT_RECONNECT" + msg);
                // Subscribes again after a reconnect, the same way as after the first connect.
                MqttConnection.getInstance().subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(), new MqttOperation.ActionCallback() {
                    @Override
                    public void onSuccess(MqttOperation.Action asyncActionToken) {
                        LogUtil.logInfo("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Action asyncActionToken, Exception e) {
                        LogUtil.logFormat("im onFail", e.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows or hides the youth-mode bar; when the mode is turned off it also sets the stored
     * "young" flag to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileState state) {
        // 青少年模式
        setJuvenileVisible(state.enabled);
        if (!state.enabled) {
            SpHelper.putValue("young", 0);
        }
    }

    /**
     * Reloads coins, banners and game tabs each time the screen comes back; results arrive through
     * onChanged codes 5, 1 and 2. The badge is read from local storage right away.
     */
    @Override
    public void onResume() {
        super.onResume();
        gameModel.loadCoins();
        refreshMessageBadge();
        gameModel.loadBanners();
        gameModel.loadGameTabs();
    }

    /**
     * Runs once from onCreate. It draws the user header, loads tabs, may open real-name checking,
     * checks youth mode, starts the tab timer, connects MQTT and registers a network callback.
     */
    private void init() {
        final User user = UserInfoManager.getInstance().getUserInfo();
        binding.homeUserName.setText(user.getName());

        ImageLoader.load(binding.homeUserHeader, user.getHead(), com.module.game.R.mipmap.pic_avatar_round);
        gameModel.loadGameTabs();

        setupPlaceholder();
        // Real-name checking opens on top of the home screen; the rest of init still runs.
        if (UserInfoManager.getInstance().needCheckRealName()) {
            RealNameAuthActivity.start(this);
        }
        checkJuvenileMode();
        // 10秒刷新一次数据
        startRefreshTimer();

        // 连接im
        connectIm();
        NetworkUtils.registerNetworkCallback(this);
    }

    private void connectIm() {
        // Connects with the current uid; onMqtt handles the result when it comes back as an event.
        MqttConnection.getInstance().doConnect(this, UserInfoManager.getInstance().getUid(), false);
    }

    /**
     * Reads the stored system message count, with 0 when it is missing. For example, 0 hides the
     * dot, 5 shows "5" and 150 shows "99+".
     */
    private void refreshMessageBadge() {
        int count = SpHelper.getIntOrDefault("system_message_count", 0);
        LogUtil.logFormat("count: ", count);
        if (count > 0) {
            binding.redPointTv.setVisibility(View.VISIBLE);
            binding.redPointTv.setText(count > 99 ? "99+" : count + "");
        } else {
            binding.redPointTv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one title per category, up to three. For example, with two categories the first two
     * titles are set, the second entry is shown and the third entry is hidden.
     */
    private void refreshDollItems() {
        List<CategoryInfo> moneys = gameModel.getCategoryList();
        if (null == moneys || moneys.size() <= 0) {
            return;
        }
        if (moneys.size() > 0) {
            binding.homeItemDollTitle.setText(moneys.get(0).getName());
        }
        binding.homeItemDoll2.setVisibility(moneys.size() > 1 ? View.VISIBLE : View.GONE);
        binding.homeItemDollTitle2.setVisibility(moneys.size() > 1 ? View.VISIBLE : View.GONE);
        if (moneys.size() > 1) {
            binding.homeItemDollTitle2.setText(moneys.get(1).getName());
        }
        binding.homeItemAll.setVisibility(moneys.size() > 2 ? View.VISIBLE : View.GONE);
        if (moneys.size() > 2) {
            binding.homeItemAllTitle.setText(moneys.get(2).getName());
        }
    }

    /**
     * Starts with a delay of 0, so the first tab check runs right away and then every 10 seconds
     * while the activity lives.
     */
    private void startRefreshTimer() {
        Observable.interval(0, 10, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        gameModel.checkTabUpdate();
                    }
                });
    }

    /**
     * Skipped fully when needHide == 1. When the user is in youth mode, today's day-of-month is
     * stored and the bar is shown. Otherwise the prompt dialog opens only when today's
     * day-of-month differs from the stored one, and then today is stored.
     */
    private void checkJuvenileMode() {
        if (UserInfoManager.getInstance().getAppCnf().needHide == 1) {
            return;
        }
        // 判断青少年
        final Time time = new Time();
        time.setToNow();
        // Only the day of the month (1–31) is compared, not the full date.
        int day = time.monthDay;
        if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
            SpHelper.putValue("juvenile_day", day);
            setJuvenileVisible(true);
        } else if (day != SpHelper.getIntOrDefault("juvenile_day", 0)) {
            // 每天首次进入时弹出青少年模式提示
            JuvenileControlDialog.showDialog(this);
            SpHelper.putValue("juvenile_day", day);
        }
    }

    private void setJuvenileVisible(boolean b) {
        binding.juvenileContainer.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing happens unless a result exists and its state is true. The first award item gets the
     * play description and times, and signinStatus == 1 is passed to the dialog as its boolean
     * flag.
     */
    private void showSignIn() {
        final UserSignInBean signIn = gameModel.getSignInBean();
        if (signIn == null) {
            return;
        }
        if (signIn.isState()) {
            if (null == signInView) {
                // The dialog is built once, and its listener reacts only to type 3, passing on the
                // sign-in status.
                signInView = new SignInDialog(this, new ValueListener() {
                    @Override
                    public void onValueChanged(int type, double value) {
                        if (type == 3) {
                            onSignInStatus(signIn.signinStatus);
                        }
                    }
                });
            }
            List<ActivityItem> signInItems = signIn.awards;
            if (null != signInItems && signInItems.size() > 0) {
                signInItems.get(0).setPlayingDesc(signIn.playingDesc);
                signInItems.get(0).setDrawTimes(signIn.times);
                signInView.showRecords(signInItems, signIn.signinStatus == 1);
            }
        }
    }

    /**
     * Shows the first record at once, then every 4 s while resumed shows the record at
     * currentIndex and moves the index on, wrapping at the end. For example, with 3 records the
     * order is 0, then 1 and 2, then 0 again.
     */
    private void startRoll() {
        // This reset runs on every call. Once the ticker exists the method returns early, so the
        // running ticker carries on from record 0 of the list it captured.
        currentIndex = 0;
        final List<DollRecord> records = gameModel.getRecords();
        if (null == records || records.size() == 0) {
            binding.viewSwitcher.setVisibility(View.GONE);
            return;
        } else {
            binding.viewSwitcher.setVisibility(View.VISIBLE);
        }
        if (null != rollSubscriber) {
            return;
        }
        bindRollItem(records.get(currentIndex), true);
        currentIndex = (currentIndex + 1) % records.size();
        binding.viewSwitcher.setInAnimation(this, R.anim.ui_anim_enter);
        binding.viewSwitcher.setOutAnimation(this, R.anim.ui_anim_exit);
        rollSubscriber = new BaseObserver<DollRecord>() {
            @Override
            public void onValue(@NonNull final DollRecord record) {
                // The ViewSwitcher has two children. The record is bound into whichever child will
                // appear next: slot one when that child is linearOne, slot two otherwise.
                boolean next = binding.viewSwitcher.getNextView().getId() == R.id.linearOne;
                bindRollItem(record, next);
                currentIndex++;
                if (currentIndex >= records.size()) {
                    currentIndex = 0;
                }
                binding.viewSwitcher.showNext();
            }
        };
        // A tick is dropped while the activity is not resumed, so nothing rolls while it is in the
        // background, but the interval keeps counting.
        Observable.interval(4, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Throwable {
                        return isResumed(aLong);
                    }
                })
                .flatMap(new Function<Long, ObservableSource<DollRecord>>() {
                    @Override
                    public ObservableSource<DollRecord> apply(Long aLong) throws Throwable {
                        return loadItemObservable(records, aLong);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rollSubscriber);
    }

    /**
     * Backs the roll filter; the tick value is ignored.
     */
    private boolean isResumed(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Reads currentIndex only when subscribed, so the record is picked on the tick and not when
     * the chain is built.
     */
    private ObservableSource<DollRecord> loadItemObservable(final List<DollRecord> finalRecords, Long aLong) throws Throwable {
        return Observable.fromCallable(new Callable<DollRecord>() {
            @Override
            public DollRecord call() throws Exception {
                return finalRecords.get(currentIndex);
            }
        });
    }

    /**
     * first picks which pair of views gets the record: the "One" views when true, the "Two" views
     * when false.
     */
    private void bindRollItem(DollRecord item, boolean first) {
        ImageView img = first ? binding.userHeadOne : binding.userHeadTwo;
        TextView userName = first ? binding.userNameOne : binding.userNameTwo;
        TextView content = first ? binding.contentOne : binding.contentTwo;
        TextView time = first ? binding.timeOne : binding.timeTwo;
        ImageLoader.load(img, item.getHead(), 0);
        userName.setText(item.getName());
        String dollName = item.getDollName();
        // A fixed word in the prize name is replaced before display.
        dollName = dollName.replaceAll("金币", "0 票");
        // Types 0 and 1 put the bus number and prize name in red HTML with different verbs. Any
        // other type shows the prize name alone, parsed as HTML.
        if (item.getType() == 0) {
            content.setText(Html.fromHtml("在<font color='#FF4B4B'>" + item.getBusId() + "号机</font> 抓到了 <font color='#FF4B4B'>" + dollName
                    + "</font>"));
        } else if (item.getType() == 1) {
            content.setText(Html.fromHtml("在<font color='#FF4B4B'>" + item.getBusId() + "号机</font> 获得了 <font color='#FF4B4B'>" + dollName
                    + "</font>"));
        } else {
            content.setText(Html.fromHtml(dollName));
        }
        time.setText(DateUtils.formatTimeGmt(Long.valueOf(item.getTime())));
    }

    private void setupPlaceholder() {
    }

    public void onSignInStatus(int status) {
    }

    /**
     * Status 2 and any virtual value other than 0 both show the lock dialog. Otherwise the type
     * picks the screen: 0 and negative types open nothing, 1 opens the coin game, 11 the virtual
     * coin room, 13–15 the other arcade, 16 the animated arcade, and every other type of 2 or more
     * the standard arcade.
     */
    private void openRoom(BusInfo2 busInfo) {
        if (busInfo == null) {
            return;
        }
        if (busInfo.getStatus() == 2) {
            if (null == lockDialog) {
                lockDialog = new RepairToast();
            }
            lockDialog.show(this);
        } else if (0 == busInfo.getVirtual()) {
            if (busInfo.getType() == 0) {
                return;
            } else if (busInfo.getType() == 1) {
                GameCoinActivity.launchGame(this, busInfo);
            } else if (busInfo.getType() >= 2) {
                if (busInfo.getType() == 11) {
                    GameVirtualCoinActivity.startDollRoom(this, busInfo);
                } else if (busInfo.getType() == 13 || busInfo.getType() == 14 || busInfo.getType() == 15) {
                    GameArcadeOtherActivity.launch(this, busInfo);
                } else if (busInfo.getType() == 16) {
                    GameArcadeAnimActivity.start(this, busInfo);
                } else {
                    GameArcadeActivity.launch(this, busInfo);
                }
            }
        } else {
            if (null == lockDialog) {
                lockDialog = new RepairToast();
            }
            lockDialog.show(this);
        }
    }

    /**
     * Skipped when the model has no coin result yet; the coin and level numbers are shown as plain
     * text.
     */
    private void refreshUserCoin() {
        UserCoinBean bean = gameModel.getCoinBean();
        if (bean == null) {
            return;
        }
        binding.jewelTv.setText(bean.coin + "");
        binding.homeUserLevel.setText(bean.level + "");
    }
}
