/*
 * Callback that receives one untyped result object through onResult.
 */
package app.core.common.constant;

public interface ResultCallback {
    void onResult(Object data);
}
