/*
 * Serializable holder for one banner entry: a title, an image address, a link, and a target
 * described by a numeric kind, an id, a title and a share code. It has no parsing method, so every
 * field stays null or zero until its setter runs, and each getter returns the stored value
 * unchanged.
 */
package app.base.data.bean;

import java.io.Serializable;

public class BannerInfo2 implements Serializable {
    private String title;
    private String imgUrl;
    private String url;
    private String targetTitle;
    /**
     * Kind of target as an int; it stays 0 unless setTarget is called.
     */
    private int target;
    private long targetId;
    private String shareCode;


    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getUrl() {
        return url;
    }
}
