/*
 * Collects player settings through chained with-methods. In build it creates one player of the
 * chosen type, wires its listener, initializes it with the context, attaches its view to a
 * container and hands it the stream URL. It also observes a LifecycleOwner, mapping resume, pause,
 * stop and destroy events to the matching player calls until destroy unregisters it. setMuted and
 * setRotation forward to the player and do nothing before build has created it.
 */
package com.module.player;

import app.live.player.FlutterPlayer;
import app.live.player.LivePlayerController;
import app.live.player.Player;
import app.live.player.PlayerCallback;
import app.live.player.PlayerType;
import app.live.player.WebRtcPlayer;
import app.core.player.SystemPlayer;
import app.core.player.IjkPlayer;
import app.common.core.util.LogUtil;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class VideoPlayerBuilder implements LifecycleEventObserver {
    private String url;
    /**
     * Set from withSource's second argument and passed to setSignalingUrl only for a WebRtcPlayer.
     */
    private String streamId;

    /**
     * Buffer bounds in milliseconds from withBuffer; they default to 0, which skips setCacheSize.
     */
    private int buffStart, buffEnd;

    /**
     * Passed to setVisible during build; false unless withAutoPlay sets it.
     */
    private boolean autoPlay = false;

    private Player player;
    private Context context;

    private LifecycleOwner lifecycleOwner;
    private ViewGroup container;
    private PlayerCallback listener;
    private PlayerType playerType;

    /**
     * Leaves context null, and build passes it to init unchanged.
     */
    public VideoPlayerBuilder() {}

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    public static VideoPlayerBuilder newBuilder(Context context) {
        return new VideoPlayerBuilder(context);
    }

    public VideoPlayerBuilder withUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * withPlayerType must be called first, since switching on a null enum throws
     * NullPointerException. The observer is added before the player exists. On a first build,
     * events that LifecycleRegistry replays on registration meet a null player, and the null
     * checks skip them.
     */
    public VideoPlayerBuilder build() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        createPlayer(playerType);
        LogUtil.logFormat("player type", playerType);
        if (player instanceof WebRtcPlayer) {
            ((WebRtcPlayer) player).setSignalingUrl(streamId);
        }
        player.setEventListener(listener);
        player.setVisible(autoPlay);
        LogUtil.logFormat("buff", buffStart / 1000f, buffEnd / 1000f);
        player.init(context);
        if (player instanceof LivePlayerController) {
            // Buffer values are milliseconds and become seconds; for example, 500 and 2000 give
            // 0.5 and 2.0. They are applied only when both are positive, and only for
            // LivePlayerController, whose player exists once init has run.
            if (buffStart > 0 && buffEnd > 0) {
                ((LivePlayerController) player).setCacheSize(buffStart / 1000f, buffEnd / 1000f);
            }
        }
        // Views are inserted at index 0 so the video sits behind the container's other children.
        // FlutterPlayer adds its Flutter view and IjkPlayer its render view. Any other player adds
        // the SurfaceView from getView. With no container nothing is attached, but the URL is
        // still set.
        if (container != null) {
            if (player instanceof FlutterPlayer) {
                container.addView(((FlutterPlayer)player).getFlutterView(), 0);
            }
            if (player instanceof IjkPlayer) {
                container.addView(((IjkPlayer) player).getRenderView(), 0);
            } else if (!(player instanceof FlutterPlayer)) {
                SurfaceView videoView = player.getView();
                container.addView(videoView, 0);
            }
        }
        LogUtil.logFormat("url", url, streamId);
        player.setStreamUrl(url);
        return this;
    }

    public void setMuted(boolean mute) {
        if (player != null) {
            player.setMuted(mute);
        }
    }

    public VideoPlayerBuilder withAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public VideoPlayerBuilder withListener(PlayerCallback listener) {
        this.listener = listener;
        return this;
    }

    public VideoPlayerBuilder withLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public void release() {
        if (player != null) {
            player.reconnect();
        }
    }

    public void setRotation(int rotation) {
        if (player != null) {
            player.setRotation(rotation);
        }
    }

    public VideoPlayerBuilder withSource(String url, String signUrl) {
        this.url = url;
        this.streamId = signUrl;
        return this;
    }

    public VideoPlayerBuilder withBuffer(int start, int end) {
        this.buffStart = start;
        this.buffEnd = end;
        return this;
    }

    public VideoPlayerBuilder withContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * TYPE_ANY_LIVE, TYPE_WEB_RTC, TYPE_FLUTTER and TYPE_IJK each get their own player class; any
     * other type falls back to SystemPlayer.
     */
    private void createPlayer(PlayerType playerType) {
        switch (playerType) {
            case TYPE_ANY_LIVE:
                player = new LivePlayerController();
                break;
            case TYPE_WEB_RTC:
                player = new WebRtcPlayer();
                break;
            case TYPE_FLUTTER:
                player = new FlutterPlayer();
                break;
            case TYPE_IJK:
                player = new IjkPlayer();
                break;
            default:
                player = new SystemPlayer();
                break;
        }
    }

    public VideoPlayerBuilder withPlayerType(PlayerType playerType) {
        this.playerType = playerType;
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                resumePlayer();
                break;
            case ON_PAUSE:
                pausePlayer();
                break;
            case ON_STOP:
                stopPlayer();
                break;
            case ON_DESTROY:
                destroyPlayer();
                break;
            default:
                break;
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.resume();
            LogUtil.logInfo("doResume");
        }
    }

    private void pausePlayer() {
        if (player != null) {
            player.pause();
            LogUtil.logInfo("doPause");
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.stop();
            LogUtil.logInfo("doStop");
        }
    }

    /**
     * Unregisters before destroying, so no further lifecycle event reaches the destroyed player.
     */
    private void destroyPlayer() {
        LogUtil.logInfo("doDestroy");
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        if (player != null) {
            player.destroy();
        }
    }
}
