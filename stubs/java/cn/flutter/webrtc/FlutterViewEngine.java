package cn.flutter.webrtc;

import androidx.appcompat.app.AppCompatActivity;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter view/engine glue of the Flutter player module (io.flutter is not served):
 * it ties the cached engine to a host activity and a FlutterView and follows the activity's
 * lifecycle; no Dart code runs.
 */
public class FlutterViewEngine {
    private final FlutterEngine engine;
    private AppCompatActivity activity;
    private FlutterView flutterView;
    private boolean resumed;

    public FlutterViewEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public void attachToActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void attachFlutterView(FlutterView flutterView) {
        this.flutterView = flutterView;
    }

    public void resumeActivity() {
        resumed = true;
    }

    public void pauseActivity() {
        resumed = false;
    }

    public void stopActivity() {
        resumed = false;
    }

    public void destroyActivity() {
        resumed = false;
        flutterView = null;
        activity = null;
    }

    public FlutterEngine getEngine() {
        return engine;
    }
}
