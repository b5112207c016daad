/*
 * Shows a fixed, centered, short toast from an inflated layout, building the Toast on the first
 * call and reusing it afterwards.
 */
package app.ui.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.module.old.R;

public class RepairToast {
    public Toast toast;

    public void showRepairToast(Context context) {
        // The reused Toast keeps the context from the first call; contexts passed later are
        // ignored.
        if (toast == null) {
            toast = new Toast(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View layout = layoutInflater.inflate(R.layout.repair_toast_view, null);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
