/*
 * Shows the records for one doll, identified by the intent's "busId", together with a banner
 * carousel and an optional doll picture. onCreate builds the handler and views and then requests
 * page 1. Pull-to-refresh repeats the same request. Replies pass from onSuccess or onFailure into
 * a Message; for 1140, the handler stores the records, the banners (callBackData1) and the image
 * URL (callBackData2), then redraws through updateViews. Tapping a row opens HisDollActivity for
 * that row's user.
 */
package com.module.old.activity.me;

import app.common.core.util.StringUtils;
import app.core.common.net.api.RequestCallback;
import app.core.common.net.api.ApiConfig;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.RoomDataHandler;
import app.old.ui.adapter.DollRecordAdapter;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;
import app.image.loader.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.UserInfo;
import com.module.old.widget.MyListview;
import com.module.old.widget.MySwipeRefreshLayout;
import com.module.old.widget.ScrollImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DollRecordActivity extends BaseStatusActivity implements RequestCallback {

	private MySwipeRefreshLayout swipeRefreshLayout;
	private MyListview listView;
	private ScrollImage scrollImage;
	private DollRecordAdapter adapter;
	private List<UserInfo> records = new ArrayList<UserInfo>();
	private List<BannerInfo> banners = new ArrayList<BannerInfo>();
	/**
	 * Defaults to 0 when the intent has no "busId", and is sent with every request.
	 */
	private int busId;
	private ImageView dollImageView;
	/**
	 * Stays null until a reply supplies it; a blank value hides the image.
	 */
	private String dollImageUrl;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doll_record_layout);
		busId = getIntent().getIntExtra("busId", 0);
		initHandler();
		initViews();
		initData();
		// Runs last: the reply needs the handler, and updateViews needs the adapter built in
		// initData.
		loadRecords();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		initTitleViews();
		scrollImage = (ScrollImage) findViewById(R.id.scrollimage);
		listView = (MyListview) findViewById(R.id.listview);
		dollImageView = (ImageView) findViewById(R.id.dollImg);
		swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Applied after super.finish, so every finish here, including the title's back button,
		// closes with the slide-out animation.
		overridePendingTransition(R.anim.stand_anim, R.anim.out_bottom);		
	}

	@Override
	public void initData() {
		super.initData();
		titleImage.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.GONE);
		leftImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Treats the row id as the index into records; an out-of-range index throws and is
				// swallowed, so the tap does nothing.
				int index = (int) id;
				try{
					UserInfo user = records.get(index);
					Intent it = new Intent(DollRecordActivity.this, HisDollActivity.class);
					it.putExtra("userId", user.getUid());
					startActivity(it);
				}catch(Exception e){
				}
			}

		});
		adapter = new DollRecordAdapter(this, records);
		listView.setFocusable(false);
		listView.setAdapter(adapter);
		
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				loadRecords();
			}
		});
	}

	// Callback id 1140: doll records
	private void loadRecords(){
		AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
		ApiRequest request = new RoomDataHandler(CommonApplication.getInstance(), DollRecordActivity.this, appConfig.getHttpApi()+ ApiConfig.dollInfoUrl,1140);
		HashMap<String,Object> pamaras = new HashMap<>();
		pamaras.put("uid", getUid());
		pamaras.put("loginKey", getLoginKey());
		pamaras.put("busId", busId);
		// The page number is fixed at 1, so a refresh reloads only the first page.
		pamaras.put("page", 1);
		request.postParams(pamaras,1,null);
	}

	@Override
	public void onSuccess(Object o, Object callBackData1, Object callBackData2, Object callBackData3, int callbackId, int other1, int other2, int other3) {
		Message msg=new Message();
		msg.what = callbackId;
		if(callBackData1!=null){
			// The extras travel in the message Bundle under the base class's keys and are added
			// only when non-null.
			msg.getData().putSerializable(callBackData1Key,(Serializable) callBackData1);
		}
		if(callBackData2!=null){
			msg.getData().putSerializable(callBackData2Key,(Serializable) callBackData2);
		}
		msg.obj = o;
		handler.sendMessage(msg);		
	}

	@Override
	public void initHandler() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(DollRecordActivity.this.isFinishing()){
					return;
				}
				hideLoading();
				// The refresh spinner is stopped on every reply, success or failure.
				swipeRefreshLayout.setRefreshing(false);
				switch (msg.what) {
				
				
					case 1140:
						// records is replaced by the reply's list and passed on through
						// adapter.updateRecords. Banners and the image URL keep their earlier
						// values when a reply omits them.
						records = (List<UserInfo>) msg.obj;
						if(msg.getData().get(callBackData1Key)!=null){
							banners = (List<BannerInfo>) msg.getData().get(callBackData1Key);
						}
						if(msg.getData().get(callBackData2Key)!=null){
							dollImageUrl = (String) msg.getData().get(callBackData2Key);
						}
						updateViews();
						break;
					case 100000:
						ToastUtils.showToastIfNotEmpty((String) msg.obj);
						break;
				}
			}
		};
	}

	private void updateViews() {
		scrollImage.setData(banners, R.drawable.bg_banner_default);
		scrollImage.startAutoScroll(5000);
		adapter.updateRecords(records);
		adapter.notifyDataSetChanged();
		// A null, empty or whitespace-only URL hides the picture rather than loading it.
		if (StringUtils.isBlank(dollImageUrl)){
			dollImageView.setVisibility(View.GONE);
		}else{
			dollImageView.setVisibility(View.VISIBLE);
			ImageLoader.with(CommonApplication.getInstance()).load(dollImageUrl).into(dollImageView);
		}
	}

	@Override
	public void onFailure(String s, String s1, int callbackId, int other1, int other2, int other3) {
		Message msg = new Message();
		// A failure only shows its message as a toast; the list and banners keep their last
		// contents.
		msg.what=100000;
		msg.obj=s;
		msg.arg1=callbackId;
		msg.arg2=other1;
		handler.sendMessage(msg);
	}
}
