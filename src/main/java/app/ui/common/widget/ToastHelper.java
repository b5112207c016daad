/*
 * Shows short, centered toasts whose text comes from a string or a string resource. Both methods
 * lazily build the same Toast and text view and share them, so whichever method runs first creates
 * them, and later calls only change the text.
 */
package app.ui.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.module.old.R;

public class ToastHelper {
    public Toast toast;
    public TextView messageView;

    public void showText(Context context, String message) {
        if (toast == null) {
            toast = new Toast(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View layout = layoutInflater.inflate(R.layout.toast_view, null);
            messageView = (TextView) layout.findViewById(R.id.toast_text);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // Once the toast exists, the context passed here is not used.
        messageView.setText(message);
        toast.show();
    }

    public void showTextRes(Context context, int messageRes) {
        if (toast == null) {
            toast = new Toast(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View layout = layoutInflater.inflate(R.layout.toast_view, null);
            messageView = (TextView) layout.findViewById(R.id.toast_text);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // setText(int) resolves messageRes as a string resource id, so an int that is not a valid
        // resource id throws Resources.NotFoundException.
        messageView.setText(messageRes);
        toast.show();
    }

}
