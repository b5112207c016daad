/*
 * Binds one ranking entry to a list row and posts a reward claim when the row's reward is clicked.
 * bindItem must run before onRewardClick, because the click reads the stored entry.
 */
package com.module.rank;

import app.image.loader.ImageLoader;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.databinding.ItemRankListBinding;

import org.greenrobot.eventbus.EventBus;

public class RankItemHolder extends BaseViewHolder<ItemRankListBinding> {

    private RankItemBean currentItem;

    public RankItemHolder(ViewDataBinding binding) {
        super(binding);
        // Gives the layout access to this holder through its target binding variable.
        getBinding().setTarget(this);
    }

    public void bindItem(int position, RankItemBean item) {
        currentItem = item;

        // Holders are recycled, so rows after the third reset their background to none. When
        // flagShowCrown is off, the background is left as it was.
        if (RankStyles.flagShowCrown) {
            if (position == 0) {
                itemView.setBackgroundResource(R.mipmap.ui_rank_header_bg1);
            } else if (position == 1) {
                itemView.setBackgroundResource(R.mipmap.ui_rank_header_bg2);
            } else if (position == 2) {
                itemView.setBackgroundResource(R.mipmap.ui_rank_header_bg3);
            } else {
                itemView.setBackgroundResource(0);
            }
        }

        getBinding().meName.setText(item.name);
        // With flagShowScore off, the first three positions show no rank number. For example,
        // position 1 shows "" while position 3 shows its uiRankIndex.
        if (position > 2 || RankStyles.flagShowScore) {
            getBinding().meRankNum.setText(item.uiRankIndex);
        } else {
            getBinding().meRankNum.setText("");
        }
        getBinding().rankVip.setText(item.uiVIP);
        getBinding().meScoreNum.setText(item.uiAmount);

        getBinding().rangGetTv.setText(item.uiRewardNum);
        getBinding().rangGetTv.setBackgroundResource(item.uiRewardBg);
        getBinding().rangGetTv.setTextColor(getBinding().getRoot().getContext().getResources().getColor(item.uiRewardTxColor));

        ImageLoader.load(getBinding().meImg, item.head, R.mipmap.pic_avatar_round);
    }

    public void onRewardClick(View v) {
        // Unlike the header badges, this neither clears hasReward nor greys the badge. Every click
        // while a reward is pending posts another event.
        if (currentItem.hasReward) {
            EventBus.getDefault().post(new RankRewardBean(true, currentItem.pageType));
        }
    }
}
