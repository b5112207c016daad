/*
 * Gives callers one settings API that forwards each call to either the engine's IX5WebSettings or
 * the platform WebSettings, depending on which constructor built the object. Each method tests
 * useDelegate together with a null check on the matching target, so only one branch can run, and
 * it falls back to a fixed default when neither branch applies. The wrapper's enums are turned
 * into the target's enums by constant name on the way in, and back by name on the way out. For
 * system methods that may be missing at the running API level, the code checks the level first,
 * then passes the method name, parameter types and arguments to j.a instead of calling the method
 * directly. Some accessors are synchronized on the wrapper instance and others are not, so they do
 * not share one lock.
 */
package BAbffBbB.zh.webstorage;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.WebSettings;

import com.tencent.smtt.export.external.interfaces.IX5WebSettings;
import com.tencent.smtt.utils.j;

/**
 * Wraps exactly one settings target, either the engine's IX5WebSettings or the system
 * WebSettings, chosen at construction. When the chosen target is null, setters do nothing and
 * getters return false, 0, "", null or -1.
 */
public class CompatWebSettings {
	/**
	 * setCacheMode passes these values on unchanged, so they work only where they match the codes
	 * the chosen target expects. When no target is set, getCacheMode returns 0, which equals
	 * LOAD_NORMAL here.
	 */
	public static final int LOAD_DEFAULT = -1;
	public static final int LOAD_NORMAL = 0;
	public static final int LOAD_CACHE_ELSE_NETWORK = 1;
	public static final int LOAD_NO_CACHE = 2;
	public static final int LOAD_CACHE_ONLY = 3;

	/**
	 * The conversions in setTextSize and getTextSize use only the constant name, never value, so
	 * names must match WebSettings.TextSize and IX5WebSettings.TextSize.
	 */
	public enum TextSize {
		SMALLEST(50), SMALLER(75), NORMAL(100), LARGER(125), LARGEST(150);

		public int value;

		private TextSize(int value) {

			this.value = value;
		}

	}

	/**
	 * Mapped to the WebSettings and IX5WebSettings zoom enums by constant name only; value plays
	 * no part in those conversions.
	 */
	public enum ZoomDensity {
		FAR(150), MEDIUM(100), CLOSE(75);

		public int value;

		private ZoomDensity(int value) {
			this.value = value;
		}
	}

	/**
	 * Converted by name to WebSettings.PluginState and IX5WebSettings.PluginState, so these three
	 * names must exist in both.
	 */
	public enum PluginState {
		ON, ON_DEMAND, OFF
	}

	public enum LayoutAlgorithm {
		NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
	}

	/**
	 * Only setRenderPriority reads this enum. It looks up the same constant name in the target's
	 * RenderPriority enum, so a name missing from that enum makes valueOf throw
	 * IllegalArgumentException.
	 */
	public enum RenderPriority {
		NORMAL, HIGH, LOW
	}

	/**
	 * A constructor sets exactly one of these two fields and leaves the other null, and no method
	 * assigns either one afterwards.
	 */
	private IX5WebSettings delegate;
	private WebSettings settings;
	// true when calls go to the engine's settings delegate instead of the system WebSettings
	private boolean useDelegate;

	/**
	 * A null delegate is accepted. Most calls then skip both branches and return the fallback
	 * value, because the null check fails and useDelegate also blocks the system branch.
	 */
	public CompatWebSettings(IX5WebSettings delegate) {
		this.delegate = delegate;
		this.settings = null;
		useDelegate = true;
	}

	/**
	 * Sends calls to the platform WebSettings. Passing null leaves most setters doing nothing and
	 * most getters returning their fallback values.
	 */
	public CompatWebSettings(WebSettings settings) {
		this.delegate = null;
		this.settings = settings;
		useDelegate = false;
	}

	@TargetApi(17)
	public static String getDefaultUserAgent(Context ctx) {
		// A loaded engine takes priority. The platform is asked only when MimeExtensionRegistry
		// reports that no engine is loaded, so the answer depends on engine state and not on any
		// wrapper instance.
		if (MimeExtensionRegistry.getInstance().isEngineLoaded()) {
			return MimeExtensionRegistry.getInstance().getEngine()
					.getDefaultUserAgent(ctx);
		}
		String userAgent = null;
		// Below API 17 the result stays null. At 17 and up, the static method name and its Context
		// parameter type go to j.a, and a null result there also makes this method return null.
		if (android.os.Build.VERSION.SDK_INT >= 17) {
			Object uas = j.a(WebSettings.class, "getDefaultUserAgent",
					new Class<?>[] { Context.class }, ctx);
			if (uas != null) {
				userAgent = (String) uas;
			}
		}
		return userAgent;
	}

	@Deprecated
	public void setRenderPriority(RenderPriority renderPriority) {
		// The wrapper constant's name is looked up in the target enum, so HIGH becomes
		// IX5WebSettings.RenderPriority.HIGH or WebSettings.RenderPriority.HIGH. A null argument
		// throws NullPointerException at name() whenever a target is set.
		if (useDelegate && delegate != null) {
			delegate.setRenderPriority(
					IX5WebSettings.RenderPriority.valueOf(renderPriority.name()));
		} else if (!useDelegate && settings != null) {
			settings.setRenderPriority(WebSettings.RenderPriority.valueOf(renderPriority.name()));
		}
	}

