/*
 * Plain holder for one address record read from JSON. parseInfo fills every field in one pass, and
 * the getters return them. Serializable lets a filled instance travel in an Intent or Bundle.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One delivery address of the user, read from the server under the same names the address
 * requests send.
 */
public class UserAddressInfo implements Serializable {
    /**
     * Keeps the 0 fallback when the "id" key is missing.
     */
    private long id;
    private String receiver;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String fullAddress;

    /**
     * Missing keys leave id at 0 and the strings empty. Before this runs, the string getters
     * return null, because the fields start unset.
     */
    public void parseInfo(JSONObject json) {
        id = json.optLong("id", 0);
        receiver = json.optString("receiver", "");
        phone = json.optString("phone", "");
        province = json.optString("province", "");
        city = json.optString("city", "");
        district = json.optString("district", "");
        fullAddress = json.optString("fullAddress", "");
    }

    public long getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}
