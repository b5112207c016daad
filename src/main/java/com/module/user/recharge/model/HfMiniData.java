/*
 * Holds the String fields of RechargePayBean's hfMiniData, with no logic; every value, order_amt
 * and create_time included, stays text, and any field left unfilled stays null.
 */
package com.module.user.recharge.model;

import app.core.base.model.EmptyHolder;

public class HfMiniData extends EmptyHolder {

    public String mer_no;
    public String mer_order_no;
    public String product_code;
    public String notify_url;
    public String return_url;
    public String mer_key;
    public String order_amt;
    public String goods_name;
    public String store_id;
    public String create_ip;
    public String jump_scheme;
    public String pay_extra;
    public String version;
    public String sign_type;
    public String meta_option;
    public String create_time;
    public String expire_time;
    public String clear_cycle;
    public String accsplit_flag;
    public String sign;

}
