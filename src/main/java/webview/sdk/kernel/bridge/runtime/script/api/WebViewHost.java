/*
 * Exposes a WebViewCore and its Looper, plus pause, resume and destroy lifecycle calls.
 */
package webview.sdk.kernel.bridge.runtime.script.api;

import android.os.Looper;

public interface WebViewHost {
    Looper getLooper();
    WebViewCore getWebView();
    void destroy();
    void onPause();
    void onResume();
}
