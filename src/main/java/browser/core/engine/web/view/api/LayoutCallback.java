/*
 * Layout callback that takes requested and bounding rectangles with flag and mode codes, plus area
 * measurement and change notices.
 */
package browser.core.engine.web.view.api;

import android.graphics.Rect;

/**
 * Layout callback.
 */
public interface LayoutCallback {
    @Deprecated
    void setLabel(String label, boolean flag);
    @Deprecated
    String getLabel();
    void flushPending();

    short FLAG_START = 1;
    short FLAG_NONE = 0;

    /**
     * MODE values run 0 to 4; MODE_UNSET is a short -1, outside that range, and short is also the
     * type of the offset parameter.
     */
    int MODE_NONE = 0;
    int MODE_START = 1;
    int MODE_STRETCH = 2;
    int MODE_END = 3;
    int MODE_CENTER = 4;
    short MODE_UNSET = -1;

    @Deprecated
    void applyLayout(Rect requested, Rect bounds, int layoutFlag, int mode, short offset);
    @Deprecated
    void setSize(int width, int height);
    @Deprecated
    void clearState();

    /**
     * Same signature as the deprecated applyLayout above.
     */
    @Deprecated
    void updateLayout(Rect requested, Rect bounds, int layoutFlag, int mode, short offset);
    void updateBounds(Rect bounds, boolean fullscreen);
    void measureArea(Rect canvasBounds, Rect clipBounds);
    void notifyChange(String className, String text, int textColor);
}
