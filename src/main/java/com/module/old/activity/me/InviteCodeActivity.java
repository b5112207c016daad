/*
 * Lets the user see their invite status and submit either a friend's invite code or an official
 * one. onCreate sets up the handler, the views and the listeners, then calls loadInviteCode, which
 * posts a request tagged 1519. A friend submission posts with type 1 and tag 1520; an official one
 * posts with type 2 and tag 1521. onSuccess forwards statusCode as the message code and onFailure
 * uses 100000, and the handler updates the UI on the main thread only while the activity is not
 * finishing. The 1519 reply decides whether the editable friend field, the friend field locked to
 * the used code, or the HTML intro is shown, and fills the scrolling banner.
 */
package com.module.old.activity.me;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;
import app.core.common.net.api.ApiConfig;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.InviteCodeInfo;
import com.module.old.widget.AutoScrollTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请码
 */
public class InviteCodeActivity extends BaseActivity {
	private TextView inviteContentView;// 邀请的内容
	private LinearLayout inputFriendCodeLayout;// 输入朋友邀请码的布局
	private EditText friendInviteCodeInput;// 朋友邀请码的输入框
	private Button friendCommitButton;// 朋友邀请码的提交按钮
	private EditText gfInviteCodeInput;// 官方邀请码的输入框
	private Button gfCommitButton;// 官方邀请码的提交按钮
	private TextView inviteDescribeView;// 邀请说明

	/**
	 * Holds the latest 1519 reply; it is null until that reply is handled.
	 */
	private InviteCodeInfo inviteCodeInfo;// 邀请码的数据类型

