/*
 * Supplies WebViewCore script contexts, either from a WebViewHost channel made by JsChannelFactory
 * or, when that is null, from fallback contexts backed by a com.tencent.smtt.sdk WebView.
 * obtainContext returns the channel's view or builds a new fallback and records it by weak
 * reference. onPause, onResume and destroy2 forward to the channel or, without one, to every
 * fallback still reachable. A fallback gets a WebView only when built on the main looper;
 * otherwise its guarded methods return early.
 */
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashSet;

import webview.sdk.kernel.bridge.runtime.script.api.ProviderInfo;
import webview.sdk.kernel.bridge.runtime.script.api.ReflectedObject;
import webview.sdk.kernel.bridge.runtime.script.api.WebViewCore;
import webview.sdk.kernel.bridge.runtime.script.api.WebViewHost;

public final class JsContextHost {

  private final Context context;
  private final WebViewHost channel;
  /**
   * Weak references let fallbacks be collected once callers drop them; cleared entries stay in the
   * set and are skipped by the null checks in the loops.
   */
  private final HashSet<WeakReference<WebViewJsContext>> contexts = new HashSet<>();

  // Fallback context backed by a plain WebView; only created on the main looper.
  public static class WebViewJsContext implements WebViewCore {
    private WebView webView;

    public WebViewJsContext(android.content.Context ctx) {
      // Off the main looper no WebView is made and webView stays null, so every method that checks
      // it returns early, null or -1.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        this.webView = new WebView(ctx);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);

      } else {
        String msg = "in system core"
            + ", JsContext can just in mainLooper, current looper is " + Looper.myLooper();
      }
    }

    @Override
    public int getApiVersion() {
      return -1;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
      if (this.webView == null) return;
      this.webView.addJavascriptInterface(object, name);
      // Reloading a blank page makes the newly added interface visible to script, since injected
      // objects appear only after the next page load.
      this.webView.loadUrl("about:blank");
    }

    @Override
    public void removeJavascriptInterface(Object object) {
    }

    @Override
    public void evaluateScript(String script) {
    }

    @Override
    public byte[] getChunk(int readLen) {
      return null;
    }

    @Override
    public void getProviderInfo(ValueCallback<ProviderInfo> callback) {
    }

    @Override
    public void fetchUrlText(String url, ValueCallback<String> callback, URL tracingUrl) {
      if (this.webView == null) return;

      // The url argument is run as JavaScript rather than fetched; the adapter casts the result to
      // String and hands it on, because the SDK callback type differs from
      // android.webkit.ValueCallback.
      this.webView.evaluateJavascript(url, callback == null? null : new com.tencent.smtt.sdk.ValueCallback() {
        public void deliver(String value) {
          callback.onReceiveValue(value);
        }

        @Override
        public void onReceiveValue(Object value) {
          deliver((String) value);
        }
      });
    }

    @Override
    public ReflectedObject fetchUrl(String url, URL tracingUrl) {
      if (this.webView == null) return null;
      // The string is evaluated as script with no result callback, so the result is lost and null
      // is returned.
      this.webView.evaluateJavascript(url, null);
      return null;
    }

    @Override
    public void fetchResourceAsync(String s, ValueCallback<ReflectedObject> valueCallback, URL tracingUrl) {
      if (this.webView == null) return;
      // The script's result is dropped; the caller's callback receives null once evaluation
      // completes.
      this.webView.evaluateJavascript(s, valueCallback == null? null : new com.tencent.smtt.sdk.ValueCallback() {
        public void deliver(String value) {
          valueCallback.onReceiveValue(null);
        }

        @Override
        public void onReceiveValue(Object value) {
          deliver((String) value);
        }
      });
    }

    @Override
    public  void attachChild(String dhid, WebViewCore childContext, String config) {
    }

    @Override
    public int readInto(int readLen, byte[] buffer) {
      return -1;
    }

    @Override
    public void removeTrackedUrl(String id) {
      if (this.webView == null) return;
      this.webView.removeJavascriptInterface(id);
    }

    public void resume() {
      if (this.webView == null) return;
      this.webView.onResume();
    }

    public void pause() {
      if (this.webView == null) return;
      this.webView.onPause();
    }

    @Override
    public void destroy() {
      if (this.webView == null) return;
      // Teardown clears history and cache, blanks the page, pauses, detaches child views, then
      // destroys; nulling webView makes a second destroy return at once.
      this.webView.clearHistory();
      this.webView.clearCache(true);
      this.webView.loadUrl("about:blank");

      this.webView.onPause();
      this.webView.removeAllViews();
      this.webView.destroy();
      this.webView = null;
    }
  }


  public JsContextHost(android.content.Context context) {
    this(context, null);
  }

  public JsContextHost(android.content.Context context, Looper looper) {
    this.context = context;
    // When the factory returns null, the host runs detached and hands out fallback contexts
    // instead.
    this.channel = JsChannelFactory.create(context, looper);
  }

  public void onPause() {
    if (this.channel != null) {
      this.channel.onPause();
    } else {
      // Without a channel, each fallback that has not yet been collected is paused.
      for (WeakReference<WebViewJsContext> wr : contexts) {
        WebViewJsContext c = wr.get();
        if (c != null) {
            c.pause();
        }
      }
    }
  }

  public void onResume() {
    if (this.channel != null) {
      this.channel.onResume();
    } else {
      for (WeakReference<WebViewJsContext> wr : contexts) {
        WebViewJsContext c = wr.get();
        if (c != null) {
            c.resume();
        }
      }
    }
  }

  public void destroy2() {
    if (this.channel != null) {
      this.channel.destroy();
    } else {
      // Entries are not removed here, so a later call revisits the same fallbacks, each of which
      // returns early after its first destroy.
      for (WeakReference<WebViewJsContext> wr : contexts) {
        WebViewJsContext c = wr.get();
        if (c != null) {
            c.destroy();
        }
      }
    }
  }

  public Looper getLooper() {
    if (this.channel != null) {
      return this.channel.getLooper();
    }
    // Without a channel this reports the caller's looper, which is null on a thread that has none.
    return Looper.myLooper();
  }

  public WebViewCore obtainContext() {
    WebViewCore ctx;
    if (this.channel == null) {
      // Each call builds a new fallback WebView; earlier fallbacks are not reused.
      WebViewJsContext fallback = new WebViewJsContext(this.context);
      this.contexts.add(new WeakReference<>(fallback));
      ctx = fallback;
    } else {
      ctx = this.channel.getWebView();
    }
    return ctx;
  }

  // True when no channel is available and WebView-backed contexts are used instead.
  public boolean isDetached() {
    return this.channel == null;
  }

}
