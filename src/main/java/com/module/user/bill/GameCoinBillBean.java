package com.module.user.bill;

import com.module.common.base.RequestBean;
import com.module.old.bean.GameCoinBillInfo;

import java.util.List;

/**
 * One page of the coin bill (api/trade/list): the current coin balance and up to 20 entries.
 */
public class GameCoinBillBean extends RequestBean {

    public int coin;

    public List<BillItem> list;

    /**
     * One entry; time holds the raw timestamp in milliseconds.
     */
    public static class BillItem extends GameCoinBillInfo {
    }
}
