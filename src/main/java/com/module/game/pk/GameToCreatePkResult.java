/*
 * Server response for creating a PK game. It holds an integer id, a long play time and two bus
 * info objects.
 */
package com.module.game.pk;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class GameToCreatePkResult extends RequestBean {

    public int optId;
    public long playTime;
    public BusInfo2 data;
    public BusInfo2 dollBus;
}
