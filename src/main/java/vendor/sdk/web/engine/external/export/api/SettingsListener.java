/*
 * Declares, without implementing, the settings a web view exposes: many boolean setters, getters
 * for a few of the same flags, three int setters, and setters for a host list, a header map and a
 * keyed flag. Instances come from WebViewProvider.getSettingsListener, which has no matching
 * setter.
 */
package vendor.sdk.web.engine.external.export.api;

import java.util.List;
import java.util.Map;

public interface SettingsListener {
  /**
   * These are declared out of order, but their values rise from LEVEL_LOW (1) to LEVEL_MEDIUM (2)
   * to LEVEL_HIGH (3), so numeric comparison orders them. No method here names them, and every int
   * setter below takes a plain int with no declared range.
   */
  int LEVEL_MEDIUM = 2;
  int LEVEL_LOW = 1;
  int LEVEL_HIGH = 3;

  void setJavaScriptEnabled(boolean enabled);

  /**
   * Only six flags have getters: automatic image loading, network image blocking, DOM storage,
   * zoom support, wide viewport and built-in zoom controls. Through this interface, every other
   * setting can be written but not read back.
   */
  boolean getLoadsImagesAutomatically();

  boolean getBlockNetworkImage();

  boolean getDomStorageEnabled();

  boolean getSupportZoom();

  boolean getUseWideViewPort();

  boolean getBuiltInZoomControls();

  void setAllowFileAccess(boolean enabled);

  void setAllowContentAccess(boolean enabled);

  void setAllowFileAccessFromFileURLs(boolean enabled);

  void setAllowUniversalAccessFromFileURLs(boolean enabled);

  void setBlockNetworkImage(boolean enabled);

  void setBlockNetworkLoads(boolean enabled);

  void setBuiltInZoomControls(boolean enabled);

  void setDisplayZoomControls(boolean enabled);

  void setDomStorageEnabled(boolean enabled);

  void setDatabaseEnabled(boolean enabled);

  void setGeolocationEnabled(boolean enabled);

  void setAppCacheEnabled(boolean enabled);

  void setLoadWithOverviewMode(boolean enabled);

  void setLoadsImagesAutomatically(boolean enabled);

  void setSupportZoom(boolean enabled);

  void setSupportMultipleWindows(boolean enabled);

  void setUseWideViewPort(boolean enabled);

  void setJavaScriptCanOpenWindowsAutomatically(boolean enabled);

  void setSaveFormData(boolean enabled);

  void setSavePassword(boolean enabled);

  void setNeedInitialFocus(boolean enabled);

  void setMediaPlaybackRequiresUserGesture(boolean enabled);

  void setLightTouchEnabled(boolean enabled);

  void setEnableSmoothTransition(boolean enabled);

  void setPluginsEnabled(boolean enabled);

  void setAcceptThirdPartyCookies(boolean enabled);

  void setNightModeEnabled(boolean enabled);

  void setPageCacheEnabled(boolean enabled);

  void setSpatialNavigationEnabled(boolean enabled);

  void setAutoRecoveryEnabled(boolean enabled);

  void setDebugModeEnabled(boolean enabled);

  void setReadModeEnabled(boolean enabled);

  /**
   * Unlike the other setters, the boolean comes first and the key second, so watch the argument
   * order at call sites.
   */
  void setPreferenceFlag(boolean enabled, String key);

  /**
   * This is the only setter that returns a value, and the interface does not define what the
   * boolean means.
   */
  boolean setHostList(List<String> hosts);

  void setHeaders(Map<String, String> headers);

  void setHardwareAccelerationEnabled(boolean enabled);

  void setFullscreenEnabled(boolean enabled);

  void setTextZoom(int value);

  void setCacheMode(int value);

  void setMixedContentMode(int value);
}
