/*
 * Adds only a play time field to the base bean.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

public class ArcadeOptBean extends RequestBean {
    public int playTime;
}
