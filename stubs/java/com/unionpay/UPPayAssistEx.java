// Stand-in for UnionPay's payment control (com.unionpay, not served): a billing service.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * Starts UnionPay's payment screen for a transaction number (tn). The screen answers the caller's
 * onActivityResult with "pay_result"; here it always answers unpaid (see {@link PayActivity}).
 */
public class UPPayAssistEx {
    /** The request code the payment screen answers with. */
    public static final int REQUEST_CODE = 10;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return 0;
    }
}
