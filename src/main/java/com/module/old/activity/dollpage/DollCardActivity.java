/*
 * Shows a prize passed in the intent as a DollInfo, loads its notice text and lets the user claim
 * it after a confirmation dialog. onCreate reads the "defaultdoll" extra, builds the handler,
 * views and listeners, then sends the notice request. Both network calls report through onSuccess
 * or onFailure, which forward a Message to handler so the views are updated from its
 * handleMessage. The handler routes by code: 1534 fills the tip text; 1535 toasts, broadcasts a
 * refresh action, returns result 100 and finishes; 100000 shows the error text. If the extra is
 * absent, dollInfo stays null, the requests carry no prize ids and the title keeps its default.
 */
package com.module.old.activity.dollpage;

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
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

public class DollCardActivity extends BaseActivity implements RequestCallback {

    /**
     * Prize taken from the "defaultdoll" extra; it stays null when the extra is missing, and every
     * use checks for that.
     */
    private DollInfo dollInfo;
    private TextView tipTv;
    private Button commitButton;
    /**
     * Created lazily on the first commit tap and reused on later taps.
     */
    private RechargeDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_card_activity);

        if (getIntent().getSerializableExtra("defaultdoll") != null) {
            dollInfo = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        }

        // initHandler must run before requestDollInfo so handler exists when a reply is posted,
        // and initViews must run before initData, which attaches listeners to the buttons it looks
        // up.
        initHandler();
        initViews();
        initData();
        requestDollInfo();
    }

    private void requestDollInfo() {
        showLoading(R.string.operationing,null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Code 1534 tags this request, and the handler below switches on the same value to show
        // the returned text in tipTv.
        ApiRequest mPackRequest = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                appCnf.getHttpApi() + ApiConfig.packNoticeUrl, 1534);
        HashMap<String, Object> packRequest = new HashMap<>();
        // Session values come from stored prefs, falling back to uid 0 and an empty loginKey when
        // nothing is stored.
        packRequest.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        packRequest.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (null != dollInfo) {
            packRequest.put("dollId", dollInfo.getDollId());
        }
        mPackRequest.postParams(packRequest, 0, null);
    }

    private void requestBuyDoll() {
        showLoading(R.string.operationing,null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Same session fields as the notice request, but tagged 1535 and sent to the receive
        // endpoint with both the record id and the prize id.
        ApiRequest mPackRequest = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                appCnf.getHttpApi() + ApiConfig.packReceiveUrl, 1535);
        HashMap<String, Object> packRequest = new HashMap<>();
        packRequest.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        packRequest.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (null != dollInfo) {
            packRequest.put("id", dollInfo.getId());
            packRequest.put("dollId", dollInfo.getDollId());
        }
        mPackRequest.postParams(packRequest, 0, null);
    }

    @Override
    public void onSuccess(Object data, Object data2, Object data3, Object data4, int based, int identify, int action, int identify4) {
        // Views are not touched here; the reply is packed into a Message whose what is the request
        // code and posted to handler, which runs on the thread that created it in onCreate.
        Message msg = new Message();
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
                // Late replies are dropped once the activity is closing, so no view or result is
                // touched after finish.
                if (isFinishing()) {
                    return;
                }

                // Every reply, success or failure, ends the loading state that either request
                // opened.
                hideLoading();
                switch (msg.what) {
                    case 1534:
                        // The notice body is rendered as HTML, so the 1534 payload must be a
                        // String for this cast.
                        tipTv.setText(Html.fromHtml((String) msg.obj));
                        break;
                    case 1535:
                        ToastUtils.showToastIfNotEmpty(String.valueOf(msg.obj));
                        // Asks any receiver registered for this action to reload, then returns
                        // result code 100 to the caller before closing.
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
        // Both requests fail into the single code 100000, so either failure ends as a toast of
        // errorMsg with no retry.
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
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog == null) {
                    dialog = new RechargeDialog(DollCardActivity.this);
                }
                // Confirm sends the claim request and closes the dialog, cancel only closes it;
                // the prize name, or an empty string without dollInfo, is passed in between.
                dialog.showClaimConfirm(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //确认领取
                                requestBuyDoll();
                                dialog.dismiss();
                            }
                        },
                        null != dollInfo ? dollInfo.getDollName() : "",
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
