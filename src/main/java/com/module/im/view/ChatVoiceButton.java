/*
 * Push-to-talk button that records a voice clip while held and hands the saved file to a listener.
 * init must run before any touch, since it supplies the activity, the ChatVoiceRecordView overlay,
 * the listener, the recorder and the one-second timer. A press starts recording and the timer, and
 * sliding vertically past the cancel distance flips to the cancel state. Lifting the finger sends,
 * discards or rejects a too-short clip, and every ending path goes through reset, which stops the
 * timer and hides the overlay.
 */
package com.module.im.view;

import core.audio.recorder.AudioRecorder;
import app.common.core.util.DensityUtils;
import app.common.core.util.PermissionUtils;
import app.common.core.util.StringUtils;
import app.common.core.util.ToastUtils;
import com.app.im.util.StorageUtils;
import com.app.im.util.VoiceRecordPaths;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.module.im2.R;

public class ChatVoiceButton extends AppCompatButton {
    /**
     * Visual states: idle, recording while held, and cancel once the finger has slid too far.
     * setState only acts on a change.
     */
    private static final int STATE_NORMAL = 1, STATE_RECORDING = 2, STATE_CANCEL = 3;
    private int state = STATE_NORMAL;
    private boolean recording = false;
    private final int maxRecordSeconds = 60;
    /**
     * Whole seconds counted by timer ticks since the press; compared against 2 on release and 60
     * for auto-send.
     */
    private int recordSeconds;

    private AppCompatActivity activity;
    private AudioRecorder recorder;
    private Handler timerHandler;
    private OnVoiceRecordListener voiceListener;
    private ChatVoiceRecordView recordView;
    /**
     * Vertical slide distance in pixels (80dp) that switches to the cancel state.
     */
    private int cancelDistance;
    private int startY;


    public ChatVoiceButton(Context context) {
        super(context);
    }

    public ChatVoiceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only acts once init has created the recorder; it frees the recorder and drops any pending
     * timer ticks.
     */
    public void release() {
        if (recorder != null) {
            recorder.release();
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface OnVoiceRecordListener {
        void onVoiceRecorded(String voiceUrl, int seconds, String uuID);
    }

    private void stopRecorder() {
        recorder.stop();
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.bg_send_voice_normal);
                    setText("按住 说话");
                    recordView.setRecordingState();
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.bg_send_voice_press);
                    setText("松开 结束");
                    recordView.setRecordingState();
                    break;
                case STATE_CANCEL:
                    setBackgroundResource(R.drawable.bg_send_voice_press);
                    setText("松开 结束");
                    recordView.setCancelState();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stops recording and moves the temp recording to the external cache as <uuid>.mp3. It then
     * passes that path, the duration and the uuid to the listener.
     */
    private void sendVoice(int seconds) {
        recorder.stop();
        String uuid = StringUtils.generateUuid();
        StorageUtils.renameFile(VoiceRecordPaths.getTempRecordPath(), activity.getExternalCacheDir().getPath() + "/" + uuid + ".mp3");
        voiceListener.onVoiceRecorded(activity.getExternalCacheDir().getPath() + "/" + uuid + ".mp3", seconds, uuid);
    }

    /**
     * Measures only vertical travel from the press point. At 3x density cancelDistance is 240px,
     * so pressing at y=100 and moving to y=-150 gives 250 and enters cancel.
     */
    private boolean isOutOfRange(int y) {
        return Math.abs(y - startY) >= cancelDistance;
    }

    /**
     * Removing message 999 stops the tick loop, so no late tick keeps counting after the gesture
     * ends.
     */
    private void reset() {
        timerHandler.removeMessages(999);
        recording = false;
        setState(STATE_NORMAL);
        recordSeconds = 0;
        recordView.reset();
        recordView.setVisibility(GONE);
    }

    private void initHandler() {
        timerHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each tick re-posts itself one second later, so the count runs until reset
                // removes it or the 60th tick sends the clip.
                if (msg.what == 999) {
                    recordSeconds++;
                    recordView.setTime(recordSeconds);
                    // At 60 seconds the clip is sent automatically with maxRecordSeconds.
                    // recording then becomes false, so the later release only resets.
                    if (recordSeconds == 60) {
                        sendVoice(maxRecordSeconds);
                        recording = false;
                        reset();
                    } else {
                        timerHandler.sendEmptyMessageDelayed(999, 1000);
                    }
                }
            }
        };
    }

    private boolean initialized;

    public void init(AppCompatActivity activity, ChatVoiceRecordView recordView, OnVoiceRecordListener voiceListener) {
        // Repeated calls are ignored, so the first activity, overlay and listener stay bound.
        if (initialized) {
            return;
        }
        initialized = true;
        this.activity = activity;
        this.recordView = recordView;
        this.voiceListener = voiceListener;
        cancelDistance = DensityUtils.dp2px(getContext(), 80.0F);
        // A recorder error stops recording and resets the button without notifying the listener.
        recorder = new AudioRecorder(new AudioRecorder.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                stopRecorder();
                recording = false;
                reset();
            }
        });
        initHandler();
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Without storage or audio permission the press is refused. A toast is shown, the
                // permission is requested, and false is returned so the rest of this gesture is
                // not delivered to the button.
                if (!PermissionUtils.hasStoragePermissions(this.getContext())) {
                    ToastUtils.showToastIfNotEmpty("存储权限被禁用,不能正常录音！");
                    PermissionUtils.requestStoragePermissionsOnly(activity);
                    setState(STATE_NORMAL);
                    return false;
                }
                if (!PermissionUtils.hasAudioPermission(this.getContext())) {
                    ToastUtils.showToastIfNotEmpty("录音权限被禁用,不能正常录音！");
                    setState(STATE_NORMAL);
                    PermissionUtils.requestAudioPermission(activity);
                    return false;
                }
                // The press Y becomes the origin for the cancel check, and the first tick is
                // posted one second after recording starts.
                startY = y;
                recording = true;
                setState(STATE_RECORDING);
                showRecordView();
                recorder.start(null);
                timerHandler.sendEmptyMessageDelayed(999, 1000);
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    if (this.isOutOfRange(y)) {
                        setState(STATE_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    // Releasing in the recording state sends only if at least 2 ticks have
                    // elapsed, so a 1.5 second hold counts as 1 and is dropped with a toast.
                    // Releasing in the cancel state discards the recording.
                    if (state == STATE_RECORDING) {
                        if (recordSeconds < 2) {
                            ToastUtils.showToastIfNotEmpty("说话时间太短");
                            stopRecorder();
                        } else {
                            sendVoice(recordSeconds);
                        }
                    } else if (state == STATE_CANCEL) {
                        stopRecorder();
                    }
                }
                recording = false;
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    stopRecorder();
                    recording = false;
                    reset();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void showRecordView() {
        recordView.reset();
        recordView.setVisibility(VISIBLE);
    }
}
