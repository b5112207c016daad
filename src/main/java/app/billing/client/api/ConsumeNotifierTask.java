/*
 * Runnable that, when run, reports ResponseCodes.SERVICE_TIMEOUT to the stored consume listener
 * along with the purchase token of the stored ConsumeParams.
 */
package app.billing.client.api;

import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeNotifierTask implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams consumeParams;

    public ConsumeNotifierTask(ConsumeResponseListener listener, ConsumeParams consumeParams) {
        this.listener = listener;
        this.consumeParams = consumeParams;
    }

    @Override
    public final void run() {
        // The token is read at run time, so whatever the params hold then is reported.
        this.listener.onConsumeResponse(ResponseCodes.SERVICE_TIMEOUT, this.consumeParams.getToken());
    }
}
