/*
 * Plain serializable holder of order inputs (address id, postage, remark and a JSON text), set
 * only through setters.
 */
package com.module.old.bean;

import java.io.Serializable;

public class PreOrderInfo implements Serializable {
    private long addressId;
    private int postage;
    private String remark;
    /**
     * Holds JSON as a String, not as a parsed JSONArray; getJSONArray and setJSONArray pass that
     * text through unchanged.
     */
    private String mJSONArray;

    public long getAddressId() {
        return addressId;
    }

    public String getJSONArray() {
        return mJSONArray;
    }

    public int getPostage() {
        return postage;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setJSONArray(String JSONArray) {
        mJSONArray = JSONArray;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
