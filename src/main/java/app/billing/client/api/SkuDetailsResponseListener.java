package app.billing.client.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Listener for the results of a SKU details query.
 */
public interface SkuDetailsResponseListener {

    /**
     * Receives the results of a SKU details query.
     *
     * @param billingResult result of the billing request
     * @param skuDetailsList The list of SKU details, or null
     */
    void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
