/*
 * Event object carrying a bus id and an integer type.
 */
package com.module.game.dialog;

import app.core.base.model.EmptyHolder;

public class JpEvent extends EmptyHolder {
    public int busId;
    public int type;
}
