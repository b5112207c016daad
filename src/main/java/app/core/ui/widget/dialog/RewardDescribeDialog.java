/*
 * Shows an HTML-formatted description in a dialog that closes when touched outside.
 */
package app.core.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.module.old.R;

/**
 * 对话框类
 * 描述
 */
public class RewardDescribeDialog extends Dialog {
    private TextView describeText;

    public RewardDescribeDialog(Activity context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * show() has to come first: it triggers onCreate, which looks up describeText. Setting the
     * text before that would use an unassigned field.
     */
    public void setDescribe(String describe) {
        show();
        describeText.setText(Html.fromHtml(describe));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_describe_dialog);

        describeText = (TextView) findViewById(R.id.describeTv);

        setCanceledOnTouchOutside(true);
    }
}
