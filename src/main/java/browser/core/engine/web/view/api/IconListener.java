/*
 * Receives a URL together with the icon bitmap loaded for it.
 */
package browser.core.engine.web.view.api;

import android.graphics.Bitmap;

/**
 * Favicon listener wrapper.
 */
public interface IconListener {
    void onReceivedIcon(String url, Bitmap bitmap);
}
