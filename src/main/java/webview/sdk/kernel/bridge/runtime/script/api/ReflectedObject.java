/*
 * Wraps a value from a script runtime behind type probes, conversions and call hooks, so Java code
 * can test what kind of value it holds before unwrapping, casting or invoking it. The nested
 * ValueConverter pairs a conversion to native objects with its reverse, under a type name.
 */
package webview.sdk.kernel.bridge.runtime.script.api;

import java.nio.ByteBuffer;

public interface ReflectedObject {
    boolean isArray();
    boolean isString();
    boolean isObject();
    boolean isFunction();
    boolean isUndefined();
    boolean isNull();
    boolean isBoolean();
    ByteBuffer asByteBuffer();
    <T> T cast(Class<T> cls);
    boolean isEmpty();
    Object unwrap();
    boolean isTrue();
    ReflectedObject call(Object[] args);
    void setProperty(Object key, boolean value);
    ReflectedObject apply(Object[] args);
    boolean isFinite();
    boolean isNaN();
    Number asNumber();
    boolean isBuffer();
    int size();
    @Override
    String toString();
    boolean isError();

    public interface ValueConverter {
        Object convertToNative(ReflectedObject value);
        ReflectedObject convertFromNative(Object value);
        String getTypeName();
    }
}
