// Stand-in for Play Billing's internal listener that ErrorResultTask answers (not in billing
// 4.0.0's public API).
package app.billing.client.api;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Receives a failed query's result together with its (empty) list.
 */
public interface ErrorListener {
    void onResponse(BillingResult billingResult, List list);
}
