/*
 * Shows a prize passed in the intent as a DollInfo and tops up a phone number the user enters.
 * onCreate reads the "defaultdoll" extra, sets up handler, views and listeners, then sends the
 * notice request. The phone field is prefilled from stored prefs and checked on each edit; the
 * commit button is enabled only while the text passes the phone check. A tap opens a dialog whose
 * title depends on the prize's spec type and whose message shows the number grouped; confirming
 * sends the receive request with the phone. Replies reach handler through onSuccess or onFailure
 * and are routed by code: 1534, 1535 or 100000.
 */
package com.module.old.activity.dollpage;

import app.common.core.util.StringUtils;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.ui.widget.dialog.RechargeDialog;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

public class DollRechargeActivity extends BaseActivity implements RequestCallback {

    private DollInfo dollInfo;
    private TextView tipTv;
    /**
     * Visible while the field fails StringUtils.isPhoneNumber and gone once it passes; set only by
     * the text watcher.
     */
    private TextView errorTip;
    private Button commitButton;
    private EditText phoneEt;
    private RechargeDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_recharge_activity);

        if (getIntent().getSerializableExtra("defaultdoll") != null) {
            dollInfo = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        }

        // handler must exist before requestDollInfo posts its reply, and phoneEt, errorTip and
        // commitButton must be looked up in initViews before initData uses them.
        initHandler();
        initViews();
        initData();
        requestDollInfo();
    }

    private void requestDollInfo() {
        showLoading(R.string.operationing,null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest mPackRequest = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                appCnf.getHttpApi() + ApiConfig.packNoticeUrl, 1534);
        HashMap<String, Object> packRequest = new HashMap<>();
        packRequest.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        packRequest.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (null != dollInfo) {
            packRequest.put("dollId", dollInfo.getDollId());
        }
        mPackRequest.postParams(packRequest, 0, null);
    }

    private void requestRecharge() {
        showLoading(R.string.operationing,null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest mPackRequest = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                appCnf.getHttpApi() + ApiConfig.packReceiveUrl, 1535);
        HashMap<String, Object> packRequest = new HashMap<>();
        packRequest.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        packRequest.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (null != dollInfo) {
            packRequest.put("id", dollInfo.getId());
            packRequest.put("dollId", dollInfo.getDollId());
        }
        // The trimmed field text is sent as it is; the phone check only decides whether the button
        // can be tapped.
        packRequest.put("phone", phoneEt.getText().toString().trim());
        mPackRequest.postParams(packRequest, 0, null);
    }

    @Override
    public void onSuccess(Object data, Object data2, Object data3, Object data4, int based, int identify, int action, int identify4) {
        Message msg = new Message();
        // The reply is posted to handler with the request code in what rather than updating views
        // here.
        msg.what = based;
        msg.obj = data;
        msg.arg2 = action;
        msg.arg1 = identify;
        handler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies arriving after finish are ignored so no view or result is touched.
                if (isFinishing()) {
                    return;
                }

                hideLoading();
                switch (msg.what) {
                    case 1534:
                        tipTv.setText(Html.fromHtml((String) msg.obj));
                        break;
                    case 1535:
                        ToastUtils.showToastIfNotEmpty(String.valueOf(msg.obj));
                        Intent intent = new Intent("com.module.old.action.refresh_page_select_all");
                        sendBroadcast(intent);
                        setResult(100);
                        finish();
                        break;
                    case 100000:
                        ToastUtils.showToastIfNotEmpty(String.valueOf(msg.obj));
                        break;
                }
                return;
            }
        };

    }

    @Override
    public void onFailure(String errorMsg, String failureMessage, int based, int identify, int error, int identify4) {
        Message msg = new Message();
        // Both requests fail into code 100000, which only shows errorMsg as a toast.
        msg.what = 100000;
        msg.obj = errorMsg;
        msg.arg1 = based;
        msg.arg2 = identify;
        handler.sendMessage(msg);
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        if(null != dollInfo) {
            titleText.setText(dollInfo.getDollName());
        }
        phoneEt = (EditText) findViewById(R.id.phone_et);
        errorTip = (TextView) findViewById(R.id.errorTip);
        tipTv = (TextView) findViewById(R.id.tip_tv);
        commitButton = (Button) findViewById(R.id.commit);
    }

    @Override
    public void initData() {
        super.initData();
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The stored phone is a long, so a missing entry prefills "0"; the caret is then put after
        // the last digit.
        phoneEt.setText("" + UserPrefs.getLong(CommonApplication.getInstance(), "phone", 0l));

        phoneEt.setSelection(phoneEt.length());

        // The watcher is attached after the prefill, so the prefilled value is not checked until
        // the first edit and the button keeps its current enabled state until then.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-checks the whole trimmed text, so the error tip and the button
                // state always follow the latest value.
                if (!StringUtils.isPhoneNumber(phoneEt.getText().toString().trim())) {
                    errorTip.setVisibility(View.VISIBLE);
                    commitButton.setEnabled(false);
                } else {
                    errorTip.setVisibility(View.GONE);
                    commitButton.setEnabled(true);
                }
            }
        });

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog == null) {
                    dialog = new RechargeDialog(DollRechargeActivity.this);
                }
                String dialogTitle = "";
                // Spec type 3 picks the first title; any other type, or a null dollInfo, picks the
                // second.
                if (dollInfo != null && dollInfo.getSpecType() == 3) {
                    dialogTitle = "确认把话费充值到手机号";
                } else {
                    dialogTitle = "确认把流量充值到手机号";
                }
                String content = "";
                // With 11 or more characters the first 11 are grouped 3-4-4, so "12345678901"
                // shows as "123 4567 8901" and any extra characters are dropped; shorter text is
                // shown untrimmed.
                if (phoneEt.getText().toString().trim().length() >= 11) {
                    content = phoneEt.getText().toString().trim().substring(0, 3) + " " + phoneEt.getText().toString().trim().substring(3, 7) + " " + phoneEt.getText().toString().trim().substring(7, 11);
                } else {
                    content = phoneEt.getText().toString();
                }
                // Confirm sends the top-up request and closes the dialog, cancel only closes it;
                // the title and grouped number fill the text between the two listeners.
                dialog.showWithButtons(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //确认领取
                                requestRecharge();
                                dialog.dismiss();
                            }
                        },
                        dialogTitle,
                        content,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        },
                        "取消",
                        "确定");

            }
        });

    }
}
