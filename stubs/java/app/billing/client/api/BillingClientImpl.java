// Stand-in for Play Billing's BillingClientImpl (package-private in billing 4.0.0, so the copy's
// tasks in app.billing.client.api can't reach the real one): a billing service.
package app.billing.client.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The billing client the copied tasks run against. The Play Store's billing service can't be
 * reached here, so every request is answered with BILLING_UNAVAILABLE and nothing is ever bought.
 */
public class BillingClientImpl {

    public void processRequest(BillingRequest request, ResponseListener listener) {
        listener.onResponse(ResponseCodes.BILLING_UNAVAILABLE);
    }

    public void launchFlow(Bundle extras, Activity activity, ResultReceiver receiver) {
        receiver.send(ResponseCodes.BILLING_UNAVAILABLE.getResponseCode(), null);
    }

    public static Object queryByType(BillingClientImpl client, String type) {
        return new Purchase.PurchasesResult(ResponseCodes.BILLING_UNAVAILABLE, null);
    }

    public void querySkuDetails(String type, List skus, String extraParam, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(ResponseCodes.BILLING_UNAVAILABLE, null);
    }
}
