package com.module.views.dialog;

import app.common.core.util.AppUtil;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.views.R;
import com.module.old.widget.ResizeLayout;

/**
 * 输入框
 */
public class InputDialog extends DialogFragment {
    /**
     * Hosts the soft keyboard. Tapping it, sending, or a resize that shows the keyboard closing
     * all dismiss the dialog.
     */
    private ResizeLayout resizeLayout;
    private View rootView;
    private EditText messageEditText;
    private Button sendButton;
    private OnSendListener sendListener;
    private TextWatcher textWatcher;

    /**
     * Showing the same instance twice is skipped. On a first show the view does not exist yet, so
     * the field is still null; onCreateView requests focus instead.
     */
    public void showDialog(FragmentManager fm) {
        if (this.isAdded()) return;
        this.show(fm, "");
        if (messageEditText != null) {
            messageEditText.requestFocus();
        }
    }

    /**
     * Call only after the view has been created.
     */
    public void hideKeyboard() {
        AppUtil.hideKeyboard(getActivity(), messageEditText);
    }

    /**
     * Call only after the view has been created.
     */
    public void clearInput() {
        messageEditText.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and a translucent theme, so only the inflated layout is visible.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not cancel. Only the listeners below close the dialog.
        setCancelable(false);
        rootView = inflater.inflate(R.layout.dialog_view_input_dialog, container, false);
        messageEditText = rootView.findViewById(R.id.message_et);
        messageEditText.requestFocus();
        sendButton = rootView.findViewById(R.id.btn_send_msg);
        // Starts disabled until the text watcher sees non-blank input.
        sendButton.setEnabled(false);

        resizeLayout = rootView.findViewById(R.id.parent_fl);
        resizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(). onDismiss clears it, so read getInputText()
                // inside onSend and set the listener again before each showing.
                if (sendListener != null) {
                    sendListener.onSend();
                }
                dismiss();
            }
        });
        resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldw, int oldh, int changed) {
                // A change of 0 is ignored. Otherwise a height that grew or stayed the same is
                // taken as the keyboard closing.
                if (changed == 0) return;
                // The layout grew back, so the keyboard was closed
                if (h >= oldh) {
                    InputDialog.this.dismiss();
                }
            }
        });
        messageEditText.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input keeps the button disabled.
                if (messageEditText.getText().toString().trim().equals("")) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LinearLayout parent = (LinearLayout) messageEditText.getParent();
        messageEditText.clearComposingText();
        messageEditText.clearFocus();
        sendListener = null;
        resizeLayout.setOnResizeListener(null);
        messageEditText.removeTextChangedListener(textWatcher);
        if (parent != null) {
            parent.removeAllViews();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Listeners are dropped on every dismiss, not only on destroy.
        sendListener = null;
        resizeLayout.setOnResizeListener(null);
        messageEditText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * Leading and trailing whitespace is removed, matching the check that enables sending.
     */
    public String getInputText() {
        return messageEditText.getEditableText().toString().trim();
    }

    public interface OnSendListener {
        void onSend();
    }
}
