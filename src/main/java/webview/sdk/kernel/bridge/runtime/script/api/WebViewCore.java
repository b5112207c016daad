/*
 * Declares the operations a host calls on a web view: exposing Java objects to scripts, fetching
 * URL content either directly or through ValueCallback results that take a base URL, running
 * scripts, reading bytes, attaching child views and destroying it.
 */
package webview.sdk.kernel.bridge.runtime.script.api;

import android.webkit.ValueCallback;

import java.net.URL;

public interface WebViewCore {
    void addJavascriptInterface(Object object, String name);
    void removeJavascriptInterface(Object object);
    void getProviderInfo(ValueCallback<ProviderInfo> callback);
    void fetchUrlText(String url, ValueCallback<String> callback, URL baseUrl);
    ReflectedObject fetchUrl(String url, URL baseUrl);
    void fetchResourceAsync(String url, ValueCallback<ReflectedObject> callback, URL baseUrl);
    int getApiVersion();
    int readInto(int offset, byte[] buffer);
    void destroy();
    void evaluateScript(String script);
    void removeTrackedUrl(String url);
    byte[] getChunk(int size);
    void attachChild(String name, WebViewCore child, String url);
}
