/*
 * Hosts the four-tab home screen. A list of pages indexed 0 to 3 is built from the user's juvenile
 * status and style flags, and selectTab and showFragment add, show and hide those pages while
 * keeping the tab highlights in step. A MainModel emits integer codes, and this activity, as its
 * Observer, turns them into the sign-in dialog, the update dialog or the bind-phone screen.
 * onCreate sets up the MQTT connection, the login report, the badges and a ten-second heartbeat,
 * and onDestroy tears the connection and the network callback down. Event-bus handlers react to
 * juvenile-mode changes, MQTT state, push and chat messages, and jump-home requests.
 */
package com.module.login.main;

import app.common.base.bean.PushMessage;
import app.module.common.net.NetworkUtils;
import app.lib.common.util.ProcessUtils;
import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ReportingObserver;
import com.app.common.config.AppInitializer;
import com.app.common.config.UpdateDialogHelper;
import app.common.core.util.AppUtil;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.ToastUtils;
import app.lib.common.viewmodel.ViewModelUtils;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import app.core.im.mqtt.internal.MqttConnection;
import app.core.im.mqtt.internal.MqttOperation;
import com.module.im.mqtt.model.MqttResult;
import app.core.im.client.ConnectionManager;
import app.core.im.client.model.ChatMessage;
import app.module.other.juvenile.JuvenileControlDialog;
import app.module.other.juvenile.JuvenileState;
import app.core.ui.widget.dialog.SignInDialog;
import app.core.common.constant.ValueListener;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.dynamic.DynamicFragment;
import com.comm.dynamic.DynamicMeFragment;
import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.bean.JumpHomeBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.DynamicHomeFragment;
import com.module.game.GameFragment;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsFragment;
import com.module.im.message.IMTopic;
import com.module.im.message.MsgSwitchHelper;
import com.module.login.R;
import com.module.old.activity.BindPhoneActivity;
import com.module.old.activity.act.DailyActFragment;
import com.module.old.bean.UserSignInBean;
import com.module.other.juvenile.JuvenileOpenFragment;
import com.module.rank.RankingFragment;
import com.module.rank.battle.BattleRankingFragment;
import com.module.ui.databinding.UiLayoutMianBinding;
import com.module.user.me.MeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main view with the bottom tabs.
 */
@Route(path = "/login/main")
public class MainActivity extends BaseActivity implements Observer<Integer> {
    /**
     * Created lazily on the first sign-in prompt and reused afterwards.
     */
    private SignInDialog awardDialog;
    /**
     * Must be assigned before initFragments runs, because selecting a tab updates the tab views
     * through it.
     */
    private UiLayoutMianBinding binding;
    /**
     * Entry i is the page for tab i; initFragments and rebuildFragments each fill it with four
     * pages.
     */
    private List<Fragment> fragments;
    /**
     * -1 means no tab has been shown yet, which makes selectTab skip pausing a previous page.
     */
    private int currentTab = -1;
    private MainModel model;
    /**
     * Set by the first back press and cleared 500 ms later; a second press while it is true leaves
     * the screen.
     */
    private boolean exitPending = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * These static accessors let the anonymous observers and runnables below reach private state
     * through an explicit activity reference.
     */
    public static MainModel getModel(MainActivity activity) {
        return activity.model;
    }

