/*
 * Reward notice dialog. The constructor inflates the layout and wires its single button to show a
 * fixed toast and close. showMessage fills in the text and shows the dialog.
 */
package app.core.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.common.core.util.ToastUtils;

import com.module.old.R;

public class RewardDialog extends Dialog {
    private TextView messageText;//dialog内容文字
    private Button confirmButton;//dialog按钮
    private ViewGroup rootView = null;

    public RewardDialog(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        this.rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.include_task_reward_dialog, null);
        confirmButton = (Button) rootView.findViewById(R.id.btn_dialog);
        messageText = (TextView) rootView.findViewById(R.id.dialog_text);
        // The button shows the same fixed toast before dismissing, whatever message was displayed.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToastIfNotEmpty("奖励已发放到账户~");
                dismiss();
            }
        });
    }

    public void showMessage(String message){
        messageText.setText(message);
        Window dialogWindow = getWindow();
        // With no window, only the text is updated and nothing is shown.
        if (dialogWindow != null) {
            dialogWindow.setContentView(rootView);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            show();
        }
    }
}
