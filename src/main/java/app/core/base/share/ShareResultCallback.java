package app.core.base.share;

/**
 * Result of a share or an authorization: the data (ShareParams for an authorization), an extra
 * object and the result code.
 */
public interface ShareResultCallback {
    void onResult(Object data, Object extra, int code);
}
