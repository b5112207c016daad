/*
 * Plain public fields for RechargePayBean's wxMini part, with no logic.
 */
package com.module.user.recharge.model;

import app.core.base.model.EmptyHolder;

public class WeiXinMiniData extends EmptyHolder {

    public String userName;
    public String path;
    public int miniProgramType;
}
