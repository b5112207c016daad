/*
 * Runnable that, when run, calls the stored listener's onResult with ResponseCodes.SERVICE_TIMEOUT
 * and a null result.
 */
package app.billing.client.api;

public final class NullResultTask implements Runnable {
    public final ResultListener listener;

    public NullResultTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onResult(ResponseCodes.SERVICE_TIMEOUT, null);
    }
}
