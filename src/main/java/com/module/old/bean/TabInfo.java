package com.module.old.bean;

import app.base.data.bean.CategoryInfo;

import org.json.JSONObject;

/**
 * One entry of the classify list (1526): a category tab.
 */
public class TabInfo extends CategoryInfo {

    public void parseInfo(JSONObject json) {
        readFromJson(json);
    }
}