	public void setSupportZoom(boolean support) {
		if (useDelegate && delegate != null) {
			delegate.setSupportZoom(support);
		} else if (!useDelegate && settings != null) {
			settings.setSupportZoom(support);
		}
	}

	public boolean supportZoom() {
		if (useDelegate && delegate != null) {
			return delegate.supportZoom();
		} else if (!useDelegate && settings != null) {
			return settings.supportZoom();
		}
		return false;
	}

	/**
	 * On the system path this has the same effect as setUserAgentString. On the delegate path it
	 * calls the delegate's setUserAgent rather than its setUserAgentString, so the two wrapper
	 * setters may differ there.
	 */
	public void setUserAgent(String ua) {
		if (useDelegate && delegate != null) {
			delegate.setUserAgent(ua);
		} else if (!useDelegate && settings != null) {
			settings.setUserAgentString(ua);
		}
	}

	@TargetApi(14)
	public synchronized void setTextZoom(int textZoom) {
		if (useDelegate && delegate != null) {
			delegate.setTextZoom(textZoom);
		} else if (!useDelegate && settings != null) {
			// Below API 14 the system path drops the value without a call. This matches
			// getTextZoom, which reports 0 at those levels.
			if (android.os.Build.VERSION.SDK_INT < 14) {
				return;
			}
			// The direct call is tried first. If it throws, the same method is invoked once more
			// by reflection, and any failure there is left to the reflection helper j.a.
			try {
				settings.setTextZoom(textZoom);
			} catch (Exception e) {
				j.a(settings, "setTextZoom", new Class<?>[] { int.class },
						textZoom);
			}

		}

	}

	public synchronized boolean supportsMultipleWindows() {
		if (useDelegate && delegate != null) {
			return delegate.supportMultipleWindows();
		} else if (!useDelegate && settings != null) {
			return settings.supportMultipleWindows();
		}
		return false;
	}

	public synchronized void setMinimumFontSize(int size) {
		if (useDelegate && delegate != null) {
			delegate.setMinimumFontSize(size);
		} else if (!useDelegate && settings != null) {
			settings.setMinimumFontSize(size);
		}
	}

	public synchronized void setDefaultFontSize(int size) {

		if (useDelegate && delegate != null) {
			delegate.setDefaultFontSize(size);
		} else if (!useDelegate && settings != null) {
			settings.setDefaultFontSize(size);
		}
	}

	public synchronized void setCursiveFontFamily(String font) {

		if (useDelegate && delegate != null) {
			delegate.setCursiveFontFamily(font);
		} else if (!useDelegate && settings != null) {
			settings.setCursiveFontFamily(font);
		}
	}

	public synchronized void setStandardFontFamily(String font) {
		if (useDelegate && delegate != null) {
			delegate.setStandardFontFamily(font);
		} else if (!useDelegate && settings != null) {
			settings.setStandardFontFamily(font);
		}

	}

	public synchronized void setFixedFontFamily(String font) {

		if (useDelegate && delegate != null) {
			delegate.setFixedFontFamily(font);
		} else if (!useDelegate && settings != null) {
			settings.setFixedFontFamily(font);
		}
	}

	public synchronized void setSerifFontFamily(String font) {
		if (useDelegate && delegate != null) {
			delegate.setSerifFontFamily(font);
		} else if (!useDelegate && settings != null) {
			settings.setSerifFontFamily(font);
		}
	}

	public synchronized void setSansSerifFontFamily(String font) {

		if (useDelegate && delegate != null) {
			delegate.setSansSerifFontFamily(font);
		} else if (!useDelegate && settings != null) {
			settings.setSansSerifFontFamily(font);
		}
	}

	public synchronized void setDefaultFixedFontSize(int size) {

		if (useDelegate && delegate != null) {
			delegate.setDefaultFixedFontSize(size);
		} else if (!useDelegate && settings != null) {
			settings.setDefaultFixedFontSize(size);
		}

	}

	/**
	 * With no target set, this getter returns 0, so a caller cannot tell an empty wrapper from a
	 * target that reports 0. The string getters nearby behave the same way with "".
	 */
	public synchronized int getMinimumFontSize() {
		if (useDelegate && delegate != null) {
			return delegate.getMinimumFontSize();
		} else if (!useDelegate && settings != null) {
			return settings.getMinimumFontSize();
		}
		return 0;
	}

	public synchronized int getDefaultFontSize() {
		if (useDelegate && delegate != null) {
			return delegate.getDefaultFontSize();
		} else if (!useDelegate && settings != null) {
			return settings.getDefaultFontSize();
		}
		return 0;
	}

	public synchronized String getCursiveFontFamily() {
		if (useDelegate && delegate != null) {
			return delegate.getCursiveFontFamily();
		} else if (!useDelegate && settings != null) {
			return settings.getCursiveFontFamily();
		}
		return "";
	}

	public synchronized String getStandardFontFamily() {
		if (useDelegate && delegate != null) {
			return delegate.getStandardFontFamily();
		} else if (!useDelegate && settings != null) {
			return settings.getStandardFontFamily();
		}
		return "";
	}

	public synchronized String getSansSerifFontFamily() {
		if (useDelegate && delegate != null) {
			return delegate.getSansSerifFontFamily();
		} else if (!useDelegate && settings != null) {
			return settings.getSansSerifFontFamily();
		}
		return "";
	}

