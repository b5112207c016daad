// Stand-in for the Alipay hand-off screen (it hands the server-signed order string, aliRes, to
// Alipay's SDK; neither the SDK nor Alipay is served): a billing service that answers unpaid.
package com.module.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.core.util.ToastUtils;

/**
 * Opened by the pay screen with aliRes, for result (request code 1000): RESULT_OK tells the pay
 * screen the order is paid and closes it. Alipay can't be reached here, so the screen says the
 * payment failed and closes with RESULT_CANCELED.
 */
public class AliSdkPayActivity extends Activity {
    public static final int REQUEST_CODE = 1000;

    public static void start(Context context, String aliRes) {
        Intent intent = new Intent(context, AliSdkPayActivity.class);
        intent.putExtra("aliRes", aliRes);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.showToastIfNotEmpty("支付失败");
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
