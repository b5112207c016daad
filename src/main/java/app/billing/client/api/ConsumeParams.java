package app.billing.client.api;

import androidx.annotation.NonNull;

/**
 * Holds the purchase token of a request.
 */

public final class ConsumeParams  {
    private String token;


    private ConsumeParams() {
    }

    // The parameter only marks this constructor; callers pass null.
    public ConsumeParams(ConsumeParamsAccess access) {
    }

    @NonNull public static Builder builder() {
        return new Builder(null);
    }

    @NonNull public String getToken() {
        return token;
    }

    public static final class Builder {
        private String token;

        /**
         * converts from Builder object to the ConsumeParams object
         */
        @NonNull
        public ConsumeParams build() {
            // A token is required; with none set, build fails here, so params made by build always
            // have a non-null token.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = new ConsumeParams(null);
            ConsumeParams.setToken(consumeParams, token);
            return consumeParams;
        }

        /**
         * sets token property for builder
         */
        @NonNull
        public Builder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        private Builder() {
        }

        // The parameter only marks this constructor; callers pass null.
        public Builder(ConsumeBuilderAccess access) {
        }
    }

    /**
     * Writes the field directly and skips the null check that build makes.
     */
    public static void setToken(ConsumeParams obj, String value) {
        obj.token = value;
    }
}
