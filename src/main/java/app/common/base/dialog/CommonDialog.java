/*
 * A general prompt dialog that inflates one layout in the constructor and reuses the same views on
 * every call. showConfirm shows only the confirm button, and showTwoButtons shows both. Each call
 * resets the default button texts, fills the title and message, wires the listeners, installs
 * rootView as full-width window content and shows the dialog. When content is null, the title
 * string goes into the message view and the title view is hidden. A cancel or single-confirm
 * button given no listener falls back to dismissListener.
 */
package app.common.base.dialog;

import app.common.core.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.R;

/**
 * 通用提示弹窗
 */
public class CommonDialog extends Dialog {
    private ViewGroup rootView = null;
    private TextView cancelBtn;
    private TextView confirmBtn;
    private TextView messageText;
    private TextView titleText;
    private Context context;

    public CommonDialog(Context context) {
        super(context, R.style.Common_MyDialogStyle);
        this.context = context;
        // Inflated with no parent, so rootView is first attached when a show method calls
        // setContentView.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_comm_dialog, null);
        cancelBtn = rootView.findViewById(R.id.btn_dialog1);
        confirmBtn = rootView.findViewById(R.id.btn_dialog2);
        messageText = rootView.findViewById(R.id.dialog_text);
        titleText = rootView.findViewById(R.id.content_text);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 单按钮
     *
     */
    public void showConfirm(String title, String buttonText, String content, View.OnClickListener listener) {
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText(getContext().getString(R.string.cancel));
        confirmBtn.setText(getContext().getString(R.string.sure));
        // Only a non-blank buttonText replaces the default confirm text.
        if (!StringUtils.isBlank(buttonText)) {
            confirmBtn.setText(buttonText);
        }
        setCancelable(true);
        // For example, showConfirm("Saved", null, null, null) hides the title view, shows "Saved"
        // as the message, and makes the confirm button only dismiss.
        if (content == null) {
            titleText.setVisibility(View.GONE);
            messageText.setText(title == null ? "" : title);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title == null ? "" : title);
            messageText.setText(content);
        }
        if (listener != null) {
            confirmBtn.setOnClickListener(listener);
        } else {
            confirmBtn.setOnClickListener(dismissListener);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    /**
     * @param onSureListener   确认监听
     * @param onCancelListener 取消监听 为空时关闭弹窗
     */
    public void showTwoButtons(View.OnClickListener onSureListener, String title, View.OnClickListener onCancelListener, String cancel, String sure, String content) {
        cancelBtn.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText(getContext().getString(R.string.cancel));
        confirmBtn.setText(getContext().getString(R.string.sure));
        setCancelable(true);
        if (content == null) {
            titleText.setVisibility(View.GONE);
            messageText.setText(title == null ? "" : title);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title == null ? "" : title);
            messageText.setText(content);
        }
        // onSureListener is set as given with no dismiss fallback, so passing null leaves the
        // confirm button doing nothing when tapped.
        confirmBtn.setOnClickListener(onSureListener);
        if (onCancelListener != null) {
            cancelBtn.setOnClickListener(onCancelListener);
        } else {
            cancelBtn.setOnClickListener(dismissListener);
        }
        // The custom texts are applied after the defaults, so a null argument keeps the default
        // string.
        if (cancel != null) {
            cancelBtn.setText(cancel);
        }
        if (sure != null) {
            confirmBtn.setText(sure);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    /**
     * A shared listener that only closes the dialog; it is public so callers can reuse it.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

}
