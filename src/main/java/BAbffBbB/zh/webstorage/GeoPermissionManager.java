/*
 * Keeps geolocation permissions per web origin by handing each of its five operations to one of
 * two backends, chosen afresh on every call. A single process-wide instance is created lazily. It
 * holds no state of its own, so every answer comes from whichever backend is picked at that
 * moment. Calls made before and after the registry turns ready can therefore reach different
 * stores.
 */
package BAbffBbB.zh.webstorage;

import android.webkit.GeolocationPermissions;

import com.tencent.smtt.sdk.ValueCallback;

import java.util.Set;

/**
 * Routes geolocation permission calls to the registry's provider when it is ready,
 * otherwise to the system {@link GeolocationPermissions}.
 */
public class GeoPermissionManager {
    /**
     * Built on the first request and reused from then on; nothing in this class ever sets it back
     * to null.
     */
    private static GeoPermissionManager sInstance;

    public static GeoPermissionManager getInstance() {
        return getOrCreateInstance();
    }

    /**
     * Synchronized on the class, so two threads asking at once cannot each build their own
     * instance.
     */
    private static synchronized GeoPermissionManager getOrCreateInstance() {
        if (sInstance == null) {
            sInstance = new GeoPermissionManager();
        }
        return sInstance;
    }

    public void allowOrigin(String origin) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        // A missing registry and one that is not yet ready are handled alike: both fall back to
        // the system store.
        if (registry == null || !registry.isReady()) {
            GeolocationPermissions.getInstance().allow(origin);
        } else {
            registry.getWebStorageProvider().allowOrigin(origin);
        }
    }

    public void clearOrigin(String origin) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        if (registry == null || !registry.isReady()) {
            GeolocationPermissions.getInstance().clear(origin);
        } else {
            registry.getWebStorageProvider().clearOrigin(origin);
        }
    }

    /**
     * The result is delivered only through the callback; the method itself returns nothing.
     */
    public void isOriginAllowed(String origin, ValueCallback<Boolean> callback) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        if (registry == null || !registry.isReady()) {
            GeolocationPermissions.getInstance().getAllowed(origin, callback);
        } else {
            registry.getWebStorageProvider().isOriginAllowed(origin, callback);
        }
    }

    /**
     * Clears only the backend chosen on this call; entries held by the other backend are left as
     * they are.
     */
    public void clearAllOrigins() {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        if (registry == null || !registry.isReady()) {
            GeolocationPermissions.getInstance().clearAll();
        } else {
            registry.getWebStorageProvider().clearAllOrigins();
        }
    }

    public void getOrigins(ValueCallback<Set<String>> callback) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.getInstance();
        if (registry == null || !registry.isReady()) {
            GeolocationPermissions.getInstance().getOrigins(callback);
        } else {
            registry.getWebStorageProvider().getOrigins(callback);
        }
    }
}
