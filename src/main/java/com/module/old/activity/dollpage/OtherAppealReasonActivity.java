/*
 * Lets the user type a free-text appeal reason for one game record and submit it. The record comes
 * from the "dollinfo" extra, and the commit button is enabled only while the text is not blank.
 * submitReason posts uid, loginKey, the record's optId and the reason under request code 1505. The
 * handler then either returns the reason to the caller with result code 100 and closes, or on
 * failure only shows the message so the user can try again.
 */
package com.module.old.activity.dollpage;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

public class OtherAppealReasonActivity extends BaseActivity implements RequestCallback{

    private EditText reasonEdit;
    private Button commitButton;
    private DollInfo dollInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_appeal_reason_layout);
        // The handler is built first so that replies to submitReason always have somewhere to go.
        initHandler();//初始化handler
        initViews();//初始化控件
        initListeners();//初始化监听器
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        reasonEdit = findViewById(R.id.appealEdit);
        commitButton = findViewById(R.id.btn_commit);
    }
    @Override
    public void initListeners() {
        super.initListeners();
        // submitReason reads optId from this, so it relies on the opening screen having put a
        // DollInfo under "dollinfo".
        dollInfo = (DollInfo) getIntent().getSerializableExtra("dollinfo");
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText("申诉理由");
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReason();
            }
        });
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as blank, so "   " disables commit while "a" enables
                // it.
                if (!StringUtils.isBlank(s.toString())) {
                    commitButton.setEnabled(true);
                } else {
                    commitButton.setEnabled(false);
                }
            }
        });
        // Opens the keyboard on the reason field so the user can type right away.
        AppUtil.showKeyboardDelayed(this, reasonEdit);
    }

    private void submitReason() {
        // The loading dialog stays up until the handler receives either a success or a failure
        // message.
        showLoading(R.string.operationing, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest = new ApiResponseHandler2(CommonApplication.getInstance(), OtherAppealReasonActivity.this,
                appCnf.getHttpApi() + ApiConfig.packAppealUrl, 1505);
        HashMap<String, Object> params = new HashMap<>();
        long uid = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L);
        String loginKey = UserPrefs.getString(CommonApplication.getInstance(), "loginKey", "");
        params.put("uid", uid);
        params.put("loginKey", loginKey);
        // optId tells the server which game record is being appealed.
        params.put("optId", dollInfo.getOptId());
        // The reason is sent exactly as typed, without trimming.
        params.put("reason", reasonEdit.getText().toString());
        apiRequest.postParams(params, 0, null);
    }


    @Override
    public void onSuccess(Object responseObj, Object tag, Object extraObj, Object extraObj2,
                          int requestCode, int optId, int autoRetryCount, int currentRetry) {
        // On success the handler reads only what and obj, so nothing else is packed.
        Message msg = new Message();
        msg.what = requestCode;
        msg.obj = responseObj;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String responseString, String tag, int requestCode, int errorCode, int optId, int currentRetry) {
        // 100000 keeps failures apart from request code 1505; the handler reads only obj.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = responseString;
        msg.arg1 = requestCode;
        msg.arg2 = errorCode;
        handler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (OtherAppealReasonActivity.this.isFinishing()) {
                    return;
                }
                // The loading dialog from submitReason is closed before any branch runs, whatever
                // the outcome.
                hideLoading();
                switch (msg.what) {
                    case 1505:
                        // The server's message is shown, then the typed text is returned under
                        // "reason" with result code 100 so the opener can use it.
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        Intent data = new Intent();
                        data.putExtra("reason", reasonEdit.getText().toString());
                        setResult(100, data);
                        finish();
                        break;
                    case 100000:
                        // On failure the screen stays open with the text kept, so the user can
                        // submit again.
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        break;
                }
            }
        };
    }
}
