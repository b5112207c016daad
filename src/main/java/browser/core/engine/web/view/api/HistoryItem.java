/*
 * One history entry: its ids, URLs, title and thumbnail, plus state flags and an arbitrary tag.
 */
package browser.core.engine.web.view.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * History item wrapper.
 */
public interface HistoryItem {
    int getId();

    String getUrl();

    String getOriginalUrl();

    String getTitle();

    Bitmap getThumbnail();

    boolean isSelected();

    boolean isLoading();

    void setTitle(String title);

    void setThumbnail(Bitmap thumbnail);

    /**
     * Draws onto the caller's Canvas and returns a boolean result, with overlay passed through as
     * a flag.
     */
    boolean drawIcon(Canvas canvas, boolean overlay);

    String getDisplayName();

    Object getTag();

    void setTag(Object tag);
}
