/*
 * Shows an invite screen whose background image is fetched from the server and whose two buttons
 * open a sharing screen. onCreate builds the handler first, then the views and listeners, then
 * posts the request. The network callbacks onSuccess and onFailure only pack their results into
 * Messages for the handler. The handler hides the loading indicator and then either loads the
 * returned image URL into bgImageView or shows the error text as a toast.
 */
package com.module.old.activity.me;

import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.image.loader.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.base.BaseActivity;

import java.util.HashMap;

/**
 * Title: 邀请好友
 *
 */
public class InviteFriendActivity extends BaseActivity implements RequestCallback, View.OnClickListener {


    private ImageView bgImageView;

    private TextView shareWxView;
    private TextView sharePyqView;

    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImageUrl = "http://share-host.example/picture/icon-256.png";
    private String shareLinkUrl = "https://share-host.example/app/download/download.html";
    private String shareTitle = "娃娃多App";

    private void loadInviteInfo() {
        showLoading(R.string.loading_data, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        // The request id 1531 must equal the handler's case 1531, or a successful result is never
        // displayed.
        ApiRequest request = new ApiResponseHandler2(
                CommonApplication.getInstance(), this,
                cnf.getHttpApi() + ApiConfig.getInviteInfoUrl,
                1531);

        // The login key and user id identify the caller to the invite-info endpoint.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("loginKey", getLoginKey());
        params.put("uid", getUid());

        request.postParams(params, 0, null);
    }

    @Override
    public void onSuccess(Object objContent, Object shareCode, Object arg3,
                          Object arg4, int arg5, int arg6, int arg7, int arg8) {
        // Results go through the handler so view work happens in handleMessage. arg5 becomes what,
        // which selects the switch case. arg6 and arg7 become arg1 and arg2.
        Message message = new Message();
        message.what = arg5;
        message.obj = objContent;

        // The share code is put in the data bundle under "shareCode" only when it is non-null.
        if (shareCode != null) {
            Bundle s = message.getData();
            s.putString("shareCode", (String) shareCode);
        }
        message.arg2 = arg7;
        message.arg1 = arg6;

        handler.sendMessage(message);

    }

    @Override
    public void initHandler() {
        super.initHandler();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Once the activity is finishing, the message is dropped, so a closing screen gets
                // no image load or toast.
                if (isFinishing()) {
                    return;
                }
                // This runs for every message, so one successful or failed reply always ends the
                // loading shown in loadInviteInfo.
                hideLoading();
                switch (msg.what) {
                    case 1531:
                        // The success object is cast to a String holding the image URL; an object
                        // of another type would throw ClassCastException here.
                        String imgUrl = (String) msg.obj;
                        ImageLoader.with(CommonApplication.getInstance()).load(imgUrl).into(bgImageView);
                        break;
                    case 100000: //  接口访问失败
                        ToastUtils.showToastIfNotEmpty((String) msg.obj );
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onFailure(String errorDesc, String shareCode, int opType,
                          int showErrorMsg, int arg5, int inputPageIndex) {
        Message desc = new Message();
        // The value 100000 is the what the handler treats as a failure; errorDesc becomes msg.obj
        // and is shown as the toast text.
        desc.what = 100000;
        desc.obj = errorDesc;
        desc.arg1 = opType;
        desc.arg2 = showErrorMsg;
        handler.sendMessage(desc);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend_activity);
        // initHandler must run before loadInviteInfo because both callbacks send to handler.
        // initViews must run before initData because initData attaches listeners to the views
        // found in initViews.
        initHandler();
        initViews();
        initData();
        loadInviteInfo();
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        titleText.setText("邀请好友");
        bgImageView = (ImageView) findViewById(R.id.bgImg);
        shareWxView = (TextView) findViewById(R.id.shareWx);
        sharePyqView = (TextView) findViewById(R.id.sharePyq);

    }

    @Override
    public void initData() {
        super.initData();
        leftImageButton.setOnClickListener(this);
        shareWxView.setOnClickListener(this);
        sharePyqView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button closes the screen; the two share buttons map to platform codes 1 and 2.
        if (id == R.id.left_img) {
            finish();
        }  else {
            if (id == R.id.shareWx) {  // 直接分享到微信
                shareToPlatform(1);  // 微信
            } else if (id == R.id.sharePyq) {
                shareToPlatform(2);
            }
        }
    }

    /**
     * 分享到第三方平台
     *
     * @param platform 平台类型，1：微信；2：朋友圈
     */
    private void shareToPlatform(int platform) {
        // Every share starts CommShareActivity with the same fixed content, title, image and link
        // strings; only share_type differs.
        Intent intent = new Intent(InviteFriendActivity.this, CommShareActivity.class);
        intent.putExtra("share_type", platform);
        intent.putExtra("share_content", shareContent);
        intent.putExtra("share_title", shareTitle);
        intent.putExtra("share_image", shareImageUrl);
        intent.putExtra("share_link", shareLinkUrl);
        startActivity(intent);
    }
}
