/*
 * Request result whose data field holds the AppConfig payload.
 */
package com.module.common.app;

import com.app.common.config.AppConfig;

import com.module.common.base.RequestBean;

public class AppCfgResult extends RequestBean {
    public AppConfig data;
}
