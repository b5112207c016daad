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

/**
 * WebViewProvider.setCallbacks takes this type and getCallbacks returns it.
 */
public interface WebViewCallbacks {
  /**
   * Error codes are negative and distinct: ERROR_GENERAL -1, ERROR_LOOKUP -2, ERROR_AUTH -3. A
   * zero or positive value can never be taken for one of them.
   */
  int ERROR_LOOKUP = -2;
  int ERROR_AUTH = -3;
  int ERROR_GENERAL = -1;

  void onProgressChanged(int progress);

  void onReceivedTitle(String title);

  void onReceivedUrl(String url);

  boolean onCreateWindow(String url, String referrer, String target, boolean userGesture, Message resultMessage);

  void onQuotaExceeded(long quota);

  Object getExtension();

  void onCustomViewHidden();

  void onRequestFocus();

  void onGeolocationPromptHidden();

  void onExitFullscreen();

  void onWindowClosed();

  View getLoadingView();

  void onPrintRequested();

  void onReleaseResources();

  void openFileChooser(ValueCallback<Uri[]> callback, String acceptType, String capture);

  /**
   * The page info and resource info reports are typed as HashMap rather than Map, so callers must
   * pass that concrete class.
   */
  void onReportPageInfo(WebViewProvider view, HashMap<String, String> info);

  boolean onDownloadRequested(String url, long size, FileDownloader downloader);

  void onTransportCreated(WebViewProvider view, MessageTransport.Transport transport, Bundle extras);

  void onTransportReady(WebViewProvider view, MessageTransport.Transport transport);

  void onViewCreated(WebViewProvider view);

  void onViewDestroyed(WebViewProvider view);

  boolean onJsAlert(WebViewProvider view, String url, String message, PendingHandler handler);

  void onReportResourceInfo(WebViewProvider view, HashMap<String, String> info);

  void onShowCustomView(View view, ViewGroup.LayoutParams params);

  boolean onSaveCredentials(ValueCallback<String> callback, String host, String realm, String username, String password, String scheme, boolean remember);

  boolean postTask(Runnable task);

  void onReportStatistics(HashMap<String, String> data);

  Object invokeExtension(String method, Bundle args);

  Context getHostContext();
}
