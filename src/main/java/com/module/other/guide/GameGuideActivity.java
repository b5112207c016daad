/*
 * Shows the guide menu and routes taps. The back view closes the screen. Each of the nine
 * guide_class views opens the detail screen with its own number, from 1 to 9.
 */
package com.module.other.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;

public class GameGuideActivity extends BaseActivity {


    /**
     * Starts this screen from the given Context and attaches no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, GameGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_game_guide_main);
    }

    /**
     * Checks the tapped view's id against each known id in turn. An id that matches none of them
     * does nothing.
     */
    public void onGuideClick(View view) {
        int vid = view.getId();
        if (vid == R.id.game_guide_back) {
            finish();
        } else if (vid == R.id.guide_class_1) {
            // The number passed here becomes the detail screen's type extra, which picks one of
            // its nine layouts. For example, guide_class_1 opens layout 1.
            GameGuideDetailActivity.launch(this,1);
        }else if (vid == R.id.guide_class_2) {
            GameGuideDetailActivity.launch(this,2);
        }else if (vid == R.id.guide_class_3) {
            GameGuideDetailActivity.launch(this,3);
        }else if (vid == R.id.guide_class_4) {
            GameGuideDetailActivity.launch(this,4);
        }else if (vid == R.id.guide_class_5) {
            GameGuideDetailActivity.launch(this,5);
        }else if (vid == R.id.guide_class_6) {
            GameGuideDetailActivity.launch(this,6);
        }else if (vid == R.id.guide_class_7) {
            GameGuideDetailActivity.launch(this,7);
        }else if (vid == R.id.guide_class_8) {
            GameGuideDetailActivity.launch(this,8);
        }else if (vid == R.id.guide_class_9) {
            GameGuideDetailActivity.launch(this,9);
        }
    }
}
