/*
 * Builds a reusable confirmation dialog from one inflated layout that holds a title text, a
 * content text and two buttons, and shows it in a one-button or a two-button form. Each show
 * method resets button visibility, labels and click listeners on the same views. It then installs
 * the layout as the window content at full width and wrapped height and calls show, so one
 * instance can be shown many times with different text. A button given no listener falls back to
 * the shared dismiss listener.
 */
package app.core.ui.widget.dialog;

import app.common.core.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.module.old.R;

public class CommonDialog extends Dialog{
    private Context context;
    private ViewGroup contentView=null;
    private Button btnConfirm;
    private Button btnCancel;
    private TextView dialogText;
    private TextView contentText;
    public CommonDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        // Inflated once with no parent; every show call reuses these same views rather than
        // inflating again.
        contentView=(ViewGroup)LayoutInflater.from(context).inflate(R.layout.old_include_comm_dialog,null);
        btnConfirm = (Button)contentView .findViewById(R.id.btn_dialog1);
        btnCancel= (Button)contentView .findViewById(R.id.btn_dialog2);
        dialogText = (TextView)contentView.findViewById(R.id.dialog_text);
        contentText = (TextView)contentView.findViewById(R.id.content_text);
        setCanceledOnTouchOutside(true);
    }

    public void showOneButton(String title, String ok, String content, View.OnClickListener l) {
        // Only btnCancel stays visible here; it carries the confirm label, which ok replaces only
        // when ok is not blank.
        btnConfirm.setVisibility(View.GONE);
        btnCancel.setVisibility(View.VISIBLE);
        btnConfirm.setText(R.string.cancel);
        btnCancel.setText(R.string.sure);
        if(!StringUtils.isBlank(ok)){
            btnCancel.setText(ok);
        }
        setCancelable(true);
        // With no content, the title alone goes into dialogText and contentText is hidden;
        // otherwise the title moves to contentText and content fills dialogText. A null title
        // becomes empty text.
        if (content == null) {
            contentText.setVisibility(View.GONE);
            dialogText.setText(title == null ? "" : title);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(title == null ? "" : title);
            dialogText.setText(content);
        }
        if(l!=null) {
            btnCancel.setOnClickListener(l);
        }else
            btnCancel.setOnClickListener(dismissListener);
        Window window = getWindow();
        window.setContentView(contentView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window takes full width and a height
        // fitted to the layout.
        window.setLayout(-1, -2);
        show();
    }


    public void showTwoButtons(View.OnClickListener clickConfirm, String title,
                         View.OnClickListener clickCancel, String cancel,String ok,String content
    ) {
        btnConfirm.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        btnConfirm.setText(R.string.cancel);
        btnCancel.setText(R.string.sure);
        setCancelable(true);

        if (content == null) {
            contentText.setVisibility(View.GONE);
            dialogText.setText(title == null ? "" : title);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(title == null ? "" : title);
            dialogText.setText(content);
        }
        // clickConfirm goes to btnCancel, which shows the confirm label, and clickCancel goes to
        // btnConfirm, which shows the cancel label; only clickCancel falls back to dismissing when
        // null.
        btnCancel.setOnClickListener(clickConfirm);
        if (clickCancel != null) {
            btnConfirm.setOnClickListener(clickCancel);
        } else
            btnConfirm.setOnClickListener(dismissListener);
        // These overrides apply to any non-null string, unlike the blank check in showOneButton,
        // so an empty string gives an empty label.
        if (cancel != null) {
            btnConfirm.setText(cancel);

        }
        if (ok != null) {
            btnCancel.setText(ok);
        }
        Window window = getWindow();
        window.setContentView(contentView);
        window.setLayout(-1, -2);
        show();
    }

    /**
     * Shared fallback listener that only closes the dialog; it is public, so callers can also pass
     * it themselves.
     */
    public View.OnClickListener dismissListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
}
