/*
 * Shows a dialog, built from include_withdraw_cash_dialog, with a bind button and a cancel button;
 * showWithBindListener calls show first so onCreate has run and bindButton exists before the
 * caller's click listener is attached.
 */
package app.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.module.old.R;

public class WithdrawCashDialog extends Dialog {

    private Button bindButton;

    public WithdrawCashDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void showWithBindListener(final View.OnClickListener onClickListener) {
        show();
        bindButton.setOnClickListener(onClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_withdraw_cash_dialog);

        bindButton = findViewById(R.id.btn_bind);
        final Button cancel = findViewById(R.id.btn_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        // Tapping outside the dialog cancels it just like the cancel button does.
        setCanceledOnTouchOutside(true);
    }
}
