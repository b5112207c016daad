// Stand-in for UnionPay's payment screen (com.unionpay, not served): a billing service.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * UnionPay's payment screen for one transaction number. UnionPay can't be reached here, so it
 * closes at once with "pay_result" = "fail": the order stays unpaid.
 */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
