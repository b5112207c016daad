/*
 * Callable wrapper that, when called, passes the stored request and listener to the client's
 * processRequest and always returns null, so a Future from submitting it carries no value.
 */
package app.billing.client.api;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable {
    public final BillingClientImpl client;
    public final BillingRequest request;
    public final ResponseListener listener;

    public ConsumeTask(BillingClientImpl client, BillingRequest request, ResponseListener listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        this.client.processRequest(request, listener);
        return null;
    }
}
