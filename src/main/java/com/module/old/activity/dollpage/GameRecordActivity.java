/*
 * Shows a paged list of the user's game records, with pull-to-refresh and loading of the next page
 * when the user scrolls to the end. loadRecords posts uid, loginKey and a lastId cursor under
 * request code 1504. onSuccess and onFailure pack each callback into a Message, and the handler
 * built in initHandler applies it to dollList, then updates the adapter and the empty view. A
 * lastId of 0 loads from the start, while a nonzero lastId is the optId of the current last row
 * and asks for the page after it.
 */
package com.module.old.activity.dollpage;

import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.old.ui.adapter.GameRecordAdapter;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.widget.MySwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameRecordActivity extends BaseActivity implements  RequestCallback,AbsListView.OnScrollListener {

    private GameRecordAdapter adapter;//列表适配器
    private ListView listView;//列表
    /**
     * Rows on screen; the field is never reassigned, only cleared and refilled inside
     * handleMessage.
     */
    private List<DollInfo> dollList = new ArrayList<DollInfo>();
    /**
     * Set from the size of the latest batch and checked before any scroll-triggered load.
     */
    private boolean hasMore;
    private TextView emptyView;
    private MySwipeRefreshLayout swipeRefreshLayout;//下拉刷新布局

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_record_layout);
        // The handler must exist before initListeners starts the first request, and the views must
        // be found before initListeners binds them.
        initHandler();//初始化handler
        initViews();//初始化控件
        initListeners();//初始化监听器
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        listView = findViewById(R.id.listview);
        emptyView = findViewById(R.id.gameEmpty);
    }

    @Override
    public void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A reply can arrive after the user has left, so a closing screen ignores it
                // rather than touching its views.
                if (GameRecordActivity.this.isFinishing()) {
                    return;
                }
                // Both the refresh spinner and the loading dialog are cleared for every message,
                // success or failure, since either one ends the request.
                swipeRefreshLayout.setRefreshing(false);
                hideLoading();
                switch (msg.what) {
                    case 1504:
                        List<DollInfo> recordInfoList = (List<DollInfo>) msg.obj;
                        // arg1 is the optId from onSuccess, and loadRecords passes its lastId as
                        // the request's optId; 0 means a first load or a pull-to-refresh, so the
                        // list is replaced, and an empty list is also replaced so that get(size -
                        // 1) below is never called on it.
                        if (msg.arg1 == 0 || dollList.size() == 0) { //清空重载
                            dollList.clear();
                            dollList.removeAll(dollList);
                            dollList.addAll(recordInfoList);
                        } else if ((int) dollList.get(dollList.size() - 1).getOptId() == msg.arg1) { //仅当请求的lastId仍是列表末项时追加
                            dollList.addAll(recordInfoList);
                        }
                        // A batch of 10 or more counts as a full page, so another may follow; a
                        // batch of 6 stops paging, and so does a dropped page.
                        if (recordInfoList.size() > 9) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        if (dollList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    // 100000 is the what value onFailure uses; obj is the response string shown as
                    // a toast.
                    case 100000:
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void initListeners() {
        super.initListeners();
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText("游戏记录");
        // The adapter is created before the first loadRecords, so it exists when the handler calls
        // notifyDataSetChanged.
        adapter = new GameRecordAdapter(this, dollList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GameRecordActivity.this, AppealActivity.class);
                // The tapped DollInfo is handed to the appeal screen under "dollinfo".
                intent.putExtra("dollinfo", (Serializable) dollList.get(position));
                startActivity(intent);
            }
        });
        listView.setOnScrollListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ///刷新数据
                loadRecords(0, false);
            }
        });
        loadRecords(0, true);
    }

    @Override
    public void onSuccess(Object responseObj, Object tag, Object extraObj, Object extraObj2,
                          int requestCode, int optId, int autoRetryCount, int currentRetry) {
        // Hands the result to the handler so the list and views are changed in handleMessage, not
        // in this callback; arg2 is not read there.
        Message msg = new Message();
        msg.what = requestCode;
        msg.obj = responseObj;
        msg.arg1 = optId;
        msg.arg2 = autoRetryCount;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String responseString, String tag, int requestCode, int errorCode, int optId, int currentRetry) {
        Message msg = new Message();
        // Using 100000 keeps failures apart from request codes; the handler reads only obj.
        msg.what = 100000;
        msg.obj = responseString;
        msg.arg1 = requestCode;
        msg.arg2 = errorCode;
        handler.sendMessage(msg);
    }

    private void loadRecords(long optIds, boolean isDialog) {
        if (isDialog) {
            showLoading(R.string.loading_data, null);
        }
        // While set, this stops onScrollStateChanged from starting another page load.
        isLoading = true;
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                appCnf.getHttpApi() + ApiConfig.packOptRecordsUrl, 1504);
        HashMap<String, Object> params = new HashMap<>();
        long uid = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L);
        String loginKey = UserPrefs.getString(CommonApplication.getInstance(), "loginKey", "");
        params.put("uid", uid);
        params.put("loginKey", loginKey);
        params.put("lastId", optIds);

        // The cursor is narrowed to int for the request's optId, and the handler narrows the last
        // row's optId in the same way before comparing them.
        apiRequest.postParams(params, (int) optIds, null);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Pull-to-refresh stays enabled only while the list is at its very top, meaning the first
        // visible position is 0 and the first child's top edge is at 0; with no children, as on an
        // empty list, it stays enabled.
        boolean flag = false;
        boolean flag1 = true;
        if (listView != null && listView.getChildCount() > 0) {
            flag1 = listView.getFirstVisiblePosition() == 0;
            flag = listView.getChildAt(0).getTop() == 0;
            flag1 = flag1 && flag;
        }
        swipeRefreshLayout.setEnabled(flag1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The next page is requested only when scrolling stops, no load is flagged, the last batch
        // was full and the last row is visible; with 20 rows, last visible position 19 sends the
        // optId of row 19 as lastId.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
            if (hasMore && dollList.size() > 0 && listView.getLastVisiblePosition() >= dollList.size() - 1) {
                loadRecords(dollList.get(dollList.size() - 1).getOptId(), false);
            }
        }
    }
}
