package app.common.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.common.base.CommonApplication;

/**
 * Short toasts through one shared Toast, so a new text replaces the one on screen. Calls from a
 * background thread are passed to the main thread.
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast toast;

    /**
     * Shows msg with the application context; an empty or null msg shows nothing.
     */
    public static void showToastIfNotEmpty(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToast(CommonApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showToast(context, msg));
            return;
        }
        cancel();
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
