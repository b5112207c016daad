/*
 * Shows a list of privacy entries: a back button, a link to the information-collection screen, and
 * five documents opened in WebViewActivity under fixed titles. init reads the app code and channel
 * during onCreate, and onPrivacyClick uses them in three of the document URLs.
 */
package com.module.other.privacy;

import com.app.common.config.ChannelConfig;
import app.common.core.util.AppUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityPrivacySettingBinding;

public class PrivacySettingActivity extends BaseActivity {
    private String channel;
    private String appCode;

    private ActivityPrivacySettingBinding binding;

    /**
     * Runs in onCreate before any click can happen. The permission, partner and guide URLs end in
     * "/" + appCode + "/" + channel, using the values set here.
     */
    private void init() {
        appCode = AppUtil.getAppCode(this);
        channel = AppUtil.getChannel(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_setting);
        init();
    }

    public void onPrivacyClick(View view) {
        // Views whose id matches none of the branches are ignored.
        int id = view.getId();
        if (id == R.id.privacy_back) {
            finish();
        } else if (id == R.id.third_perssion) {
            InfoCollectSettingActivity.start(this);
        } else if (id == R.id.userAgreement2) {
            // Both agreement links start from the configured HTTP API base plus
            // ChannelConfig.protocolPath. The privacy policy differs only by the "?privacy=1"
            // query. No user identifiers are appended here, unlike SettingActivity.openAgreement.
            WebViewActivity.start(this, "用户协议", UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath);
        } else if (id == R.id.userAgreement) {
            WebViewActivity.start(this, "隐私政策", UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath + "?privacy=1");
        } else if (id == R.id.permission_desc) {
            // The path pieces are joined directly onto getHttpApi(), so the base must end in a
            // slash. For example, a base "<api>/" gives "<api>/api/html/perm/<appCode>/<channel>".
            WebViewActivity.start(this, "应用权限说明", UserInfoManager.getInstance().getAppCnf().getHttpApi() + "api/html/perm" + "/" + appCode + "/" + channel);
        } else if (id == R.id.third_desc) {
            WebViewActivity.start(this, "接入合作方目录", UserInfoManager.getInstance().getAppCnf().getHttpApi() + "api/html/psdk" + "/" + appCode + "/" + channel);
        } else if (id == R.id.guide_desc) {
            WebViewActivity.start(this, "指引说明", UserInfoManager.getInstance().getAppCnf().getHttpApi() + "api/html" + "/phow" + "/" + appCode + "/" + channel);
        }
    }
}
