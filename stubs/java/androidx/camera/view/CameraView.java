/*
 * Stands in for androidx.camera.view.CameraView of CameraX's camera-view (not served by the
 * registry). Only the picture library's binding class names the type; nothing here opens a camera.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame where the camera preview would show.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
