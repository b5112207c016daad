/*
 * Receives the result code reported for a payment order.
 */
package vendor.payment.wallet.bridge;

public interface PayCallback {
    /**
     * 报告订单的结果码。
     */
    void report(String orderId, String resultCode);
}
