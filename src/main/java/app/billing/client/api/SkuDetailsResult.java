/*
 * Holds a billing result with a possibly null list of SKU details; both are set once in the
 * constructor and the getters return them as stored.
 */
package app.billing.client.api;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class SkuDetailsResult {
    private final List skuDetailsList;
    private final BillingResult billingResult;

    public SkuDetailsResult(BillingResult billingResult, @Nullable List list) {
        this.skuDetailsList = list;
        this.billingResult = billingResult;
    }

    public final List getSkuDetailsList() {
        return this.skuDetailsList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }
}
