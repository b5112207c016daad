/*
 * Response bean for the coin request; refreshCoin reads coin and level.
 */
package com.module.user.me;

import com.module.common.base.RequestBean;

public class UserCoinBean extends RequestBean{

    public int coin;

    public String level;

    public int showGiven;
}
