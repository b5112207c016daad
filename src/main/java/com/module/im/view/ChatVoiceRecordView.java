/*
 * Recording overlay shown by ChatVoiceButton. It inflates its own layout, then swaps the container
 * background between recording and cancel images and shows the elapsed seconds.
 */
package com.module.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.im2.R;

public class ChatVoiceRecordView extends LinearLayout {
    private FrameLayout container;
    private TextView timeText;

    public ChatVoiceRecordView(Context context) {
        super(context);
        initView(context);
    }

    public ChatVoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Returns to the recording image with a zero count, ready for the next press.
     */
    public void reset() {
        setRecordingState();
        setTime(0);
    }


    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        // Inflating into this makes the layout's views children of this view, so the lookups below
        // can find them; both constructors run this.
        LayoutInflater.from(context).inflate(R.layout.include_chat_voice_record, this);
        container = findViewById(R.id.chat_voice_record_fl);
        timeText = findViewById(R.id.record_time_tv);
    }

    public void setCancelState() {
        container.setBackgroundResource(R.mipmap.bg_voice_cancel);
    }

    public void setRecordingState() {
        container.setBackgroundResource(R.mipmap.bg_voice_recording);
    }

    /**
     * Seconds are followed by a double-prime mark, so 5 shows as 5″.
     */
    public void setTime(int seconds) {
        timeText.setText(seconds + "″");
    }
}
