/*
 * Shows one ranking tab: it reads its tab position and period from the arguments, requests the
 * ranking, and receives the result as a RankBean event on the main thread. Events whose code is
 * not this tab's rankType are ignored, so several tabs can share the event stream. Scrolling the
 * list slides the self-rank row (layoutMe) out or back through one shared ValueAnimator, and
 * forwards accumulated scroll offsets to the RankChangeListener. Tapping the reward button sends a
 * reward request, and the matching RankRewardBean greys the button on success.
 */
package com.module.rank;

import app.module.rank.RankChangeListener;
import app.module.rank.RankRequestBuilder;
import app.image.loader.ImageLoader;
import com.app.common.config.AppConfig;
import com.app.common.config.ChannelConfig;
import app.common.core.util.DensityUtils;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.BaseFragment;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiFragmentRankingTabBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankTabFragment extends BaseFragment implements ViewClickListener {

    private UiFragmentRankingTabBinding binding;

    private int rankType = 0;
    private RankListAdapter rankAdapter;
    private RankItemBean selfRankItem;
    private RankChangeListener scrollListener;
    private boolean headerVisible = true;
    private ValueAnimator slideAnimator;
    private int pageIndex = 0;


    /** 各 tab 对应接口的 rankType */
    private int[] rankTypeCodes = {3,4,2,1};

    private void requestReward() {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

        // rankClass is the period index plus one, so day (0) is sent as 1 and month (2) as 3; the
        // reward URL is built from AppConfig.getHttpApi(), not ChannelConfig.baseUrl.
        RankRequestBuilder.create().setUrl(appCnf.getHttpApi() + "api/ranking/getNewRankReward")
                .setCode(1000)
                .addParam("rankType", rankTypeCodes[rankType])
                .addParam("rankClass", pageIndex + 1)
                .setBeanClass(RankRewardBean.class)
                .execute();

    }

    @Override
    public void onViewClicked2(View view) {
        onViewClicked(view);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must exist before initViews, which reads and wires every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_ranking_tab, container, false);
        initViews();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Running sums of the list's scroll deltas, added only while a scrollListener is set and never
     * reset; RankingFragment reads totalDy when a page is selected to restore the title background
     * alpha.
     */
    private int totalDx = 0;
    private int totalDy = 0;

    public int getTotalDy() {
        return totalDy;
    }

    private void initViews() {
        binding.setTarget(this);

        if (getArguments() != null) {
            // Without arguments, both rankType and pageIndex stay 0.
            rankType = getArguments().getInt("type");
            pageIndex = getArguments().getInt("tabIndex", 0);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        binding.rankList.setLayoutManager(manager);
        binding.rankList.setItemAnimator(new DefaultItemAnimator());
        // rankType must be read before this point because the adapter is built with it.
        rankAdapter = new RankListAdapter(rankType);
        binding.rankList.setAdapter(rankAdapter);

        binding.rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the content moves up; the headerVisible checks keep the animation
                // from being started again on every scroll event.
                if (dy > 0 && headerVisible) {
                    // 正在上滚且菜单为显示状态
                    animateHeader(true);
                } else if (dy < 0 && !headerVisible) {
                    animateHeader(false);
                }

                // 如果有监听器，通过监听器通知 RankingFragment 滚动状态
                if (null != scrollListener) {

                    totalDx += dx;
                    totalDy += dy;

                    scrollListener.onRankChanged(dx, dy, totalDx, totalDy);
                }
            }
        });

        binding.refreshLayout.setColorSchemeResources(R.color.progressColorBlue, R.color.colorTintRed, R.color.black);


        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses pageIndex, so it reloads whatever period was last requested.
                requestRank(pageIndex);
            }
        });

        // The spinner is shown before the first request, and receiveRank turns it off when this
        // tab's response arrives.
        binding.refreshLayout.setRefreshing(true);

        requestRank(pageIndex);
        applyBackground();
    }

    /**
     * 申请排行数据
     */
    public void requestRank(int index) {

        // Stored so that later refreshes and reward requests use the same period.
        this.pageIndex = index;

        UserInfoManager.getInstance().getAppCnf();

        String url = ChannelConfig.baseUrl + "api/ranking/getNewRanking";

        // rankType is used as the code, which is the value receiveRank compares getCode() against.
        RankRequestBuilder.create().setUrl(url)
                .setCode(rankType)
                .addParam("rankType", rankTypeCodes[rankType])
                .addParam("rankClass", index + 1)
                .setBeanClass(RankBean.class)
                .execute();

    }


    public void onViewClicked(View view) {
        // Only the reward button reacts. hasReward is cleared and the button greyed before any
        // response arrives, so a second tap sends nothing.
        if (view.getId() == R.id.rang_get_tv) {
            // 点击后，检查奖励，是否是未领取，如果是未领取，则申请领取接口
            if (selfRankItem.hasReward) {
                requestReward();
                // 领取随后，标记选中项已经领取为 false
                selfRankItem.hasReward = false;

                // 将领取按钮置为灰色样式
                binding.rangGetTv.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
                binding.rangGetTv.setTextColor(getResources().getColor(R.color.white));

                rankAdapter.resetRewards();
            }
        }
    }


    private void applyBackground() {
        // RankStyles.flagHighlightTop chooses between a drawable and a plain colour for this tab's
        // root background.
        if (RankStyles.flagHighlightTop) {
            binding.getRoot().setBackgroundResource(RankStyles.getRankPodiumIcon(rankType));
        } else {
            binding.getRoot().setBackgroundColor(RankStyles.getRankBgColor(rankType));
        }

    }

    /**
     * 申请了一个新的排名数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRank(RankBean rankBean) {
        // 接收排名更新，每个模块的请求数据分别进行区分，通过 code 进行区分
        // 更新时如果接口返回状态不正常，则提示错误信息
        // 正常则解析并更新界面

        // 如果不是该模块的更新，则忽略
        if (rankBean.getCode() != rankType) {
            return;
        }

        // The spinner is stopped before the result check, so it also stops when the request fails.
        binding.refreshLayout.setRefreshing(false);

        if (rankBean.getResult() != 0) {
            Toast.makeText(getContext(), rankBean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }

        // init(rankType) runs before selfRank and rankItemList are read.
        rankBean.init(rankType);

        bindSelfRank(rankBean.selfRank);
        rankAdapter.setItems(rankBean.rankItemList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGet(RankRewardBean rewardBean) {

        // Reward events for other tabs are ignored by comparing type with rankType.
        if (rewardBean.type != rankType) {
            return;
        }


        // 那么就检查是不是要领取
        if (rewardBean.clickToGet) {
            // A bean with clickToGet set is turned into a claim request rather than handled as a
            // result, and the flag is cleared on it.
            requestReward();
            rewardBean.clickToGet = false;
            return;
        }

        // The claim counts as failed if the result code is non-zero or isState() is false.
        if (rewardBean.getResult() != 0 || !rewardBean.isState()) {
            Toast.makeText(getContext(), "领取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getContext(), "领取成功", Toast.LENGTH_SHORT).show();
        rankAdapter.resetRewards();

        // 将领取按钮置为灰色样式
        selfRankItem.hasReward = false;
        binding.rangGetTv.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        binding.rangGetTv.setTextColor(getResources().getColor(R.color.white));

    }

    private void bindSelfRank(RankItemBean selfRank) {
        selfRankItem = selfRank;

        // A rank of 0 or less means the user is not ranked. The rank number and button texts are
        // then left as they were, and the button is hidden.
        if(selfRank.rank > 0){
            binding.meRankNum.setText(selfRank.uiRankIndex);
            binding.rangGetTv.setText(selfRank.uiRewardNum);
            binding.rangGetTv.setBackgroundResource(selfRank.uiRewardBg);
            binding.rangGetTv.setTextColor(getResources().getColor(selfRank.uiRewardTxColor));
        }
        binding.rangGetTv.setVisibility(selfRank.rank > 0 ? View.VISIBLE : View.GONE);

        binding.meName.setText(selfRank.name);

        binding.meMeiliNum.setText(selfRank.uiAmount);

        // pic_avatar_round is passed to ImageLoader together with the head image.
        ImageLoader.loadImage(binding.meImg, selfRank.head, R.mipmap.pic_avatar_round);

    }

    /**
     * The animator is built once, from 0 to 80 dp in pixels. start() pushes layoutMe down by that
     * amount, and reverse() brings it back to 0. headerVisible only flips when the end value is
     * reached.
     */
    private void animateHeader(boolean show) {
        // 用动画逐步显示或隐藏菜单
        float targetHeight = DensityUtils.dp2px(getContext(), 80);
        if (null == slideAnimator) {
            slideAnimator = ValueAnimator.ofFloat(targetHeight);
        }
        if (slideAnimator.isRunning()) {
            // A running slide is never interrupted. A change of direction mid-slide is dropped,
            // and the next scroll event after the flag flips handles it.
            return;
        }
        // The listener is replaced on each call so that it captures the current show direction.
        slideAnimator.removeAllUpdateListeners();
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                binding.layoutMe.setTranslationY(value);

                if (show && value >= targetHeight) {
                    headerVisible = false;
                } else if (!show && value <= 0) {
                    headerVisible = true;
                }
            }
        });

        slideAnimator.setDuration(300);
        if (show) {
            slideAnimator.start();
        } else {
            slideAnimator.reverse();
        }
    }

    public void setScrollListener(RankChangeListener scrollListener) {
        // Must be set before the list scrolls; until then the totals do not accumulate.
        this.scrollListener = scrollListener;
    }
}
