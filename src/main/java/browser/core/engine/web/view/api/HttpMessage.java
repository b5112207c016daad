/*
 * Base for an HTTP request or response, which isResponse tells apart. It exposes the URL, headers,
 * cookies, status, MIME type, encoding and length. Only two methods have bodies, and both return
 * empty values.
 */
package browser.core.engine.web.view.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper around HTTP message data.
 */
public abstract class HttpMessage {
    /**
     * Offers headers in two shapes: a map from each name to its list of values, or a flat list of
     * name/value pairs in which a name may repeat.
     */
    public static abstract class Headers {
        public abstract Map<String, List<String>> getValueMap();

        public abstract List<Map.Entry<String, String>> getEntryList();
    }

    public abstract String getUrl();

    public abstract Map<String, List<String>> getHeaders();

    public abstract List<Map.Entry<String, String>> getHeaderEntries();

    /**
     * Returns an empty map unless overridden.
     */
    public Map<String, List<String>> getTrailers() {
        // Builds a new HashMap on each call, so a caller that fills the returned map does not
        // change what later calls return.
        return new HashMap<String, List<String>>();
    }

    public abstract List<String> getCookies();

    public abstract int getStatusCode();

    public abstract String getMimeType();

    public abstract String getEncoding();

    public abstract String getReasonPhrase();

    public abstract boolean isResponse();

    public abstract long getContentLength();

    /**
     * Returns an empty string unless overridden.
     */
    public String getDefaultValue() {
        return "";
    }
}
