package core.audio.recorder;

import com.app.im.util.VoiceRecordPaths;

import android.media.MediaRecorder;

/**
 * Records the microphone to a file (AAC in an MPEG-4 container) with MediaRecorder. One take at
 * a time: start begins it, stop ends and keeps it; errors while starting go to the listener.
 */
public class AudioRecorder {

    public interface OnErrorListener {
        void onError(Exception e);
    }

    private final OnErrorListener errorListener;
    private MediaRecorder recorder;

    public AudioRecorder(OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Starts a take to path, or to VoiceRecordPaths' temp file when path is null; a take still
     * running is stopped first.
     */
    public void start(String path) {
        stop();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path != null ? path : VoiceRecordPaths.getTempRecordPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            stop();
            errorListener.onError(e);
        }
    }

    /**
     * Ends the take; a take too short to hold any audio leaves its file empty.
     */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was written.
        }
        recorder.release();
        recorder = null;
    }

    public void release() {
        stop();
    }
}
