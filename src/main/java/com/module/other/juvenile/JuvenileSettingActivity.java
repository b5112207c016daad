/*
 * Entry screen for youth-mode settings. It sends the user to JuvenilePasswordActivity to switch
 * youth mode on or off, and it finishes itself once a JuvenileState event says the change went
 * through.
 */
package com.module.other.juvenile;

import app.module.other.juvenile.JuvenileState;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityJuvenileSettingBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuvenileSettingActivity extends BaseActivity {
    private ActivityJuvenileSettingBinding binding;
    public static void start(Context context) {
        context.startActivity(new Intent(context, JuvenileSettingActivity.class));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_juvenile_setting);
        init();
    }
    
    private void init() {
        
    }
    
    public void onJuvenileClick(View view) {
        int id = view.getId();
        // Switching on uses TYPE_CHANGE, so the user must enter the new password twice.
        if (id == R.id.juvenile_open) {
            // 跳转到偶密码界面
            JuvenilePasswordActivity.start(this, JuvenilePasswordActivity.TYPE_CHANGE);
        } else if (id == R.id.juvenile_close) {
            // 跳转到偶密码界面
            JuvenilePasswordActivity.start(this, JuvenilePasswordActivity.TYPE_CLOSE);
        } else if (id == R.id.juvenile_back) {
            finish();
        }
    }
    
    /**
     * JuvenilePasswordActivity posts JuvenileState only after the server accepts the change, so
     * this screen closes only on a successful change. The handler runs on the main thread because
     * it calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileState state) {
        finish();
    }
    
}
