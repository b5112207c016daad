/*
 * Declares the control surface of one embeddable web view: loading and navigation, drawing and
 * snapshots, scrolling and zoom, find and selection, script bridging, lifecycle and memory, and
 * saving and restoring state. It ties the other interfaces together. It hands out a
 * SettingsListener, holds a ViewHandler and a WebViewCallbacks through paired setters and getters,
 * and accepts content, state and layout listeners through setters only. Many requests reply
 * through a ValueCallback, a Runnable or an android.os.Message rather than a return value.
 */
package vendor.sdk.web.engine.external.export.api;

import vendor.sdk.web.engine.external.support.ServiceWorkerBase;
import browser.core.engine.web.view.api.WebViewClientListener;
import vendor.sdk.web.engine.external.support.ContentListener;
import vendor.sdk.web.engine.external.support.StateListener;
import browser.core.engine.web.view.api.MessageTransport;
import browser.core.engine.web.view.api.HistoryItem;
import browser.core.engine.web.view.api.LayoutCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WebViewProvider {
  /**
   * Four constant groups share the values 0 to 2. The LAYER_ values equal Android's
   * View.LAYER_TYPE_NONE, SOFTWARE and HARDWARE (0, 1, 2), and the SCROLL_STATE_ values match the
   * idle, touch and fling states of Android list scrolling. Because 2 stands for LAYER_HARDWARE,
   * SCROLL_STATE_FLING, DRAW_FULL and ZOOM_OUT alike, an int alone does not say which group it
   * belongs to.
   */
  public static final int LAYER_SOFTWARE = 1;
  public static final int SCROLL_STATE_FLING = 2;
  public static final int DRAW_FULL = 2;
  public static final int ZOOM_IN = 1;
  public static final int ZOOM_OUT = 2;
  public static final int DRAW_PARTIAL = 1;
  public static final int LAYER_NONE = 0;
  public static final int LAYER_HARDWARE = 2;
  public static final int DRAW_NONE = 0;
  public static final int SCROLL_STATE_TOUCH = 1;
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int ZOOM_NONE = 0;

  void setNetworkAvailability(boolean available);

  void setPageProperty(String key, String value);

  void setScrollBarMode(int style);

  void resumeView();

  void findText(String text);

  /**
   * loadDataWithHeaders takes these same five arguments in the same order plus a header map.
   * loadContent takes an explicit length instead of a base URL or history URL.
   */
  void loadDataWithBase(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

  void setFullscreenMode(boolean enabled);

  void attachChildView(View view, ViewGroup.LayoutParams params);

  int getPageHeight();

  void setPageMode(int mode);

  void setScrollbarFading(boolean enabled);

  ArrayList<MessageTransport.Item> getTransportItems();

  void setZoomEnabled(boolean enabled);

  void refresh();

  int getContentTop();

  void scrollContentBy(int dx, int dy);

  void scrollContentTo(int x, int y);

  void setForegroundDrawable(Drawable drawable);

  void updateItemStates(int group, boolean[] states);

  /**
   * Back and forward each have a boolean check next to the move. canNavigateBy and navigateBy take
   * a step count instead, and the interface declares no range for it.
   */
  boolean canNavigateBack();

  @Deprecated
  Drawable createScaledDrawable(Drawable drawable, int size, Bitmap.Config config);

  void pauseView();

  void setAccessibilityText(CharSequence text);

  /**
   * Among the draw methods, only drawSnapshot and drawBitmapSnapshot take a Runnable for
   * completion. drawPage and drawView also take an async flag but declare no completion signal.
   */
  void drawSnapshot(Canvas canvas, boolean scaled, boolean async, Runnable callback);

  void setLayoutCallback(LayoutCallback callback);

  void setPageBackground(Drawable background);

  void showPage();

  WebViewCallbacks getCallbacks();

  void attachContext(Context context);

  boolean isReady();

  Object invokeExtension(String method, Bundle args);

  String getOriginalPageUrl();

  void loadUrlWithOptions(String url, int flags, int type, Map<String, String> headers);

  boolean isPaused();

  void openUrl(String url);

  void navigateForward();

  /**
   * release pairs with isReleased, pauseView and resumeView with isPaused, and active with
   * isActive. The interface itself enforces no call order among them.
   */
  void release();

  void setEdgeDrawables(int left, int top, int right, int bottom, int width, int height, Drawable first, Drawable second, Drawable third);

  void setSelectionEnabled(boolean enabled);

  boolean isReleased();

  void setOverlayDrawable(Drawable drawable);

  void setStartScale(int scale);

  void setNightMode(boolean enabled);

  WebViewClientListener getClientListener();

  void loadDataWithHeaders(String baseUrl, String data, String mimeType, String encoding, String historyUrl, Map<String, String> headers);

  void active();

  void setHintText(CharSequence text);

  boolean isActive();

  ServiceWorkerBase getServiceWorker();

  HistoryItem getHistoryItem(int index);

  void navigateBy(int steps);

  void pauseAllTimers();

  void setRenderLayerType(int type);

  void submitForm(String url, String fields, String target, Message callback);

  void releaseMemory();

  String getCurrentTitle();

  int getPageWidth();

  ViewHandler getViewHandler();

  void clearFindMatches();

  void loadRequest(String url, String method, String body, Map<String, String> headers);

  Drawable getIndicatorDrawable(int type, boolean active);

  Bitmap getSnapshot(int quality);

  void setViewHandler(ViewHandler handler);

  /**
   * The result arrives as a String through the ValueCallback, and the timeout is a plain int with
   * no declared unit.
   */
  void runScript(String script, boolean inMainFrame, int timeout, ValueCallback<String> callback);

  int getVerticalRange();

  void queryExtension(Bundle args, ValueCallback<Bundle> callback);

  void flingContent(int velocityX, int velocityY, boolean animate);

  /**
   * Each rule list comes with a name and an enabled flag. ViewHandler.matchUrlRules takes a rule
   * list of the same List<String> form.
   */
  void setUrlRules(String name, List<String> rules, boolean enabled);

  /**
   * requestLinkInfo, requestImageInfo, requestPageInfo, requestSelectionText, checkImages,
   * submitForm, savePage and shareContent all return void. For each of them, the Message argument
   * is the only reply channel declared.
   */
  void requestLinkInfo(Message message);

  void setPageBackgroundColor(int color);

  /**
   * Returns a Bundle in the form that restoreViewState accepts back.
   */
  Bundle saveViewState();

  void clearPage();

  void setMinimumScale(int scale);

  boolean isEditing();

  boolean captureSnapshot(Bitmap.Config config, String path, boolean fullPage, int width, int height);

  void setViewSize(int width, int height);

  void setScrollbarDrawable(Drawable drawable);

  void loadContent(String data, int length, String mimeType, String encoding);

  void setHorizontalScrollEnabled(boolean enabled);

  boolean canNavigateBy(int steps);

  void highlightText(String text, int start, int end);

  void requestImageInfo(String url, Message message);

  void requestPageInfo(String key, Message message);

  void drawBitmapSnapshot(Bitmap bitmap, boolean scaled, boolean async, boolean includeBackground, boolean includeScrollbars, float scaleX, float scaleY, Runnable callback);

  int getViewHeight();

  boolean isScrollable();

  void drawPage(Canvas canvas, boolean scaled, boolean async, boolean includeBackground, boolean includeScrollbars);

  void hidePage();

  String getSelectedText();

  void drawView(Canvas canvas, boolean scaled, boolean async);

  void savePage(String url, String path, String title, Message callback);

  void restoreViewState(Bundle state);

  void requestSelectionText(Message message);

  String getCurrentUrl();

  void setContentOffset(int x, int y);

  void haltLoading();

  void checkImages(Message response);

  SettingsListener getSettingsListener();

  void navigateBack();

  void removeScriptInterface(String name);

  boolean isPrivateMode();

  /**
   * Registration binds several names to one target object at once, but removeScriptInterface takes
   * a single name per call.
   */
  boolean addScriptInterface(String[] names, Object target);

  void setScrollFlags(int flags);

  void setBottomOffset(int offset);

  int getTitleBarHeight();

  boolean isAtTop();

  void setTopOffset(int offset);

  boolean isAtBottom();

  int getViewWidth();

  Point getScrollPosition();

  int getLoadProgress();

  void setScrollMargins(int horizontal, int vertical);

  boolean canNavigateForward();

  void clearNavigationHistory();

  void setPlaceholderBitmaps(Bitmap first, Bitmap second, int width, int height);

  void setSiteFlag(String host, boolean enabled);

  void setOverScrollEnabled(boolean enabled, int mode);

  void setVerticalScrollEnabled(boolean enabled);

  boolean zoomInPage();

  void setContentListener(ContentListener listener);

  boolean zoomOutPage();

  void clearFormInput();

  void setViewVisibility(int visibility);

  void setFontSize(int size);

  boolean hasPageContent();

  void setTouchEnabled(boolean enabled);

  void clearSslDecisions();

  void scrollToPosition(int position);

  int getHorizontalRange();

  void resumeAllTimers();

  boolean isLoading();

  void requestLayoutUpdate();

  boolean drawContent(Canvas canvas, boolean full);

  void setInputEnabled(boolean enabled);

  void clearSelection();

  void setStateListener(StateListener listener);

  boolean isZoomable();

  void setCallbacks(WebViewCallbacks callbacks);

  void setDebugEnabled(boolean enabled);

  void clearAllCaches();

  void shareContent(String url, String title, String text, Message callback);

  void cancelPending();

  boolean isAttached();

  void dismissPopups();

  void setDefaultEncoding(String encoding);

  void requestRedraw();
}
