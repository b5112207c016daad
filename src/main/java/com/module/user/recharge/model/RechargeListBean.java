/*
 * Holds the catalog response read by RechargeModel.loadCatalogs and observeCatalogs. It carries
 * the user's coin count plus several public lists of the same CatalogItem type, split by purpose,
 * and each list stays null unless filled.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class RechargeListBean extends RequestBean {
    /**
     * 用户当前拥有的金币数量
     */
    public int coin;
    /**
     * 所有的充值配置 默认
     */
    public List<CatalogItem> catalogs;
    /**
     * 拆分组合 新手
     */
    public List<CatalogItem> noviceCatalogs;
    /**
     * 拆分组合 单机推荐
     */
    public List<CatalogItem> freePlayCatalogs;
    /**
     * 拆分组合 竞技游戏
     */
    public List<CatalogItem> acrPlayCatalogs;
    /**
     * 拆分组合 特价
     */
    public List<CatalogItem> specialCatalogs;

    public List<CatalogItem> pkCatalogs;

    /**
     * One purchasable entry, shared by every list here and by RechargeCodeBean; because it is
     * Serializable, any field added to it must be serializable too.
     */
    public static class CatalogItem implements Serializable {
        public int modId;
        public long modTime;
        /**
         * The only field with an explicit default; it stays false unless set.
         */
        public boolean isGroup = false;
        public String name;
        public String repayText;
        public String repayDetail;
        public String itemDetail;
        public int price;
        public int type;
        public double scoreRate;
        public int valid;
        public int freePlay;
        public String cardTitle;
        public int freePlayPermissionId;
        public boolean badge;
        public String des;
        public int isFirst;
        public int showFirst;
        public int h5Price;
        public int code;
        public int index;
        public int tag;

        public String applePayPID;

        public int coin;
        public int timeCoupons;
        public int awardExtra;

        public int deduction;

        public int specialType;
    }
}
