/*
 * Payload for the daily pages: the daily rows with their current day count, plus festival data
 * with its own day count.
 */
package com.module.user.recharge.daily;

import com.module.common.base.RequestBean;

import java.util.List;

public class OnGoingResult extends RequestBean {

    /**
     * day
     */
    public int onGoingDay;

    /**
     * festivalDay
     */
    public int festivalDay;

    /**
     * ongoing
     */
    public List<OngoingData> ongoing;

    /**
     * festival
     */
    public FestivalData festival;

}
