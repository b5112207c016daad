// Stand-in for Play Billing's table of prepared results (package-private in billing 4.0.0).
package app.billing.client.api;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * Prepared results the copied tasks and the stand-in client answer with.
 */
public final class ResponseCodes {
    public static final BillingResult SERVICE_TIMEOUT = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.").build();
    public static final BillingResult BILLING_UNAVAILABLE = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            .setDebugMessage("Billing service unavailable on device.").build();

    private ResponseCodes() {
    }
}
