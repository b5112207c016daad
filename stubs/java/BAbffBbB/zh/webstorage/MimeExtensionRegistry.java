// Stand-in for the X5 core loader of the renamed TBS (X5) SDK copy (package-private inside tbssdk,
// so the copy can't reach the real one): a web engine.
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.Set;

/**
 * Tells whether the X5 core is loaded and hands out what it provides. The X5 core is a separate
 * engine that TBS fetches at run time; it is never present here, so nothing reports ready and every
 * caller takes its android.webkit path.
 */
public class MimeExtensionRegistry {
    private static final MimeExtensionRegistry INSTANCE = new MimeExtensionRegistry();

    public static MimeExtensionRegistry getInstance() {
        return INSTANCE;
    }

    public static MimeExtensionRegistry get() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isEngineLoaded() {
        return false;
    }

    /** The loaded core's URL and MIME helpers; null while no core is loaded. */
    public Provider getProvider() {
        return null;
    }

    /** The loaded core's geolocation permission store; null while no core is loaded. */
    public WebStorageProvider getWebStorageProvider() {
        return null;
    }

    /** The loaded core; null while no core is loaded. */
    public Engine getEngine() {
        return null;
    }

    /**
     * The core's URL and MIME type helpers.
     */
    public interface Provider {
        String getExtensionFromUrl(String url);

        boolean hasMimeType(String mimeType);

        String getExtensionFromMimeType(String mimeType);

        String getMimeTypeFromExtension(String extension);

        boolean hasExtension(String extension);

        boolean isNetworkUrl(String url);

        byte[] decodeUrl(byte[] url);

        boolean isAssetUrl(String url);

        boolean isHttpsUrl(String url);

        boolean isCookielessProxyUrl(String url);

        boolean isDataUrl(String url);

        boolean isHttpUrl(String url);

        boolean isJavaScriptUrl(String url);

        String composeSearchUrl(String query, String queryUrl, String queryParam);

        String guessFileName(String url, String contentDisposition, String mimeType);

        boolean isValidUrl(String url);

        boolean isFileUrl(String url);

        boolean isAboutUrl(String url);

        String guessUrl(String url);

        boolean isContentUrl(String url);

        String stripAnchor(String url);
    }

    /**
     * The core's geolocation permission store.
     */
    public interface WebStorageProvider {
        void allowOrigin(String origin);

        void clearOrigin(String origin);

        void isOriginAllowed(String origin, ValueCallback<Boolean> callback);

        void clearAllOrigins();

        void getOrigins(ValueCallback<Set<String>> callback);
    }

    /**
     * The loaded core itself.
     */
    public interface Engine {
        String getDefaultUserAgent(Context context);
    }
}
