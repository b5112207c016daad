package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Flutter's view (io.flutter is not served): an empty frame where Flutter would draw.
 */
public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}
