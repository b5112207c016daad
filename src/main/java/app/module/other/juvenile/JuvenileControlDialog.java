/*
 * Shows a full-width dialog with two actions. textView3 only closes it, while textView2 closes it
 * and then opens JuvenileSettingActivity from the clicked view's context. showDialog builds and
 * shows a fresh instance on each call, so no state carries over between showings.
 */
package app.module.other.juvenile;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.other.R;
import com.module.other.juvenile.JuvenileSettingActivity;

public class JuvenileControlDialog extends Dialog {

    public JuvenileControlDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);

        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_juvenile_control, null);
        getWindow().setContentView(layout);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width and
        // fits its content height.
        getWindow().setLayout(-1, -2);

        setCanceledOnTouchOutside(true);

        layout.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.findViewById(R.id.textView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                JuvenileSettingActivity.start(v.getContext());
            }
        });
    }

    public static void showDialog(Context context) {
        new JuvenileControlDialog(context).show();
    }

}
