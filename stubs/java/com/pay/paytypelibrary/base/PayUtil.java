// Stand-in for Sand pay's cashier SDK (com.pay.paytypelibrary, not served): a billing service.
package com.pay.paytypelibrary.base;

import android.app.Activity;

/**
 * Sand pay's cashier. Payment services can't be reached here, so every order stays unpaid: the
 * listener gets an error at once.
 */
public class PayUtil {
    /** The error the stand-in cashier answers with. */
    public static final String UNPAID = "收银台不可用，订单未支付";

    public static void CashierPaySingle(Activity activity, String orderJson, OnPayResultListener listener) {
        listener.onError(UNPAID);
    }
}
