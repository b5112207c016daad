/*
 * Shows a paged grid of dolls belonging to the user whose id comes in the "userId" intent extra,
 * along with that user's photo, name and catch count. onCreate builds the handler, then the views,
 * then the adapter and the first request, in that order. loadDolls posts a request tagged 1107
 * that carries the id of the last doll already held. onSuccess and onFailure repackage each result
 * as a Message for the handler, which updates the shared dolls list and the adapter on the main
 * thread. Stopping a scroll at the end of the grid asks for the next page.
 */
package com.module.old.activity.me;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.common.core.adapter.DollAdapter;
import app.core.common.net.api.ApiConfig;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.core.legacy.util.CircleCropTransform;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.bean.RankInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 他的娃娃
 */
public class HisDollActivity extends BaseActivity implements OnScrollListener {
	private ImageView userPhotoView;
	private TextView userNameText;
	private TextView getNumText;
	private GridView gridView;
	private TextView emptyView;
	private DollAdapter adapter;
	/**
	 * Set after every page: true only when that page held more than 9 items, and the scroll
	 * listener loads more only while it is true.
	 */
	private boolean hasMore;
	private long viewedUserId;
	private TextView userIdText;

	/**
	 * The adapter is given this same list, so it is changed in place and never reassigned;
	 * replacing it would leave the grid showing a stale list.
	 */
	private List<DollInfo> dolls = new ArrayList<DollInfo>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.his_doll_layout);

		initHandler();
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();

		initTitleViews();
		// Falls back to 0 when the extra is absent; the title check and the request both use this
		// value.
		viewedUserId = getIntent().getLongExtra("userId", 0);

		userPhotoView = (ImageView) findViewById(R.id.userPhoto);
		userNameText = (TextView) findViewById(R.id.userName);
		getNumText = (TextView) findViewById(R.id.getNum);
		gridView = (GridView) findViewById(R.id.gridView);
		emptyView = (TextView) findViewById(R.id.empty);
		userIdText = (TextView) findViewById(R.id.tv_userId);
	}

	@Override
	public void initHandler() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Replies that arrive after the screen starts closing are dropped, so no views are
				// touched during teardown.
				if (!isFinishing()) {
					hideLoading();

					switch (msg.what) {
						case 100000:
							ToastUtils.showToastIfNotEmpty((String) msg.obj);
							break;
						case 1107:
							@SuppressWarnings("unchecked") List<DollInfo> list = (List<DollInfo>) msg.obj;
							if (msg.getData()
									.getSerializable("rankInfo") != null) {
								RankInfo userInfo = (RankInfo) msg.getData()
										.getSerializable("rankInfo");
								((RequestBuilder) ((RequestBuilder) Glide.with(
										CommonApplication.getInstance())
										.load(userInfo.getUserPhoto())
										.transform(new CircleCropTransform(
												CommonApplication.getInstance())))
										.placeholder(
												R.mipmap.pic_avatar_round))
										.into(userPhotoView);

								userNameText.setText(userInfo.getUserName());
								getNumText.setText(
										"共抓中:" + userInfo.getGetNum() + "次");
							}
							// arg1 is the lastId the request was sent with, truncated to int. A
							// value of 0, or an empty list, means a first page, which replaces the
							// contents. Otherwise the page is appended only if the last doll still
							// has that id, which drops stale or repeated replies. For example, a
							// reply to a request sent after id 42 is appended only while the list
							// still ends at 42.
							if (dolls.size() == 0 || msg.arg1 == 0) {
								dolls.clear();
								dolls.removeAll(dolls);
								dolls.addAll(list);
							} else {
								DollInfo doll = dolls.get(dolls.size() - 1);
								if (doll.getId() == msg.arg1) {
									dolls.addAll(list);
								}
							}
							// A page of 10 sets hasMore to true; a page of 9 or fewer stops
							// further paging.
							if (list.size() > 9) {
								hasMore = true;
							} else {
								hasMore = false;
							}

							if (dolls.size() == 0) {
								emptyView.setVisibility(View.VISIBLE);
							} else {
								emptyView.setVisibility(View.GONE);
							}
							adapter.notifyDataSetChanged();
							break;
						default:
							break;
					}
				}
			}

		};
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

		if (getUid() == viewedUserId) {
			titleText.setText("我的娃娃");
		} else {
			titleText.setText("TA的娃娃");
		}

		userIdText.setText("ID: " + viewedUserId);

		adapter = new DollAdapter(this, dolls, screenWidth);
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(this);

		loadDolls(true);
	}

	/**
	 * Sets isLoading before posting, so the scroll listener cannot start a second request while
	 * this one is pending.
	 */
	private void loadDolls(boolean isShowLoading) {
		if (isShowLoading) {
			showLoading(R.string.loading_data, null);
		}
		isLoading = true;

		AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequest request = new ApiResponseHandler2(
				CommonApplication.getInstance(), this, appCnf.getHttpApi()
				+ ApiConfig.userDollsUrl, 1107);

		Map<String, Object> p = new HashMap<String, Object>();
		p.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),
				"uid", 0));
		p.put("loginKey", UserPrefs.getString(
				CommonApplication.getInstance(), "loginKey", ""));
		p.put("userId", viewedUserId);

		// Stays 0 on the first load, which the handler reads as "replace the list".
		long lastId = 0;
		if (dolls.size() > 0) {
			lastId = dolls.get(dolls.size() - 1).getId();
		}
		p.put("lastId", lastId);

		// The int-cast lastId is passed as the flag, and it comes back as msg.arg1 in onSuccess.
		request.postParams(p, (int) lastId, null);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A page is requested only when scrolling has stopped, no load is running, more pages are
		// expected, and the last item is on screen.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && !isLoading
				&& hasMore && dolls.size() > 0
				&& gridView.getLastVisiblePosition() >= dolls.size() - 1) {
			loadDolls(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
	}

	/**
	 * Copies the flag into arg1 and puts a non-null response2 into the bundle as a RankInfo. The
	 * handler shows the header only when that bundle entry exists.
	 */
	@Override
	public void onSuccess(Object response, Object response2, Object response3,
						  Object response4, int statusCode, int flag, int url, int page) {
		Message msg = new Message();
		msg.what = statusCode;
		msg.obj = response;
		msg.arg1 = flag;
		if (response2 != null) {
			msg.getData().putSerializable("rankInfo", (RankInfo) response2);
		}
		handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String detailMessage, String flag, int what,
						  int responseMsg, int color, int bgcolor) {
		// Code 100000 makes the handler show detailMessage as a toast; arg1 and arg2 are not read
		// by the handler.
		Message msg = new Message();
		msg.what = 100000;
		msg.obj = detailMessage;
		msg.arg1 = what;
		msg.arg2 = responseMsg;
		handler.sendMessage(msg);
	}
}
