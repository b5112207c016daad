/*
 * Lets an object report whether it has been disposed, through isDisposed.
 */
package app.lib.common.rx;

public interface StateDisposable {
    boolean isDisposed();
}
