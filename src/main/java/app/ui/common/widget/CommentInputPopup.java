/*
 * Hosts a comment field and send button in a full-screen focusable PopupWindow over an activity,
 * with the button enabled only while the trimmed text is non-empty. The constructor builds the
 * popup and wires its listeners. show places the popup at the bottom of a parent view and asks for
 * the keyboard after a delay. Callers supply the send action through setSendListener and read or
 * reset the text through getInputText and clearInput. The popup closes itself when the resizable
 * root reports a non-zero direction with y at least equal to height, and its dismiss listener
 * hides the keyboard.
 */
package app.ui.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.common.core.util.AppUtil;

import com.module.old.R;
import com.module.old.widget.ResizeLayout;

public class CommentInputPopup{
    private Activity activity;
    private PopupWindow popup;
    private EditText editText;
    private Button sendButton;
    private ResizeLayout rootLayout;

    @SuppressLint("InflateParams")
    public CommentInputPopup(Activity activity) {
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.include_view_input_pop, null);
        editText = (EditText) layout.findViewById(R.id.message_et);
        sendButton = (Button) layout.findViewById(R.id.btn_send_msg);
        // The button starts disabled because the field starts empty; the text watcher below
        // re-evaluates it on each change.
        sendButton.setEnabled(false);
        rootLayout = (ResizeLayout) layout.findViewById(R.id.parent_fl);

        // 创建一个PopupWindow
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A tap on the area around the input hides the keyboard instead of closing the popup.
        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppUtil.hideKeyboard(CommentInputPopup.this.activity, editText);
            }
        });

        rootLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {

            @Override
            public void onResize(int x, int y, int width, int height, int direction) {
                // A direction of 0 is ignored. Otherwise the popup closes once y is at least
                // height; for example, y 1920 with height 1920 dismisses it.
                if (direction == 0) {
                    return;
                }
                if (y >= height) {
                    dismissPopup();
                }
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                AppUtil.hideKeyboard(CommentInputPopup.this.activity, editText);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so "  " keeps the button disabled.
                if (editText.getText().toString().trim().equals("")) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void focusInput() {
        AppUtil.hideKeyboard(activity, editText);
    }

    public void setSendListener(View.OnClickListener sendListener) {
        sendButton.setOnClickListener(sendListener);
    }

    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void show(View parent) {
        // 设置背景还有焦点
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        AppUtil.showKeyboardDelayed(activity, editText);
    }

    public void clearInput() {
        editText.setText("");
    }

    /**
     * 获取输入框文本内容
     */
    public String getInputText() {
        // The text is trimmed the same way as in the check that enables the send button.
        return editText.getText().toString().trim();
    }
}
