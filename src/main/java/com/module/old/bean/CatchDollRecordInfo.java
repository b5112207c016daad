package com.module.old.bean;

import org.json.JSONObject;

/**
 * One recent catch of the home data (1104/1110): who caught and when.
 */
public class CatchDollRecordInfo extends UserInfo {

    public void parseInfo(JSONObject json) {
        parseDollRecord(json);
    }
}
