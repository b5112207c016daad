/*
 * Enables a send button only when up to three MyEditText fields hold non-blank text, and shows or
 * hides the first field's clear icon according to its content and focus. Callers attach
 * textWatcher and focusListener to the fields themselves. The watcher reads every configured field
 * on each change, so attaching it to each field keeps the button current whichever field is
 * edited.
 */
package app.ui.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.module.old.widget.MyEditText;

/**
 * 按钮控制类
 * 判断输入框是否输入内容，使按钮是否可以点击
 */

public class SendButtonController {
    /**
     * 输入框
     */
    public MyEditText input;

    /**
     * This field is optional; when it is null, only the first input is checked.
     */
    public MyEditText secondInput;

    /**
     * This field is optional and is consulted only when secondInput is non-null.
     */
    public MyEditText thirdInput;

    /**
     * 按钮
     */
    public Button sendButton;


    public SendButtonController(MyEditText myEditText, MyEditText secondInput, MyEditText thirdInput, Button sendButton) {
        super();
        this.input = myEditText;
        this.sendButton = sendButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }


    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            input.updateClearDrawable();
            // With a null button only the clear icon updates. Otherwise: a blank first input
            // disables the button; a null second input enables it; a null third input lets the
            // second decide; if all three are set, both the second and third must be non-blank.
            // For example, "a", "b" and " " leave the button disabled.
            if (sendButton != null) {
                if (input.getText().toString().trim().equals("")) {
                    sendButton.setEnabled(false);
                } else {
                    if (secondInput == null) {
                        sendButton.setEnabled(true);
                    } else {
                        if (thirdInput == null) {
                            sendButton.setEnabled(!secondInput.getText().toString().trim().equals(""));
                        } else {
                            sendButton.setEnabled(!(secondInput.getText().toString().trim().equals("") || thirdInput.getText().toString().trim().equals("")));
                        }
                    }
                }
            }
        }
    };

    /**
     * 获取焦点
     */
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View arg0, boolean hasFocus) {
            // The first input's own focus is read rather than hasFocus, so attaching this listener
            // to other fields still toggles only the first field's clear icon.
            if (!input.hasFocus()) {  //失去焦点
                input.hideClearDrawable();
            } else {  //获取焦点
                input.updateClearDrawable();
            }
        }
    };
}