	public synchronized String getSerifFontFamily() {
		if (useDelegate && delegate != null) {
			return delegate.getSerifFontFamily();
		} else if (!useDelegate && settings != null) {
			return settings.getSerifFontFamily();
		}
		return "";
	}

	public synchronized int getDefaultFixedFontSize() {
		if (useDelegate && delegate != null) {
			return delegate.getDefaultFixedFontSize();
		} else if (!useDelegate && settings != null) {
			return settings.getDefaultFixedFontSize();
		}
		return 0;
	}

	public synchronized String getFixedFontFamily() {
		if (useDelegate && delegate != null) {
			return delegate.getFixedFontFamily();
		} else if (!useDelegate && settings != null) {
			return settings.getFixedFontFamily();
		}
		return "";
	}

	@TargetApi(14)
	public synchronized int getTextZoom() {
		if (useDelegate && delegate != null) {
			return delegate.getTextZoom();
		} else if (!useDelegate && settings != null) {
			if (android.os.Build.VERSION.SDK_INT < 14) {
				return 0;
			}
			// Works like setTextZoom: it tries the direct call first, then asks j.a by name after
			// any Exception. If j.a returns null, control leaves the branch and the final return 0
			// applies.
			try {
				return settings.getTextZoom();
			} catch (Exception e) {
				Object ret = j.a(settings, "getTextZoom");
				if (ret != null) {
					return (Integer) ret;
				}
			}
		}
		return 0;
	}

	@Deprecated
	@TargetApi(7)
	public CompatWebSettings.ZoomDensity getDefaultZoom() {
		// name stays null only when no target is set, and that gives a null result. Otherwise the
		// target's constant name is looked up here, so WebSettings.ZoomDensity.CLOSE comes back as
		// ZoomDensity.CLOSE.
		String name = null;
		if (useDelegate && delegate != null) {

			name = delegate.getDefaultZoom().name();

		} else if (!useDelegate && settings != null) {
			name = settings.getDefaultZoom().name();
		}
		return name == null ? null : CompatWebSettings.ZoomDensity.valueOf(name);
	}

	@Deprecated
	public boolean getEnableSmoothTransition() {
		// The delegate path calls the delegate's enableSmoothTransition directly. The system path
		// answers false below API 11 without any call, and at 11 and up unboxes the result of j.a,
		// reading null as false.
		if (useDelegate && delegate != null) {

			return delegate.enableSmoothTransition();

		} else if (!useDelegate && settings != null && android.os.Build.VERSION.SDK_INT >= 11) {
			Object val = j.a(settings, "enableSmoothTransition");
			return val == null ? false : ((Boolean) val).booleanValue();
		}
		return false;
	}

	@TargetApi(11)
	public boolean getDisplayZoomControls() {
		if (useDelegate && delegate != null) {
			return delegate.getDisplayZoomControls();
		} else if (!useDelegate && settings != null && android.os.Build.VERSION.SDK_INT >= 11) {
			// Same pattern as getEnableSmoothTransition: it is gated at API 11, asks j.a by name,
			// and treats a null result as false.
			Object val = j.a(settings, "getDisplayZoomControls");
			return val == null ? false : ((Boolean) val).booleanValue();
		}
		return false;
	}

	@Deprecated
	public boolean getLightTouchEnabled() {

		if (useDelegate && delegate != null) {

			return delegate.getLightTouchEnabled();

		} else if (!useDelegate && settings != null) {
			return settings.getLightTouchEnabled();
		}
		return false;

	}

	@Deprecated
	@TargetApi(11)
	public void setEnableSmoothTransition(boolean enable) {
		// Same API 11 gate as the getter. The boolean parameter type and value go to j.a, and
		// nothing is returned or reported back.
		if (useDelegate && delegate != null) {
			delegate.setEnableSmoothTransition(enable);
		} else if (!useDelegate && settings != null && android.os.Build.VERSION.SDK_INT >= 11) {
			j.a(settings, "setEnableSmoothTransition",
					new Class<?>[] { boolean.class }, enable);
		}
	}

	@TargetApi(11)
	public void setDisplayZoomControls(boolean enabled) {
		if (useDelegate && delegate != null) {
			delegate.setDisplayZoomControls(enabled);
		} else if (!useDelegate && settings != null) {
			// Written as an early return, this is the same API 11 gate that getDisplayZoomControls
			// folds into its branch condition.
			if (android.os.Build.VERSION.SDK_INT < 11) {
				return;
			}
			j.a(settings, "setDisplayZoomControls", new Class<?>[] { boolean.class },
					enabled);
		}
	}

	@TargetApi(3)
	public void setBuiltInZoomControls(boolean enabled) {
		if (useDelegate && delegate != null) {
			delegate.setBuiltInZoomControls(enabled);
		} else if (!useDelegate && settings != null) {
			settings.setBuiltInZoomControls(enabled);
		}
	}

	@TargetApi(3)
	public boolean getBuiltInZoomControls() {
		if (useDelegate && delegate != null) {
			return delegate.getBuiltInZoomControls();
		} else if (!useDelegate && settings != null) {
			return settings.getBuiltInZoomControls();
		}
		return false;

	}

	@TargetApi(7)
	public void setLoadWithOverviewMode(boolean overview) {
		if (useDelegate && delegate != null) {
			delegate.setLoadWithOverviewMode(overview);
		} else if (!useDelegate && settings != null) {
			settings.setLoadWithOverviewMode(overview);
		}
	}

