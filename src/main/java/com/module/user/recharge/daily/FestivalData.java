/*
 * A festival's title, its period text and the day rows shown on the festival page.
 */
package com.module.user.recharge.daily;

import app.core.base.model.EmptyHolder;

import java.util.List;

public class FestivalData extends EmptyHolder {

    /**
     * title
     */
    public String title;

    /**
     * period
     */
    public String period;

    public List<OngoingData> list;

}
