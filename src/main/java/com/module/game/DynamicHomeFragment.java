/*
 * Drives the game home screen: a banner slider, a pager of category tabs with a matching title
 * strip, shortcut buttons, a chat unread badge and a rotating feed of recent catch records.
 * onCreateView inflates the binding, obtains GameModel and runs init, which subscribes this
 * fragment to the model's integer codes and issues the first banner and category loads. onChanged
 * uses each code to pick which piece of model state to redraw: 1 banners, 2 categories, 3 room
 * info, 4 sign-in data. Clicks and EventBus events turn into further GameModel requests, and a
 * room-info reply is routed by openRoom to the activity matching the machine's type.
 */
package com.module.game;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.ui.widget.dialog.SignInDialog;
import app.core.common.constant.ValueListener;
import app.common.core.util.DateUtils;
import app.core.legacy.util.JumpRouter;
import com.app.common.config.AppConfig;
import app.image.loader.ImageLoader;
import app.core.base.model.BusInfo2;
import app.lib.common.rx.BaseObserver;
import app.common.core.util.ToastUtils;
import app.lib.common.viewmodel.ViewModelUtils;
import app.base.data.bean.DollRecord;
import app.base.data.bean.ShareInfo2;
import app.module.game.widget.RepairToast;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseActivity;
import com.module.common.base.BaseFragment;
import com.module.common.bean.JumpRoomBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.dialog.JpEvent;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.chat.friends.FriendsModel;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.bean.UserSignInBean;
import com.module.ui.databinding.UiFragmentGameHomeBinding;
import com.module.user.recharge.RechargeActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the Observer for GameModel's integer codes and as the ViewClickListener the layout
 * binding calls, so both data updates and clicks end up in this one fragment; helpers such as the
 * dialog, toast and jump router are created lazily and kept here.
 */
public class DynamicHomeFragment extends BaseFragment implements Observer<Integer>, ViewClickListener {

    private GameModel gameModel;
    private UiFragmentGameHomeBinding binding;
    private TabPagerAdapter tabPagerAdapter;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    private SignInDialog signInHelper;
    /**
     * Index into the carousel's record list of the next record to show; onValue advances it and
     * wraps it to 0 after the last record.
     */
    private int currentIndex = 0;
    private RepairToast roomJumper;
    private JumpRouter itemClickHelper;

