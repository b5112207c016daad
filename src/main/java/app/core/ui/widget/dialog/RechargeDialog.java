/*
 * Shows a confirm dialog in one of two modes that share a single layout inflated in the
 * constructor. showWithButtons displays the flow_ll group with a title and a message.
 * showClaimConfirm hides that group and instead shows one HTML line built from a doll name. Each
 * mode sets both areas' visibility itself, so switching modes on the same instance needs no extra
 * reset.
 */
package app.core.ui.widget.dialog;

import app.common.core.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.old.R;

public class RechargeDialog extends Dialog {

    private TextView titleText, contentText,dollNameText;

    private Button leftButton, rightButton;

    private ViewGroup rootView = null;

    private Context context;

    private LinearLayout flowLayout;

    /**
     * Used as the left button's listener when the caller passes none; it only closes the dialog.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public RechargeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        // The root has no parent until a show method hands it to the window.
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.flow_recharge_dialog, null);
        flowLayout = (LinearLayout) rootView.findViewById(R.id.flow_ll);
        leftButton = (Button) rootView.findViewById(R.id.btn_dialog1);
        rightButton = (Button) rootView.findViewById(R.id.btn_dialog2);
        titleText = (TextView) rootView.findViewById(R.id.dialog_text);
        contentText = (TextView) rootView.findViewById(R.id.content_text);
        dollNameText = (TextView) rootView.findViewById(R.id.dollName);
        setCanceledOnTouchOutside(true);
    }


    /**
     * Null title or message become empty text. Null button texts leave the cancel/sure labels set
     * just above. The right listener is set exactly as given.
     */
    public void showWithButtons(View.OnClickListener rightButtonListener, String title, String message, final View.OnClickListener leftButtonListener, final String leftButtonText, String rightButtonText) {
        flowLayout.setVisibility(View.VISIBLE);
        dollNameText.setVisibility(View.GONE);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        setCancelable(true);
        titleText.setText(title == null ? "" : title);
        contentText.setText(message == null ? "" : message);
        rightButton.setOnClickListener(rightButtonListener);
        if (leftButtonListener != null) {
            leftButton.setOnClickListener(leftButtonListener);
        }else {
            leftButton.setOnClickListener(dismissListener);
        }
        if (leftButtonText != null) {
            leftButton.setText(leftButtonText);
        }
        if (rightButtonText != null) {
            rightButton.setText(rightButtonText);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    public void showClaimConfirm(View.OnClickListener rightButtonListener, final String dollName, final View.OnClickListener leftButtonListener, final String leftButtonText, String rightButtonText) {
        flowLayout.setVisibility(View.GONE);
        dollNameText.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        setCancelable(true);
        // A blank name skips the update and leaves whatever text the view held before. Otherwise
        // the name goes inside a coloured font tag: "Bear" renders as 确认申请领取 followed by "Bear?"
        // in #E53737.
        if(!StringUtils.isBlank(dollName)){
            dollNameText.setText(Html.fromHtml("确认申请领取<font color='#E53737'>"+dollName+"?</font>"));
        }
        rightButton.setOnClickListener(rightButtonListener);
        if (leftButtonListener != null) {
            leftButton.setOnClickListener(leftButtonListener);
        }else {
            leftButton.setOnClickListener(dismissListener);
        }
        if (leftButtonText != null) {
            leftButton.setText(leftButtonText);
        }
        if (rightButtonText != null) {
            rightButton.setText(rightButtonText);
        }
        // Content is attached and widened to full screen width on every show, as in
        // showWithButtons.
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
