// Stand-in for Play Billing's internal request listener (not in billing 4.0.0's public API).
package app.billing.client.api;

import com.android.billingclient.api.BillingResult;

/**
 * Receives the result of a request that BillingClientImpl processed.
 */
public interface ResponseListener {
    void onResponse(BillingResult billingResult);
}
