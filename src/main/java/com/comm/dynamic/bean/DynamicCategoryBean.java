/*
 * Carries a list of categories, each pairing a display name with an integer type code.
 */
package com.comm.dynamic.bean;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DynamicCategoryBean extends RequestBean {
    public List<Category> category;

    public static class Category extends EmptyHolder {
        public String name;
        public int type;
    }
}
