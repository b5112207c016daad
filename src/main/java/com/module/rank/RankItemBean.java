/*
 * Represents one ranking entry: raw response fields plus display strings and resource ids derived
 * by initItem. initItem checks uid against the logged-in user; only that user's reward badge gets
 * a background. The badge style depends on whether the rank is in the top three and whether a
 * reward is pending.
 */
package com.module.rank;

import com.module.common.user.UserInfoManager;

public class RankItemBean {

    private boolean isSelf = false;

    public long uid;
    public String name;
    public String vip;
    public String head;
    public int rank;
    public int rewardNum;
    public boolean hasReward;
    public String rewardDescribe;

    public int amount;

    // UI Part
    public int pageType = 0;

    public String uiRewardNum;
    public String uiAmount;
    public String uiVIP;
    public String uiRankIndex;

    public int uiRewardBg;              // 金币 bg
    public int uiRewardTxColor;

    public void initItem(int pageType) {

        this.pageType = pageType;
        long uid = UserInfoManager.getInstance().getUserInfo().getUid();
        isSelf = this.uid == uid;

        // rewardNum 50 becomes "50币", and amount 120 becomes "120分".
        uiRewardNum = rewardNum + "币";
        uiAmount = amount + "分";
        // A null vip is shown as "VIP*".
        uiVIP = vip != null ? vip : "VIP*";
        uiRankIndex = rank + "";

        // For the current user at rank 2 with a pending reward, the badge uses the header shape
        // and rank_header color. At rank 5 with no reward, it uses the gray shape and trans_black.
        if (isSelf) {
            if (rank > 3) {
                uiRewardBg = hasReward ? R.drawable.shape_rank_item_num_bg : R.drawable.shape_rank_item_num_bg_gray;
                uiRewardTxColor = hasReward ? R.color.white : R.color.trans_black;
            } else {
                uiRewardBg = hasReward ? R.drawable.ui_shape_rank_item_header_num : R.drawable.shape_rank_item_num_bg_gray;
                uiRewardTxColor = hasReward ? R.color.rank_header : R.color.trans_black;
            }
        } else {
            // Other users' badges get no background; only the text color depends on rank and
            // reward.
            uiRewardBg = 0;
            if (rank > 3) {
                uiRewardTxColor = hasReward ? R.color.white : R.color.trans_black;
            } else {
                uiRewardTxColor = hasReward ? R.color.rank_header : R.color.trans_black;
            }
        }
    }

    public void initSelf() {
        // These overwrite the response values with the logged-in user's own name and avatar.
        name = UserInfoManager.getInstance().getUserInfo().getName();
        head = UserInfoManager.getInstance().getUserInfo().getHead();
    }
}
