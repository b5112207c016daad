/*
 * A store page's data: a device info object, a list of owner ranking entries and a ranking
 * description, all filled by parseInfo from one JSON object.
 */
package com.module.old.bean;

import app.core.base.model.BusInfo2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreInfo implements Serializable {

    private BusInfo2 mDollDeviceInfo;
    /**
     * Starts as an empty list, so getStoreUserInfos never returns null before parsing. parseInfo
     * appends to this list, so parsing twice keeps both sets of entries.
     */
    private List<StoreUserInfo> mStoreUserInfos = new ArrayList<StoreUserInfo>();
    private String rankingDesc;

    public BusInfo2 getDollDeviceInfo() {
        return mDollDeviceInfo;
    }

    public String getRankingDesc() {
        return rankingDesc;
    }

    public List<StoreUserInfo> getStoreUserInfos() {
        return mStoreUserInfos;
    }

    public void parseInfo(JSONObject jsonObject) {
        try {
            // isNull is true both for a missing key and for a JSON null value, and either case
            // leaves mDollDeviceInfo as it was.
            if (!jsonObject.isNull("dollBus")) {
                mDollDeviceInfo = new BusInfo2();
                mDollDeviceInfo.fromJson(jsonObject.getJSONObject("dollBus"));
            }
            if (!jsonObject.isNull("busOwnerRankings")) {
                JSONArray jsonArray = jsonObject.getJSONArray("busOwnerRankings");
                JSONObject object = null;
                StoreUserInfo mStoreUserInfo;
                // Builds one StoreUserInfo per array element, in array order. If an element is not
                // an object, getJSONObject throws and the catch swallows the exception; the
                // entries added before it stay in the list, and rankingDesc is not read.
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.getJSONObject(i);
                    mStoreUserInfo = new StoreUserInfo();
                    mStoreUserInfo.parseInfo(object);
                    mStoreUserInfos.add(mStoreUserInfo);
                }
            }
            // Read last, so any exception thrown above skips it and the field keeps its previous
            // value.
            rankingDesc=jsonObject.optString("rankingDesc","");
        } catch (Exception e) {

        }


    }

    public void setDollDeviceInfo(BusInfo2 dollDeviceInfo) {
        mDollDeviceInfo = dollDeviceInfo;
    }

    public void setRankingDesc(String rankingDesc) {
        this.rankingDesc = rankingDesc;
    }

    public void setStoreUserInfos(List<StoreUserInfo> storeUserInfos) {
        mStoreUserInfos = storeUserInfos;
    }
}
