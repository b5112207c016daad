/*
 * Drives the game home screen: a banner slider, a rotating feed of win records, category tabs on a
 * ViewPager2, and a row of shortcut buttons. GameModel loads data and signals each result with an
 * integer code, which onChanged turns into a UI update (1 banners and records, 2 tabs, 3 room
 * info, 4 sign-in, 101 recharge offer). Loads start from initView, swipe refresh, the refresh
 * button, onResume and updateTab. EventBus handlers on the main thread update unread badges and
 * start room lookups, whose code 3 result chooses the room activity. The record ticker shares
 * carouselIndex and carouselDisposable across startCarousel, its observer and onDestroy.
 */
package com.module.game;

import app.common.core.util.DateUtils;
import app.core.legacy.util.JumpRouter;
import app.core.ui.widget.dialog.SignInDialog;
import app.core.common.constant.ValueListener;
import app.lib.common.rx.BaseObserver;
import app.image.loader.ImageLoader;
import app.common.core.util.ToastUtils;
import app.common.core.util.SpHelper;
import com.app.common.config.AppConfig;
import app.core.base.model.BusInfo2;
import app.common.base.bean.PushMessage;
import app.lib.common.viewmodel.ViewModelUtils;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import app.base.data.bean.CategoryInfo;
import app.base.data.bean.DollRecord;
import app.base.data.bean.ShareInfo2;
import app.module.game.widget.RepairToast;
import com.app.pay.dialog.NewUserRechargeDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.module.common.base.RequestBean;
import com.module.common.bean.JumpRoomBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.databinding.GamePopSelectedRoomBinding;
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
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.bean.UserSignInBean;
import com.module.ui.databinding.UiFragmentGameHomeBinding;
import com.module.user.recharge.RechargeActivity;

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

public class GameFragment extends BaseFragment implements Observer<Integer>, ViewClickListener {
    /**
     * Fetched in onCreateView before initView runs, because initView and every loader call depend
     * on it.
     */
    private GameModel gameModel;
    private UiFragmentGameHomeBinding binding;
    private TabPagerAdapter tabPagerAdapter;
    private CommonNavigator pagerNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * Created on the first repair notice and reused for later ones.
     */
    private RepairToast noticeDialog;
    /**
     * Index of the record the ticker emits next; it is wrapped back to 0 once it reaches the list
     * size, so it stays a valid index.
     */
    private int carouselIndex = 0;
    private SignInDialog signInDialog;
    /**
     * The single running ticker subscription; while it is non-null, startCarousel will not start
     * another, and onDestroy disposes it.
     */
    private BaseObserver<DollRecord> carouselDisposable;
    /**
     * Kept in step with the ViewPager2 by onPageSelected.
     */
    private int selectedPage = 0;
    public int pageState = 0;
    /**
     * Created on the first banner tap and reused afterwards.
     */
    private JumpRouter roomEnterHelper;
    public GamePopSelectedRoomBinding selectRoomBinding;
    public PopupWindow selectRoomPopup;

    private void clearPending() {
    }

    private void clearCache() {
    }

    private void setPageState(int pageState) {
        this.pageState = pageState;
    }

