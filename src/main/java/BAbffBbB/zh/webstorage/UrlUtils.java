/*
 * Answers URL questions (scheme checks, decoding, search-URL composition, file-name and URL
 * guessing, anchor stripping) by sending each call to the provider held by the
 * MimeExtensionRegistry singleton, or to android.webkit.URLUtil when no usable provider exists.
 * The registry is the only shared state, and it is looked up again on every call, so a provider
 * that becomes available or unavailable takes effect on the next call without any setup. No call
 * order is needed, and the class keeps no state of its own.
 */
package BAbffBbB.zh.webstorage;

import android.webkit.URLUtil;

/**
 * Final, with only static members, so callers use it as a drop-in for URLUtil and results come
 * from whichever backend is active at call time.
 */
public final class UrlUtils {
    public static boolean isNetworkUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        // The null test short-circuits, so isAvailable() is never called on a missing registry;
        // for example, getInstance() returning null makes providerAvailable false and the call
        // goes to URLUtil.
        boolean providerAvailable = registry != null && registry.isAvailable();
        // getProvider() is only reached after isAvailable() returned true on the same registry
        // object, so a provider that is not yet ready is never queried.
        return providerAvailable ? registry.getProvider().isNetworkUrl(url) : URLUtil.isNetworkUrl(url);
    }

    /**
     * The declared IllegalArgumentException comes from whichever implementation does the decoding;
     * this wrapper does not catch or translate it.
     */
    public static byte[] decodeUrl(byte[] url) throws IllegalArgumentException {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        // Input and output are byte arrays, so callers convert to and from text themselves.
        return providerAvailable ? registry.getProvider().decodeUrl(url) : URLUtil.decode(url);
    }

    public static boolean isAssetUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isAssetUrl(url) : URLUtil.isAssetUrl(url);
    }

    public static boolean isHttpsUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isHttpsUrl(url) : URLUtil.isHttpsUrl(url);
    }

    /**
     * Kept deprecated to mirror the URLUtil method it wraps; the provider is still consulted first
     * like the other checks.
     */
    @Deprecated
    public static boolean isCookielessProxyUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isCookielessProxyUrl(url) : URLUtil.isCookielessProxyUrl(url);
    }

    public static boolean isDataUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isDataUrl(url) : URLUtil.isDataUrl(url);
    }

    public static boolean isHttpUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isHttpUrl(url) : URLUtil.isHttpUrl(url);
    }

    public static boolean isJavaScriptUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isJavaScriptUrl(url) : URLUtil.isJavaScriptUrl(url);
    }

    /**
     * All three arguments go unchanged to the chosen backend, which builds the search URL from the
     * query and the template URL containing queryParam.
     */
    public static String composeSearchUrl(String query, String queryUrl, String queryParam) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().composeSearchUrl(query, queryUrl, queryParam) : URLUtil.composeSearchUrl(query, queryUrl, queryParam);
    }

    /**
     * The HTTP Content-Disposition header and MIME type go through as given; the returned name
     * depends on which backend is active.
     */
    public static final String guessFileName(String url, String contentDisposition, String mimeType) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().guessFileName(url, contentDisposition, mimeType) : URLUtil.guessFileName(url, contentDisposition, mimeType);
    }

    public static boolean isValidUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isValidUrl(url) : URLUtil.isValidUrl(url);
    }

    public static boolean isFileUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isFileUrl(url) : URLUtil.isFileUrl(url);
    }

    public static boolean isAboutUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isAboutUrl(url) : URLUtil.isAboutUrl(url);
    }

    /**
     * Returns the backend's best-effort full URL for loosely typed input, without any checks here.
     */
    public static String guessUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().guessUrl(url) : URLUtil.guessUrl(url);
    }

    public static boolean isContentUrl(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().isContentUrl(url) : URLUtil.isContentUrl(url);
    }

    /**
     * Strips the anchor using the active backend; the input is not checked here first.
     */
    public static String stripAnchor(String url) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        boolean providerAvailable = registry != null && registry.isAvailable();
        return providerAvailable ? registry.getProvider().stripAnchor(url) : URLUtil.stripAnchor(url);
    }
}