	private AutoScrollTextView autoScrollText;//滚动view
	private RelativeLayout scrollLayout;//滚动的布局

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_code_activity);
		initHandler();
		initViews();
		initData();
		// Runs last, so the views and listeners already exist when the reply reaches the handler.
		loadInviteCode();
	}

	@Override
	public void initHandler() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (!isFinishing()) {
					hideLoading();
					switch (msg.what) {
						case 100000:
							ToastUtils.showToastIfNotEmpty((String) msg.obj);
							break;
						// 加载邀请码回调
						case 1519:
							inviteCodeInfo = (InviteCodeInfo) msg.obj;
							//需要输入时显示朋友输入框，否则聚焦官方输入框
							if (inviteCodeInfo.isShowInput()) {
								inviteContentView.setVisibility(View.GONE);
								inputFriendCodeLayout.setVisibility(View.VISIBLE);
								friendInviteCodeInput.requestFocus();
							} else {
								gfInviteCodeInput.requestFocus();
								//判断如果已被邀请的邀请码不为0,显示朋友输入框，否则显示html文字
								if (inviteCodeInfo.getInvitedCode() != 0) {
									inviteContentView.setVisibility(View.GONE);
									inputFriendCodeLayout.setVisibility(View.VISIBLE);
									// Hides the submit button and makes the field non-focusable,
									// so the code already used is shown read-only.
									friendCommitButton.setVisibility(View.GONE);
									friendInviteCodeInput.setText(inviteCodeInfo.getInvitedCode() + "");
									friendInviteCodeInput.setCursorVisible(false);
									friendInviteCodeInput.setFocusable(false);
									friendInviteCodeInput.setFocusableInTouchMode(false);
								} else {
									inviteContentView.setVisibility(View.VISIBLE);
									inviteContentView.setText(Html.fromHtml(inviteCodeInfo.getInvitedHtml()));
									inputFriendCodeLayout.setVisibility(View.GONE);
								}
							}
							//官方邀请码说明
							inviteDescribeView.setText(Html.fromHtml(inviteCodeInfo.getOfficalHtml()));
							//设置滚动文字
							String str = "";
							// Joins the scroll entries, each followed by four spaces; for example,
							// ["a","b"] gives "a    b    ". A null or empty list leaves str empty,
							// which hides the banner.
							if (inviteCodeInfo.getSrcollList() != null) {
								for (int i = 0; i < inviteCodeInfo.getSrcollList().size(); i++) {
									str += inviteCodeInfo.getSrcollList().get(i) + "    ";
								}
							}
							//设置数据添加到滚动布局中
							if (!StringUtils.isBlank(str)) {
								scrollLayout.setVisibility(View.VISIBLE);
								autoScrollText.setText(str);
								// Measurement follows setText so it uses the new text, and
								// scrolling starts only after that.
								autoScrollText.measureText(InviteCodeActivity.this);
								autoScrollText.startScrolling();
							} else {
								scrollLayout.setVisibility(View.GONE);
							}
							break;
						// 提交朋友邀请码的回调
						case 1520:
							// A successful friend submission locks the field the same way as an
							// already-invited reply, so the code cannot be sent twice.
							friendCommitButton.setVisibility(View.GONE);
							friendInviteCodeInput.setCursorVisible(false);
							friendInviteCodeInput.setFocusable(false);
							friendInviteCodeInput.setFocusableInTouchMode(false);
							ToastUtils.showToastIfNotEmpty((String) msg.obj);
							break;
						// 提交官方邀请码的回调
						case 1521:
							// The official input stays editable after success; only the server's
							// message is shown.
							ToastUtils.showToastIfNotEmpty((String) msg.obj);
							break;
						default:
							break;
					}
				}
			}

		};
	}

	@Override
	public void initViews() {
		super.initViews();

		initTitleViews();
		titleText.setText(getString(R.string.invite_code));
		inviteContentView = (TextView) findViewById(R.id.inviteContent);
		inputFriendCodeLayout = (LinearLayout) findViewById(R.id.inputFriendCoedLL);
		friendInviteCodeInput = (EditText) findViewById(R.id.friendInviteCode);
		friendCommitButton = (Button) findViewById(R.id.friendCommit);
		gfInviteCodeInput = (EditText) findViewById(R.id.gfInviteCode);
		gfCommitButton = (Button) findViewById(R.id.gfCommit);
		inviteDescribeView = (TextView) findViewById(R.id.inviteDescribe);
		autoScrollText = (AutoScrollTextView) findViewById(R.id.autoTv);
		scrollLayout = (RelativeLayout) findViewById(R.id.scroll_tv_rl);

		// Tapping the background hides the keyboard for both inputs, whichever one is focused.
		findViewById(R.id.parent_rl).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtil.hideKeyboard(InviteCodeActivity.this, friendInviteCodeInput);
				AppUtil.hideKeyboard(InviteCodeActivity.this, gfInviteCodeInput);
			}
		});
	}

	@Override
	public void initData() {
		super.initData();

		leftImageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 提交朋友提交的逻辑
		friendCommitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 判断输入框中的值不为空
				if (StringUtils.isBlank(friendInviteCodeInput.getText().toString())) {
					ToastUtils.showToastIfNotEmpty("朋友邀请码不能为空");
				} else {
					int friendInviteCode;
					try {
						friendInviteCode = Integer.parseInt(friendInviteCodeInput.getText().toString());
					} catch (NumberFormatException e) {
						ToastUtils.showToastIfNotEmpty("朋友邀请码格式不正确");
						return;
					}
					// 调用邀请码接口
					submitInviteCode(1, friendInviteCode, 1520);
				}
			}
		});

		// 提交官方提交的逻辑
		gfCommitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 判断输入框中的值不为空
				if (StringUtils.isBlank(gfInviteCodeInput.getText().toString())) {
					ToastUtils.showToastIfNotEmpty("官方邀请码不能为空");
				} else {
					int gfInviteCode;
					try {
						gfInviteCode = Integer.parseInt(gfInviteCodeInput.getText().toString());
					} catch (NumberFormatException e) {
						ToastUtils.showToastIfNotEmpty("官方邀请码格式不正确");
						return;
					}
					// 调用邀请码接口
					submitInviteCode(2, gfInviteCode, 1521);
				}
			}
		});
		// 设置邀请码输入框的字间距
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			gfInviteCodeInput.setLetterSpacing(0.65f);
			friendInviteCodeInput.setLetterSpacing(0.65f);
		}
	}

	/**
	 * 邀请码接口
	 */
	private void loadInviteCode() {
		showLoading(R.string.loading_data, null);
		AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequest request = new ApiResponseHandler2(
				CommonApplication.getInstance(), this, appCnf.getHttpApi()
				+ ApiConfig.inviteCodeUrl, 1519);

		Map<String, Object> p = new HashMap<String, Object>();
		p.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),
				"uid", 0));
		p.put("loginKey", UserPrefs.getString(
				CommonApplication.getInstance(), "loginKey", ""));

		// The flag passed here is 0, and onSuccess does not read the flag.
		request.postParams(p, 0, null);

	}

	/**
	 * 提交邀请码的接口
	 */
	private void submitInviteCode(int type, int inviteCode, int flag) {
		showLoading(R.string.operationing, null);
		AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequest request = new ApiResponseHandler2(
				CommonApplication.getInstance(), this, appCnf.getHttpApi()
				+ ApiConfig.inviteAddUrl, flag);

		Map<String, Object> p = new HashMap<String, Object>();
		p.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),
				"uid", 0));
		p.put("loginKey", UserPrefs.getString(
				CommonApplication.getInstance(), "loginKey", ""));
		p.put("type", type);
		p.put("inviteCode", inviteCode);

		request.postParams(p, 0, null);

	}

	/**
	 * Only statusCode and response are forwarded; response2 to response4, flag, url and page are
	 * ignored here.
	 */
	@Override
	public void onSuccess(Object response, Object response2, Object response3,
						  Object response4, int statusCode, int flag, int url, int page) {
		Message msg = new Message();
		msg.what = statusCode;
		msg.obj = response;
		handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String detailMessage, String flag, int what,
						  int responseMsg, int color, int bgcolor) {
		// Code 100000 makes the handler hide the loading indicator and show detailMessage as a
		// toast.
		Message msg = new Message();
		msg.what = 100000;
		msg.obj = detailMessage;
		msg.arg1 = what;
		msg.arg2 = responseMsg;
		handler.sendMessage(msg);
	}
}
