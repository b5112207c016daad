/*
 * Starts a download from a URL, given a bit-flags word and whether confirmation is required.
 */
package browser.core.engine.web.view.api;

/**
 * File downloader wrapper.
 */
public interface FileDownloader {
    long FLAG_NOTIFY = 2;
    long FLAG_WIFI_ONLY = 4;
    long FLAG_VISIBLE = 4;
    long FLAG_NOTIFY_COMPLETE = 2;

    void startDownload(String url, long flags, boolean requireConfirm);
}
