/*
 * Declares the calls a web view makes back into its host: progress and URL changes, window and
 * file-chooser requests, quota, authentication and password prompts, timer and lifecycle notices,
 * and access to the host's Context and content view. WebViewProvider holds one through
 * setCallbacks and getCallbacks. Several methods here receive that provider, so the host knows
 * which view is calling. Several requests return a boolean and also take a ValueCallback, handler
 * or Message, through which the actual answer can arrive later.
 */
package vendor.sdk.web.engine.external.export.api;

import browser.core.engine.web.view.api.FileDownloader;
import browser.core.engine.web.view.api.MessageTransport;
import browser.core.engine.web.view.api.PendingHandler;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.HashMap;

public interface WebViewCallbacks {
  /**
   * The three error codes are negative and distinct: -1, -2 and -3.
   */
  int ERROR_LOOKUP = -2;
  int ERROR_AUTH = -3;
  int ERROR_GENERAL = -1;

  void onProgressChanged(int progress);

  void onScriptLoaded(String title);

  void onPageUrlChanged(String url);

  /**
   * The Message argument is the only channel given here for passing back a created window; the
   * boolean return is separate from it.
   */
  boolean onCreateWindowRequest(String url, String referrer, String target, boolean userGesture, Message resultMessage);

  void onAppCacheMaxSizeReached(long quota);

  Object getDelegateHandle();

  void onLoadingStopped();

  void reload();

  void onPauseTimers();

  void onPageResumed();

  void onClose();

  View getContentView();

  void onResumeTimers();

  void onClearCache();

  void openFileChooser(ValueCallback<Uri[]> callback, String acceptType, String capture);

  /**
   * The header and page data reports are typed as HashMap rather than Map, so callers must
   * pass that concrete class.
   */
  void onHeadersReceived(WebViewProvider view, HashMap<String, String> info);

  boolean onExceededDatabaseQuota(String url, long size, FileDownloader downloader);

  void onSavedStateRestored(WebViewProvider view, MessageTransport.Transport transport, Bundle extras);

  void onResourceRequested(WebViewProvider view, MessageTransport.Transport transport);

  void onViewReady(WebViewProvider view);

  void onViewDetached(WebViewProvider view);

  boolean handleAuthRequest(WebViewProvider view, String url, String message, PendingHandler handler);

  void onPageDataUpdated(WebViewProvider view, HashMap<String, String> info);

  void attachViewWithLayout(View view, ViewGroup.LayoutParams params);

  boolean onSavePassword(ValueCallback<String> callback, String host, String realm, String username, String password, String scheme, boolean remember);

  boolean postRunnable(Runnable task);

  void setExtraHeaders(HashMap<String, String> data);

  Object invokeCustomMethod(String method, Bundle args);

  Context getContext();
}
