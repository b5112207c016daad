/*
 * Listener that reports an error code together with a changed double value.
 */
package app.core.common.constant;

public interface ValueListener {

    void onValueChanged(int errCode, double value);

}
