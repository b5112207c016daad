package com.app.common.config;

/**
 * Settings of this build's channel: the game server the app talks to, the web pages it opens and
 * what the channel shows. The server's base URL is the system property channel.baseUrl; without it
 * the app talks to the game-server stand-in on this machine (port from stub.server.port, 18080 by
 * default). AppConfigLoader starts from these values until the server's own config arrives.
 */
public class ChannelConfig {
    public static String baseUrl = serverBaseUrl();
    /** Base of the web pages (AppConfig's htmlUrl before the server's config arrives). */
    public static String fallbackBaseUrl = baseUrl;
    /** WeChat app id and secret; none for this channel. */
    public static String appId = "";
    public static String appSecret = "";
    public static String buglyAppId = "";
    /** User agreement page, under the API server; "?privacy=1" asks for the privacy policy. */
    public static String protocolPath = "api/html/protocol";
    /** Page shown before an account is closed. */
    public static String closeUrl = baseUrl + "api/html/close";
    public static String ICP_NUMBER = "";
    /** Whether share buttons show. */
    public static boolean shareShow = true;
    /** Whether WeChat login and sharing show. */
    public static boolean enabled = true;
    /** Encoded server URLs; this channel has none, so AppConfigLoader keeps its own. */
    public static String encodedConfig;
    /**
     * Base of WeChat's OAuth API, where LoginSelectActivity exchanges the login code for a token:
     * system property channel.wxApiUrl, by default the game-server stand-in, which plays WeChat's
     * part on this machine.
     */
    public static String wxApiUrl = System.getProperty("channel.wxApiUrl", baseUrl);
    /**
     * The backup API servers AppConfigLoader asks for the config when the first one fails (the
     * channel's http://203.0.113.1:18090/ and http://203.0.113.2:18090/): system properties
     * channel.backupUrl1 and channel.backupUrl2, by default the stand-in on this machine.
     */
    public static String backupUrl1 = System.getProperty("channel.backupUrl1", baseUrl);
    public static String backupUrl2 = System.getProperty("channel.backupUrl2", baseUrl);

    /**
     * Reads the server's base URL again, so a value set after this class loaded takes effect.
     */
    public static void applyChannelConfig() {
        baseUrl = serverBaseUrl();
        fallbackBaseUrl = baseUrl;
        closeUrl = baseUrl + "api/html/close";
        wxApiUrl = System.getProperty("channel.wxApiUrl", baseUrl);
        backupUrl1 = System.getProperty("channel.backupUrl1", baseUrl);
        backupUrl2 = System.getProperty("channel.backupUrl2", baseUrl);
    }

    private static String serverBaseUrl() {
        return System.getProperty("channel.baseUrl",
                "http://127.0.0.1:" + System.getProperty("stub.server.port", "18080") + "/");
    }
}
