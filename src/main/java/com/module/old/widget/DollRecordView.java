/*
 * A LinearLayout panel that, once init is given a host activity and an id, inflates its layout,
 * wires its views and posts a doll-info request with code 1140. The request reports back through
 * onSuccess or onFailure, which pack the results into a Message for the handler made in init. For
 * code 1140 the handler stores the record list, the banner list and the image URL, then redraws
 * the banner, image and list. With more than five records the list shows five rows plus an expand
 * or collapse toggle, and release stops the banner and clears pending messages.
 */
package com.module.old.widget;

import app.common.core.util.DensityUtils;
import app.common.core.util.StringUtils;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.RoomDataHandler;
import app.old.ui.adapter.DollRecordAdapter;
import com.app.common.config.AppConfig;
import app.image.loader.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.activity.me.HisDollActivity;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DollRecordView extends LinearLayout implements RequestCallback {

    /**
     * Host activity, set in init; it supplies uid and loginKey for the request and starts profile
     * screens, and the handler drops messages once it is null or finishing.
     */
    private BaseActivity activity;
    private ScrollImage bannerView;         //广告位
    private MyListview listView;            //抓取记录列表
    private ImageView dollImg;              //玩具图片
    private FrameLayout listContent;
    private LinearLayout operationLayout;   //展开和收起点开条目
    private TextView operationText;         //展开和收起点开条目
    /**
     * Sent as the busId request parameter.
     */
    private int busId;

    private DollRecordAdapter adapter;
    /**
     * Layout params of the list container, changed in place by updateList to set its height.
     */
    private LinearLayout.LayoutParams listParams;
    private List<UserInfo> userInfos = new ArrayList<>();        //抓取记录列表
    private List<BannerInfo> banners = new ArrayList<>();        //banner数据
    private String dollImageUrl;          //玩具图片

    private Handler handler;
    /**
     * Becomes true inside init before the views are bound, so callers can check whether init has
     * already run.
     */
    private boolean initialized;

    /**
     * Bundle keys under which onSuccess stores callBackData1 and callBackData2 and the handler
     * reads them back.
     */
    public String callBackData1Key = "call_back_data1";
    public String callBackData2Key = "call_back_data2";

    public boolean expanded = false; //展开状态

    public DollRecordView(Context context) {
        super(context);
    }

    /**
     * 显示广告位
     */
    private void showHeader() {
        //广告位
        bannerView.setData(banners, R.drawable.bg_banner_default);
        bannerView.startAutoScroll(5000);
        // Each fresh load collapses the list before updateList sizes it.
        expanded = false;
        updateList();
        // A blank URL hides the doll image instead of loading it.
        if(StringUtils.isBlank(dollImageUrl)){
            dollImg.setVisibility(View.GONE);
        }else{
            dollImg.setVisibility(View.VISIBLE);
            ImageLoader.with(CommonApplication.getInstance()).load(dollImageUrl).into(dollImg);
        }
    }

    private void bindViews() {
        bannerView = (ScrollImage) findViewById(R.id.scrollimage);
        listView = (MyListview) findViewById(R.id.listview);
        dollImg = (ImageView) findViewById(R.id.dollImg);
        listContent = (FrameLayout) findViewById(R.id.list_content_fm);
        operationLayout = (LinearLayout) findViewById(R.id.operation_ll);
        operationText = (TextView) findViewById(R.id.operation_tv);

        // Kept so updateList can change the container height; the cast needs the container to sit
        // inside a LinearLayout.
        listParams = (LinearLayout.LayoutParams) listContent.getLayoutParams();
    }

    private void setupListeners() {
        //列表点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    //个人信息
                    int listPos = (int) id;
                    UserInfo userInfo = userInfos.get(listPos);
                    // Opens the tapped record's user screen, passing the uid as the "userId"
                    // extra.
                    Intent intent = new Intent(activity, HisDollActivity.class);
                    intent.putExtra("userId", userInfo.getUid());
                    activity.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        adapter = new DollRecordAdapter(activity, userInfos);        //抓取记录列表
        listView.setFocusable(false);
        listView.setAdapter(adapter);


        operationLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the state, then updateList redraws the toggle and resizes the list.
                if(expanded){
                    expanded = false;
                }else{
                    expanded = true;
                }
                updateList();
            }
        });
    }

    /**
     * 更新列表状态
     */
    private void updateList() {
        //记录列表
        if (userInfos.size() > 5) {
            // The toggle appears only above five records.
            operationLayout.setVisibility(VISIBLE);
            if(expanded){
                operationText.setText("收起");
                Drawable leftDrawable = getResources().getDrawable(R.drawable.doll_more_up);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                operationText.setCompoundDrawables(leftDrawable, null, null, null);
                // Room for every row plus 44dp; for example 8 records give 8 × 60dp + 44dp =
                // 524dp.
                listParams.height =
                        DensityUtils.dp2px(activity, 60.0F) * userInfos.size() + DensityUtils.dp2px(activity, 44.0F);
                listContent.setLayoutParams(listParams);
                adapter.updateRecords(userInfos);
                adapter.setExpanded(expanded);
                adapter.notifyDataSetChanged();
            }else{
                operationText.setText("展开");
                Drawable leftDrawable = getResources().getDrawable(R.drawable.doll_more);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                operationText.setCompoundDrawables(leftDrawable, null, null, null);
                // Collapsed height is fixed at five rows plus 16dp, 316dp, whatever the record
                // count.
                listParams.height =
                        DensityUtils.dp2px(activity, 60.0F) * 5 + DensityUtils.dp2px(activity, 16.0F);
                listContent.setLayoutParams(listParams);
                adapter.updateRecords(userInfos);
                adapter.setExpanded(expanded);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Five or fewer records hide the toggle and size the container to rows × 60dp, so 3
            // records give 180dp and an empty list gives 0.
            operationLayout.setVisibility(GONE);
            listParams.height = DensityUtils.dp2px(activity, 60.0F) * userInfos.size();
            listContent.setLayoutParams(listParams);
            adapter.updateRecords(userInfos);
            adapter.setExpanded(expanded);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(Object data, Object callBackData1, Object callBackData2, Object callBackData3,
                          int requestCode, int statusCode, int stateCode, int otherStateCode) {
        // Results go through the handler so views are changed on the handler's thread; what
        // carries the request code, so 1140 reaches the doll-info branch.
        Message message = new Message();
        message.what = requestCode;
        if (callBackData1 != null) {
            // The casts throw ClassCastException if a payload is not Serializable.
            message.getData().putSerializable(callBackData1Key, (Serializable) callBackData1);
        }
        if (callBackData2 != null) {
            message.getData().putSerializable(callBackData2Key, (Serializable) callBackData2);
        }
        message.obj = data;
        handler.sendMessage(message);
    }

    @Override
    public void onFailure(String reason, String callBackData, int requestCode, int callBackCode, int statusCode,
                          int stateCode) {
        Message message = new Message();
        // Failures use their own what value and carry the reason in obj, with the request and
        // callback codes in arg1 and arg2.
        message.what = 100000;
        message.obj = reason;
        message.arg1 = requestCode;
        message.arg2 = callBackCode;
        handler.sendMessage(message);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Order matters: the layout is inflated before bindViews looks up views, the handler exists
     * before the request can answer, and setupListeners builds the adapter that updateList uses.
     */
    public void init(BaseActivity activity, int busId) {
        this.activity = activity;
        this.busId = busId;
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(R.layout.include_doll_record_view, this);
        initialized = true;
        createHandler();
        bindViews();
        setupListeners();

        getDollInfo();
    }

    public void release(){
        // Cleanup runs only when bannerView is set, which means init has run.
        if (bannerView != null) {
            bannerView.stopAutoScroll();
            handler.removeCallbacksAndMessages(null);
        }
    }

    public DollRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void createHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Results that arrive after the activity is gone or finishing are dropped, so no
                // view is touched.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case 1140:
                        // The list is replaced as a whole; the adapter gets the new reference
                        // through updateRecords when showHeader calls updateList.
                        userInfos = (List<UserInfo>) msg.obj;
                        // Banners and the image URL keep their previous values when the response
                        // leaves them out.
                        if (msg.getData().get(callBackData1Key) != null) {
                            banners = (List<BannerInfo>) msg.getData().get(callBackData1Key);
                        }
                        if (msg.getData().get(callBackData2Key) != null) {
                            dollImageUrl = (String)msg.getData().get(callBackData2Key);
                        }
                        showHeader();
                        break;

                }
            }
        };
    }

    /**
     * 玩具信息
     */
    public void getDollInfo() {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // The URL is the configured HTTP API base plus dollInfoUrl; this view is the callback and
        // 1140 is the request code the handler matches.
        ApiRequest request = new RoomDataHandler(CommonApplication.getInstance(), this,
                appCnf.getHttpApi() + ApiConfig.dollInfoUrl, 1140);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", activity.getUid());
        params.put("loginKey", activity.getLoginKey());
        params.put("busId",busId);
        // Only the first page is requested.
        params.put("page", 1);
        request.postParams(params, 1, null);
    }
}
