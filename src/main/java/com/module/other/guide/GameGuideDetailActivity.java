/*
 * Shows one of nine guide detail layouts, chosen by the integer type extra that launch stores and
 * onCreate reads back. A type outside 2 to 9 keeps the first layout, and so does a missing extra,
 * which defaults to 1. The back view closes the screen.
 */
package com.module.other.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;

public class GameGuideDetailActivity extends BaseActivity {

    /**
     * The key "type" must match the key that onCreate reads; a mismatch would always show layout
     * 1.
     */
    public static void launch(Context context,int type) {
        Intent intent = new Intent(context, GameGuideDetailActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout 1 is the fallback. The switch has no case 1 and no default, so types 1, 0 and 10
        // and a missing extra all leave this value.
        int layId = R.layout.activity_game_guide_detail1;
        int type = getIntent().getIntExtra("type",1);
        switch (type){
            case 2:
                layId = R.layout.activity_game_guide_detail2;
                break;
            case 3:
                layId = R.layout.activity_game_guide_detail3;
                break;
            case 4:
                layId = R.layout.activity_game_guide_detail4;
                break;
            case 5:
                layId = R.layout.activity_game_guide_detail5;
                break;
            case 6:
                layId = R.layout.activity_game_guide_detail6;
                break;
            case 7:
                layId = R.layout.activity_game_guide_detail7;
                break;
            case 8:
                layId = R.layout.activity_game_guide_detail8;
                break;

            case 9:
                layId = R.layout.activity_game_guide_detail9;
                break;
        }
        // For example, type 5 sets layId to activity_game_guide_detail5 before that layout is
        // inflated here.
        DataBindingUtil.setContentView(this,layId);
    }

    /**
     * Only the back id is handled; taps on any other view are ignored.
     */
    public void onGuideDetailClick(View view) {
        int vid = view.getId();
        if (vid == R.id.game_guide_back) {
            finish();
        }
    }
}
