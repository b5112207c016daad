/*
 * Declares the hooks a web view calls for touch, scroll, lifecycle, focus, selection, loading,
 * permission and reporting events, plus two open-ended extension entry points. WebViewProvider
 * holds one handler through setViewHandler and getViewHandler. Several methods here receive that
 * provider back as an argument, so the handler can act on the view that raised the event. The
 * interface fixes no call order and no shared state.
 */
package vendor.sdk.web.engine.external.export.api;

import browser.core.engine.web.view.api.RequestInfo;
import browser.core.engine.web.view.api.WebResourceResponse2;
import browser.core.engine.web.view.api.PendingHandler;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.List;

public interface ViewHandler {
  /**
   * The ACTION_ values are distinct and cover 0 to 11 with no gaps, with ACTION_NONE as 0.
   * MODE_DEFAULT reuses the value 1 of ACTION_SCROLL, so a bare int cannot tell the two apart
   * unless you know which group it came from.
   */
  public static final int ACTION_SCROLL = 1;
  public static final int ACTION_FLING = 5;
  public static final int ACTION_TRANSLATE = 11;
  public static final int ACTION_COPY = 7;
  public static final int ACTION_PASTE = 8;
  public static final int MODE_DEFAULT = 1;
  public static final int ACTION_NONE = 0;
  public static final int ACTION_SEARCH = 10;
  public static final int ACTION_ZOOM = 2;
  public static final int ACTION_SHARE = 9;
  public static final int ACTION_DOUBLE_TAP = 4;
  public static final int ACTION_LONG_PRESS = 3;
  public static final int ACTION_SELECT = 6;

  void handleDetached();

  void reportEvent(String name, int code, HashMap<String, String> params);

  /**
   * The first nine parameters follow the order and types of Android's View.overScrollBy, with the
   * view appended. handleOverScrolled and handleScrollChanged follow View.onOverScrolled and
   * View.onScrollChanged in the same way.
   */
  boolean handleOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);

  Object invokeExtension(String method, Bundle args);

  /**
   * Dispatch, intercept and plain touch each have their own hook, matching the three View touch
   * methods. All three return a boolean and receive the view the event belongs to.
   */
  boolean handleDispatchTouchEvent(MotionEvent event, View view);

  boolean isInputActive();

  void handleTrimMemory(int level);

  void handleStarted();

  void handleMenuItemSelected(int id, String text);

  void handleSelectionChanged(int start, int end, String text, boolean active);

  /**
   * Takes the same method name and Bundle as invokeExtension, plus four untyped Object slots. Both
   * return Object, so callers must cast the result to whatever the named method produces.
   */
  Object invokeExtensionWithObjects(String method, Bundle args, Object first, Object second, Object third, Object fourth);

  void handleFocusLost();

  void handleDestroyed();

  void handleContentChanged();

  void reportError(int code, String url, String message, int source);

  void handlePageFinished(WebViewProvider view, String url);

  void handleLoadError(String url, String description, String failingUrl, int code);

  void handleVisibilityChanged(int visibility);

  boolean shouldOverrideUrl(WebViewProvider view, String url);

  void handleDownload(String url, boolean confirmed, long length, String mimeType, int source);

  void handleScrollClamped(boolean clampedX, boolean clampedY);

  void handleOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

  void handleScrollChanged(int left, int top, int oldLeft, int oldTop, View view);

  boolean handleUrl(String url, String extra);

  /**
   * Takes a rule list in the same List<String> form that WebViewProvider.setUrlRules accepts. It
   * returns an int rather than a boolean, so the result can carry more than two outcomes.
   */
  int matchUrlRules(String url, List<String> rules);

  boolean handleRequest(String url, PendingHandler handler);

  boolean handleInterceptTouchEvent(MotionEvent event, View view);

  void handleContentSizeChanged(int width, int height, int scale);

  /**
   * The signature does not tie the lengths of keys, values and counts together. reportMetrics
   * differs only in taking an int array of types where this method takes one int for the whole
   * batch.
   */
  void reportStats(String[] keys, int[] values, int[] counts, int type);

  void handleSelectionAction(int action, String text);

  /**
   * The decision comes back through the ValueCallback, which is separate from the boolean this
   * method returns.
   */
  boolean requestPermissions(String origin, String[] permissions, ValueCallback<Boolean> callback, boolean remember);

  void handleScrollStopped();

  boolean handleTouchEvent(MotionEvent event, View view);

  void handleLayoutChanged(int left, int top, int right, int bottom);

  void handlePaused();

  void reportAction(String name, int code, HashMap<String, String> params);

  void handleNotification(int type, int value, String message);

  void handleUrlChanged(String url);

  void handleResponse(RequestInfo request, WebResourceResponse2 response, int code);

  void handleSizeChanged(int width, int height);

  void handleAttached();

  void handleStopped();

  void reportMetrics(String[] keys, int[] values, int[] counts, int[] types);

  void handleLowMemory();

  void invalidate();

  void handleStatusMessage(int code, String message);

  void handleReceivedData(String key, String value);

  void handleFormSubmit(String url, String data, boolean secure, String target);

  void handleRestoredState(Bundle state);

  void handleFocusChanged(boolean hasFocus);

  void handleResumed();

  void handleContentDrawn();

  void handleViewAttached(View view);

  void handleComputeScroll();
}
