/*
 * Bottom sheet dialog with five share buttons that hands the chosen target and the stored share
 * data to CommShareActivity. showShare and showShareWithRed store the content, image, link and
 * title, set the optional heading and show the window. onClick maps each button id to a type from
 * 1 to 5, and shareTo dismisses the dialog and starts the activity. fromRed and roomId stay in
 * fields across showings. showShare leaves fromRed as the last showShareWithRed set it, and
 * setRoomId keeps its value until it is called again.
 */
package app.core.ui.widget.dialog;

import app.common.core.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class ShareDialog extends Dialog implements View.OnClickListener {


	private ViewGroup contentView = null;
	private TextView wxText,pyqText,weiboText,qqText,qzoneText,titleText;
	private Context context;
	public ShareDialog(Context context) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_share_pop, null);
		titleText = (TextView) contentView.findViewById(R.id.title_tv);
		wxText = (TextView)contentView.findViewById(R.id.shareWx);
		pyqText = (TextView)contentView.findViewById(R.id.sharePyq);
		weiboText = (TextView)contentView.findViewById(R.id.shareWeiBo);
		qqText = (TextView)contentView.findViewById(R.id.shareQQ);
		qzoneText = (TextView)contentView.findViewById(R.id.shareQzone);
		wxText.setOnClickListener(this);
		pyqText.setOnClickListener(this);
		weiboText.setOnClickListener(this);
		qqText.setOnClickListener(this);
		qzoneText.setOnClickListener(this);
		this.setCanceledOnTouchOutside(true);
	}



	/*type：1 微信，2 朋友圈，3 微博，4 QQ，5 QQ空间*/
	private void shareTo(int type){
		// The extras come from the fields stored by a show method, so one must have run before a
		// tap.
		dismiss();
		Intent intent = new Intent(context,CommShareActivity.class);
		intent.putExtra("share_type",type);
		intent.putExtra("share_content",content);
		intent.putExtra("share_image",imageUrl);
		intent.putExtra("share_link",link);
		intent.putExtra("share_title",title);
		intent.putExtra("fromRed",fromRed);
		// roomId defaults to 0, so fromRoom is sent only after setRoomId is given a positive
		// value.
		if(roomId > 0){
			intent.putExtra("fromRoom",roomId);
		}
		context.startActivity(intent);
	}


	private  String content;
	private String imageUrl;
	private String link;
	private String title;
	private boolean fromRed;

	private int roomId;

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public void showShare(String content,String imageUrl,String link,String title,String shareTitle)
	{
		// A heading that StringUtils.isBlank rejects hides the title row; otherwise the row is
		// shown with that text.
		if(!StringUtils.isBlank(shareTitle)){
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(shareTitle);
		}else {
			titleText.setVisibility(View.GONE);
		}
		this.content = content;
		this.imageUrl = imageUrl;
		this.link = link;
		this.title = title;
		// Full width, content height, pinned to the bottom with no decor padding and the
		// AnimationBottom style.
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

	public void showShareWithRed(String content,String imageUrl,String link,String title,String shareTitle,boolean fromRed)
	{
		// Differs from showShare only in storing fromRed, which then rides along with every later
		// share from this dialog.
		this.fromRed = fromRed;
		if(!StringUtils.isBlank(shareTitle)){
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(shareTitle);
		}else {
			titleText.setVisibility(View.GONE);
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
		// Ids not listed here are ignored.
		int id = v.getId();
		if (id == R.id.shareWx) { // 微信
			shareTo(1);
		} else if (id == R.id.sharePyq) { // 朋友圈
			shareTo(2);
		} else if (id == R.id.shareWeiBo) { // 微博
			shareTo(3);
		} else if (id == R.id.shareQQ) { // qq
			shareTo(4);
		} else if (id == R.id.shareQzone) { // qzone
			shareTo(5);
		}
	}
}
