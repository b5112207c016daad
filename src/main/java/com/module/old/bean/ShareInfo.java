package com.module.old.bean;

import com.app.common.config.ShareInfo2;

import org.json.JSONObject;

/**
 * The share reply (1532) read into the share bean of the config.
 */
public class ShareInfo extends ShareInfo2 {

    public void parseInfo(JSONObject json) {
        parseShareInfo(json);
    }
}
