/*
 * Collects user feedback. The submit click checks that nickEt is not empty and then passes its
 * text and the contectEt text to SettingModel.sendRequest. The activity is registered as the
 * model's Integer observer and, when the value 1 arrives, shows a confirm dialog whose button
 * closes the screen.
 */
package com.module.other;

import app.common.base.dialog.CommonDialog;
import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.other.setting.SettingModel;
import com.module.ui.databinding.UiActivityFeedbackBinding;

/**
 * Implementing Observer lets the activity itself be passed to settingModel.observe in onCreate.
 */
public class FeedBackActivity extends BaseActivity implements Observer<Integer> {
    private UiActivityFeedbackBinding binding;
    private SettingModel settingModel;
    /**
     * Created on the first success and reused on later ones.
     */
    private CommonDialog dialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    private void init() {
        binding.feedBackTips.setText("如遇紧急问题，可直接联系在线客服");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_feedback);
        // The model has to exist before observe is called on it; init runs last because it only
        // sets the tip text.
        settingModel = ViewModelUtils.getActivityViewModel(this, SettingModel.class);
        settingModel.observe(this, this);
        init();
    }

    public void onFeedBackClick(View view) {
        int id = view.getId();
        if (id == R.id.feedback_back) {
            finish();
        } else if (id == R.id.submit_btn) {
            // Only nickEt is required; contectEt may be empty and is then sent as an empty string.
            if (TextUtils.isEmpty(binding.nickEt.getEditableText().toString())) {
                Toast.makeText(this, "请输入需要反馈的内容", Toast.LENGTH_SHORT).show();
                return;
            }
            settingModel.sendRequest("", binding.contectEt.getEditableText().toString(), 0, binding.nickEt.getEditableText().toString());
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // 1: feedback submitted successfully
        if (integer.intValue() == 1) {
            if (dialog == null) dialog = new CommonDialog(this);
            dialog.showConfirm("提交成功！感谢您的反馈，\n客服会在24小时内处理问题。", "返回", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the dialog's button closes the feedback screen.
                    finish();
                }
            });
        }

    }
}
