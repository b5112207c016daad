/*
 * Shows a confirm dialog with a positive and a negative button, each wired to its own click
 * listener.
 */
package app.module.antiaddiction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogHelper {
    public static void showConfirmDialog(Activity context, String title, String message, String posText, final String negText, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener1) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built and shown inside runOnUiThread, so callers on any thread can
                // use this method. setCancelable(false) means back or an outside touch won't
                // dismiss it; the user must press a button.
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(posText, listener)
                        .setNegativeButton(negText, listener1)
                        .show();
            }
        });

    }
}
