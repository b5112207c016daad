/*
 * A confirmation dialog with an image, content text and a countdown line. The constructor inflates
 * the layout once. showTwoButtons and showOneButton reset the texts, fill the content (parsed as
 * HTML when it contains "<"), set the image and listeners, then install rootView as window content
 * and show the dialog. setPinballCountdown and setDollCountdown rewrite only the countdown line
 * and can be called while the dialog is showing.
 */
package app.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.R;

public class PicConfirmDialog extends Dialog {

    private ViewGroup rootView = null;
    private TextView btnCancel, btnSure, contentText,countdownText;
    private ImageView logoImage;
    private Context context;
    public View.OnClickListener dismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public PicConfirmDialog(Context context) {
        super(context, R.style.GameMyDialogStyle);
        this.context = context;
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_comm_dialog_pic, null);
        //获取控件
        btnCancel = rootView.findViewById(R.id.btn_dialog1);
        btnSure = rootView.findViewById(R.id.btn_dialog2);
        contentText = rootView.findViewById(R.id.content_text);
        countdownText = rootView.findViewById(R.id.dec_text);
        logoImage = rootView.findViewById(R.id.logo_img);
        setCanceledOnTouchOutside(true);
    }

    public void setPinballCountdown(int time) {
        // time is placed in front of a fixed message with no formatting or range check, so zero or
        // negative values appear as they are.
        countdownText.setText(time+"秒后自动放弃弹珠机");
    }
    public void setDollCountdown(int time) {
        countdownText.setText(time+"秒后自动放弃抓娃娃");
    }

    public void showTwoButtons(View.OnClickListener onSureListener, String content, View.OnClickListener onCancelListener, String cancel, String sure, String countdownStr, int resId,boolean isCancel) {
        btnCancel.setVisibility(View.VISIBLE);
        btnSure.setVisibility(View.VISIBLE);
        btnCancel.setText(R.string.cancel);
        btnSure.setText(R.string.sure);
        // A null countdownStr clears the line instead of keeping the previous text.
        String countText = countdownStr != null ? countdownStr : "";
        countdownText.setText(countText);
        if (content != null) {
            // Any "<" switches to Html.fromHtml, so plain text that contains a literal "<" is also
            // parsed as HTML.
            if (content.contains("<")) {
                contentText.setText(Html.fromHtml(content));
            } else {
                contentText.setText(content);
            }
        } else {
            contentText.setText("");
        }
        // isCancel decides whether the back key can cancel the dialog.
        setCancelable(isCancel);
        // resId must be a valid drawable resource id.
        logoImage.setImageResource(resId);
        btnSure.setOnClickListener(onSureListener);
        if (onCancelListener != null) {
            btnCancel.setOnClickListener(onCancelListener);
        } else {
            btnCancel.setOnClickListener(dismissListener);
        }
        if (cancel != null) {
            btnCancel.setText(cancel);
        }
        if (sure != null) {
            btnSure.setText(sure);
        }
        // If rootView is still attached to a parent from an earlier show, it is detached first,
        // because a view can have only one parent and setContentView would otherwise throw.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    public void showOneButton(View.OnClickListener onSureListener, String content, String sure, String countdownStr, int resId) {
        btnCancel.setVisibility(View.GONE);
        btnSure.setVisibility(View.VISIBLE);
        btnCancel.setText(R.string.cancel);
        btnSure.setText(R.string.sure);
        String countText = countdownStr != null ? countdownStr : "";
        countdownText.setText(countText);
        if (content != null) {
            if (content.contains("<")) {
                contentText.setText(Html.fromHtml(content));
            } else {
                contentText.setText(content);
            }
        } else {
            contentText.setText("");
        }
        // Never cancelable, and the confirm button has no dismiss fallback, so onSureListener
        // alone decides whether the dialog closes.
        setCancelable(false);
        logoImage.setImageResource(resId);
        btnSure.setOnClickListener(onSureListener);
        if (sure != null) {
            btnSure.setText(sure);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
