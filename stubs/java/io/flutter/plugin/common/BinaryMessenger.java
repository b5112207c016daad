package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's messenger between the platform and Dart (io.flutter is not served).
 */
public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
