/*
 * Starts a payment for an order in an external wallet app and reports the outcome through a
 * PayCallback. pay() stores the order ID and callback in static fields. It then either registers a
 * broadcast receiver and launches the wallet's activity, or, when the app is missing, shows an
 * install prompt. Outcomes go through a Handler as message codes: 200 means the launch failed, 201
 * forwards a result code carried in msg.obj, and 202 means the app is not installed.
 */
package vendor.payment.wallet.bridge;

import vendor.payment.wallet.bridge.util.PackageChecker;
import vendor.payment.wallet.bridge.util.UrlOpener;
import vendor.payment.wallet.bridge.ui.PayDialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sand.sandbao.spsdock.broadcast.SpsPayBroadcastReceiver;

public class SandPayLauncher {

    private static final String INSTALL_TEXT = "安装";
    /**
     * This field is static, so any later pay() call replaces the order ID that the handler
     * reports.
     */
    public static String orderId;

    public SpsPayBroadcastReceiver receiver;
    /**
     * new Handler() binds to the looper of the constructing thread, so the launcher must be built
     * on a thread that has one, such as the main thread where the dialogs appear.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    // On a launch failure, a one-button dialog shows the message; the button
                    // closes it and reports 0001.
                    PayDialog.show(context, null, message, 1, new PayDialog.ViewBinder() {
                        @Override
                        public void bind(TextView titleTV, TextView btn1TV) {
                            btn1TV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PayDialog.dismiss(context);
                                    callback.report(orderId, "0001");
                                }
                            });
                        }
                    });
                    break;
                case 201:
                    callback.report(orderId, (String) msg.obj);
                    break;
                case 202:
                    // Clicks on titleTV and on btn1TV, which is relabelled with the install text,
                    // both close the dialog and report 0002; only btn1TV also opens the download
                    // page.
                    PayDialog.show(context, null, message, 2, new PayDialog.ViewBinder() {
                        @Override
                        public void bind(TextView titleTV, TextView btn1TV) {
                            titleTV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PayDialog.dismiss(context);
                                    callback.report(orderId, "0002");
                                }
                            });
                            btn1TV.setText(INSTALL_TEXT);
                            btn1TV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PayDialog.dismiss(context);
                                    callback.report(orderId, "0002");
                                    UrlOpener.open(context, "https://sdb.sandpay.com.cn/extension/download.html");
                                }
                            });
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };
    private Context context;
    private String message;
    /**
     * Like orderId, this is static and null until pay() runs; the handler reports to whichever
     * callback the latest pay() stored.
     */
    public static PayCallback callback;

    public SandPayLauncher(Context context) {
        this.context = context;
    }

    public static String getMessage(SandPayLauncher launcher) {
        return launcher.message;
    }

    public static Context getContext(SandPayLauncher launcher) {
        return launcher.context;
    }

    public void pay(String spsOrderId, PayCallback payCallback) {
        orderId = spsOrderId;
        callback = payCallback;

        boolean sandInstalled = PackageChecker.isInstalled(context, "com.sand.sandbao");
        if (sandInstalled) {
            try {
                // The receiver is registered before the launch so that it is already listening
                // when the wallet broadcasts its result.
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.sand.sandbao.sps.broadcast");
                receiver = new SpsPayBroadcastReceiver();
                context.registerReceiver(receiver, filter);

                Intent intent = new Intent("com.sand.sandbao.sps.action");
                // The extras tell the wallet which action to broadcast back (the one the filter
                // above matches), the calling package and the order.
                intent.putExtra("action", "com.sand.sandbao.sps.broadcast");
                intent.putExtra("package", context.getPackageName());
                intent.putExtra("orderId", spsOrderId);
                intent.setComponent(new ComponentName("com.sand.sandbao", "com.sand.sandbao.MainActivity"));
                context.startActivity(intent);
            } catch (Exception e) {
                message = "";
                handler.sendEmptyMessage(200);
            }
        } else {
            message = "未安装杉德宝，现在是否安装杉德宝";
            handler.sendEmptyMessage(202);
        }
    }
}
