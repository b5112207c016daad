/*
 * Dialog that renders an HTML string in a text view and closes when the user touches outside it.
 */
package app.core.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.module.old.R;

public class ExplainDialog extends Dialog {
    private TextView explainText;
    public ExplainDialog(Activity activity) {
        super(activity, R.style.MyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shipped_explain_dialog);
        explainText = (TextView) findViewById(R.id.explain);
        setCanceledOnTouchOutside(true);
    }

    /**
     * show() runs before setText because the first show calls onCreate, which looks up
     * explainText; in the other order the first call would use a null view.
     */
    public void showExplain(String content){
        show();
        explainText.setText(Html.fromHtml(content));
    }
}