	@TargetApi(7)
	public boolean getLoadWithOverviewMode() {
		if (useDelegate && delegate != null) {
			return delegate.getLoadWithOverviewMode();
		} else if (!useDelegate && settings != null) {
			return settings.getLoadWithOverviewMode();
		}
		return false;
	}

	@Deprecated
	public void setSaveFormData(boolean save) {
		if (useDelegate && delegate != null) {
			delegate.setSaveFormData(save);
		} else if (!useDelegate && settings != null) {
			settings.setSaveFormData(save);
		}
	}

	@Deprecated
	public boolean getSaveFormData() {
		if (useDelegate && delegate != null) {
			return delegate.getSaveFormData();
		} else if (!useDelegate && settings != null) {
			return settings.getSaveFormData();
		}
		return false;
	}

	@TargetApi(3)
	public void setAllowFileAccess(boolean allow) {
		if (useDelegate && delegate != null) {
			delegate.setAllowFileAccess(allow);
		} else if (!useDelegate && settings != null) {
			settings.setAllowFileAccess(allow);
		}
	}

	@Deprecated
	public void setUseWebViewBackgroundForOverscrollBackground(boolean b) {

		if (useDelegate && delegate != null) {
			delegate.setUseWebViewBackgroundForOverscrollBackground(b);
		} else if (!useDelegate && settings != null) {
			// No API level check guards this system path. The method name and a single boolean
			// parameter type go to j.a together with the value.
			j.a(settings, "setUseWebViewBackgroundForOverscrollBackground",
					new Class<?>[] { boolean.class }, b);
		}
	}

	@Deprecated
	public boolean getUseWebViewBackgroundForOverscrollBackground() {

		if (useDelegate && delegate != null) {
			return delegate.getUseWebViewBackgroundForOverscrollBackground();
		} else if (!useDelegate && settings != null) {
			// A null result from j.a is read as false, so this path never unboxes null.
			Object val = j.a(settings, "getUseWebViewBackgroundForOverscrollBackground");
			return val == null ? false : ((Boolean) val).booleanValue();
		}
		return false;

	}

	@TargetApi(3)
	public boolean getAllowFileAccess() {

		if (useDelegate && delegate != null) {
			return delegate.getAllowFileAccess();
		} else if (!useDelegate && settings != null) {
			return settings.getAllowFileAccess();
		}
		return false;
	}

	@TargetApi(16)
	public void setAllowFileAccessFromFileURLs(boolean allow) {
		if (useDelegate && delegate != null) {
			delegate.setAllowFileAccessFromFileURLs(allow);
		} else if (!useDelegate && settings != null) {
			// Invoked by reflection with no API check on this path, so any level-specific behavior
			// depends on the reflection helper j.a.
			j.a(settings, "setAllowFileAccessFromFileURLs",
					new Class<?>[] { boolean.class }, allow);
		}
	}

	@TargetApi(16)
	public void setAllowUniversalAccessFromFileURLs(boolean allow) {
		if (useDelegate && delegate != null) {
			delegate.setAllowUniversalAccessFromFileURLs(allow);
		} else if (!useDelegate && settings != null) {
			// As in setAllowFileAccessFromFileURLs, the system path goes to j.a without any API
			// level check.
			j.a(settings, "setAllowUniversalAccessFromFileURLs",
					new Class<?>[] { boolean.class }, allow);
		}
	}

