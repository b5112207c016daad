/*
 * Reports progress as a long value.
 */
package browser.core.engine.web.view.api;

/**
 * Progress callback.
 */
public interface ProgressCallback {
    void onProgress(long progressPercent);
}
