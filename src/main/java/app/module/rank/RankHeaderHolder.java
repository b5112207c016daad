/*
 * Binds one rank entry into a header view and handles its reward click. The constructor picks a
 * background by rank type and registers itself as the binding's target. bind stores the item and
 * fills avatar, name, reward and amount fields. onClaimReward greys out the reward badge, clears
 * the item's hasReward flag and posts a RankRewardBean on EventBus.
 */
package app.module.rank;

import android.view.View;

import app.image.loader.ImageLoader;

import com.module.rank.R;
import com.module.rank.RankItemBean;
import com.module.rank.RankRewardBean;
import com.module.rank.databinding.IncludeRankHeaderItemBinding;

import org.greenrobot.eventbus.EventBus;

public class RankHeaderHolder {

    private IncludeRankHeaderItemBinding binding;
    private RankItemBean item;

    public RankHeaderHolder(IncludeRankHeaderItemBinding binding, int rankType) {
        this.binding = binding;
        binding.setTarget(this);
        // Rank types other than 1 to 3 leave resId at 0, and setBackgroundResource(0) removes the
        // background.
        int resId = 0;
        switch (rankType) {
            case 1:
                resId = R.mipmap.ic_rank_header_bg1;
                break;
            case 2:
                resId = R.mipmap.ic_rank_header_bg2;
                break;
            case 3:
                resId = R.mipmap.ic_rank_header_bg3;
                break;
        }
        binding.rankHeaderBg.setBackgroundResource(resId);
    }

    public void bind(RankItemBean item) {
        this.item = item;
        ImageLoader.loadImage(binding.rankHeaderImg, item.head, R.mipmap.pic_avatar_round);
        binding.rankHeaderName.setText(item.name);
        binding.rankHeaderGold.setText(item.uiRewardNum);
        binding.rankHeaderNum.setText(item.uiAmount);
        binding.rankVip.setText(item.uiVIP);
        binding.rankHeaderGold.setBackgroundResource(item.uiRewardBg);
        binding.rankHeaderGold.setTextColor(binding.getRoot().getContext()
                .getResources().getColor(item.uiRewardTxColor));
    }

    public void onClaimReward(View view) {
        // Reads the item stored by bind, so bind must run first; clearing hasReward makes further
        // clicks do nothing, so the event is posted once per bound item.
        if (item.hasReward) {
            binding.rankHeaderGold.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
            binding.rankHeaderGold.setTextColor(view.getResources().getColor(R.color.rank_header));
            item.hasReward = false;
            EventBus.getDefault().post(new RankRewardBean(true, item.pageType));
        }
    }

}
