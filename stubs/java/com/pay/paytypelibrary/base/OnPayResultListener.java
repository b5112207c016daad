// Stand-in for Sand pay's cashier SDK (com.pay.paytypelibrary, not served): a billing service.
package com.pay.paytypelibrary.base;

/**
 * The outcome of a cashier payment: the order handed on to the chosen pay way, or an error.
 */
public interface OnPayResultListener {
    void onError(String errMsg);

    void onSuccess(OrderInfo orderInfo);
}
