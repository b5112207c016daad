/*
 * Carries a CategoryInfo list under the field name classifyList, extending RequestBean.
 */
package com.module.game.bean;

import app.base.data.bean.CategoryInfo;

import com.module.common.base.RequestBean;

import java.util.ArrayList;

public class GameTabClassBean extends RequestBean {

    public ArrayList<CategoryInfo> classifyList;
}
