/*
 * Pairs one CategoryInfo with two integers, dataType and index, as an EmptyHolder subclass.
 */
package com.module.game.bean;

import app.core.base.model.EmptyHolder;
import app.base.data.bean.CategoryInfo;

public class HomeTabInfo extends EmptyHolder {
    public CategoryInfo tabInfo;

    public int dataType;
    public int index;
}
