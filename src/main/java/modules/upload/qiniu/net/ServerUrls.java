package modules.upload.qiniu.net;

import com.app.common.config.ChannelConfig;
import com.qiniu.android.common.Zone;

/**
 * Addresses of the upload service (Qiniu's form and block upload), of its log server and of the
 * CDNs that serve what was uploaded. Each is a system property, by default the Qiniu replacement
 * of the game-server stand-in under ChannelConfig.baseUrl: upload.host (where files go),
 * upload.cdnUrl (chat files), upload.mediaCdnUrl (feed pictures), upload.logUrl.
 */
public class ServerUrls {

    public static String getLogServerUrl() {
        return System.getProperty("upload.logUrl", ChannelConfig.baseUrl + "qiniu/log");
    }

    /**
     * Base of the chat files' URLs, ending in "/": the file of key k is at getCdnUrl() + k.
     */
    public static String getCdnUrl() {
        return System.getProperty("upload.cdnUrl", ChannelConfig.baseUrl + "qiniu/file/");
    }

    /**
     * Base of the feed pictures' URLs, ending in "/".
     */
    public static String getMediaCdnUrl() {
        return System.getProperty("upload.mediaCdnUrl", ChannelConfig.baseUrl + "qiniu/file/");
    }

    /**
     * The upload address, e.g. http://127.0.0.1:18080/qiniu/up (scheme included, no "/" at the
     * end).
     */
    public static String getUploadUrl() {
        return System.getProperty("upload.host", ChannelConfig.baseUrl + "qiniu/up");
    }

    /**
     * The zone of the uploads' Configuration: every upload goes to getUploadUrl(), as it is
     * (the scheme of the setting holds whatever Configuration.useHttps says).
     */
    public static Zone getUploadZone() {
        return new Zone() {
            @Override
            public String upHost(String token, boolean useHttps, String frozenDomain) {
                return getUploadUrl();
            }

            @Override
            public void frozenDomain(String upHostUrl) {
            }

            @Override
            public void preQuery(String token, QueryHandler complete) {
                complete.onSuccess();
            }

            @Override
            public boolean preQuery(String token) {
                return true;
            }
        };
    }
}
