package com.app.core.net.api;

/**
 * Paths of the daily-activity requests, appended to the API server's base URL.
 */
public class ApiUrls {
    public static final String activitiesListUrl = "api/activity/list";
    public static final String receiveActivityUrl = "api/activity/receive";
}
