/*
 * Has public string fields image, link, targetAttach and title, and integer fields openType,
 * target and type; it adds no behaviour to EmptyHolder.
 */
package com.module.game.bean;

import app.core.base.model.EmptyHolder;

public class HomeTopicBanner extends EmptyHolder {

    public String image;


    public String link;
    public int openType;


    public int target;
    public String targetAttach;

    public String title;
    public int type;
}
