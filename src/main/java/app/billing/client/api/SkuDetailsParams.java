/*
 * Carries an SKU type and SKU list for a details query, normally made through the nested Builder:
 * callers set both, then build() checks them and copies them into a new instance through the
 * public static setters.
 */
package app.billing.client.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Params for querying SKU details
 */
public class SkuDetailsParams {
    private List skus;
    private String type;

    @NonNull public static Builder builder() {
        return new Builder(null);
    }

    @NonNull public List<String> getSkus() {
        return skus;
    }

    @NonNull public String getType() {
        return type;
    }

    public static class Builder {
        private List skus;
        private String type;

        /**
         * converts from Builder object to the SkuDetailsParams object
         */
        @NonNull
        public SkuDetailsParams build() {
            // Type is checked first, so when both are missing the message names the SKU type.
            if (type == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            // An empty list passes; only a list that was never set is rejected.
            if (skus == null) {
                throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
            }
            SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
            SkuDetailsParams.setType(skuDetailsParams, type);
            // The builder's list goes in without a second copy, so the built params share it; a
            // later setSkus on the builder swaps its reference and leaves this one alone.
            SkuDetailsParams.setSkus(skuDetailsParams, skus);
            return skuDetailsParams;
        }

        /**
         * sets SKU list property for Builder
         */
        @NonNull
        public Builder setSkus(@NonNull List<String> skus) {
            // Copies the caller's list so later changes to it don't reach the builder; a null
            // argument makes the ArrayList constructor throw NullPointerException.
            this.skus = new ArrayList<>(skus);
            return this;
        }

        /**
         * sets type property for Builder
         */
        @NonNull
        public Builder setType(@NonNull String skuType) {
            this.type = skuType;
            return this;
        }

        private Builder() {}

        // The parameter only marks this constructor; callers pass null.
        public Builder(SkuDetailsBuilderAccess access) {}
    }

    /**
     * Assigns directly with no copy or null check, so any caller can replace the list of an
     * existing instance.
     */
    public static void setSkus(SkuDetailsParams obj, List value) {
        obj.skus = value;
    }

    public static void setType(SkuDetailsParams obj, String value) {
        obj.type = value;
    }
}
