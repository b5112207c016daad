/*
 * Builds a cancelable progress dialog from the loading_dialog layout and shows a message in its
 * dialog_text view. The constructor keeps the text view, so setMessage works any time after
 * construction.
 */
package app.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.R;

public class LoadingDialog extends Dialog {
    private TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        this.messageView = (TextView) view.findViewById(R.id.dialog_text);
        setContentView(view);
        setCancelable(true);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns a dialog that is not yet visible; the caller must still call show().
     */
    public static LoadingDialog showLoading(Context context, String message) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage(message);
        return loadingDialog;
    }

    public void setMessage(String message) {
        TextView textView = this.messageView;
        // A null or empty message is replaced by a fixed fallback text, so the view is never left
        // blank.
        if (TextUtils.isEmpty(message)) {
            message = "请稍后。。";
        }
        textView.setText(message);
    }
}
