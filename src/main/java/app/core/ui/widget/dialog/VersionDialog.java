/*
 * Dialog announcing an app update from a VersionInfo2, with a confirm button and a secondary later
 * view. On each call, showVersion decides that view's visibility, label and action. The later
 * view's layout text is captured in the constructor so it can be restored after a call that
 * replaced it.
 */
package app.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.module.old.R;
import com.app.common.config.VersionInfo2;

public class VersionDialog extends Dialog {
	private ViewGroup contentView = null;
	private Button confirmButton;
	private TextView titleText,contentText,laterText;
	private CharSequence laterDefaultText;
	private Context context;
	public VersionDialog(Context context) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_version_dialog, null);
		laterText = (TextView)contentView.findViewById(R.id.later_tv);
		laterDefaultText = laterText.getText();
		confirmButton = (Button) contentView.findViewById(R.id.btn_dialog2);
		titleText = (TextView) contentView.findViewById(R.id.dialog_text);
		contentText = (TextView) contentView.findViewById(R.id.content_text);
		this.setCanceledOnTouchOutside(true);
	}

	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismiss();
		}
	};

	public void showVersion(View.OnClickListener listener,VersionInfo2 versionInfo,View.OnClickListener listener2,boolean dismissAble) {
		// A null name or null update text falls back to a fixed title and an empty body.
		titleText.setText(versionInfo.getVersionName() == null? "噔噔噔！娃娃多新版本出炉啦~":versionInfo.getVersionName());
		contentText.setText(versionInfo.getUpdateInfo() == null? "" : versionInfo.getUpdateInfo());
		// A required update with dismissAble true makes the dialog uncancelable and hides the
		// later view, leaving only the confirm button; every other case lets back and outside taps
		// close it.
		if (versionInfo.getRequired() == 1 && dismissAble){
			setCancelable(false);
			laterText.setVisibility(View.GONE);
		}else{
			setCancelable(true);
			laterText.setVisibility(View.VISIBLE);
		}
		// Without listener2, the later view just dismisses the dialog.
		if (listener2 != null){
			laterText.setOnClickListener(listener2);
		}else{
			laterText.setOnClickListener(dismissListener);
		}
		// The text is set back to the layout text when dismissAble is true.
		if (!dismissAble){
			laterText.setText("关闭");
		}else{
			laterText.setText(laterDefaultText);
		}
		confirmButton.setOnClickListener(listener);
		this.getWindow().setContentView(contentView);
		this.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		show();
	}
}
