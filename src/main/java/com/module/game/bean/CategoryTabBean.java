/*
 * Carries a single list field, category, of CategoryInfo entries, on top of what RequestBean
 * already holds.
 */
package com.module.game.bean;

import app.base.data.bean.CategoryInfo;

import com.module.common.base.RequestBean;

import java.util.ArrayList;

public class CategoryTabBean extends RequestBean {

    public ArrayList<CategoryInfo> category;
}
