/*
 * Callable that, when called, asks the stored client's querySkuDetails for the stored type and SKU
 * list, handing over the listener for results, and returns null.
 */
package app.billing.client.api;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsTask implements Callable {
    public final BillingClientImpl client;
    public final String type;
    /**
     * The list is kept as passed, not copied, so caller changes made before call() runs reach the
     * query.
     */
    public final List skus;
    public final SkuDetailsResponseListener listener;

    // extraParam is not kept; the query is made with null in its place.
    public SkuDetailsTask(BillingClientImpl client, String type, List skus, String extraParam, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        this.client.querySkuDetails(this.type, this.skus, null, this.listener);
        return null;
    }
}
