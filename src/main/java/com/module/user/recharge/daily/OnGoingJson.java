/*
 * Response wrapper whose data field carries the result for the daily pages.
 */
package com.module.user.recharge.daily;

import com.module.common.base.RequestBean;

public class OnGoingJson extends RequestBean {
    public OnGoingResult data;
}
