/*
 * A BitmapDrawable whose draw only forwards to the public innerDrawable; while that is null,
 * nothing is drawn.
 */
package app.core.legacy.util;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class WrappedBitmapDrawable extends BitmapDrawable {
    public Drawable innerDrawable;

    @Override
    public void draw(Canvas canvas) {
        if (innerDrawable != null) {
            innerDrawable.draw(canvas);
        }
    }
}
