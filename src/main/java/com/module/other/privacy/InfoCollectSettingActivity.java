/*
 * Shows a screen with one switch stored under the "privacy_push" preference and a row that opens
 * the system's details page for this app. onCreate inflates the layout through data binding and
 * then runs init, which fills the label and the switch. Clicks from the layout reach
 * onCollectClick.
 */
package com.module.other.privacy;

import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityUserInfoCollectSettingBinding;

public class InfoCollectSettingActivity extends BaseActivity {
    private ActivityUserInfoCollectSettingBinding binding;


    public static void start(Context context) {
        context.startActivity(new Intent(context, InfoCollectSettingActivity.class));
    }

    private void init() {
        binding.textView9.setText("允许\"" + getString(R.string.app_name) + "\"");
        // An unset preference reads as true, so the switch starts on. The listener is attached
        // only after setChecked, so this initial state is not written back.
        binding.collectPushSwitch.setChecked(SpHelper.getBooleanWithDefault("privacy_push", true));
        binding.collectPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpHelper.putValue("privacy_push", isChecked);
            }
        });
    }

    /**
     * 跳转到应用详情设置页面
     */
    private void openAppSettings() {
        LogUtil.logInfo(getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package-scheme URI from this app's own package name, which the details-settings
        // action uses to choose the app.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void onCollectClick(View view) {
        // Every clicked view other than the back button opens the app settings page.
        if (view.getId() == R.id.collect_back) {
            finish();
        } else {
            openAppSettings();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_collect_setting);
        init();
    }
}
