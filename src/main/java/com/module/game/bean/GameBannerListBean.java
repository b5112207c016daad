/*
 * Groups three lists in one RequestBean subclass: ShareInfo2 entries under banners, BannerInfo2
 * entries under icons and DollRecord entries under records.
 */
package com.module.game.bean;

import app.base.data.bean.DollRecord;
import app.base.data.bean.ShareInfo2;
import app.base.data.bean.BannerInfo2;

import com.module.common.base.RequestBean;

import java.util.List;

public class GameBannerListBean extends RequestBean {
    public List<ShareInfo2> banners;
    public List<BannerInfo2> icons;
    public List<DollRecord> records;
}
