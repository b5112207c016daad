/*
 * Holds the recharge dialog's data: a list of purchasable tiers, each with display strings, a
 * numeric code and a use flag that is read both when a tier is drawn and when it is tapped.
 */
package com.module.pay.dialog;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DialogRechargeBean extends RequestBean {


    public List<DialogRechargeItem> data;


    public static class DialogRechargeItem extends EmptyHolder {
        public String badge;
        public String detail;
        public String name;
        public String price;
        public String title;
        public int use;
        public String icon;
        public int code;

    }
}
