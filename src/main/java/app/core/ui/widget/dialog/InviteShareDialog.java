/*
 * Bottom sheet dialog with two share buttons for an invite, above a description that may carry a
 * live countdown. show fills the text from InviteTimeRedInfo and stores the share fields. When
 * time remains, it starts an InviteCountDownTimer that rewrites the text every 100 ms and
 * dismisses the dialog when time runs out. A button tap dismisses the dialog and starts
 * CommShareActivity with the stored fields. The timer field is shared by show, the timer and the
 * dismiss and cancel listeners, which stop and clear it so no tick runs after the dialog is gone.
 */
package app.core.ui.widget.dialog;

import app.common.core.util.DateUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.bean.InviteTimeRedInfo;

public class InviteShareDialog extends Dialog implements View.OnClickListener {

	private ViewGroup contentView = null;
	private TextView wxText,pyqText,titleText,contentText;
	private Context context;


	private CountDownTimer timer;



	public InviteShareDialog(Context context) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.invite_share_dialog, null);
		titleText = (TextView) contentView.findViewById(R.id.title_tv);
		contentText = (TextView) contentView.findViewById(R.id.content_tv);
		wxText = (TextView)contentView.findViewById(R.id.shareWx);
		pyqText = (TextView)contentView.findViewById(R.id.sharePyq);
		wxText.setOnClickListener(this);
		pyqText.setOnClickListener(this);
		this.setCanceledOnTouchOutside(true);

		// Stops the countdown on any dismissal, including the ones made by the timer's own
		// onFinish and by shareTo.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(timer != null){
					timer.cancel();
					timer = null;
				}
			}
		});
		this.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if(timer != null){
					timer.cancel();
					timer = null;
				}
			}
		});
	}



	/*type：1 微信，2 朋友圈*/
	private void shareTo(int type){
		// Dismissing first also stops the countdown through the dismiss listener; the extras come
		// from the fields stored by show, so show must run before a tap.
		dismiss();
		Intent intent = new Intent(context,CommShareActivity.class);
		intent.putExtra("share_type",type);
		intent.putExtra("share_content",content);
		intent.putExtra("share_image",imageUrl);
		intent.putExtra("share_link",link);
		intent.putExtra("share_title",title);
		context.startActivity(intent);
	}


	private  String content;
	private String imageUrl;
	private String link;
	private String title;

	public void show(String content, String imageUrl, String link, String title, InviteTimeRedInfo info)
	{
		// A remaining time of zero shows the description alone in titleText and starts no timer;
		// any other value uses contentText with the time appended.
		if(info.getRemainingTime() == 0){
			titleText.setVisibility(View.VISIBLE);
			contentText.setVisibility(View.GONE);
			titleText.setText(Html.fromHtml(info.getDesc()));
		}else {
			contentText.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.GONE);
			contentText.setText(Html.fromHtml(info.getDesc()+"待领现金有限期仅剩<font color='#E50000'> "+DateUtils.formatSecondsHms((int) info.getRemainingTime())+" </font>"));
			// A timer left from an earlier show is cancelled so two timers never write to the same
			// text.
			if(timer != null){
				timer.cancel();
				timer = null;
			}
			timer = new InviteCountDownTimer(info.getRemainingTime(),100,info);
			timer.start();
		}

		this.content = content;
		this.imageUrl = imageUrl;
		this.link = link;
		this.title = title;
		Window dialogWindow = getWindow();
		dialogWindow.setContentView(contentView);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		lp.windowAnimations = R.style.AnimationBottom;
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setAttributes(lp);
		show();
	}





	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.shareWx) { // 微信
			shareTo(1);
		} else if (id == R.id.sharePyq) { // 朋友圈
			shareTo(2);
		}
	}



	public class InviteCountDownTimer extends CountDownTimer {
		private InviteTimeRedInfo info;
		public InviteCountDownTimer(long millisInFuture, long countDownInterval, InviteTimeRedInfo info) {
			super(millisInFuture, countDownInterval);
			this.info = info;
		}

		@Override
		public void onFinish() {
			dismiss();
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			// Rebuilds the time with tenths of a second, reading str as three colon-separated
			// fields of hours, minutes and seconds. For example, if 3725430 ms left gives
			// "01:02:05", the three parts sum to 3725000 ms, the remainder is 430, and 430/100
			// appends ".4".
			String str = DateUtils.formatSecondsHms((int) (millisUntilFinished/1000));
			long hourMillis = Long.parseLong(str.split(":")[0])*1000*60*60;
			long minuteMillis = Long.parseLong(str.split(":")[1])*1000*60;
			long secondMillis = Long.parseLong(str.split(":")[2])*1000;
			long millis = millisUntilFinished - hourMillis - minuteMillis - secondMillis;
			contentText.setText(Html.fromHtml(info.getDesc()+"待领现金有限期仅剩<font color='#E50000'> "+str+"."+(millis/100)+" </font>"));
		}
	}

}
