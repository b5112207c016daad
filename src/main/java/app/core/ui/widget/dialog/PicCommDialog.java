/*
 * Builds an image dialog with a message, a description or countdown line, a logo and one or two
 * buttons, all from a layout inflated once in the constructor. Each show method resets button
 * visibility, default labels, listeners, texts and logo, then hands the root view to the window,
 * so one instance can be reused with different content. The countdown setters only rewrite the
 * description line and can be called after a show method to update it.
 */
package app.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;

public class PicCommDialog extends Dialog {

    private TextView contentText, countdownText;

    private ImageView logoImage;

    private Button leftButton, rightButton;

    private ViewGroup rootView = null;

    private Context context;

    /**
     * Default for the left button: when showWithButtons gets no left listener, this one just
     * closes the dialog.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public PicCommDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        // Inflated without a parent and attached to the window only in the show methods, so the
        // lookups below work before the dialog is ever shown.
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.old_include_comm_dialog_pic, null);
        leftButton = (Button) rootView.findViewById(R.id.btn_dialog1);
        rightButton = (Button) rootView.findViewById(R.id.btn_dialog2);
        contentText = (TextView) rootView.findViewById(R.id.content_text);
        countdownText = (TextView) rootView.findViewById(R.id.dec_text);
        logoImage = (ImageView) rootView.findViewById(R.id.logo_img);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Writes the number followed by fixed Chinese text, e.g. 10 gives "10秒后自动放弃弹珠机"; the grab
     * variant below differs only in its suffix.
     */
    public void setPachinkoCountdown(int countdown){
        countdownText.setText(countdown+"秒后自动放弃弹珠机");
    }

    public void setGrabCountdown(int countdown){
        countdownText.setText(countdown+"秒后自动放弃抓娃娃");
    }

    /**
     * Both buttons are shown. A null left listener falls back to dismissListener, and null button
     * texts keep the cancel/sure labels set first, so a reused dialog drops earlier labels.
     * canelable is passed to setCancelable.
     */
    public void showWithButtons(View.OnClickListener rightButtonListener, String message, final View.OnClickListener leftButtonListener, final String leftButtonText, String rightButtonText, String description, int res, boolean canelable) {
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        countdownText.setText(description == null ? "" : description);
        contentText.setText(message != null ? (message.contains("<") ? Html.fromHtml(message) : message) :"");
        contentText.setText(message != null ? Html.fromHtml(message) : "");
        setCancelable(canelable);
        logoImage.setImageResource(res);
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
        // Setting the content and then the window layout on each show makes the dialog span the
        // full screen width, with its height fitted to the content.
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    /**
     * Single-button form: the left button is hidden and the dialog is made non-cancelable, so the
     * right button is the way out. The left label is still reset for later reuse of the instance.
     */
    public void showWithSingleButton(View.OnClickListener rightButtonListener, String message, String rightButtonText, String description, int res) {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        countdownText.setText(description == null ? "" : description);
        contentText.setText(message != null ? (message.contains("<") ? Html.fromHtml(message) : message) :"");
        contentText.setText(message != null ? Html.fromHtml(message) : "");
        setCancelable(false);
        logoImage.setImageResource(res);
        rightButton.setOnClickListener(rightButtonListener);
        if (rightButtonText != null) {
            rightButton.setText(rightButtonText);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }


}
