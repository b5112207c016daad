// Stand-in for Play Billing's request type that ConsumeTask hands to BillingClientImpl (not in
// billing 4.0.0's public API): a billing service.
package app.billing.client.api;

/**
 * A request queued for the billing client; the stand-in client answers every request alike.
 */
public class BillingRequest {
}
