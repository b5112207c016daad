/*
 * Runnable that, when run, calls the stored listener's onResponse with
 * ResponseCodes.SERVICE_TIMEOUT and the value returned by zzp.zzg().
 */
package app.billing.client.api;

import com.google.android.gms.internal.play_billing.zzp;

public final class ErrorResultTask implements Runnable {
    public final ErrorListener listener;

    public ErrorResultTask(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onResponse(ResponseCodes.SERVICE_TIMEOUT, zzp.zzg());
    }
}
