// Stand-in for Play Billing's marker type of a params constructor (package-private in billing 4.0.0).
package app.billing.client.api;

/**
 * Only marks a constructor; callers pass null.
 */
public final class SkuDetailsBuilderAccess {
    private SkuDetailsBuilderAccess() {
    }
}
