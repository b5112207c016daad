/*
 * Request result with app version data: a list of startup image entries, version and ad-jump
 * details that share the VersionInfo2 type, about-page content, and a background music URL. The
 * nested classes hold the about-page fields as plain strings.
 */
package com.module.common.app;

import com.app.common.config.VersionInfo2;
import com.app.common.config.ShareInfo2;

import com.module.common.base.RequestBean;

import java.util.List;

public class AppVersionBean extends RequestBean {
    public List<ShareInfo2> bootimgInfoList;
    public VersionInfo2 versionInfo, adJump;
    public AboutUs aboutUs;
    public AboutInfo  aboutInfo;
    public String     bgmUrl;

    /**
     * About-page details, including a QR code, its description and a WeChat id with its tag.
     */
    public static class AboutUs {
        public String id;
        public String des;
        public String qrCode;
        public String qrCodeDes;
        public String wxId;
        public String wxIdTag;
        public String version;
    }

    public static class AboutInfo {
        public String id;
        public String name;
        public String qrcode;
    }


}
