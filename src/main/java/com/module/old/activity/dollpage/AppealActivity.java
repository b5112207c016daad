/*
 * Shows one catch record, passed in as a serialized DollInfo extra, and asks the server for the
 * appeal state of that record by its optId. Network results arrive through the RequestCallback
 * methods, which wrap them in Messages and post them to a Handler. handleMessage then hides the
 * loading dialog and either toasts an error or switches between the appeal form and the appeal
 * result panel. The appeal button opens AppealReasonActivity for a result, and a returned result
 * code of 100 runs the status query again so the screen shows the new appeal. onCreate must run
 * setContentView, initHandler, initViews and initData in that order.
 */
package com.module.old.activity.dollpage;

import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.common.core.util.ToastUtils;
import com.app.common.config.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.AppealInfo;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

public class AppealActivity extends BaseActivity implements RequestCallback{

    /**
     * Panel with the record details and the appeal button; it is made visible only when the status
     * query returns no appeal object.
     */
    private LinearLayout appealLayout;
    private ImageView dollImageView;
    private TextView dollNameView,timeView,gameNumView,resultView;
    private Button appealButton;

    /**
     * Panel for an existing appeal; handleMessage shows it opposite to appealLayout, except for
     * status 2, where both panels are hidden.
     */
    private LinearLayout appealResultLayout;
    private TextView appealReasonView,appealStatusView,describeView;

    /**
     * Record received from the caller; its optId keys the status query, and the whole object is
     * forwarded to AppealReasonActivity.
     */
    private DollInfo dollInfo;
    private AppealInfo appealInfo;

    @Override
    public void initHandler() {
        // Created from initHandler, which onCreate calls on the main thread, so handleMessage runs
        // on that thread and may update views.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops replies that arrive after the screen has started closing, so no views of a
                // finishing activity are touched.
                if(isFinishing()) return;
                // Every reply, success or failure, closes the loading dialog opened in
                // loadAppealInfo.
                hideLoading();
                switch (msg.what) {
                    // request failed
                    case 100000:
                        ToastUtils.showToastIfNotEmpty((String)msg.obj);
                        break;
                    // Matches the request code given to the status request in loadAppealInfo,
                    // which onSuccess copies into msg.what.
                    case 1506:
                        appealInfo = (AppealInfo)msg.obj;
                        if(appealInfo != null) {
                            // Statuses 0 and 1 both show the result panel with the stored reason,
                            // status 2 hides both panels, and any other status leaves visibility
                            // as it was.
                            if(appealInfo.getStatus() == 0) {
                                appealLayout.setVisibility(View.GONE);
                                appealResultLayout.setVisibility(View.VISIBLE);
                                appealReasonView.setText("申诉理由："+appealInfo.getReason());
                            }else if(appealInfo.getStatus() == 1) {
                                appealLayout.setVisibility(View.GONE);
                                appealResultLayout.setVisibility(View.VISIBLE);
                                appealReasonView.setText("申诉理由："+appealInfo.getReason());
                            }else if(appealInfo.getStatus() == 2) {
                                appealLayout.setVisibility(View.GONE);
                                appealResultLayout.setVisibility(View.GONE);
                            }
                        }else {
                            appealLayout.setVisibility(View.VISIBLE);
                            appealResultLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onFailure(String message, String Url, int requestCode, int VCode, int statusCode, int failureCount) {
        // Failures use the fixed what value 100000 rather than the request code, and carry the
        // server message that handleMessage toasts.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = message;
        msg.arg1 = requestCode;
        msg.arg2 = VCode;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object object, Object extra, Object t3, Object t4, int requestCode, int VCode, int statusCode, int failureCount) {
        // Success is routed by request code, so one handler can serve several request types; the
        // parsed object travels in msg.obj.
        Message msg = new Message();
        msg.what = requestCode;
        msg.obj = object;
        msg.arg1 = VCode;
        handler.sendMessage(msg);
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        appealLayout = findViewById(R.id.appeal_LL);
        dollImageView = findViewById(R.id.dollImg);
        dollNameView = findViewById(R.id.dollName);
        timeView = findViewById(R.id.time);
        gameNumView = findViewById(R.id.gameNum);
        resultView = findViewById(R.id.result);
        appealButton = findViewById(R.id.btn_appeal);

        appealResultLayout = findViewById(R.id.appeal_result_LL);
        appealReasonView = findViewById(R.id.appeal_reason_tv);
        appealStatusView = findViewById(R.id.appeal_status);
        describeView = findViewById(R.id.describeTv);
    }
    @Override
    public void initData() {
        super.initData();
        // Read before anything else here; the text setup below and loadAppealInfo all dereference
        // it, so the caller must supply this extra.
        dollInfo = (DollInfo) getIntent().getSerializableExtra("dollinfo");
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText("申诉");
        // Glide is given the application context, not this activity.
        com.bumptech.glide.Glide.with(CommonApplication.getInstance()).load(dollInfo.getDollImg()).into(dollImageView);
        dollNameView.setText(dollInfo.getDollName());
        timeView.setText(dollInfo.getTime());
        gameNumView.setText("游戏编号："+dollInfo.getOptId());
        // A result of 0 is shown with the failure label in dec_text_color; any other value gets
        // the success label in reduce_coin_color.
        if(dollInfo.getResult() == 0) {
            resultView.setText("抓取失败");
            resultView.setTextColor(getResources().getColor(R.color.dec_text_color));
        }else {
            resultView.setText("抓取成功");
            resultView.setTextColor(getResources().getColor(R.color.reduce_coin_color));
        }

        appealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppealActivity.this,AppealReasonActivity.class);
                intent.putExtra("dollinfo",dollInfo);
                // onActivityResult reacts to the result code 100 that AppealReasonActivity sets,
                // not to this request code.
                startActivityForResult(intent,100);
            }
        });

        // Runs last, so every view and listener exists before a reply can arrive.
        loadAppealInfo();
    }

    /**
     * 查询申诉状态
     */
    private void loadAppealInfo() {
        // Shown here and hidden in handleMessage on both the success and the failure path.
        showLoading(R.string.operationing, null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),this,
                appConfig.getHttpApi() + ApiConfig.packAppealStatusUrl, 1506);
        HashMap<String, Object> params = new HashMap<>();
        // Credentials come from stored preferences; if they are missing, uid falls back to 0 and
        // loginKey to an empty string, and the request is still sent.
        long uid = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L);
        params.put("uid", uid);
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("optId",dollInfo.getOptId());
        // The reply comes back to this activity's onSuccess or onFailure with request code 1506.
        request.postParams(params, 0, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AppealReasonActivity returns 100 after a successful submit, so the status is queried
        // again and the result panel replaces the form.
        if(resultCode == 100) {
            loadAppealInfo();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_layout);
        // initHandler comes before initData because initData starts the request whose callbacks
        // post to handler; initViews must follow setContentView so findViewById finds the layout's
        // views.
        initHandler();
        initViews();
        initData();
    }
}
