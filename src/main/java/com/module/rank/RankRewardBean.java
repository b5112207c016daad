/*
 * Event posted on EventBus when a reward badge is clicked. clickToGet marks the click, and type
 * carries the entry's pageType.
 */
package com.module.rank;

import com.module.common.base.RequestBean;

public class RankRewardBean extends RequestBean {

    public boolean clickToGet = false;
    public int type = 0;

    public RankRewardBean() {
    }

    public RankRewardBean(boolean clickToGet, int type) {
        this.clickToGet = clickToGet;
        this.type = type;
    }
}
