/*
 * Warns that a 120-second spectating period is ending and counts down the seconds left before
 * leaving the room. The static showTimeTip builds and binds the layout, stores an optional
 * listener and shows the dialog. A once-per-second interval rewrites the message while the dialog
 * is visible and dismisses it at tick 9. The confirm button always dismisses and then calls the
 * listener if one exists.
 */
package app.main.game.dialog;

import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.StateDisposable;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.databinding.GameDialogTimeTipBinding;

import java.util.concurrent.TimeUnit;

public class TimeTipDialog extends Dialog {

    private GameDialogTimeTipBinding binding;
    private View.OnClickListener sureClickListener;

    public TimeTipDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
    }

    public static GameDialogTimeTipBinding getBinding(TimeTipDialog dialog) {
        return dialog.binding;
    }

    /**
     * Read at click time, so setting the listener after setupViews still takes effect.
     */
    public static View.OnClickListener getSureClickListener(TimeTipDialog dialog) {
        return dialog.sureClickListener;
    }

    private void setupViews() {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.game_dialog_time_tip, null);
        binding = (GameDialogTimeTipBinding) DataBindingUtil.bind(rootView);
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        rootView.findViewById(R.id.time_tip_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the result dialog, the listener runs on every confirm press, not only on
                // failure.
                dismiss();
                if (getSureClickListener(TimeTipDialog.this) != null) {
                    getSureClickListener(TimeTipDialog.this).onClick(v);
                }
            }
        });

        // The initial text says 10s, but the first tick (aLong 0) rewrites it as 9s.
        binding.timeTipContent.setText(Html.fromHtml("旁观时间为120秒即将结束，<font color='#FF4B4B'>10s</font>后退出房间"));

        // count down once per second and close the dialog after 9 ticks
        LifecycleObservable.createInterval(1L, TimeUnit.SECONDS)
                .attachRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        // Dismissal by any path makes the interval report itself disposed.
                        return !TimeTipDialog.this.isShowing();
                    }
                }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onValue(Long aLong) {
                if (TimeTipDialog.this.isShowing()) {
                    // Worked example: aLong 4 shows 5s, and aLong 9 shows 0s right before the
                    // dialog closes.
                    getBinding(TimeTipDialog.this).timeTipContent.setText(Html.fromHtml("旁观时间为120秒即将结束，<font color='#FF4B4B'>" + (9 - aLong) + "s</font>后退出房间"));
                    if ((aLong) == 9) {
                        try {
                            // Any exception from dismiss is swallowed so the timer callback cannot
                            // throw.
                            TimeTipDialog.this.dismiss();
                        } catch (Exception e) {
                        }
                    } else if (!TimeTipDialog.this.isShowing()) {
                        dispose();
                    }
                }
            }
        });
    }

    /**
     * Dismissal from the timer or an outside tap does not call the listener; only the confirm
     * button does.
     */
    public static void showTimeTip(Context context, View.OnClickListener listener) {
        TimeTipDialog dialog = new TimeTipDialog(context);
        dialog.setupViews();
        dialog.sureClickListener = listener;
        dialog.show();
    }
}
