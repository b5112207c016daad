// Stand-in for the prompt dialog of the Sand pay (sandbao) bridge that the tree lacks; written from
// SandPayLauncher.
package vendor.payment.wallet.bridge.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * A prompt with a message and one or two buttons. With two buttons the first one (handed to the
 * binder as titleTV) cancels and the second (btn1TV) confirms; with one button only btn1TV shows.
 * The caller's binder sets the buttons' clicks and texts.
 */
public class PayDialog {
    private static final WeakHashMap<Context, Dialog> SHOWN = new WeakHashMap<>();

    /**
     * Binds the dialog's two button views.
     */
    public interface ViewBinder {
        void bind(TextView titleTV, TextView btn1TV);
    }

    public static void show(Context context, String title, String message, int buttonCount, ViewBinder binder) {
        dismiss(context);
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView first = new TextView(context);
        first.setText("取消");
        first.setPadding(pad, pad, pad, 0);
        TextView second = new TextView(context);
        second.setText("确定");
        second.setPadding(pad, pad, 0, 0);
        if (buttonCount > 1) {
            buttons.addView(first);
        }
        buttons.addView(second);
        root.addView(buttons);
        if (binder != null) {
            binder.bind(first, second);
        }
        dialog.setContentView(root);
        dialog.setCancelable(false);
        SHOWN.put(context, dialog);
        dialog.show();
    }

    public static void dismiss(Context context) {
        Dialog dialog = SHOWN.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