    public static void switchTab(MainActivity activity, int index) {
        activity.selectTab(index);
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setExitPending(MainActivity activity, boolean exitPending) {
        activity.exitPending = exitPending;
        return exitPending;
    }

    /**
     * Ignores indices past the end of the list and reselection of the tab already shown. The
     * previous page's onPause is called directly rather than through the lifecycle, and the new
     * page is either resumed the same way or added to the container. Exceptions are swallowed.
     */
    private void selectTab(int index) {
        if (index >= fragments.size()) {
            return;
        }
        if (currentTab == index) {
            return;
        }
        try {
            Fragment fragment = fragments.get(index);
            if (currentTab != -1) {
                fragments.get(currentTab).onPause();
            }
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

            if (fragment.isAdded()) {
                fragment.onResume();
            } else {
                transaction.add(R.id.login_main_container, fragment);
            }
            // showFragment runs before the add transaction is committed; commitAllowingStateLoss
            // lets the commit proceed even after the activity state has been saved.
            showFragment(index);
            transaction.commitAllowingStateLoss();
            // The light status bar flag needs API 23, hence the version check; content is laid out
            // full screen behind the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses one transaction per page to show only the page at index and hide the rest; for example,
     * index 2 shows page 2 and hides pages 0, 1 and 3. currentTab and the tab highlights are
     * updated only after all commits.
     */
    private void showFragment(int index) {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                if (index == i) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
                transaction.commitAllowingStateLoss();
            }
            currentTab = index;
            updateTabSelection(index);
        } catch (Exception e) {
        }
    }

    /**
     * The combined badge is the stored system_message_count plus the chat unread count, which is
     * added only when flagShowRank and flagDarkMode are both set. For example, 3 system and 5
     * unread give 8 with both flags, or 3 otherwise. The chat badge text caps at "99+", so 120
     * shows "99+".
     */
    private void updateMsgBadge(int unReadCount) {
        int count = SpHelper.getIntOrDefault("system_message_count", 0) + (RankStyles.flagShowRank && RankStyles.flagDarkMode ? unReadCount : 0);
        // The combined badge also needs flagShowAvatar to be visible, and its text is refreshed
        // only when the count is positive.
        binding.msgNum.setVisibility(count > 0 && RankStyles.flagShowAvatar ? View.VISIBLE : View.GONE);
        if (count > 0) {
            binding.msgNum.setText(count + "");
        }
        binding.chatMsgNum.setVisibility(unReadCount > 0 && RankStyles.flagShowFrame ? View.VISIBLE : View.GONE);
        binding.chatMsgNum.setText(unReadCount > 99 ? "99+" : unReadCount + "");

    }

    /**
     * Uses the version info the model has fetched; nothing is shown until it has arrived.
     */
    private void showVersionUpdate() {
        AppVersionBean value = model.getAppVersion();
        if (value == null) {
            return;
        }
        UpdateDialogHelper.show(this, value);
    }

    /**
     * Builds a login report from the current user's id and login key plus the app version code,
     * channel and app code. It sends the report through ConnectionManager and then asks
     * ConnectionManager to connect.
     */
    private void reportLoginInfo() {
        ChatMessage message = new ChatMessage(Long.valueOf(UserInfoManager.getInstance().getUid()),
                UserInfoManager.getInstance().getLoginKey(), 0, AppUtil.getVersionCode(this),
                AppUtil.getChannel(this), AppUtil.getAppCode(this));
        ConnectionManager.getInstance().sendMessage(message);
        ConnectionManager.getInstance().connect();
    }

    /**
     * A reward list shorter than 12 entries is treated as bad data and shows an error toast. A
     * null list passes that check, but the dialog is then not shown. A signinStatus of 1 means
     * today's sign-in is already done.
     */
    private void showSignIn() {
        UserSignInBean value = model.getSignInBean();
        if (value == null) {
            return;
        }
        if (value.awards != null && value.awards.size() < 12) {
            ToastUtils.showToastIfNotEmpty("数据返回错误");
            return;
        }
        if (value.signinStatus == 1) { //签到过了
            return;
        }
        //签到弹窗
        if (awardDialog == null) {
            // The listener ignores its callbacks; the dialog is only used to display the records.
            awardDialog = new SignInDialog(this, new ValueListener() {
                @Override
                public void onValueChanged(int progress, double rewardCount) {
                }
            });
        }
        if (value.awards != null && value.awards.size() > 0) {
            // The first award carries the shared play description and draw count into the dialog.
            value.awards.get(0).setPlayingDesc(value.playingDesc);
            value.awards.get(0).setDrawTimes(value.times);
            awardDialog.showRecords(value.awards, false);
        }
    }

    /**
     * A young user (getYoung() == 1) gets four juvenile pages through rebuildFragments. currentTab
     * is set to 0 first because rebuildFragments adds and shows the page at currentTab. For other
     * users, flagCompact picks the dynamic set of pages, and for the second tab flagShowBadge
     * picks the battle ranking variant. Tab 0 is then selected.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        boolean isYoung = UserInfoManager.getInstance().getUserInfo().getYoung() == 1;
        if (isYoung) {
            currentTab = 0;
            rebuildFragments(true);
            return;
        }
        fragments.add(RankStyles.flagCompact ? new DynamicHomeFragment() : new GameFragment());
        fragments.add(RankStyles.flagCompact ? new FriendsFragment() : RankStyles.flagShowBadge ? new BattleRankingFragment() : new RankingFragment());
        fragments.add(RankStyles.flagCompact ? new DynamicFragment() : new DailyActFragment());
        fragments.add(RankStyles.flagCompact ? new DynamicMeFragment() : new MeFragment());
        // 默认选中第一个
        selectTab(0);
    }

    /**
     * Marks exactly one of the four tab views as selected, and none for an index outside 0 to 3.
     */
    private void updateTabSelection(int index) {
        binding.mainTabOne.setSelected(index == 0);
        binding.mainTabTwo.setSelected(index == 1);
        binding.mainTabThree.setSelected(index == 2);
        binding.mainTabFour.setSelected(index == 3);
    }

    /**
     * Hides and pauses the page at currentTab, replaces all four entries, then adds or resumes the
     * new page at the same index, so the user stays on the same tab. currentTab must already be 0
     * to 3. The first check tolerates an empty list, but fragments.get(currentTab) further down
     * does not.
     */
    private void rebuildFragments(boolean isYoung) {
        if (currentTab < fragments.size()) {
            Fragment oldFrg = fragments.get(currentTab);
            oldFrg.onPause();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.hide(oldFrg);
            transaction.commitAllowingStateLoss();
        }
        fragments.clear();
        fragments.add(isYoung ? new JuvenileOpenFragment() : RankStyles.flagCompact ? new DynamicHomeFragment() : new GameFragment());
        fragments.add(isYoung ? new JuvenileOpenFragment() : RankStyles.flagCompact ? new FriendsFragment() : RankStyles.flagShowBadge ? new BattleRankingFragment() : new RankingFragment());
        fragments.add(isYoung ? new JuvenileOpenFragment() : RankStyles.flagCompact ? new DynamicFragment() : new DailyActFragment());
        fragments.add(isYoung ? new JuvenileOpenFragment() : RankStyles.flagCompact ? new DynamicMeFragment() : new MeFragment());
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(currentTab);
        if (fragment.isAdded()) {
            fragment.onResume();
        } else {
            transaction.add(R.id.login_main_container, fragment);
        }
        showFragment(currentTab);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Skipped entirely when the app config's needHide is 1. For a young user, only today's day of
     * month is stored. For other users, the juvenile dialog appears when the stored day differs
     * from today: stored 14 and today 15 shows it and stores 15. A first launch reads the default
     * 0, which no day of month equals, so the dialog shows.
     */
    private void checkJuvenileDay() {
        if (UserInfoManager.getInstance().getAppCnf().needHide == 1) {
            return;
        }
        Time time = new Time();
        time.setToNow();
        int lastDay = time.monthDay;
        boolean isYoung = UserInfoManager.getInstance().getUserInfo().getYoung() == 1;
        if (isYoung) {
            SpHelper.putValue("juvenile_day", lastDay);
            return;
        }
        int day = SpHelper.getIntOrDefault("juvenile_day", 0);
        if (lastDay != day) {
            JuvenileControlDialog.showDialog(this);
            SpHelper.putValue("juvenile_day", lastDay);
        }
    }

    /**
     * Starts the MQTT connection for the current uid, then reports the login.
     */
    private void loadUserInfo() {
        MqttConnection.getInstance().doConnect(this, UserInfoManager.getInstance().getUid(), false);
        reportLoginInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores earlier page instances; removing them
        // keeps them from stacking under the fresh pages that initFragments creates.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                this.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }

        // The binding is set first because initFragments selects a tab, and that touches the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_layout_mian);
        initFragments();
        // The model is activity-scoped, and observing it routes its integer codes to onChanged.
        model = ViewModelUtils.getActivityViewModel(this, MainModel.class);
        model.observe(this, this);
        model.loadSignInInfo();
        updateMsgBadge(SpHelper.getIntOrDefault("chat_unread", 0));
        NetworkUtils.registerNetworkCallback(this);
        ProcessUtils.noOpSecond();
        model.checkLoginStatus();
        checkJuvenileDay();
        AppInitializer.initCrashReport();
        loadUserInfo();
        // Opens real-name verification when the user manager reports it is needed.
        if (UserInfoManager.getInstance().needCheckRealName()) {
            RealNameAuthActivity.start(this);
        }
        updateMsgBadge(SpHelper.getIntOrDefault("chat_unread", 0));
        onHookPlaceholder();
        startHeartbeat();
    }

    /**
     * Mirrors onCreate by dropping the MQTT connection and the network callback registered there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MqttConnection.getInstance().disconnect();
        NetworkUtils.unregisterNetworkCallback(this);
    }


    /**
     * A juvenile-mode change rebuilds all four pages for the new state while keeping the current
     * tab index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileState event) {
        rebuildFragments(event.enabled);
    }


    /**
     * Maps the four tab view ids to indices 0 to 3; any other view id is ignored.
     */
    public void onMainTabClick(View v) {
        if (v.getId() == R.id.main_tab_one) {
            selectTab(0);
        } else if (v.getId() == R.id.main_tab_two) {
            selectTab(1);
        } else if (v.getId() == R.id.main_tab_three) {
            selectTab(2);
        } else if (v.getId() == R.id.main_tab_four) {
            selectTab(3);
        }
    }

    /**
     * The version and hot-patch checks run on every resume. A stored exit_app value of 1 is reset
     * to 0 before finishing, so each exit request is consumed once.
     */
    @Override
    public void onResume() {
        super.onResume();
        model.checkAppVersion();
        model.checkHotPatch();
        if (SpHelper.getIntOrDefault("exit_app", 0) == 1) {
            SpHelper.putValue("exit_app", 0);
            finish();
        }
    }


    /**
     * Every 10 seconds, asks the model to check tab visibility. The lifecycle binding ends the
     * interval when the activity is destroyed, so the heartbeat does not outlive the screen.
     */
    private void startHeartbeat() {
        Observable.interval(10L, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        MainActivity.getModel(MainActivity.this).checkTabVisibility();
                    }
                });

    }

