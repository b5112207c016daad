/*
 * Callable that, when called, forwards the stored extras bundle, activity and result receiver to
 * the client's launchFlow and returns null; all four are fixed at construction, so it can be
 * submitted and run later on an executor thread.
 */
package app.billing.client.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;

public final class LaunchFlowTask implements Callable {
    public final BillingClientImpl client;
    public final Bundle extras;
    public final Activity activity;
    public final ResultReceiver receiver;
    
    public LaunchFlowTask(BillingClientImpl client, Bundle extras, Activity activity, ResultReceiver receiver) {
        this.client = client;
        this.extras = extras;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final Object call() throws Exception {
        this.client.launchFlow(this.extras, this.activity, this.receiver);
        return null;
    }
}
