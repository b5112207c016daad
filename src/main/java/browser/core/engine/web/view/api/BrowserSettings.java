/*
 * Declares the settings contract for a web view. Enums and int constants name the allowed option
 * values, and many options come as a setter with a matching getter or is-query. Where the values
 * are stored and when they take effect is left to implementations. Read and write types differ for
 * some options, such as an enum setter paired with an int getter, so check both sides of each
 * option.
 */
package browser.core.engine.web.view.api;

/**
 * WebView settings abstraction.
 */
public interface BrowserSettings {

    /**
     * Passed to setRenderPriority as an enum, but getRenderPriorityValue returns an int, so
     * reading it back does not give this type.
     */
    enum RenderPriority {
        NORMAL,
        HIGH,
        LOW
    }

    /**
     * The numbers fall from FAR at 150 to CLOSE at 75; setDefaultZoom and getDefaultZoom pass the
     * enum itself rather than the number.
     */
    enum ZoomDensity {
        FAR(150),
        MEDIUM(100),
        CLOSE(75);
        public int value;
        ZoomDensity(int value) {
            this.value = value;
        }
    }

    /**
     * setPluginState and getPluginState use these three states, while setPluginsEnabled takes only
     * a boolean.
     */
    enum PluginState {
        ON,
        ON_DEMAND,
        OFF
    }

    /**
     * Values rise in steps of 25 from 50 to 150, with NORMAL at 100; setTextZoom and
     * getTextZoomValue use a plain int instead.
     */
    enum TextSize {
        SMALLEST(50),
        SMALLER(75),
        NORMAL(100),
        LARGER(125),
        LARGEST(150);
        public int value;
        TextSize(int value) {
            this.value = value;
        }
    }

    enum LayoutAlgorithm {
        NORMAL,
        SINGLE_COLUMN,
        NARROW_COLUMNS
    }

    /**
     * Fields of an interface are implicitly public static final, so these are compile-time
     * constants shared by every implementation.
     */
    int MINIMUM_FONT_SIZE = 15;
    int TEXT_ZOOM_MAX = 100;
    /**
     * DEFAULT is -1 and the other cache modes run 0 to 3, but setCacheMode takes any int, so the
     * parameter type does not limit callers to these five.
     */
    int CACHE_MODE_DEFAULT = -1;
    int CACHE_MODE_CACHE_ELSE_NETWORK = 1;
    int CACHE_MODE_NO_CACHE = 2;
    int CACHE_MODE_CACHE_ONLY = 3;
    int CACHE_MODE_NORMAL = 0;

    void setDefaultFixedFontSize(int size);
    void setAllowUniversalAccessFromFileURLs(boolean allow);
    void setDatabaseEnabled(boolean enabled);
    void setDatabasePath(String path);
    void setDefaultFontSize(int size);
    void setSaveFormData(boolean save);
    void setCacheMode(int mode);
    void setCursiveFontFamily(String font);
    /**
     * One of two String setters for the default encoding, the other being setDefaultTextEncoding;
     * getDefaultTextEncodingName is the only getter for it.
     */
    void setDefaultTextEncodingName(String encoding);
    String getGeolocationDatabasePath();
    void setLayoutAlgorithm(BrowserSettings.LayoutAlgorithm layoutAlgorithm);
    void setSafeBrowsingEnabled(boolean enabled);
    boolean isDomStorageEnabled();
    void setSupportMultipleWindows(boolean support);
    void setDisplayZoomControls(boolean enabled);
    void setMediaPlaybackRequiresUserGesture(boolean require);
    String getDatabasePath();
    void setUseWebViewBackgroundForOverscroll(boolean use);
    void setBlockNetworkLoads(boolean block);
    void setTextZoom(int textZoom);
    void setGeolocationEnabled(boolean enabled);
    boolean isOffscreenPreRaster();
    void setAppCacheMaxSize(long maxSize);
    void setPluginsPath(String path);
    boolean isPageCacheEnabled();
    boolean isAllowUniversalAccessFromFileURLs();
    String getDefaultTextEncodingName();
    boolean isBlockNetworkImage();
    void setStandardFontFamilyName(String font);
    void setPageCacheEnabled(boolean enabled);
    void setStandardFontFamily(String font);
    void setOffscreenPreRaster(boolean enabled);
    LayoutAlgorithm getLayoutAlgorithm();
    boolean isJavaScriptEnabled();
    void setMinimumLogicalFontSize(int size);
    void setDefaultZoom(ZoomDensity zoomDensity);
    void setPluginsEnabled(boolean enabled);
    void setRenderPriority(RenderPriority renderPriority);
    void setGeolocationAllowed(boolean allowed);
    void setSerifFontFamily(String font);
    void setJavaScriptEnabled(boolean enabled);
    String getFantasyFontFamily();
    boolean isJavaScriptCanOpenWindowsAutomatically();
    int getTextZoomValue();
    void setNeedInitialFocus(boolean flag);
    PluginState getPluginState();
    void setAllowFileAccessFromFileURLs(boolean allow);
    boolean isSupportMultipleWindows();
    int getMinimumFontSize();
    void setAllowContentAccess(boolean allow);
    int getCacheMode();
    void setBlockNetworkImage(boolean block);
    void setJavaScriptCanOpenWindowsAutomatically(boolean flag);
    /**
     * Takes an int mode, unlike the boolean setAllowMixedContent; only the boolean form has a
     * getter, isMixedContentAllowed.
     */
    void setMixedContentMode(int mode);
    void setAllowFileAccess(boolean allow);
    boolean isOverScrollEnabled();
    void setFantasyFontFamilyName(String font);
    String getStandardFontFamily();
    String getFixedFontFamily();
    boolean isSupportZoom();
    boolean isSaveFormData();
    void setLoadWithOverviewMode(boolean overview);
    int getDefaultFontSize();
    void setLoadsImagesAutomatically(boolean flag);
    int getRenderPriorityValue();
    boolean isAllowContentAccess();
    void setDefaultTextEncoding(String encoding);
    void setCacheDirPath(String path);
    boolean isLoadWithOverviewMode();
    void setBuiltInZoomControls(boolean enabled);
    void setDomStorageEnabled(boolean enabled);
    void setUseWideViewPort(boolean use);
    void setPluginState(PluginState pluginState);
    int getDefaultFixedFontSize();
    boolean isBuiltInZoomControls();
    ZoomDensity getDefaultZoom();
    boolean isAllowFileAccess();
    void setDefaultTextAutoSizing(boolean enabled);
    boolean isTextAutoSizing();
    void setAllowMixedContent(boolean allow);
    boolean isMixedContentAllowed();
    void setTextSize(TextSize textSize);
    boolean isMediaPlaybackRequiresUserGesture();
    boolean isLoadsImagesAutomatically();
    void setSansSerifFontFamily(String font);
    String getUserAgent();
    String getCursiveFontFamily();
    String getSerifFontFamily();
    String getSansSerifFontFamily();
    String getPluginsPath();
    int getMinimumLogicalFontSize();
    boolean isDatabaseEnabled();
    boolean isUseWideViewPort();
    boolean isDisplayZoomControls();
    boolean isBlockNetworkLoads();
    boolean isAllowFileAccessFromFileURLs();
    void setSupportZoom(boolean support);
    void setAppCacheEnabled(boolean enabled);
    void setLightTouchEnabled(boolean enabled);
    void setFixedFontFamily(String font);
    void setGeolocationDatabasePath(String path);
    void setFeatureEnabled(String feature, boolean enabled);
    TextSize getTextSize();
}
