/*
 * Guide screen about play types, opened with an integer push type. The type is carried as a string
 * extra and picks which of two play sections is visible. Two buttons then work as a tab pair:
 * tapping one highlights it, clears the other's background, shows its own layout and hides the
 * other's. Every view is looked up after setContentView, and the listeners use those fields
 * afterwards.
 */
package com.module.game.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.common.base.BaseActivity;
import com.module.game.R;

public class RoomCoinGuideActivity extends BaseActivity {

    private ImageView closeIcon;
    private LinearLayout normalPlayLayout;
    private LinearLayout superPlayLayout;
    private LinearLayout pushPlayLayout;
    private LinearLayout timePlayLayout;
    private Button pushButton;
    private Button timePlayButton;

    public static void start(Context context, int pushType) {
        Intent intent = new Intent(context, RoomCoinGuideActivity.class);
        // The push type is turned into a string here, so onCreate reads it back as a String and
        // compares it as text.
        intent.putExtra("pushType", "" + pushType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Expects the extra to be present. Launching without it through start would make extras or
        // pushType null.
        String pushType = (String) extras.get("pushType");

        setContentView(R.layout.game_activity_room_coin_guide);
        closeIcon = findViewById(R.id.close_icon);
        normalPlayLayout = findViewById(R.id.normalPlay);
        superPlayLayout = findViewById(R.id.superPlay);
        pushPlayLayout = findViewById(R.id.pushPlay);
        timePlayLayout = findViewById(R.id.timePlay);
        pushButton = findViewById(R.id.show_push_btn);
        timePlayButton = findViewById(R.id.show_time_play_btn);

        // Only the exact text "0" shows the normal play section. Any other type, for example 1 or
        // 2, shows the super play section.
        if (pushType.equals("0")) {
            normalPlayLayout.setVisibility(View.VISIBLE);
            superPlayLayout.setVisibility(View.GONE);
        } else {
            normalPlayLayout.setVisibility(View.GONE);
            superPlayLayout.setVisibility(View.VISIBLE);
        }

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each listener highlights its own button, sets the other button to the transparent colour
        // and swaps the two layouts. After any tap, exactly one of the push and time layouts is
        // visible.
        pushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pushButton.setBackgroundColor(Color.parseColor("#700beaeb"));
                // Resources.getColor with a single argument, resolving the colour without a theme.
                timePlayButton.setBackgroundColor(getResources().getColor(R.color.game_transparent));
                pushPlayLayout.setVisibility(View.VISIBLE);
                timePlayLayout.setVisibility(View.GONE);
            }
        });

        timePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePlayButton.setBackgroundColor(Color.parseColor("#700beaeb"));
                pushButton.setBackgroundColor(getResources().getColor(R.color.game_transparent));
                timePlayLayout.setVisibility(View.VISIBLE);
                pushPlayLayout.setVisibility(View.GONE);
            }
        });
    }
}
