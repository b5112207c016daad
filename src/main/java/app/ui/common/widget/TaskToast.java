/*
 * Shows a centered, long toast with a message, building the Toast and its text view on the first
 * call and replacing only the text afterwards.
 */
package app.ui.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.module.old.R;

public class TaskToast {
    public Toast toast;
    public TextView messageView;

    public void showToast(Context context, String message) {
        if (toast == null) {
            toast = new Toast(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View layout = layoutInflater.inflate(R.layout.task_toast_view, null);
            messageView = (TextView) layout.findViewById(R.id.toast_text);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // messageView is assigned in the same branch that creates the toast, so it is available
        // once this method has built the toast.
        messageView.setText(message);
        toast.show();
    }
}
