package com.module.common.oai;

import app.common.core.util.AppUtil;

import com.module.common.base.CommonApplication;

/**
 * Device id of the app's requests (imei). The device-id SDK behind the msaoaidsec library is not
 * part of this build, so the id is the one AppUtil reads; it is read once at start, after the
 * privacy agreement, so later requests carry it.
 */
public class OAIHelper {

    public static void initAppImei() {
        AppUtil.getImei(CommonApplication.getInstance());
    }
}
