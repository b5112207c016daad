/*
 * Holds one ranking response: the current user's entry and the list of other entries. init must
 * run before display. It sorts the list by ascending rank, then fills each entry's display fields
 * and those of selfRank. selfRank also takes its name and avatar from the logged-in user.
 */
package com.module.rank;

import com.module.common.base.RequestBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RankBean extends RequestBean {

    //self Rank Item
    public RankItemBean selfRank;

    // normal Rank Item
    public ArrayList<RankItemBean> rankItemList;

    public void init(int pageType) {

        // resort the list
        Collections.sort(rankItemList, new Comparator<RankItemBean>() {
            @Override
            public int compare(RankItemBean rankItemBean, RankItemBean t1) {
                if (rankItemBean.rank > t1.rank) {
                    return 1;
                } else if (rankItemBean.rank < t1.rank) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        for (RankItemBean rankItemBean : rankItemList) {
            rankItemBean.initItem(pageType);
        }
        // A null selfRank or rankItemList throws here, so the response must contain both.
        selfRank.initSelf();
        selfRank.initItem(pageType);
    }
}
