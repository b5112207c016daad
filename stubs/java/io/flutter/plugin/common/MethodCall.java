package io.flutter.plugin.common;

/**
 * Stand-in for a call on a Flutter method channel (io.flutter is not served).
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
