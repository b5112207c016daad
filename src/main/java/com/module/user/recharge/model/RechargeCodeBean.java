/*
 * Carries the one catalog item returned by RechargeModel.loadCode.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

public class RechargeCodeBean extends RequestBean {
    public RechargeListBean.CatalogItem catalogs;
}
