package app.billing.client.api;

import com.google.android.gms.internal.play_billing.zza;

import java.util.concurrent.Future;

public final class TimeoutCanceller implements Runnable {
    public final Future future;
    public final Runnable timeoutAction;

    /**
     * Create the Timeout Canceller Runnable
     * @param future task to check
     * @param timeoutAction action to run after cancelling the @p future, may be null
     */
    public TimeoutCanceller(Future future, Runnable timeoutAction) {
        this.future = future;
        this.timeoutAction = timeoutAction;
    }

    @Override
    public final void run() {
        Future future = this.future;
        Runnable runnable = this.timeoutAction;

        // A finished or cancelled task is left alone, and timeoutAction does not run.
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        // true interrupts the task's thread if it is already running.
        future.cancel(true);
        zza.zzk("BillingClient", "Async task is taking too long, cancel it!");
        if (runnable != null) {
            runnable.run();
        }
    }
}
