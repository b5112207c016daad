/*
 * Shows the top three ranking entries in a header row, on a podium background chosen by page type.
 * bindRankItems must run before any badge is clicked, because the click handlers read the stored
 * list. A click on a gold badge whose entry has a pending reward greys that badge, clears the
 * entry's flag and posts a RankRewardBean on EventBus. The list must hold at least three entries.
 */
package com.module.rank;

import app.module.rank.RankHeaderHolder;
import app.image.loader.ImageLoader;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.databinding.UiItemRankHeaderBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RankHeaderItemHolder extends BaseViewHolder<UiItemRankHeaderBinding> {

    /**
     * The list is stored as passed in. Clearing hasReward here changes the same entry objects that
     * the adapter holds.
     */
    private List<RankItemBean> rankItems;

    private RankHeaderHolder goldTracker1;
    private RankHeaderHolder goldTracker2;
    private RankHeaderHolder goldTracker3;

    public RankHeaderItemHolder(ViewDataBinding binding, int pageType) {
        super(binding);
        // A pageType outside 0 to 3 leaves res at 0, and setBackgroundResource(0) removes the
        // podium background.
        int res = 0;
        switch (pageType) {
            case 0:
                res = R.mipmap.ui_rank_header_podium1;
                break;
            case 1:
                res = R.mipmap.ui_rank_header_podium2;
                break;
            case 2:
                res = R.mipmap.ui_rank_header_podium3;
                break;
            case 3:
                res = R.mipmap.ui_rank_header_podium4;
                break;
        }
        getBinding().rankHeaderPodium.setBackgroundResource(res);

        // The listeners are attached once. Each one reads rankItems at click time, so it follows
        // the latest bindRankItems call.
        getBinding().rankHeaderGold1.setOnClickListener(this::onGold1Click);
        getBinding().rankHeaderGold2.setOnClickListener(this::onGold2Click);
        getBinding().rankHeaderGold3.setOnClickListener(this::onGold3Click);
    }

    /**
     * Only while item 2 has a pending reward: greys out the third badge and clears hasReward on
     * item 2, then posts a claim event carrying that item's pageType. Slots 1 and 2 do the same
     * for items 0 and 1.
     */
    private void onGold3Click(View view) {
        if (!rankItems.get(2).hasReward) {
            return;
        }
        getBinding().rankHeaderGold3.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        getBinding().rankHeaderGold3.setTextColor(view.getResources().getColor(R.color.rank_header));
        // uiRewardBg and uiRewardTxColor are not recomputed here. A later bindRankItems shows the
        // values computed while the reward was pending, unless initItem runs again, as the
        // adapter's resetRewards does.
        rankItems.get(2).hasReward = false;
        // The event's type carries the entry's pageType.
        EventBus.getDefault().post(new RankRewardBean(true, rankItems.get(2).pageType));
    }

    private void onGold1Click(View view) {
        if (!rankItems.get(0).hasReward) {
            return;
        }
        getBinding().rankHeaderGold1.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        getBinding().rankHeaderGold1.setTextColor(view.getResources().getColor(R.color.rank_header));
        rankItems.get(0).hasReward = false;
        EventBus.getDefault().post(new RankRewardBean(true, rankItems.get(0).pageType));
    }

    private void onGold2Click(View view) {
        if (!rankItems.get(1).hasReward) {
            return;
        }
        getBinding().rankHeaderGold2.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        getBinding().rankHeaderGold2.setTextColor(view.getResources().getColor(R.color.rank_header));
        rankItems.get(1).hasReward = false;
        EventBus.getDefault().post(new RankRewardBean(true, rankItems.get(1).pageType));
    }

    public void bindRankItems(List<RankItemBean> items) {
        rankItems = items;
        // Indexes 0 to 2 are read directly, so a list shorter than three throws
        // IndexOutOfBoundsException.
        ImageLoader.load(getBinding().rankHeaderImg1, items.get(0).head, R.mipmap.pic_avatar_round);
        getBinding().rankHeaderName1.setText(items.get(0).name);
        getBinding().rankHeaderGold1.setText(items.get(0).uiRewardNum);
        getBinding().rankHeaderNum1.setText(items.get(0).uiAmount);
        // For entries that are not the current user, uiRewardBg is 0, which leaves the badge with
        // no background.
        getBinding().rankHeaderGold1.setBackgroundResource(items.get(0).uiRewardBg);
        // uiRewardTxColor holds a color resource id, which is resolved to a color value here.
        getBinding().rankHeaderGold1.setTextColor(getBinding().getRoot().getContext().getResources().getColor(items.get(0).uiRewardTxColor));

        ImageLoader.load(getBinding().rankHeaderImg2, items.get(1).head, R.mipmap.pic_avatar_round);
        getBinding().rankHeaderName2.setText(items.get(1).name);
        getBinding().rankHeaderGold2.setText(items.get(1).uiRewardNum);
        getBinding().rankHeaderNum2.setText(items.get(1).uiAmount);
        getBinding().rankHeaderGold2.setBackgroundResource(items.get(1).uiRewardBg);
        getBinding().rankHeaderGold2.setTextColor(getBinding().getRoot().getContext().getResources().getColor(items.get(1).uiRewardTxColor));


        ImageLoader.load(getBinding().rankHeaderImg3, items.get(2).head, R.mipmap.pic_avatar_round);
        getBinding().rankHeaderName3.setText(items.get(2).name);
        getBinding().rankHeaderGold3.setText(items.get(2).uiRewardNum);
        getBinding().rankHeaderNum3.setText(items.get(2).uiAmount);
        getBinding().rankHeaderGold3.setBackgroundResource(items.get(2).uiRewardBg);
        getBinding().rankHeaderGold3.setTextColor(getBinding().getRoot().getContext().getResources().getColor(items.get(2).uiRewardTxColor));
    }


}