    /**
     * The adapter reads the category list from gameModel each time it is asked, so the strip is
     * empty until code 2 calls notifyDataSetChanged. A tapped title moves the ViewPager2, and
     * initViewPager sends swipes back to the navigator, which keeps the two in sync.
     */
    private void initPagerStrip() {
        pagerNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero titles, so getTitleView is not reached before the tabs
                // arrive.
                return gameModel.getCategoryList() == null ? 0 : gameModel.getCategoryList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.ui_main));
                colorTransitionPagerTitleView.setText(gameModel.getCategoryList().get(position).getName());
                colorTransitionPagerTitleView.setMinTextSize(15);
                colorTransitionPagerTitleView.setMaxTextSize(23);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.gameViewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.ui_main));
                return indicator;
            }
        };
        pagerNavigator.setAdapter(navigatorAdapter);
        binding.pagerStrip.setNavigator(pagerNavigator);
    }

    /**
     * Each page callback is forwarded to the navigator so the indicator follows swipes. The
     * callback reads pagerNavigator only when it fires; initPagerStrip sets that field right after
     * this method in initView.
     */
    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter();
        binding.gameViewPager.setAdapter(tabPagerAdapter);
        binding.gameViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagerNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pagerNavigator.onPageSelected(position);
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pagerNavigator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The number argument drives only the chat red point. The system-message badge is re-read from
     * storage on every call, so a chat update refreshes both badges.
     */
    private void updateUnreadCount(int number) {
        binding.homeTabKefuRedPoint.setVisibility(number > 0 && RankStyles.flagShowHomeKefuRedPoint ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+", e.g. 150 gives "99+". The red point shows only for a
        // positive count with RankStyles.flagShowHomeKefuRedPoint set.
        binding.homeTabKefuRedPoint.setText(number > 99 ? "99+" : number + "");
        int unread = SpHelper.getIntOrDefault("system_message_count", 0);
        binding.msgNum.setVisibility(unread > 0 && RankStyles.flagShowHomeMsgNum ? View.VISIBLE : View.GONE);
        // Text is set only for a positive count; with zero the badge is hidden, so any old text
        // stays out of view.
        if (unread > 0)
            binding.msgNum.setText("" + unread);
    }

    /**
     * observe is registered before any load so that every result reaches onChanged. The pager
     * adapter is built before the strip, and the chat badge starts from the stored "chat_unread"
     * value until a ChatMsgBean arrives.
     */
    private void initView() {
        gameModel.observe(this, this);
        binding.setTarget(this);
        gameModel.loadBanners();
        gameModel.loadGameTabs();
        gameModel.loadRecharge();
        initViewPager();
        initPagerStrip();
        updateUnreadCount(SpHelper.getIntOrDefault("chat_unread", 0));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                gameModel.loadBanners();
                gameModel.loadGameTabs();
            }
        });
        //加载预好友数据
        FriendsModel friendsModel = new FriendsModel();
        // Friend data is requested here, ahead of the friends screen opening.
        friendsModel.loadFriends();
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Any nonzero needHide hides the PK tab; updateTab applies the same rule later with ==0.
        binding.homeTabPk.setVisibility(appCnf.needHide != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewClicked2(View view) {
        onTabClick(view);
    }

    /**
     * Routes a click by view id. The recharge tab and the coin count both open daily recharge.
     * Sign-in only requests data: the dialog opens when code 4 arrives in onChanged.
     */
    public void onTabClick(View view) {
        int id = view.getId();
        if (id == R.id.home_tab_recharge || id == R.id.jewelTv) {
            //充值
            RechargeActivity.startDailyRecharge(getContext(), 0);
        } else if (id == R.id.home_tab_act) {//每日活动
            startActivity(new Intent(getActivity(), DailyActActivity.class));
        } else if (id == R.id.home_tab_kefu) {
            FriendsActivity.start(getActivity());
        } else if (id == R.id.home_tab_pk) {
            ARouter.getInstance().build("/pk/main/index").navigation();
        } else if (id == R.id.home_tab_rank) {
            ARouter.getInstance().build("/rank/new").navigation();
        } else if (id == R.id.home_tab_sign) {
            gameModel.loadSignIn();
        } else if (id == R.id.btn_refresh) {
            gameModel.loadBanners();
            gameModel.loadGameTabs();
        } else if (id == R.id.btn_kx) {
            //判断当前空闲状态
            if (RankStyles.deviceSortMode == 0) {
                RankStyles.deviceSortMode = -1;
                binding.btnKx.setText("空闲");
            } else {
                RankStyles.deviceSortMode = 0;
                binding.btnKx.setText("正常");
            }
            // Rebinds every page so their items pick up the new RankStyles.deviceSortMode value.
            tabPagerAdapter.notifyItemRangeChanged(0, tabPagerAdapter.getItemCount());
        } else if (id == R.id.home_invite) {
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        } else if (id == R.id.home_tab_msg) {
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        } else if (id == R.id.game_new_recharge) {
            NewUserRechargeDialog.showWithRechargeBean(getActivity(), gameModel.getRechargeBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        // Type -100 updates the badges even while a chat room is open; other messages update them
        // only outside a chat room.
        if (!MsgSwitchHelper.inChatRoom || bean.type == -100) {
            updateUnreadCount(bean.unReadCount);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding and ViewModel must both exist before initView, which uses them at once.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_game_home, container, false);
        gameModel = ViewModelUtils.getOwnerViewModel(this, GameModel.class);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onChanged(Integer integer) {
        // Every code stops the pull-to-refresh spinner, including codes that do not come from a
        // refresh.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (integer) {
            case 1:
                // No banners hides the slider. The records carousel below still starts, since it
                // reads its own list.
                if (gameModel.getBanners() == null || gameModel.getBanners().size() == 0) {
                    binding.gameScrollImage.setVisibility(View.GONE);
                } else {
                    List<SlideModel> dataImages = new ArrayList<>();
                    for (int i = 0; i < gameModel.getBanners().size(); i++) {
                        dataImages.add(new SlideModel(gameModel.getBanners().get(i).getImgUrl(), ScaleTypes.CENTER_INSIDE));
                    }
                    binding.gameScrollImage.setVisibility(View.VISIBLE);
                    binding.gameScrollImage.setImageList(dataImages);
                    binding.gameScrollImage.setItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // The banner list is read again at tap time, so the position maps onto
                            // the current list.
                            if (gameModel.getBanners() != null && gameModel.getBanners().size() > 0) {
                                ShareInfo2 banner = gameModel.getBanners().get(position);
                                if (roomEnterHelper == null)
                                    roomEnterHelper = new JumpRouter();
                                // The target id is turned into a string by appending it to an
                                // empty string before the jump.
                                roomEnterHelper.jump(banner.getTarget(), banner.getTargetId() + "", banner.getUrl(), banner.getTitle(), banner.getShareCode(), getContext());
                            }
                        }
                    });
                }
                //加载完Banner数据后开始跑马灯
                startCarousel();
                break;
            case 2:
                // The pager and the navigator read the same category list, so both must be
                // refreshed together.
                tabPagerAdapter.setTabs(gameModel.getCategoryList());
                navigatorAdapter.notifyDataSetChanged();
                break;
            // Closes the loading dialog that jpEvent opened; the cast assumes the host activity is
            // a BaseActivity. A room opens only when the response state is true.
            case 3:
                ((BaseActivity) getActivity()).hideLoading();
                //获取房间信息成功
                QueryRoomInfoBean roomInfo = gameModel.getRoomInfo();
                if (roomInfo != null && roomInfo.isState()) {
                    openRoomByType(roomInfo.info);
                }
                break;
            case 4:
                showSignIn();
                break;
            case 101:
                refreshNewRecharge();
                break;
        }
    }

    public void refreshNewRecharge() {
        RequestBean rechargeBean = gameModel.getRechargeBean();
        if (rechargeBean == null) return;
        // A null bean leaves the button as it was; otherwise the state flag alone decides whether
        // the offer button shows.
        binding.gameNewRecharge.setVisibility(rechargeBean.isState() ? View.VISIBLE : View.GONE);
        if (rechargeBean.isState()) {
        }
    }

    /**
     * Filter for the ticker. Ticks that arrive while the fragment is not resumed are dropped, so
     * the feed pauses in the background while the interval keeps running.
     */
    private boolean isResumed(Long aLong) throws Throwable {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private ObservableSource<DollRecord> currentItemObservable(final List<DollRecord> list, Long aLong) throws Throwable {
        // fromCallable reads carouselIndex when the tick fires rather than when the stream is
        // built, so each tick picks up the index advanced by the previous one.
        return Observable.fromCallable(() -> getCurrentItem(list));
    }

    private DollRecord getCurrentItem(List<DollRecord> list) throws Exception {
        return list.get(carouselIndex);
    }

    /**
     * Shows or hides the feed from the current record list. carouselIndex is reset to 0 on every
     * call, including repeat calls from later banner loads.
     */
    private void startCarousel() {
        carouselIndex = 0;
        final List<DollRecord> records = gameModel.getRecords();
        if (records == null || records.size() == 0) {
            binding.viewSwitcher.setVisibility(View.GONE);
            return;
        } else {
            binding.viewSwitcher.setVisibility(View.VISIBLE);
        }
        // A ticker that is already running is kept, so only one runs; the index reset above
        // applies to it.
        if (carouselDisposable != null) return;
        // The first record is shown at once, so the ticker starts at the next index, wrapping to 0.
        // With 3 records the ticks show 1, 2, 0, 1 and so on.
        bindCarouselItem(records.get(carouselIndex), true);
        carouselIndex++;
        if (carouselIndex >= records.size())
            carouselIndex = 0;
        binding.viewSwitcher.setInAnimation(getContext(), R.anim.ui_anim_enter);
        binding.viewSwitcher.setOutAnimation(getContext(), R.anim.ui_anim_exit);
        // Each tick fills the view pair that ViewSwitcher will show next, advances and wraps the
        // index, then animates the switch. The id check picks the "One" views when linearOne is
        // the next child.
        carouselDisposable = new BaseObserver<DollRecord>() {
            @Override
            public void onValue(@io.reactivex.rxjava3.annotations.NonNull DollRecord record) {
                boolean leftView = binding.viewSwitcher.getNextView().getId() == R.id.linearOne;
                bindCarouselItem(record, leftView);
                carouselIndex++;
                if (carouselIndex >= records.size())
                    carouselIndex = 0;
                binding.viewSwitcher.showNext();
            }
        };
        // The first tick comes 4 seconds after subscribing, after which one comes every 4 seconds.
        // Observing on the main thread lets onValue touch the views.
        Observable.interval(4, TimeUnit.SECONDS).filter(aLong -> isResumed(aLong)).flatMap(aLong -> currentItemObservable(records, aLong))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(carouselDisposable);
    }

    /**
     * isLeft chooses between the "One" and "Two" view sets of the switcher. Types 0 and 1 build
     * HTML that shows the machine id and the doll name in red. Any other type treats the doll name
     * as ready-made HTML.
     */
    private void bindCarouselItem(DollRecord item, boolean isLeft) {
        ImageView headView = isLeft ? binding.userHeadOne : binding.userHeadTwo;
        TextView nameView = isLeft ? binding.userNameOne : binding.userNameTwo;
        TextView contentView = isLeft ? binding.contentOne : binding.contentTwo;
        TextView timeView = isLeft ? binding.timeOne : binding.timeTwo;
        ImageLoader.loadImage(headView, item.getHead(), R.mipmap.pic_avatar_round);
        nameView.setText(item.getName());
        if (item.getType() == 0) {
            contentView.setText(Html.fromHtml("在<font color='#FF4B4B'>" + item.getBusId() + "号机</font>"
                    + " 抓到了 <font color='#FF4B4B'>" + item.getDollName() + "</font>"));
        } else if (item.getType() == 1) {
            contentView.setText(Html.fromHtml("在<font color='#FF4B4B'>" + item.getBusId() + "号机</font>"
                    + " 获得了 <font color='#FF4B4B'>" + item.getDollName() + "</font>"));
        } else {
            contentView.setText(Html.fromHtml(item.getDollName()));
        }
        // The record time is converted to a Long and formatted by DateUtils.formatTimeGmt.
        timeView.setText(DateUtils.formatTimeGmt(Long.valueOf(item.getTime())));
    }

    @Override
    public void onDestroy() {
        // Disposing stops the ticker, so no later tick touches the binding.
        if (carouselDisposable != null)
            carouselDisposable.dispose();
        super.onDestroy();
    }

    private void openRoomByType(BusInfo2 info) {
        if (info == null) {
            return;
        }
        // Status 2 and any nonzero virtual flag both show the repair notice instead of entering
        // the room.
        if (info.getStatus() == 2) {
            if (noticeDialog == null)
                noticeDialog = new RepairToast();
            noticeDialog.show(getContext());
        } else {
            if (info.getVirtual() != 0) {
                if (noticeDialog == null)
                    noticeDialog = new RepairToast();
                noticeDialog.show(getContext());
                return;
            }
            // Type 0 and negative types open nothing. Type 1 opens the coin room; type 11 opens
            // the virtual-coin room; 13 to 15 open GameArcadeOtherActivity; 16 opens the animated
            // arcade; any other type of 2 or more opens GameArcadeActivity, e.g. 12.
            if (info.getType() != 0) {
                if (info.getType() == 1) {
                    GameCoinActivity.launchGame(getContext(), info);
                } else if (info.getType() >= 2) {
                    if (info.getType() == 11) {
                        //虚拟币游戏
                        GameVirtualCoinActivity.startDollRoom(getContext(), info);
                    } else if (info.getType() == 13 || info.getType() == 14 || info.getType() == 15) {
                        GameArcadeOtherActivity.launch(getContext(), info);
                    } else if (info.getType() == 16) {
                        GameArcadeAnimActivity.start(getContext(), info);
                    } else {
                        GameArcadeActivity.launch(getContext(), info);
                    }
                }
            }
        }
    }

    private void showSignIn() {
        UserSignInBean signInBean = gameModel.getSignInBean();
        if (signInBean == null) return;
        // At least 12 awards are required; a shorter or missing list shows an error toast and no
        // dialog.
        if (signInBean.awards == null || signInBean.awards.size() < 12) {
            ToastUtils.showToastIfNotEmpty("数据返回错误");
            return;
        }
        // The dialog is built once, with a listener that does nothing, and reused for every
        // sign-in.
        if (signInDialog == null) {
            signInDialog = new SignInDialog(getActivity(), new ValueListener() {
                @Override
                public void onValueChanged(int position, double value) {
                }
            });
        }
        // The first award carries the playing description and the draw count so the dialog can
        // show them. A signinStatus of 1 is passed as the dialog's boolean flag.
        signInBean.awards.get(0).setPlayingDesc(signInBean.playingDesc);
        signInBean.awards.get(0).setDrawTimes(signInBean.times);
        signInDialog.showRecords(signInBean.awards, signInBean.signinStatus == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jpEvent(JpEvent event) {
        // Only type 0 is handled. It opens a loading dialog, which code 3 in onChanged closes.
        if (event.type == 0) {//查询房间
            ((BaseActivity) getActivity()).showLoading("正在跳转");
            //查询房间信息
            gameModel.loadRoomInfo(event.busId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage msg) {
        // Only push type 50 updates the badge, using the stored count in the same way as
        // updateUnreadCount.
        if (msg.getMsgType() != 50) return;
        int unread = SpHelper.getIntOrDefault("system_message_count", 0);
        binding.msgNum.setVisibility(unread > 0 && RankStyles.flagShowHomeMsgNum ? View.VISIBLE : View.GONE);
        if (unread > 0)
            binding.msgNum.setText("" + unread);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpTo(JumpRoomBean jumpRoomBean) {
        // Starts the same room lookup without opening a loading dialog; code 3 still calls
        // hideLoading.
        gameModel.loadRoomInfo(jumpRoomBean.busId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads banners and tabs. The resulting code 1 restarts the carousel index
        // at 0.
        gameModel.loadBanners();
        gameModel.loadGameTabs();
        // The coin count is refreshed from the cached user info on every resume.
        int currentCoin = UserInfoManager.getInstance().getUserInfo().getCoin();
        binding.jewelTv.setText("" + currentCoin);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner slider when the view goes away.
        binding.gameScrollImage.stopSliding();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean tabUpdateBean) {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Reloads only when the PK tab is about to change visibility: visible with needHide 1, or
        // hidden with needHide 0. With needHide 2 the tab is hidden and nothing is reloaded.
        if ((binding.homeTabPk.getVisibility() == View.VISIBLE && appCnf.needHide == 1)
                || (binding.homeTabPk.getVisibility() == View.GONE && appCnf.needHide == 0)) {
            gameModel.loadBanners();
            gameModel.loadGameTabs();
        }
        binding.homeTabPk.setVisibility(appCnf.needHide == 0 ? View.VISIBLE : View.GONE);
    }
}