    /**
     * Non-null once the carousel timer has been subscribed; startCarousel uses it to avoid
     * starting a second timer, and onDestroy uses it to stop the running one.
     */
    private BaseObserver<DollRecord> refreshSubscriber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_game_home, container, false);
        // The model has to exist before init runs, because init subscribes to it and starts the
        // first loads.
        gameModel = ViewModelUtils.getOwnerViewModel(this, GameModel.class);
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (refreshSubscriber != null) {
            refreshSubscriber.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the slider's automatic sliding is stopped here
        // together with the view rather than left until onDestroy.
        binding.gameScrollImage.stopSliding();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so banners, categories and the coin count are
        // refreshed each time, not only on creation.
        gameModel.loadHomeTopicBanners(2);
        gameModel.loadCategories();
        int jewel = UserInfoManager.getInstance().getUserInfo().getCoin();
        binding.jewelTv.setText(jewel + "");
    }

    private void init() {
        // Subscribing before the loads below ensures that any code those loads produce reaches
        // onChanged.
        gameModel.observe(this, this);
        binding.setTarget(this);
        gameModel.loadHomeTopicBanners(2);
        gameModel.loadCategories();
        // setupPager registers a page callback that dereferences commonNavigator, which
        // setupIndicator assigns only afterwards; this relies on no page event firing before init
        // returns.
        setupPager();
        setupIndicator();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                gameModel.loadHomeTopicBanners(2);
                gameModel.loadCategories();
            }
        });
        new FriendsModel().loadFriends();
        final AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // needHide == 0 shows both the refresh button and the activity tab; any other value hides
        // both.
        binding.btnRefresh.setVisibility(appCnf.needHide == 0 ? View.VISIBLE : View.GONE);
        binding.homeTabAct.setVisibility(appCnf.needHide != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the two-panel view switcher with the first record, then a 4-second timer shows the
     * next one. With three records: record 0 is bound at once and the index becomes 1; later ticks
     * show records 1 and 2, then the index wraps and record 0 appears again.
     */
    private void startCarousel() {

        final List<DollRecord> records = gameModel.getRecords();
        currentIndex = 0;
        // A null or empty list hides the switcher and starts no timer.
        if (records == null || records.size() == 0) {
            binding.viewSwitcher.setVisibility(View.GONE);
            return;
        }
        binding.viewSwitcher.setVisibility(View.VISIBLE);
        // A repeated call still resets currentIndex to 0 above, so the running rotation restarts
        // from the first record, but the timer keeps the list captured on its first call.
        if (refreshSubscriber != null) {
            return;
        }
        DollRecord record = records.get(currentIndex);
        // The first record goes straight into the One widgets with no animation; the in and out
        // animations set below apply only to later showNext calls.
        bindCard(record, true);
        currentIndex++;
        binding.viewSwitcher.setInAnimation(getContext(), R.anim.ui_anim_enter);
        binding.viewSwitcher.setOutAnimation(getContext(), R.anim.ui_anim_exit);
        refreshSubscriber = new BaseObserver<DollRecord>() {
            @Override
            public void onValue(@io.reactivex.rxjava3.annotations.NonNull DollRecord item) {
                // The view about to appear is filled before showNext: if it is the linearOne
                // container the One widgets are used, otherwise the Two widgets.
                boolean isLeft = binding.viewSwitcher.getNextView().getId() == R.id.linearOne;
                bindCard(item, isLeft);
                currentIndex++;
                // With three records the index goes 1, 2, then 3, which resets to 0, so record 0
                // follows record 2.
                if (currentIndex >= records.size()) {
                    currentIndex = 0;
                }
                binding.viewSwitcher.showNext();
            }
        };

        // every 4 seconds, while the fragment is resumed, emit the current record
        Observable.interval(4L, TimeUnit.SECONDS).filter(l -> isResumed(l))
                .flatMap(l -> loadCurrentItem(records, l))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshSubscriber);
    }

    /**
     * The tick value is ignored; only the RESUMED state passes, so ticks while paused are dropped
     * rather than queued and the rotation continues from the same index afterwards.
     */
    private boolean isResumed(Long aLong) throws Throwable {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private ObservableSource<DollRecord> loadCurrentItem(List<DollRecord> records, Long aLong) throws Throwable {
        // fromCallable reads currentIndex when the inner source is subscribed, so each tick picks
        // the index that onValue last advanced to, not a value fixed when the tick was emitted.
        return Observable.fromCallable(() -> records.get(currentIndex));
    }

    /**
     * isLeft selects which of the two widget sets inside the switcher receives the record.
     */
    private void bindCard(DollRecord record, boolean isLeft) {

        ImageView head;
        TextView nameView;
        TextView contentView;
        TextView timeView;
        if (isLeft) {
            head = binding.userHeadOne;
            nameView = binding.userNameOne;
            contentView = binding.contentOne;
            timeView = binding.timeOne;
        } else {
            head = binding.userHeadTwo;
            nameView = binding.userNameTwo;
            contentView = binding.contentTwo;
            timeView = binding.timeTwo;
        }
        ImageLoader.load(head, record.getHead(), R.mipmap.pic_avatar_round);
        nameView.setText(record.getName());
        // Types 0 and 1 build a sentence naming the machine number and the doll name in red,
        // differing only in the verb; any other type renders getDollName alone as HTML.
        if (record.getType() == 0) {
            contentView.setText(Html.fromHtml("在<font color='#FF4B4B'>" + record.getBusId() + "号机</font> 抓到了 <font color='#FF4B4B'>" + record.getDollName() + "</font>"));
        } else if (record.getType() == 1) {
            contentView.setText(Html.fromHtml("在<font color='#FF4B4B'>" + record.getBusId() + "号机</font> 获得了 <font color='#FF4B4B'>" + record.getDollName() + "</font>"));
        } else {
            contentView.setText(Html.fromHtml(record.getDollName()));
        }
        timeView.setText(DateUtils.formatTimeGmt(Long.valueOf(record.getTime())));
    }

    private void setupPager() {
        tabPagerAdapter = new TabPagerAdapter();
        binding.gameViewPager.setAdapter(tabPagerAdapter);
        // Forwards every ViewPager2 scroll and selection event to the navigator so the title strip
        // and its line indicator follow swipes.
        binding.gameViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                commonNavigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                commonNavigator.onPageSelected(position);
            }
        });
    }

    private void setupIndicator() {
        commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor(RankStyles.SELECTED_COLOR));
                indicator.setMode(2);
                return indicator;
            }

            @Override
            public int getCount() {
                // Reports zero titles until the category list is loaded, so the strip stays empty
                // rather than reading a null list.
                return gameModel.getCategoryList() == null ? 0 : gameModel.getCategoryList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor(RankStyles.NORMAL_COLOR));
                titleView.setSelectedColor(Color.parseColor(RankStyles.SELECTED_COLOR));
                // Reads the same list as getCount, so index stays in range as long as the list is
                // not replaced between the count and this call.
                titleView.setText(gameModel.getCategoryList().get(index).getName());
                titleView.setMinTextSize(15);
                titleView.setMaxTextSize(23);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap moves the pager, and the page callback above then moves the
                        // indicator back in step, keeping both directions in sync.
                        binding.gameViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        binding.pagerStrip.setNavigator(commonNavigator);
    }

    private void setRedPointCount(int count) {
        // Counts above 99 are capped in the text: 150 shows "99+", while 7 shows "7".
        binding.homeTabKefuRedPoint.setText(count > 99 ? "99+" : count + "");
    }

    @Override
    public void onViewClicked2(View v) {
        handleClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        // The badge updates whenever the user is outside a chat room; an event of type -100
        // updates it even inside one.
        if (!MsgSwitchHelper.inChatRoom || bean.type == -100) {
            setRedPointCount(bean.unReadCount);
        }
    }

    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.home_tab_recharge ||
                id == R.id.jewelTv) {
            // Recharge opens only when getShowCharge() is 1; with any other value the tap does
            // nothing.
            if (UserInfoManager.getInstance().getAppCnf().getShowCharge() == 1) {
                RechargeActivity.startDailyRecharge(getContext(),0);
            }
        } else if (id == R.id.home_tab_pk) {
            ARouter.getInstance().build("/pk/main/index").navigation();
        } else if (id == R.id.home_tab_rank) {
            ARouter.getInstance().build("/rank/new").navigation();
        } else if (id == R.id.home_tab_kefu) {
            FriendsActivity.start(getActivity());
        } else if (id == R.id.home_tab_act) {
            startActivity(new Intent(getActivity(), DailyActActivity.class));
        } else if (id == R.id.home_tab_sign) {
            gameModel.loadSignIn();
        } else if (id == R.id.btn_refresh) {
            gameModel.loadHomeTopicBanners(2);
            gameModel.loadCategories();
        } else if (id == R.id.home_invite) {
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        } else if (id == R.id.btn_kx) {
            // Flips the static RankStyles.deviceSortMode between 0 and -1, which every reader of
            // RankStyles sees.
            if (RankStyles.deviceSortMode != 0) {
                RankStyles.deviceSortMode = 0;
                binding.btnKx.setText("正常");
            } else {
                RankStyles.deviceSortMode = -1;
                binding.btnKx.setText("空闲");
            }
            // Rebinds every page so that each re-reads the flipped deviceSortMode.
            tabPagerAdapter.notifyItemRangeChanged(0, tabPagerAdapter.getItemCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jpEvent(JpEvent ev) {
        // Only type 0 shows the loading overlay and asks for room info; the overlay is hidden
        // again when code 3 arrives in onChanged.
        if (ev.type == 0) {
            ((BaseActivity)getActivity()).showLoading("正在跳转");
            gameModel.loadRoomInfo(ev.busId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpTo(JumpRoomBean bean) {
        // No overlay is shown on this path, though the code 3 branch still calls hideLoading when
        // the reply arrives.
        gameModel.loadRoomInfo(bean.busId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean bean) {
        final AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Reloads only when the PK tab's visibility disagrees with needHide: visible while
        // needHide is 1, or gone while it is 0. Any other needHide value never triggers a reload.
        if ((binding.homeTabPk.getVisibility() == View.VISIBLE && appCnf.needHide == 1) || (binding.homeTabPk.getVisibility() == View.GONE && appCnf.needHide == 0)) {
            gameModel.loadHomeTopicBanners(2);
            gameModel.loadCategories();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // The pull-to-refresh spinner stops for every code first, including the empty-banner case
        // that returns early.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (integer) {
            case 1:
                // No banners hide the slider and leave its previous image list and click listener
                // in place.
                if (gameModel.getBanners() == null || gameModel.getBanners().size() == 0) {
                    binding.gameScrollImage.setVisibility(View.GONE);
                    return;
                }
                List<SlideModel> list = new ArrayList<>();
                for (int i = 0; i < gameModel.getBanners().size(); i++) {
                    list.add(new SlideModel(gameModel.getBanners().get(i).getImgUrl(), ScaleTypes.CENTER_INSIDE));
                }
                binding.gameScrollImage.setVisibility(View.VISIBLE);
                binding.gameScrollImage.setImageList(list);
                binding.gameScrollImage.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // The list is read again at click time, because the model may have
                        // reloaded banners since the slider was filled.
                        if (gameModel.getBanners() != null && gameModel.getBanners().size() > 0) {
                            final ShareInfo2 popupsBean = gameModel.getBanners().get(position);
                            if (itemClickHelper == null) {
                                itemClickHelper = new JumpRouter();
                            }
                            // One JumpRouter is created on the first click and reused; the numeric
                            // target id is passed as a string.
                            itemClickHelper.jump(popupsBean.getTarget(), popupsBean.getTargetId() + "", popupsBean.getUrl(), popupsBean.getTitle(), popupsBean.getShareCode(), getContext());
                        }
                    }
                });
                break;
            case 2:
                // The pager pages and the title strip share the category list, so the navigator is
                // refreshed right after the adapter to keep the counts equal.
                tabPagerAdapter.setTabs(gameModel.getCategoryList());
                navigatorAdapter.notifyDataSetChanged();
                break;
            case 3:
                ((BaseActivity)getActivity()).hideLoading();
                QueryRoomInfoBean roomInfo = gameModel.getRoomInfo();
                // Opens a room only when the reply exists and its state flag is true; otherwise
                // the overlay just closes.
                if (roomInfo != null && roomInfo.isState()) {
                    openRoom(roomInfo.info);
                }
                break;
            case 4:
                showSignIn();
                break;
        }
    }

    private void showSignIn() {
        final UserSignInBean signInBean = gameModel.getSignInBean();
        if (signInBean == null) {
            return;
        }
        // A null awards list, or one with fewer than 12 entries, is rejected with a toast and no
        // dialog.
        if (signInBean.awards == null || signInBean.awards.size() < 12) {
            ToastUtils.showToastIfNotEmpty("数据返回错误");
            return;
        }
        // The dialog is created once and reused for later sign-in replies; its value listener
        // ignores every change.
        if (signInHelper == null) {
            signInHelper = new SignInDialog(getActivity(), new ValueListener() {
                @Override
                public void onValueChanged(int id, double value) {
                }
            });
        }
        // The counts above guarantee at least 12 awards; only the first entry carries the play
        // description and the draw count.
        signInBean.awards.get(0).setPlayingDesc(signInBean.playingDesc);
        signInBean.awards.get(0).setDrawTimes(signInBean.times);
        // The second argument is true only when signinStatus equals 1.
        signInHelper.showRecords(signInBean.awards, (signInBean.signinStatus == 1));
    }

    private void openRoom(BusInfo2 info) {
        if (info == null) {
            return;
        }
        // Status 2 and any non-zero virtual flag both end in the repair toast. Otherwise the type
        // chooses the screen: 1 is the coin game, 11 the virtual coin room, 13 to 15 the other
        // arcade screen, 16 the animated arcade, and any other type of 2 or more, such as 12, the
        // standard arcade. Types 0 and below open nothing.
        if (info.getStatus() == 2) {
            if (roomJumper == null) {
                roomJumper = new RepairToast();
            }
            roomJumper.show(getContext());
        } else {
            if (info.getVirtual() == 0) {
                if (info.getType() == 1) {
                    GameCoinActivity.launchGame(getContext(), info);
                } else if (info.getType() >= 2) {
                    if (info.getType() == 11) {
                        GameVirtualCoinActivity.startDollRoom(getContext(), info);
                    } else if(info.getType()==13||info.getType()==14||info.getType()==15){
                        GameArcadeOtherActivity.launch(getContext(), info);
                    }else{
                        if(info.getType()==16) {
                            GameArcadeAnimActivity.start(getContext(), info);
                        } else
                            GameArcadeActivity.launch(getContext(), info);
                    }
                }
            } else {
                if (roomJumper == null) {
                    roomJumper = new RepairToast();
                }
                roomJumper.show(getContext());
            }

        }
    }

    private void noop() {}
}
