package com.module.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.live.player.VolumeChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for "android.media.VOLUME_CHANGED_ACTION" and posts a VolumeChangeEvent carrying the
 * stream type whose volume changed (STREAM_MUSIC when the broadcast names none), which the players
 * read the new level of.
 */
public class VolumeBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            return;
        }
        VolumeChangeEvent event = new VolumeChangeEvent();
        event.volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC);
        EventBus.getDefault().post(event);
    }
}
