package BAbffBbB.zh.webstorage;

import android.webkit.MimeTypeMap;

/**
 * 该类包裹MimeTypeMap，启用时优先使用我们重写的方法去处理
 */
public class MimeTypeHelper {

    private static MimeTypeHelper instance;

    /**
     * Private so that instances come from getInstance().
     */
    private MimeTypeHelper() {

    }

    /**
     * Get the file extension from the a url.
     *
     * @param url A String containing a URL.
     * @return The file extension of the given url.
     */
    public static String getExtensionFromUrl(String url) {
        // The registry is looked up on every call, so enabling or disabling it takes effect on the
        // next lookup. A null or disabled registry falls back to the platform MimeTypeMap.
        MimeExtensionRegistry registry = MimeExtensionRegistry.get();
        if (registry != null && registry.isEnabled()) {
            return registry.getProvider().getExtensionFromUrl(url);
        }
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    /**
     * Lazy singleton, synchronized so that concurrent first calls still create just one instance.
     * The helper keeps no state of its own.
     */
    public synchronized static MimeTypeHelper getInstance() {
        if (instance == null) {
            instance = new MimeTypeHelper();
        }

        return instance;
    }

    /**
     * Return true if the given MIME type has an entry in the map.
     *
     * @param mimeType A MIME type (i.e. text/plain)
     * @return True iff there is a mimeType entry in the map.
     */
    public boolean hasMimeType2(String mimeType) {
        // The provider's answer is returned as is. A false or null result from it does not fall
        // through to MimeTypeMap.
        MimeExtensionRegistry registry = MimeExtensionRegistry.get();
        if (registry != null && registry.isEnabled()) {
            return registry.getProvider().hasMimeType(mimeType);
        }
        return MimeTypeMap.getSingleton().hasMimeType(mimeType);
    }

    /**
     * Get the extension for the given MIME type.
     *
     * @param mimeType A MIME type (i.e. text/plain)
     * @return The extension for the given MIME type or null iff there is none.
     */
    public String getExtensionFromMimeType2(String mimeType) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.get();
        if (registry != null && registry.isEnabled()) {
            return registry.getProvider().getExtensionFromMimeType(mimeType);
        }
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    /**
     * Get the MIME type for the given extension.
     *
     * @param extension A file extension without the leading '.'
     * @return The MIME type for the given extension or null iff there is none.
     */
    public String getMimeTypeFromExtension2(String extension) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.get();
        if (registry != null && registry.isEnabled()) {
            return registry.getProvider().getMimeTypeFromExtension(extension);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Return true if the given extension has a registered MIME type.
     *
     * @param extension A file extension without the leading '.'
     * @return True iff there is an extension entry in the map.
     */
    public boolean hasExtension2(String extension) {
        MimeExtensionRegistry registry = MimeExtensionRegistry.get();
        if (registry != null && registry.isEnabled()) {
            return registry.getProvider().hasExtension(extension);
        }
        return MimeTypeMap.getSingleton().hasExtension(extension);
    }
}
