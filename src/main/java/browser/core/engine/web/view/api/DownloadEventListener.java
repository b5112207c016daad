/*
 * Listener for a download's start, progress and completion.
 */
package browser.core.engine.web.view.api;

/**
 * Download event listener.
 */
public interface DownloadEventListener {
    /**
     * received is a long but total is an int, so very large totals cannot be passed here.
     */
    void onDownloadProgress(String url, long received, int total);
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
    void onDownloadComplete(String url, String userAgent, byte[] data, String contentDisposition, String mimeType, String referer, long contentLength, String tag, String extra);
}
