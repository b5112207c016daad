/*
 * Holds two lists with the same element type, HomeTopicBanner: one named splash and one named
 * banners.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class HomeTopicBannerBean extends RequestBean {

    public List<HomeTopicBanner> splash;
    public List<HomeTopicBanner> banners;

}
