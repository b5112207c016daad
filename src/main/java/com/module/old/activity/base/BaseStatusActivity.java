/*
 * Base activity variant that, after the shared setup, sets the status bar to one fixed colour
 * through StatusBarUtils.
 */
package com.module.old.activity.base;

import app.core.legacy.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class BaseStatusActivity extends BaseActivity {
    public View statusBarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#fff203"), true);

    }
}
