/*
 * Shows the privacy-control layout as a full-width dialog that a tap outside closes. One view only
 * dismisses it; the other opens the privacy policy page through WebViewActivity and then dismisses
 * it.
 */
package app.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.R;
import com.module.common.web.WebViewActivity;

public class PrivacyControlDialog extends Dialog {
    public PrivacyControlDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_privacy_control, null);
        getWindow().setContentView(inflate);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted to
        // the content.
        getWindow().setLayout(-1, -2);
        setCanceledOnTouchOutside(true);
        inflate.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrivacyControlDialog.this.dismiss();
            }
        });
        inflate.findViewById(R.id.textView2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the clicked view's context, so the page starts from whatever context hosts
                // the dialog.
                WebViewActivity.startPrivacyPolicy(v.getContext());
                PrivacyControlDialog.this.dismiss();
            }
        });
    }

    public static void showPrivacyDialog(Context context) {
        new PrivacyControlDialog(context).show();
    }
}
