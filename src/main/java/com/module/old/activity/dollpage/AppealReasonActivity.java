/*
 * Lets the user pick one of five preset appeal reasons, or open OtherAppealReasonActivity through
 * a sixth row, and submits the chosen reason for the record's optId. Clicks on the rows, the back
 * button and the commit button all go through the single onClick. That method keeps one checkmark
 * visible, stores the row's text in reason and enables commit. The submit callbacks become Handler
 * messages; on request code 1505 the screen sets result 100 with the reason and closes. A result
 * code of 100 from OtherAppealReasonActivity is passed straight back in the same way, so
 * AppealActivity gets 100 on whichever path completed the appeal.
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
import com.module.old.bean.DollInfo;

import java.util.HashMap;

public class AppealReasonActivity extends BaseActivity implements RequestCallback, View.OnClickListener {

    /**
     * Row containers: rows 1 to 5 pick a preset reason and row 6 opens OtherAppealReasonActivity,
     * which is why there are only five checkmark images and five reason labels.
     */
    private LinearLayout selectedLL1,selectedLL2,selectedLL3,selectedLL4,selectedLL5,selectedLL6;
    private ImageView selectedImg1,selectedImg2,selectedImg3,selectedImg4,selectedImg5;
    /**
     * Checkmark currently shown, null until the first pick; onClick hides it before showing the
     * new one, so at most one is visible at a time.
     */
    private ImageView selectedImage;
    private TextView reason1View,reason2View,reason3View,reason4View,reason5View;
    private Button commitButton;

    private DollInfo dollInfo;
    /**
     * Text of the picked row, sent as the reason parameter and returned in the result intent; it
     * stays null until a row is chosen.
     */
    private String reason;

    @Override
    public void initHandler() {
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Skips replies that arrive once the screen is already finishing.
                if(isFinishing()) return;
                hideLoading();
                switch (msg.what) {
                    // request failed
                    case 100000:
                        ToastUtils.showToastIfNotEmpty((String)msg.obj);
                        break;
                    // Success of the submit started in submitReason: the server message is
                    // toasted, then result 100 tells AppealActivity to reload the appeal status.
                    case 1505:
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        Intent intent = new Intent();
                        // The reason extra is attached for the caller, although AppealActivity as
                        // shown reads only the result code.
                        intent.putExtra("reason",reason);
                        setResult(100,intent);
                        finish();
                        break;
                }
            }
        };
    }

    @Override
    public void onFailure(String message, String Url, int requestCode, int VCode, int statusCode, int failureCount) {
        Message msg = new Message();
        // Failures use the fixed what value 100000 and carry the server message for the toast.
        msg.what = 100000;
        msg.obj = message;
        msg.arg1 = requestCode;
        msg.arg2 = VCode;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object object, Object extra, Object t3, Object t4, int requestCode, int VCode, int statusCode, int failureCount) {
        // Only the request code and the object are forwarded, because handleMessage reads no arg
        // fields for 1505.
        Message msg = new Message();
        msg.what = requestCode;
        msg.obj = object;
        handler.sendMessage(msg);
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();

        selectedLL1 = findViewById(R.id.selected_LL1);
        selectedLL2 = findViewById(R.id.selected_LL2);
        selectedLL3 = findViewById(R.id.selected_LL3);
        selectedLL4 = findViewById(R.id.selected_LL4);
        selectedLL5 = findViewById(R.id.selected_LL5);
        selectedLL6 = findViewById(R.id.selected_LL6);

        selectedImg1 = findViewById(R.id.selected_img1);
        selectedImg2 = findViewById(R.id.selected_img2);
        selectedImg3 = findViewById(R.id.selected_img3);
        selectedImg4 = findViewById(R.id.selected_img4);
        selectedImg5 = findViewById(R.id.selected_img5);

        reason1View = findViewById(R.id.reason1);
        reason2View = findViewById(R.id.reason2);
        reason3View = findViewById(R.id.reason3);
        reason4View = findViewById(R.id.reason4);
        reason5View = findViewById(R.id.reason5);

        commitButton = findViewById(R.id.btn_commit);
    }

    @Override
    public void initData() {
        super.initData();
        dollInfo = (DollInfo) getIntent().getSerializableExtra("dollinfo");
        // This activity handles every click; onClick tells the sources apart by view id, and it
        // finishes only for the id left_img.
        leftImageButton.setOnClickListener(this);
        selectedLL1.setOnClickListener(this);
        selectedLL2.setOnClickListener(this);
        selectedLL3.setOnClickListener(this);
        selectedLL4.setOnClickListener(this);
        selectedLL5.setOnClickListener(this);
        selectedLL6.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        titleText.setText("申诉理由");
        // Stays disabled until a preset row sets reason, so submitReason cannot be reached from
        // this screen with a null reason.
        commitButton.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 from OtherAppealReasonActivity is forwarded with its data unchanged and this
        // screen closes, so the caller reloads just as after a preset submit.
        if(resultCode == 100) {
            setResult(100,data);
            finish();
        }
    }

    private void submitReason() {
        // Hidden again in handleMessage on both success and failure.
        showLoading(R.string.operationing, null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),this,
                appConfig.getHttpApi() + ApiConfig.packAppealUrl, 1505);
        HashMap<String, Object> params = new HashMap<>();
        long uid = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L);
        params.put("uid", uid);
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("optId",dollInfo.getOptId());
        // Each pick overwrites reason, so picking row 3 and then row 1 sends the label text of row
        // 1.
        params.put("reason",reason);
        request.postParams(params, 0, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.selected_LL1) {
            if(selectedImage != null)
            selectedImage.setVisibility(View.INVISIBLE);
            selectedImg1.setVisibility(View.VISIBLE);
            selectedImage = selectedImg1;
            commitButton.setEnabled(true);
            reason = reason1View.getText().toString();
        } else if (id == R.id.selected_LL2) {
            if(selectedImage != null)
            selectedImage.setVisibility(View.INVISIBLE);
            selectedImg2.setVisibility(View.VISIBLE);
            selectedImage = selectedImg2;
            commitButton.setEnabled(true);
            reason = reason2View.getText().toString();
        } else if (id == R.id.selected_LL3) {
            if(selectedImage != null)
            selectedImage.setVisibility(View.INVISIBLE);
            selectedImg3.setVisibility(View.VISIBLE);
            selectedImage = selectedImg3;
            commitButton.setEnabled(true);
            reason = reason3View.getText().toString();
        } else if (id == R.id.selected_LL4) {
            if(selectedImage != null)
            selectedImage.setVisibility(View.INVISIBLE);
            selectedImg4.setVisibility(View.VISIBLE);
            selectedImage = selectedImg4;
            commitButton.setEnabled(true);
            reason = reason4View.getText().toString();
        } else if (id == R.id.selected_LL5) {
            if(selectedImage != null)
            selectedImage.setVisibility(View.INVISIBLE);
            selectedImg5.setVisibility(View.VISIBLE);
            selectedImage = selectedImg5;
            commitButton.setEnabled(true);
            reason = reason5View.getText().toString();
        } else if (id == R.id.selected_LL6) {
            // Leaves reason and the checkmark untouched; that screen completes the appeal and
            // reports back through onActivityResult.
            Intent intent = new Intent(this,OtherAppealReasonActivity.class);
            intent.putExtra("dollinfo", dollInfo);
            startActivityForResult(intent, 100);
        } else if (id == R.id.btn_commit) {
            submitReason();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_reason_layout);
        // initHandler comes before initData, and initViews must follow setContentView so the
        // lookups find the layout's views that initData then wires up.
        initHandler();
        initViews();
        initData();
    }
}
