/*
 * Serializable holder for one activity entry, filled either by Gson through the @SerializedName
 * keys or by parseFromJson from an org.json object. Several getters expose fields under other
 * names: getActivityId reads code, getIconUrl reads icon, getRewardCount reads count, getDrawTimes
 * reads times and getRemark reads dec. The two filling paths don't set the same fields.
 */
package app.module.views;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class ActivityItem implements Serializable {
    @SerializedName(value = "id")
    private long code;
    private int type;
    @SerializedName(value = "url")
    private String icon;
    @SerializedName(value = "content")
    private String name;
    private int times;
    private String playingDesc;
    @SerializedName(value = "num")
    private double count;
    /**
     * The class has an implicit no-argument constructor, so these "" defaults survive when Gson
     * finds no matching key.
     */
    @SerializedName(value = "succDesc")
    private String resultTitle = "";
    /**
     * Gson fills resultName from a "resultName" key. parseFromJson instead copies "content" into
     * it, so after that path it equals name.
     */
    private String resultName = "";
    @SerializedName(value = "succRemark")
    private String dec = "";

    public long getActivityId() {
        return code;
    }

    public void setActivityId(long code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDrawTimes() {
        return times;
    }

    public void setDrawTimes(int times) {
        this.times = times;
    }

    public double getRewardCount() {
        return count;
    }

    public void setRewardCount(double count) {
        this.count = count;
    }

    public String getIconUrl() {
        return icon;
    }

    public void setIconUrl(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayingDesc() {
        return playingDesc;
    }

    public void setPlayingDesc(String playingDesc) {
        this.playingDesc = playingDesc;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getRemark() {
        return dec;
    }

    public void setRemark(String dec) {
        this.dec = dec;
    }

    /**
     * Missing keys give the fallbacks 0 or "". A null jsonObject throws on the first opt call, and
     * the catch swallows it, leaving every field unchanged.
     */
    public void parseFromJson(JSONObject jsonObject) {
        try {
            code = jsonObject.optLong("id", 0);
            type = jsonObject.optInt("type", 0);
            name = jsonObject.optString("content", "");
            icon = jsonObject.optString("url", "");
            // A numeric string such as "2.5" is converted to 2.5. A value that can't be read as a
            // number falls back to 0.
            count = jsonObject.optDouble("num", 0);
            resultTitle = jsonObject.optString("succDesc", "");
            resultName = jsonObject.optString("content", "");
            dec = jsonObject.optString("succRemark", "");
        } catch (Exception ignored) {
        }
    }
}
