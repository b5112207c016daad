/*
 * Callable that, when called, runs the static BillingClientImpl.queryByType for the stored client
 * and type string and returns that result unchanged as the Future's value.
 */
package app.billing.client.api;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final BillingClientImpl client;
    public final String type;

    public QueryTask(BillingClientImpl client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public final Object call() throws Exception {
        return BillingClientImpl.queryByType(this.client, this.type);
    }
}
