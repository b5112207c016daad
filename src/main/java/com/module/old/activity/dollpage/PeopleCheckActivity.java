/*
 * Confirms the claim of one doll. It fetches a notice for the doll, lets the user attach a remark
 * and, after a confirm dialog, submits the claim. The doll comes from the optional "defaultdoll"
 * extra; without it the title is left unchanged, id and dollId are left out of both requests and
 * the dialog gets an empty name. loadTip (request code 1534) and submitCheck (1535) both post uid
 * and loginKey, and the handler either renders the notice as HTML or, after a claim, broadcasts a
 * refresh action, sets result 100 and finishes.
 */
package com.module.old.activity.dollpage;

import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

public class PeopleCheckActivity extends BaseActivity implements RequestCallback, View.OnClickListener {
    private Button commitButton;
    private TextView tipText;
    private TextView remarkText;
    private LinearLayout remarkLayout;
    private RechargeDialog dialog;
    private DollInfo dollInfo;
    private Intent remarkIntent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_check_activity);
        // The extra is read before initViews because initViews uses dollInfo for the title.
        if (getIntent().getSerializableExtra("defaultdoll") != null) {
            dollInfo = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        }
        initHandler();
        initViews();
        initListeners();
        // The notice is requested only after the handler and views exist, so the reply can be
        // shown in tipText.
        loadTip();
    }


    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        if (dollInfo != null) {
            titleText.setText(dollInfo.getDollName());
        }
        remarkLayout = findViewById(R.id.remark_ll);
        remarkText = findViewById(R.id.remark);
        tipText = findViewById(R.id.tip_tv);
        commitButton = findViewById(R.id.commit);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        leftImageButton.setOnClickListener(this);
        // Tapping either the remark row or the remark text opens the remark editor.
        remarkLayout.setOnClickListener(this);
        remarkText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This matches on result code 103 from the remark screen, not on the request code, and the
        // returned "remarkTv" replaces the shown remark.
        if (resultCode == 103) {
            remarkText.setText(data.getStringExtra("remarkTv"));
        }
    }

    private void loadTip() {
        // The handler closes this loading dialog on success or failure alike.
        showLoading(R.string.operationing, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest = new ApiResponseHandler2(CommonApplication.getInstance(), PeopleCheckActivity.this,
                appCnf.getHttpApi() + ApiConfig.packNoticeUrl, 1534);
        HashMap<String, Object> params = new HashMap<>();
        long uid = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L);
        String loginKey = UserPrefs.getString(CommonApplication.getInstance(), "loginKey", "");
        params.put("uid", uid);
        params.put("loginKey", loginKey);
        // dollId is sent only when a doll was passed in.
        if(dollInfo != null){
            params.put("dollId",dollInfo.getDollId());
        }
        apiRequest.postParams(params, 0, null);
    }

    private void submitCheck() {
        showLoading(R.string.operationing, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest = new ApiResponseHandler2(CommonApplication.getInstance(), PeopleCheckActivity.this,
                appCnf.getHttpApi() + ApiConfig.packReceiveUrl, 1535);
        HashMap<String, Object> params = new HashMap<>();
        long uid = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L);
        String loginKey = UserPrefs.getString(CommonApplication.getInstance(), "loginKey", "");
        params.put("uid", uid);
        params.put("loginKey", loginKey);
        if(dollInfo != null){
            // The claim sends both id and dollId to identify the record and the doll.
            params.put("id",dollInfo.getId());
            params.put("dollId",dollInfo.getDollId());
        }
        // The remark is whatever remarkText shows, whether the user typed it in the editor or left
        // it empty.
        params.put("remark", remarkText.getText());
        apiRequest.postParams(params, 0, null);
    }


    @Override
    public void onSuccess(Object responseObj, Object tag, Object extraObj, Object extraObj2,
                          int requestCode, int optId, int autoRetryCount, int currentRetry) {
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
        msg.what = 100000;
        msg.obj = responseString;
        msg.arg1 = requestCode;
        msg.arg2 = errorCode;
        handler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (PeopleCheckActivity.this.isFinishing()) {
                    return;
                }
                hideLoading();
                switch (msg.what) {
                    case 1534:
                        // The notice is treated as an HTML string, and Html.fromHtml turns its
                        // markup into styled text.
                        tipText.setText(Html.fromHtml((String) msg.obj));
                        break;
                    case 1535:
                        ToastUtils.showToastIfNotEmpty(String.valueOf(msg.obj));
                        // After a successful claim, any receiver of this action is told to
                        // refresh, and result code 100 tells the caller the claim went through.
                        Intent intent = new Intent("com.module.old.action.refresh_page_select_all");
                        sendBroadcast(intent);
                        setResult(100);
                        finish();
                        break;
                    case 100000:
                        // On failure the server message is shown and the screen stays open for
                        // another try.
                        ToastUtils.showToastIfNotEmpty(String.valueOf(msg.obj));
                        break;
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.remark_ll || id == R.id.remark) {
            remarkIntent = new Intent(this, DollAddRemarkActivity.class);
            // The current remark is passed so the editor opens with it; request code 103 is used
            // for the result.
            remarkIntent.putExtra("remarkTv", remarkText.getText().toString());
            startActivityForResult(remarkIntent, 103);
        } else if (id == R.id.commit) {
            // The dialog is created on the first tap and reused afterwards.
            if (dialog == null) {
                dialog = new RechargeDialog(this);
            }
            // The first listener submits the claim and then closes the dialog, and the second only
            // closes it; the doll name, or an empty string when there is no doll, is passed to the
            // dialog between them.
            dialog.showClaimConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitCheck();
                    dialog.dismiss();
                }
            }, dollInfo != null ? dollInfo.getDollName() : "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, "取消", "确定");
        }
    }
}