    /**
     * Only the connect-success and reconnect states subscribe to the global message topic. The
     * other known states are logged with their message, and any exception is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(MqttResult state) {
        try {
            String str = state.getState();
            String msg = state.getMsg();
            if ("com.xiehou360.im.mei.mqtt.connectSuccess".equals(str)) {
                //连接成功
                MqttConnection.getInstance().subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(), new MqttOperation.ActionCallback() {
                    @Override
                    public void onSuccess(MqttOperation.Action action) {
                        LogUtil.logInfo("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Action action, Exception e) {
                        LogUtil.logFormat("im onFail", e.getLocalizedMessage());
                    }
                });
            } else if ("com.xiehou360.im.mei.mqtt.connectFail".equals(str)) {
                //连接失败
                LogUtil.logInfo("mqtt_state:MQTT_CONNECT_FAIL" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.disconnect".equals(str)) {
                //断开连接
                LogUtil.logInfo("mqtt_state:MQTT_DISCONNECT" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.deliveryComplete".equals(str)) {
                //发送结果
                LogUtil.logInfo("mqtt_state:MQTT_DELIVERY_COMPLETE" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.reconnect".equals(str)) {
                LogUtil.logInfo("mqtt_state:MQTT_RECONNECT" + msg);
                MqttConnection.getInstance().subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(), new MqttOperation.ActionCallback() {
                    @Override
                    public void onSuccess(MqttOperation.Action action) {
                        LogUtil.logInfo("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Action action, Exception e) {
                        LogUtil.logFormat("im onFail", e.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles codes from MainModel: 1 shows the sign-in dialog, 2 the update dialog, and 3 opens
     * phone binding. Other codes are ignored.
     */
    @Override
    public void onChanged(Integer type) {
        switch (type) {
            case 1:
                showSignIn();
                break;
            case 2:
                showVersionUpdate();
                break;
            case 3:
                Intent intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Only message type 50 is handled, and it refreshes the badges from the stored chat_unread
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage message) {
        LogUtil.logFormat("receiveMsm ", message.getMsgType());
        switch (message.getMsgType()) {
            case 50: {
                updateMsgBadge(SpHelper.getIntOrDefault("chat_unread", 0));
                break;
            }
        }
    }

    /**
     * While the user is inside a chat room, chat events are ignored unless their type is -100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean chatMsgBean) {
        if (MsgSwitchHelper.inChatRoom && chatMsgBean.type != -100) {
            return;
        }
        updateMsgBadge(chatMsgBean.unReadCount);
    }

    //跳转到主标签页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpHome(JumpHomeBean jumpHomeBean) {
        // Waits 800 ms on the tab view's handler before switching to the first tab.
        binding.mainTabOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.switchTab(MainActivity.this, 0);
            }
        }, 800);
    }

    /**
     * The first back press shows a hint and sets exitPending, which a timer clears 500 ms later. A
     * second press inside that window kills the process when the inherited exitNeedKillProcess
     * flag is set. Otherwise it falls back to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showToastIfNotEmpty("再次点击退出程序");
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onValue(@NonNull Long o) {
                            MainActivity.setExitPending(MainActivity.this, false);
                        }
                    });
        } else {
            if (exitNeedKillProcess) {
                killAppProcess();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void onHookPlaceholder() {

    }

}