	public void setLoadsImagesAutomatically(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setLoadsImagesAutomatically(flag);
		} else if (!useDelegate && settings != null) {
			settings.setLoadsImagesAutomatically(flag);
		}
	}

	public synchronized boolean getLoadsImagesAutomatically() {
		if (useDelegate && delegate != null) {
			return delegate.getLoadsImagesAutomatically();
		} else if (!useDelegate && settings != null) {
			return settings.getLoadsImagesAutomatically();
		}
		return false;
	}

	public synchronized boolean getBlockNetworkImage() {
		if (useDelegate && delegate != null) {
			return delegate.getBlockNetworkImage();
		} else if (!useDelegate && settings != null) {
			return settings.getBlockNetworkImage();
		}
		return false;
	}

	@TargetApi(8)
	public synchronized void setBlockNetworkLoads(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setBlockNetworkLoads(flag);
		} else if (!useDelegate && settings != null) {
			// Below API 8 the value is dropped on the system path, and getBlockNetworkLoads
			// answers false there, so a set followed by a get does not round-trip at those levels.
			if (android.os.Build.VERSION.SDK_INT < 8) {
				return;
			}
			settings.setBlockNetworkLoads(flag);
		}
	}

	@TargetApi(8)
	public synchronized boolean getBlockNetworkLoads() {
		if (useDelegate && delegate != null) {
			return delegate.getBlockNetworkLoads();
		} else if (!useDelegate && settings != null) {
			if (android.os.Build.VERSION.SDK_INT < 8) {
				return false;
			}
			return settings.getBlockNetworkLoads();
		}
		return false;
	}

	@Deprecated
	public void setJavaScriptEnabled(boolean flag) {
		// Unlike the other setters, this one catches any Throwable from either target and prints
		// its stack trace, so a failure never propagates to the caller.
		try {
			if (useDelegate && delegate != null) {
				delegate.setJavaScriptEnabled(flag);
			} else if (!useDelegate && settings != null) {
				settings.setJavaScriptEnabled(flag);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	@Deprecated
	public synchronized void setPluginsPath(String pluginsPath) {
		if (useDelegate && delegate != null) {
			delegate.setPluginsPath(pluginsPath);
		} else if (!useDelegate && settings != null) {
			// No API level check here. The path String goes to j.a with String.class as its
			// declared parameter type.
			j.a(settings, "setPluginsPath", new Class<?>[] { String.class }, pluginsPath);
		}
	}

	@Deprecated
	@TargetApi(8)
	public synchronized void setPluginState(PluginState state) {
		if (useDelegate && delegate != null) {
			// Only the system path has a version gate. Below API 8 it returns early. Otherwise it
			// converts the constant by name and passes WebSettings.PluginState.class as the
			// declared parameter type along with the converted value.
			delegate.setPluginState(IX5WebSettings.PluginState.valueOf(state.name()));
		} else if (!useDelegate && settings != null) {
			if (android.os.Build.VERSION.SDK_INT < 8) {
				return;
			}
			WebSettings.PluginState pluginState = WebSettings.PluginState.valueOf(state.name());
			j.a(settings, "setPluginState", new Class<?>[] { WebSettings.PluginState.class },
					pluginState);
		}
	}

	@Deprecated
	public synchronized String getPluginsPath() {
		if (useDelegate && delegate != null) {
			return delegate.getPluginsPath();
		} else if (!useDelegate && settings != null) {
			// Above API 17 the system path returns "" without a call. At 17 and below it returns
			// the result of j.a, and a null there is returned as null rather than "".
			if (android.os.Build.VERSION.SDK_INT > 17)
			{	
				return "";
			}else
			{
				Object ret = j.a(settings, "getPluginsPath");
				return ret == null ? null: (String) ret;
			}
			
		}
		return "";
	}

	@Deprecated
	@TargetApi(8)
	public synchronized PluginState getPluginState() {
		// The delegate's constant is mapped back by name, so IX5WebSettings.PluginState.ON_DEMAND
		// becomes PluginState.ON_DEMAND.
		if (useDelegate && delegate != null) {
			return PluginState.valueOf(delegate.getPluginState().name());
		} else if (!useDelegate && settings != null) {
			if (android.os.Build.VERSION.SDK_INT < 8) {
				return null;
			}
			// Below API 8 this returns null. Otherwise the result of j.a is cast to
			// WebSettings.PluginState and mapped by name, and a null result stays null.
			Object val = j.a(settings, "getPluginState");

			return val == null ? null : PluginState.valueOf(((WebSettings.PluginState) val).name());
		}
		return null;
	}

	@Deprecated
	@TargetApi(5)
	public void setDatabasePath(String databasePath) {

		if (useDelegate && delegate != null) {
			delegate.setDatabasePath(databasePath);
		} else if (!useDelegate && settings != null) {
			// No version check on this path. The path String goes to j.a with String.class as its
			// declared parameter type.
			j.a(settings, "setDatabasePath", new Class<?>[] { String.class },
					databasePath);
		}
	}

	public synchronized void setDefaultTextEncodingName(String encoding) {

		if (useDelegate && delegate != null) {
			delegate.setDefaultTextEncodingName(encoding);
		} else if (!useDelegate && settings != null) {
			settings.setDefaultTextEncodingName(encoding);
		}
	}

	public synchronized boolean getJavaScriptEnabled() {
		if (useDelegate && delegate != null) {
			return delegate.getJavaScriptEnabled();
		} else if (!useDelegate && settings != null) {
			return settings.getJavaScriptEnabled();
		}
		return false;
	}

	@Deprecated
	@TargetApi(8)
	public synchronized boolean getPluginsEnabled() {
		if (useDelegate && delegate != null) {
			return delegate.getPluginsEnabled();
		} else if (!useDelegate && settings != null) {
			// The system path has three API bands. At 17 and below it asks j.a for
			// getPluginsEnabled and reads null as false. At exactly 18 it reports true only when
			// getPluginState() is ON, so ON_DEMAND gives false. From 19 up it answers false
			// without any call.
			if (android.os.Build.VERSION.SDK_INT <= 17) {
				Object val = j.a(settings, "getPluginsEnabled");
				return val == null ? false : ((Boolean) val).booleanValue();
			} else if (android.os.Build.VERSION.SDK_INT == 18) {
				WebSettings.PluginState state = settings.getPluginState();
				return WebSettings.PluginState.ON == state;
			} else {
				return false;

			}

		}
		return false;
	}

	@Deprecated
	public void setPluginsEnabled(boolean flag) {

		if (useDelegate && delegate != null) {
			delegate.setPluginsEnabled(flag);
		} else if (!useDelegate && settings != null) {
			// Unlike getPluginsEnabled, this setter applies no API band: every level goes to j.a
			// with a boolean parameter type.
			j.a(settings, "setPluginsEnabled", new Class<?>[] { boolean.class }, flag);
		}
	}

	@TargetApi(5)
	public void setDatabaseEnabled(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setDatabaseEnabled(flag);
		} else if (!useDelegate && settings != null) {
			settings.setDatabaseEnabled(flag);
		}

	}

	@TargetApi(5)
	public synchronized boolean getDatabaseEnabled() {
		if (useDelegate && delegate != null) {
			return delegate.getDatabaseEnabled();
		} else if (!useDelegate && settings != null) {
			return settings.getDatabaseEnabled();
		}
		return false;
	}

	@TargetApi(7)
	public void setDomStorageEnabled(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setDomStorageEnabled(flag);
		} else if (!useDelegate && settings != null) {
			settings.setDomStorageEnabled(flag);
		}
	}

	@TargetApi(7)
	public synchronized boolean getDomStorageEnabled() {
		if (useDelegate && delegate != null) {
			return delegate.getDomStorageEnabled();
		} else if (!useDelegate && settings != null) {
			return settings.getDomStorageEnabled();
		}
		return false;
	}

	@Deprecated
	@TargetApi(5)
	public void setGeolocationDatabasePath(String databasePath) {

		if (useDelegate && delegate != null) {
			delegate.setGeolocationDatabasePath(databasePath);
		} else if (!useDelegate && settings != null) {
			settings.setGeolocationDatabasePath(databasePath);
		}

	}

	@Deprecated
	@TargetApi(5)
	public synchronized String getDatabasePath() {
		if (useDelegate && delegate != null) {
			return delegate.getDatabasePath();
		} else if (!useDelegate && settings != null) {
			return settings.getDatabasePath();
		}
		return "";
	}

	public synchronized String getDefaultTextEncodingName() {
		if (useDelegate && delegate != null) {
			return delegate.getDefaultTextEncodingName();
		} else if (!useDelegate && settings != null) {
			return settings.getDefaultTextEncodingName();
		}
		return "";
	}

	@TargetApi(3)
	public String getUserAgentString() {
		if (useDelegate && delegate != null) {
			return delegate.getUserAgentString();
		} else if (!useDelegate && settings != null) {
			return settings.getUserAgentString();
		}
		return "";
	}

	/**
	 * The int is forwarded unchanged with no range check, so a value outside LOAD_DEFAULT through
	 * LOAD_CACHE_ONLY reaches the target as it is.
	 */
	public void setCacheMode(int mode) {
		if (useDelegate && delegate != null) {
			delegate.setCacheMode(mode);
		} else if (!useDelegate && settings != null) {
			settings.setCacheMode(mode);
		}
	}

	public int getCacheMode() {
		if (useDelegate && delegate != null) {
			return delegate.getCacheMode();
		} else if (!useDelegate && settings != null) {
			return settings.getCacheMode();
		}
		return 0;
	}

	@Deprecated
	public void setSavePassword(boolean save) {
		if (useDelegate && delegate != null) {
			delegate.setSavePassword(save);
		} else if (!useDelegate && settings != null) {
			settings.setSavePassword(save);
		}
	}

	@Deprecated
	public boolean getSavePassword() {
		if (useDelegate && delegate != null) {
			return delegate.getSavePassword();
		} else if (!useDelegate && settings != null) {
			return settings.getSavePassword();
		}
		return false;
	}

	public synchronized void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setJavaScriptCanOpenWindowsAutomatically(flag);
		} else if (!useDelegate && settings != null) {
			settings.setJavaScriptCanOpenWindowsAutomatically(flag);
		}
	}

	public synchronized boolean getJavaScriptCanOpenWindowsAutomatically() {
		if (useDelegate && delegate != null) {
			return delegate.getJavaScriptCanOpenWindowsAutomatically();
		} else if (!useDelegate && settings != null) {
			return settings.getJavaScriptCanOpenWindowsAutomatically();
		}
		return false;
	}

	public void setSupportMultipleWindows(boolean support) {

		if (useDelegate && delegate != null) {
			delegate.setSupportMultipleWindows(support);
		} else if (!useDelegate && settings != null) {
			settings.setSupportMultipleWindows(support);
		}
	}

	public void setLayoutAlgorithm(LayoutAlgorithm l) {
		if (useDelegate && delegate != null) {
			// Enum values are mapped by constant name, so LayoutAlgorithm must keep the same
			// constant names as both IX5WebSettings.LayoutAlgorithm and
			// WebSettings.LayoutAlgorithm. Otherwise valueOf throws IllegalArgumentException.
			delegate.setLayoutAlgorithm(IX5WebSettings.LayoutAlgorithm.valueOf(l.name()));
		} else if (!useDelegate && settings != null) {
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.valueOf(l.name()));
		}

	}

	public synchronized LayoutAlgorithm getLayoutAlgorithm() {
		if (useDelegate && delegate != null) {
			// This reverses setLayoutAlgorithm, so WebSettings.LayoutAlgorithm.SINGLE_COLUMN comes
			// back as SINGLE_COLUMN. Any target constant whose name is not one of the three here
			// makes valueOf throw IllegalArgumentException. With no target set, the result is
			// null.
			return LayoutAlgorithm.valueOf(delegate.getLayoutAlgorithm().name());
		} else if (!useDelegate && settings != null) {
			return LayoutAlgorithm.valueOf(settings.getLayoutAlgorithm().name());
		}
		return null;
	}

	public void setUseWideViewPort(boolean use) {
		if (useDelegate && delegate != null) {
			delegate.setUseWideViewPort(use);
		} else if (!useDelegate && settings != null) {
			settings.setUseWideViewPort(use);
		}
	}

	public synchronized boolean getUseWideViewPort() {
		if (useDelegate && delegate != null) {
			return delegate.getUseWideViewPort();
		} else if (!useDelegate && settings != null) {
			return settings.getUseWideViewPort();
		}
		return false;
	}

	public void setNeedInitialFocus(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setNeedInitialFocus(flag);
		} else if (!useDelegate && settings != null) {
			settings.setNeedInitialFocus(flag);
		}
	}

	@TargetApi(11)
	public void setAllowContentAccess(boolean allow) {
		if (useDelegate && delegate != null) {
			delegate.setAllowContentAccess(allow);
		} else if (!useDelegate && settings != null) {
			// Below API 11 the system path returns early and drops the value. This matches
			// getAllowContentAccess, which answers false at those levels.
			if (android.os.Build.VERSION.SDK_INT < 11) {
				return;
			}
			j.a(settings, "setAllowContentAccess", new Class<?>[] { boolean.class }, allow);
		}
	}

	@TargetApi(11)
	public boolean getAllowContentAccess() {
		if (useDelegate && delegate != null) {
			return delegate.getAllowContentAccess();
		} else if (!useDelegate && settings != null && android.os.Build.VERSION.SDK_INT >= 11) {
			// A null result from j.a is read as false. At API levels below 11 the branch condition
			// fails and the final false is returned instead.
			Object val = j.a(settings, "getAllowContentAccess");
			return val == null ? false : ((Boolean) val).booleanValue();
		}
		return false;
	}

	@Deprecated
	public boolean getNavDump() {
		if (useDelegate && delegate != null) {
			return delegate.getNavDump();
		} else if (!useDelegate && settings != null) {
			// No API level check. The method name goes to j.a with no parameter types, and a null
			// result becomes false.
			Object val = j.a(settings, "getNavDump");
			return val == null ? false : ((Boolean) val).booleanValue();
		}
		return false;
	}

	@Deprecated
	public void setNavDump(boolean enabled) {
		if (useDelegate && delegate != null) {
			delegate.setNavDump(enabled);
		} else if (!useDelegate && settings != null) {
			j.a(settings, "setNavDump", new Class<?>[] { boolean.class }, enabled);
		}

	}

	public synchronized void setMinimumLogicalFontSize(int size) {
		if (useDelegate && delegate != null) {
			delegate.setMinimumLogicalFontSize(size);
		} else if (!useDelegate && settings != null) {
			settings.setMinimumLogicalFontSize(size);
		}
	}

	public synchronized int getMinimumLogicalFontSize() {
		if (useDelegate && delegate != null) {
			return delegate.getMinimumLogicalFontSize();
		} else if (!useDelegate && settings != null) {
			return settings.getMinimumLogicalFontSize();
		}
		return 0;
	}

	public synchronized String getFantasyFontFamily() {
		if (useDelegate && delegate != null) {
			return delegate.getFantasyFontFamily();
		} else if (!useDelegate && settings != null) {
			return settings.getFantasyFontFamily();
		}
		return "";
	}

	public synchronized void setFantasyFontFamily(String fantasy) {

		if (useDelegate && delegate != null) {
			delegate.setFantasyFontFamily(fantasy);
		} else if (!useDelegate && settings != null) {
			settings.setFantasyFontFamily(fantasy);
		}
	}

	@Deprecated
	public void setTextSize(TextSize textSize) {
		if (useDelegate && delegate != null) {
			// A null argument throws NullPointerException from name() on either path, but when no
			// target is set it is ignored silently.
			delegate.setTextSize(IX5WebSettings.TextSize.valueOf(textSize.name()));
		} else if (!useDelegate && settings != null) {
			settings.setTextSize(WebSettings.TextSize.valueOf(textSize.name()));
		}

	}

	@Deprecated
	public TextSize getTextSize() {
		// name stays null only when no target is set. Otherwise a target value such as
		// WebSettings.TextSize.LARGER comes back as TextSize.LARGER.
		String name = null;
		if (useDelegate && delegate != null) {

			name = delegate.getTextSize().name();

		} else if (!useDelegate && settings != null) {
			name = settings.getTextSize().name();
		}
		return name == null ? null : TextSize.valueOf(name);

	}

	@TargetApi(3)
	public void setUserAgentString(String userAgent) {
		if (useDelegate && delegate != null) {
			delegate.setUserAgentString(userAgent);
		} else if (!useDelegate && settings != null) {
			settings.setUserAgentString(userAgent);
		}
	}

	@TargetApi(7)
	public void setAppCachePath(String appCachePath) {
		if (useDelegate && delegate != null) {
			delegate.setAppCachePath(appCachePath);
		} else if (!useDelegate && settings != null) {
			settings.setAppCachePath(appCachePath);
		}
	}

	@TargetApi(5)
	public void setGeolocationEnabled(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setGeolocationEnabled(flag);
		} else if (!useDelegate && settings != null) {
			settings.setGeolocationEnabled(flag);
		}
	}

	@Deprecated
	@TargetApi(7)
	public void setAppCacheMaxSize(long appCacheMaxSize) {
		if (useDelegate && delegate != null) {
			delegate.setAppCacheMaxSize(appCacheMaxSize);
		} else if (!useDelegate && settings != null) {
			settings.setAppCacheMaxSize(appCacheMaxSize);
		}
	}

	@TargetApi(7)
	public void setAppCacheEnabled(boolean flag) {
		if (useDelegate && delegate != null) {
			delegate.setAppCacheEnabled(flag);
		} else if (!useDelegate && settings != null) {
			settings.setAppCacheEnabled(flag);
		}
	}

	@Deprecated
	@TargetApi(7)
	public void setDefaultZoom(ZoomDensity zoom) {
		if (useDelegate && delegate != null) {
			// The ZoomDensity name picks the target constant, so FAR becomes
			// IX5WebSettings.ZoomDensity.FAR or WebSettings.ZoomDensity.FAR. The int values play
			// no part in this.
			delegate.setDefaultZoom(IX5WebSettings.ZoomDensity.valueOf(zoom.name()));
		} else if (!useDelegate && settings != null) {
			settings.setDefaultZoom(WebSettings.ZoomDensity.valueOf(zoom.name()));
		}
	}

	@Deprecated
	public void setLightTouchEnabled(boolean enabled) {
		if (useDelegate && delegate != null) {
			delegate.setLightTouchEnabled(enabled);
		} else if (!useDelegate && settings != null) {
			settings.setLightTouchEnabled(enabled);
		}
	}

	@TargetApi(17)
	public boolean getMediaPlaybackRequiresUserGesture() {
		if (useDelegate && delegate != null) {
			return delegate.getMediaPlaybackRequiresUserGesture();
		} else if (!useDelegate && settings != null) {
			// Below API 17 the system path answers false without a call. From 17 up, the Boolean
			// from j.a is unboxed, with null read as false.
			if (android.os.Build.VERSION.SDK_INT < 17) {
				return false;
			}
			Object o = j.a(settings, "getMediaPlaybackRequiresUserGesture");
			return o == null ? false : ((Boolean) o).booleanValue();
		}
		return false;
	}

	@TargetApi(17)
	public void setMediaPlaybackRequiresUserGesture(boolean require) {
		if (useDelegate && delegate != null) {
			delegate.setMediaPlaybackRequiresUserGesture(require);
		} else if (!useDelegate && settings != null) {
			// Same API 17 gate as the getter. Below it, the requested value is dropped without any
			// report to the caller.
			if (android.os.Build.VERSION.SDK_INT < 17) {
				return;
			}
			j.a(settings, "setMediaPlaybackRequiresUserGesture",
					new Class<?>[] { boolean.class }, require);
		}
	}

	public void setBlockNetworkImage(boolean block) {
		if (useDelegate && delegate != null) {
			 delegate.setBlockNetworkImage(block);
		} else if (!useDelegate && settings != null) {
			settings.setBlockNetworkImage(block);
		}
	}

	@TargetApi(21)
	public void setMixedContentMode(int mode) {
		if (useDelegate && delegate != null) {
			// the delegate has no mixed content setting
			return;
		} else if (!useDelegate && settings != null) {
			// On the system path below API 21 the mode is dropped. At 21 and up it goes to j.a
			// unchanged with an int parameter type, so this wrapper never checks the value.
			if (android.os.Build.VERSION.SDK_INT < 21) {
				return;
			}
			j.a(settings, "setMixedContentMode", new Class<?>[] { int.class }, mode);
		}

	}

	public boolean getSafeBrowsingEnabled() {
		// The first block settles the system path: below API 26 it answers false, and from 26 up
		// it asks settings directly. When useDelegate is false and settings is null, both inner
		// tests fail and the final false is returned.
		if (!useDelegate || delegate == null) {
			if (!useDelegate && settings != null) {
				if (android.os.Build.VERSION.SDK_INT >= 26) {
					return settings.getSafeBrowsingEnabled();
				}
				return false;
			}
		}
		if (useDelegate && delegate != null) {
			// Any Throwable from the delegate, not just an Exception, is printed and turned into
			// false. Callers therefore see false both for a disabled setting and for a delegate
			// that failed.
			try {
				return delegate.getSafeBrowsingEnabled();
			} catch (Throwable e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	public void setSafeBrowsingEnabled(boolean l)
	{
		// Mirrors getSafeBrowsingEnabled. On the system path the value is applied only from API 26
		// up and dropped below that, and the early return keeps control away from the delegate
		// block.
		if (!useDelegate || delegate == null) {
			if (!useDelegate && settings != null) {
				if (android.os.Build.VERSION.SDK_INT >= 26) {
					settings.setSafeBrowsingEnabled(l);
				}
				return;
			}
		}
		if (useDelegate && delegate != null) {
			try {
				// A Throwable here is printed and swallowed, so the caller gets no signal that the
				// delegate rejected the value.
				delegate.setSafeBrowsingEnabled(l);
			} catch (Throwable e) {
				e.printStackTrace();
			} 
		}
		
	} 
	public synchronized int getMixedContentMode()
	{
		// -1 stands for an unknown mode. It is returned when the delegate throws, below API 21,
		// and when j.a yields null. The delegate is tried before the version check, so the API 21
		// gate applies only after the delegate branch has not returned.
		if (useDelegate && delegate != null) {
			try {
				return delegate.getMixedContentMode();
			} catch (Throwable e) {
				e.printStackTrace();
				return -1;
			}
		}
		if (android.os.Build.VERSION.SDK_INT < 21) {
			return -1;
		}
		// The empty Class array declares a method with no arguments. A non-null result is unboxed
		// from Integer, so a real mode of 0 stays distinct from the -1 fallback.
		Object o = j.a(settings, "getMixedContentMode", new Class<?>[0]);
		return o == null ? -1 : ((Integer) o).intValue();
	}
}
