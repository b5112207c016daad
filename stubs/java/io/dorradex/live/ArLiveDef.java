package io.dorradex.live;

/**
 * Stand-in for the dorraDex live SDK's definitions (the engine is not served): the enums its player
 * and the app use.
 */
public class ArLiveDef {

    /**
     * Video resolution presets.
     */
    public enum ArLiveVideoResolution {
        ArLiveVideoResolution160x160,
        ArLiveVideoResolution270x270,
        ArLiveVideoResolution480x480,
        ArLiveVideoResolution320x240,
        ArLiveVideoResolution480x360,
        ArLiveVideoResolution640x480,
        ArLiveVideoResolution320x180,
        ArLiveVideoResolution480x270,
        ArLiveVideoResolution640x360,
        ArLiveVideoResolution960x540,
        ArLiveVideoResolution1280x720,
        ArLiveVideoResolution1920x1080
    }

    /**
     * Playback state of a stream's audio or video.
     */
    public enum ArLivePlayStatus {
        ArLivePlayStatusStopped, ArLivePlayStatusPlaying, ArLivePlayStatusLoading
    }

    /**
     * Why the playback state changed.
     */
    public enum ArLiveStatusChangeReason {
        ArLiveStatusChangeReasonInternal,
        ArLiveStatusChangeReasonBufferingBegin,
        ArLiveStatusChangeReasonBufferingEnd,
        ArLiveStatusChangeReasonLocalStarted,
        ArLiveStatusChangeReasonLocalStopped,
        ArLiveStatusChangeReasonRemoteStarted,
        ArLiveStatusChangeReasonRemoteStopped
    }
}
