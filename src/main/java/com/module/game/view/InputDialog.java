/*
 * Shows a borderless input dialog with a text field and a send button that is enabled only while
 * the trimmed text is non-empty. The caller shows it with showDialog and registers an
 * OnSendListener. A send tap calls that listener before dismissing, so the listener can read
 * getInputText. The dialog also dismisses on a tap on the outer ResizeLayout and when that layout
 * reports a grow in height. onDismiss and onDestroy drop the listener and detach the watchers.
 */
package com.module.game.view;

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

import com.module.game.R;
import com.module.old.widget.ResizeLayout;

public class InputDialog extends DialogFragment {
    private View rootView;
    private Button sendButton;
    private EditText messageInput;
    private ResizeLayout resizeLayout;
    private TextWatcher textWatcher;

    public interface OnSendListener {
        void onSend();
    }

    private OnSendListener sendListener;

    public InputDialog() {

    }


    /**
     * 展示Dialog
     */
    public void showDialog(FragmentManager activity) {
        // Skips the call while the fragment is already added, because showing it a second time
        // would fail.
        if (!isAdded()) {
            show(activity, "");
            // On the first showing messageInput is still null, since show commits its transaction
            // later and onCreateView requests focus itself; on later showings this refocuses the
            // field kept from before.
            if (null != messageInput) {
                messageInput.requestFocus();
            }
        }

    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        AppUtil.hideKeyboard(getActivity(), messageInput);
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        // Needs onCreateView to have set messageInput.
        messageInput.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and a translucent theme, so only the inflated layout is drawn, including the
        // outer area that handles taps.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and the window's own outside touch will not cancel the dialog; closing is
        // left to the layout's click and resize listeners below.
        setCancelable(false);
        //加载layout
        rootView = inflater.inflate(R.layout.include_view_input_dialog, container, false);
        messageInput = rootView.findViewById(R.id.message_et);
        messageInput.requestFocus();
        sendButton = rootView.findViewById(R.id.btn_send_msg);
        // Starts disabled because the field starts empty; the text watcher enables it.
        sendButton.setEnabled(false);
        resizeLayout = rootView.findViewById(R.id.parent_fl);
        /* 设置点击输入框以外区域Dialog消失*/
        resizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before dismiss so the input can still be read; onDismiss then clears the
                // listener.
                if (sendListener != null) {
                    sendListener.onSend();
                }
                dismiss();
            }
        });
        //软键盘发生改变的监听
        resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldw, int oldh, int keyBoardStatus) {
                // A status of 0 is ignored entirely, whatever the sizes.
                if (keyBoardStatus == 0) {
                    return;
                }
                // Only a shrinking height keeps the dialog open. For example, h 800 with oldh 1400
                // keeps it, while h 1400 with oldh 800, or an equal height, dismisses it.
                if (h < oldh) {
                    //软键盘显示
                } else {
                    dismiss();//软键盘隐藏
                }
            }
        });
        messageInput.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims first, so text of only spaces keeps the button disabled.
                if (messageInput.getText().toString().trim().equals("")) {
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

    public void setSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    /* 获取输入内容 */
    public String getInputText() {
        // Trimmed in the same way as the enable check, so a send never delivers text that is only
        // whitespace.
        return messageInput.getEditableText().toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the parent before the cleanup; the cast needs the field's parent in the layout to
        // be a LinearLayout.
        LinearLayout linearLayout = ((LinearLayout) messageInput.getParent());
        messageInput.clearComposingText();
        messageInput.clearFocus();
        sendListener = null;
        resizeLayout.setOnResizeListener(null);
        messageInput.removeTextChangedListener(textWatcher);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Because the listener is cleared on each dismiss, setSendListener must be called again
        // before the next showing.
        sendListener = null;
        resizeLayout.setOnResizeListener(null);
        messageInput.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


}
