// Stand-in for Play Billing's internal listener that NullResultTask answers (not in billing
// 4.0.0's public API).
package app.billing.client.api;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Receives a query's result and its list, which is null when the query failed.
 */
public interface ResultListener {
    void onResult(BillingResult billingResult, List list);
}
