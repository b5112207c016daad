/*
 * Hosts MeFragment in the setting_container view and closes when its back button is pressed.
 */
package com.module.user.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.module.common.base.BaseActivity;
import com.module.user.R;

public class MeActivity extends BaseActivity {

    public static void start(Context context){
        Intent intent = new Intent(context, MeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_activity_me);

        // After recreation the fragment manager restores the existing MeFragment on its own, and
        // adding another here would stack a duplicate over it.
        if (savedInstanceState != null) {
            return;
        }

        MeFragment fragment = new MeFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.setting_container, fragment)
                .commitAllowingStateLoss();
    }

    public void onNewSettingClick(View v){

        int id = v.getId();

        if (id == R.id.new_setting_back){
            finish();
        }
    }
}
