/*
 * Shows a one-off result dialog whose background image, button label and cancel button depend on a
 * success flag. The static showResult builds it, inflates and binds the layout, stores the
 * caller's listener and shows it. While it is visible, a once-per-second interval rewrites the
 * confirm label as a countdown and dismisses the dialog at tick 10. The interval treats itself as
 * disposed as soon as the dialog stops showing. The static accessors let the anonymous listeners
 * reach the binding and the listener.
 */
package app.main.game.dialog;

import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.StateDisposable;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.ui.databinding.UiDialogGameDollResultBinding;

import java.util.concurrent.TimeUnit;

public class DollResultDialog extends Dialog {

    private UiDialogGameDollResultBinding binding;
    private View.OnClickListener sureClickListener;


    public DollResultDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
    }

    /**
     * Null until setupViews has run, so the interval callback only reads it after the layout is
     * bound.
     */
    public static UiDialogGameDollResultBinding getBinding(DollResultDialog dialog) {
        return dialog.binding;
    }

    /**
     * The listener is stored after setupViews, which works because the click handler reads it only
     * when the button is pressed.
     */
    public static void showResult(Context context, boolean success, View.OnClickListener listener) {
        DollResultDialog dialog = new DollResultDialog(context);
        dialog.setupViews(success);
        dialog.sureClickListener = listener;
        dialog.show();
    }

    public static View.OnClickListener getSureClickListener(DollResultDialog dialog) {
        return dialog.sureClickListener;
    }

    private void setupViews(boolean success) {

        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.ui_dialog_game_doll_result, null);

        binding = (UiDialogGameDollResultBinding) DataBindingUtil.bind(rootView);
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        // The dialog is always dismissed first; the caller's listener fires only on failure, and
        // only if one was given.
        rootView.findViewById(R.id.result_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(!success) {
                    if (getSureClickListener(DollResultDialog.this) != null) {
                        getSureClickListener(DollResultDialog.this).onClick(v);
                    }
                }
            }
        });

        // Cancel only closes the dialog and never reaches the caller's listener.
        binding.resultCancel.setOnClickListener((view -> onCancelClicked(view)));

        //set background picture
        ImageView show = rootView.findViewById(R.id.result_suss);
        show.setBackgroundResource(success ? R.mipmap.ui_bg_doll_result_succsessful : R.mipmap.ui_bg_doll_result_failed);
        // On failure the label starts at 10, matching the value the first tick writes when aLong
        // is 0.
        binding.resultSure.setText(success ? "确定" : "继续奋战（10）");
        binding.resultCancel.setVisibility(success ? View.GONE : View.VISIBLE);

        // count down once per second and close the dialog after 10 ticks
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        // Once the dialog is dismissed by any path, the interval reports itself
                        // disposed.
                        return !DollResultDialog.this.isShowing();
                    }
                }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onValue(Long aLong) {
                if (DollResultDialog.this.isShowing()) {
                    // Worked example: on failure at aLong 3 the label shows 7; at aLong 10 it
                    // shows 0 and the dialog closes.
                    getBinding(DollResultDialog.this).resultSure.setText(success ? "确定" : "继续奋战（" + (10 - aLong) + "）");
                    if ((aLong) == 10) {
                        try {
                            // Any exception from dismiss is swallowed so the timer callback cannot
                            // throw.
                            DollResultDialog.this.dismiss();
                        } catch (Exception e) {
                        }
                    } else if (!DollResultDialog.this.isShowing()) {
                        dispose();
                    }
                }
            }
        });
    }

    /**
     * Closes without calling the stored listener.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }
}
