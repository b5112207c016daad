package com.cloudwebrtc.webrtc.utils;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for flutter-webrtc's audio routing helper (not served): the speaker is the one device;
 * start reports it to the listener, stop forgets the listener.
 */
public class RTCAudioManager {
    private AudioManagerEvents events;

    public static RTCAudioManager create(Context context) {
        return new RTCAudioManager();
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        events = audioManagerEvents;
        events.onAudioDeviceChanged(AudioDevice.SPEAKER_PHONE, Collections.singleton(AudioDevice.SPEAKER_PHONE));
    }

    public void stop() {
        events = null;
    }

    /**
     * Audio outputs.
     */
    public enum AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE
    }

    /**
     * Told when the selected or available devices change.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }
}
