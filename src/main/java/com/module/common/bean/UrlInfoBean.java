package com.module.common.bean;

/**
 * Server addresses AppConfigLoader tries in turn.
 */
public class UrlInfoBean {
    public String apiUrl;
    public String backupUrl;
    public String backupIp;
}
