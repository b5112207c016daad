package io.flutter.plugin.common;

import android.util.Log;

/**
 * Stand-in for Flutter's method channel (io.flutter is not served). The platform side registers
 * its handler on the messenger; calls towards Dart are logged, as no Dart program runs.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        Log.d("MethodChannel", name + " -> " + method + "(" + arguments + ")");
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
