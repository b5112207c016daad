/*
 * Full-screen guide that renders an HTML guide string. start opens it in landscape and
 * startPortrait opens it in portrait. The orientation extra decides which one applies in onCreate.
 * A close icon finishes the screen.
 */
package com.module.game.room;

import app.core.legacy.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.module.common.base.BaseActivity;
import com.module.game.R;

public class RoomGameGuideActivity extends BaseActivity {

    /**
     * Adds the portrait orientation extra; onCreate locks to portrait only when it sees this
     * value.
     */
    public static void startPortrait(Context context, String guideText){
        Intent starter = new Intent(context, RoomGameGuideActivity.class);
        starter.putExtra("guideText", guideText);
        starter.putExtra("orientation", Configuration.ORIENTATION_PORTRAIT);
        context.startActivity(starter);
    }

    /**
     * Leaves out the orientation extra, so onCreate reads the default 0 and locks to landscape.
     */
    public static void start(Context context, String guideText) {
        Intent starter = new Intent(context, RoomGameGuideActivity.class);
        starter.putExtra("guideText", guideText);
      context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      StatusBarUtils.setTranslucentStatusBar(this, true);
      String guideString = getIntent().getStringExtra("guideText");
      setContentView(R.layout.game_activity_room_game_guide);
      // Parses the extra as HTML into styled text. A missing guideText extra gives a null string
      // here.
      Spanned guideText = Html.fromHtml(guideString);
      int orientation = getIntent().getIntExtra("orientation", 0);
      // Any value other than ORIENTATION_PORTRAIT, including the missing-extra default of 0, gives
      // landscape.
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
      TextView guideTv = findViewById(R.id.play_guide_tv);
      guideTv.setText(guideText);
      View closeIcon = findViewById(R.id.close_icon_iv);
      closeIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            finish();
          }
      });
    }
}
