/*
 * Opens a page chosen by an integer code in the launch intent. startWithCode stores the code under
 * the "code" extra, and onCreate reads it back, falling back to 0 when the extra is absent.
 */
package com.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.databinding.ActivityCommonFragmentBinding;

public class CommonActivity extends BaseActivity {
    private ActivityCommonFragmentBinding binding;

    /**
     * 0 is both the field's start value and the fallback when no extra is present, so an explicit
     * code 0 and a missing one look the same.
     */
    private int pageCode = 0;

    public static void startWithCode(Context context, int pageCode) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("code", pageCode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_fragment);
        pageCode = getIntent().getIntExtra("code", 0);
    }

}
