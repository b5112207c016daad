/*
 * Keeps one loading dialog in static fields so any screen can show or dismiss it without holding a
 * reference. showLoading reuses the current dialog while it is showing and its owner activity is
 * not finishing; otherwise it builds a new one from the given context. It then sets the message
 * and registers fresh cancel and dismiss listeners. Both the dismiss listener and dismissLoading
 * clear the static fields, so the next showLoading builds a new dialog.
 */
package app.ui.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.old.R;

public class LoadingDialog {
    private static Dialog dialog;
    private static ProgressBar progressBar;
    private static TextView messageView;

    public static void dismissLoading() {
        try {
            // Any existing dialog is released, whether or not it is showing.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The fields are cleared even when dismiss was skipped, so a hidden dialog is
                // never reused.
                dialog = null;
                messageView = null;
                progressBar = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The listeners use this to drop the static reference; passing null makes the next showLoading
     * build a new dialog.
     */
    public static Dialog setDialog(Dialog dialog) {
        LoadingDialog.dialog = dialog;
        return LoadingDialog.dialog;
    }

    @SuppressLint("InflateParams")
    public static void showLoading(Context ctx, String strText, int resText) {
        try {
            // A dialog showing for a live activity only gets new text. A dismissed dialog, or one
            // whose owner activity is finishing, is replaced.
            Activity owner = dialog == null ? null : dialog.getOwnerActivity();
            if (dialog == null || !dialog.isShowing() || (owner != null && owner.isFinishing())) {
                dialog = new Dialog(ctx, R.style.MyDialogStyle);
                LayoutInflater inflater = LayoutInflater.from(ctx);
                View layout = inflater.inflate(R.layout.loading_dialog, null);
                messageView = (TextView) layout.findViewById(R.id.dialog_text);
                progressBar = (ProgressBar) layout.findViewById(R.id.progress);
                progressBar.setVisibility(View.VISIBLE);
                dialog.setContentView(layout);
            }
            // strText takes priority, and resText is used only when strText is null, so callers
            // pass null to show a string resource.
            if (strText == null) {
                messageView.setText(resText);
            } else {
                messageView.setText(strText);
            }
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface arg0) {
                    if (arg0 != null) {
                        arg0.dismiss();
                        setDialog(null);
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {
                    // The identity check stops a late dismiss of an older dialog from clearing the
                    // fields that now belong to a newer one.
                    if (arg0 != null && arg0 == dialog) {
                        setDialog(null);
                        messageView = null;
                        progressBar = null;
                    }
                }
            });
            dialog.show();
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception ex) {

        }
    }
}
