// Stand-in for the X5 JavaScript core factory of the renamed TBS (X5) SDK copy (its X5JsCore,
// package-private inside tbssdk and backed by the X5 core, which is fetched at run time): a script engine.
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.os.Looper;

import webview.sdk.kernel.bridge.runtime.script.api.WebViewHost;

/**
 * Creates an X5 script host. No X5 core is present here, so there is none: callers use their
 * WebView-backed contexts instead.
 */
public class JsChannelFactory {
    public static WebViewHost create(Context context, Looper looper) {
        return null;
    }
}
