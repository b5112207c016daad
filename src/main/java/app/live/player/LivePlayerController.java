/*
 * Plays a live stream with the dorraDex ArLiveEngine. init registers a system volume-change
 * receiver, creates the engine and player, and sets an aspect-fill RtcSurfaceRenderer as the
 * render view, then registers on EventBus. VolumeChangeEvent updates arrive on the main thread and
 * go through applyVolume, which copies the system volume of a stream into the player's playout
 * volume. Muting sets the playout volume to 0, and unmuting applies it again. destroy stops
 * playback, releases the renderer and engine, and unregisters from EventBus and the receiver.
 */
package app.live.player;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import app.common.core.util.LogUtil;

import com.module.player.VolumeBroadCastReceiver;

import io.dorradex.live.ArLiveDef;
import io.dorradex.live.ArLiveEngine;
import io.dorradex.live.ArLivePlayer;
import io.dorradex.live.ArLivePlayerObserver;
import io.dorradex.live.renderer.RtcSurfaceRenderer;

import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.RendererCommon;

/**
 * Plays a live stream through the dorraDex player on a surface renderer. init must run first, since
 * player stays null until setupEngine creates it.
 */
public class LivePlayerController implements Player {


    private ArLivePlayer player;
    private ArLiveEngine engine;
    private Context context;
    private RtcSurfaceRenderer  renderer;
    private VolumeBroadCastReceiver volumeReceiver ;
    private boolean muted=false;
    /**
     * This value goes to applyVolume as the stream type whose system volume is read, not as a
     * volume level.
     */
    private int volume=3;


    @Override
    public void init(Context context) {
        this.context=context;
        registerVolumeReceiver();
        setupEngine(context);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Does nothing while muted or before the player exists. Otherwise it routes sound to the
     * speakerphone in normal mode, reads the current system volume of the given stream, and passes
     * that number to setPlayoutVolume.
     */
    private void applyVolume(int streamType){
        if(muted)return;
        if(player!=null){
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // From API 23 on, the typed getSystemService lookup is used; both calls return the
            // AudioManager.
            if (Build.VERSION.SDK_INT >= 23) {
                audioManager = context.getSystemService(AudioManager.class);
            }
            //加上这个会把声音从听筒切到扬声器
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            int currentVolume = audioManager.getStreamVolume(streamType);
            // For the voice-call stream, a system volume of 1 becomes 0, so the lowest voice-call
            // step plays silence; a volume of 2 passes through as 2.
            if(streamType== AudioManager.STREAM_VOICE_CALL && currentVolume==1){
                currentVolume=0;
            }
            player.setPlayoutVolume(currentVolume);

        }
    }




    private void setupEngine(Context context) {
        engine= ArLiveEngine.create(context);
        player =engine.createArLivePlayer();
        //播放远端视频之前，需要设置承载图像的控件
        renderer=new RtcSurfaceRenderer(context);
        renderer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // The render view and observer are attached before the first volume is applied; the
        // observer only logs audio status and playout volume changes.
        player.setRenderView(renderer);
        player.setObserver(new ArLivePlayerObserver() {
            @Override
            public void onAudioPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status, ArLiveDef.ArLiveStatusChangeReason reason, Bundle extraInfo) {
                super.onAudioPlayStatusUpdate(player, status, reason, extraInfo);
                LogUtil.logFormat("dsds",status);
            }

            @Override
            public void onPlayoutVolumeUpdate(ArLivePlayer player, int volume) {
                super.onPlayoutVolumeUpdate(player, volume);
                LogUtil.logFormat("volume change",volume);
            }
        });
        // muted is still false at this point, so the initial stream's volume is applied at once.
        applyVolume(volume);
    }

    private void registerVolumeReceiver() {
        // The null check stops a second registration if this runs again on the same instance.
        if (volumeReceiver == null) {
            volumeReceiver = new VolumeBroadCastReceiver();
            IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            context.registerReceiver(volumeReceiver, filter);
        }
    }

    /**
     * Passed straight to the player, so this must come after init.
     */
    public void setCacheSize(float cacheMin,float cacheMax){
        player.setCacheParams(cacheMin,cacheMax);
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setMuted(boolean isMuted) {
        muted=isMuted;
        if (muted){
            // Muting writes 0 directly, because applyVolume returns early while muted is true.
            player.setPlayoutVolume(0);}else {
            applyVolume(volume);
        }
    }

    private void playStream(String url){
        player.startPlay(url);
    }

    @Override
    public void setStreamUrl(String streamUrl) {
        playStream(streamUrl);
    }

    @Override
    public void destroy() {
        // Playback stops before the renderer and engine are released. renderer is set to null so
        // that later setRotation calls do nothing and getView returns null.
        player.stopPlay();
        renderer.release();
        engine.release();
        renderer=null;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (volumeReceiver != null) {
            context.unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
    }

    @Override
    public void setRotation(int degrees) {
        if(renderer!=null){
            renderer.setRotation(degrees);
        }
    }

    @Override
    public SurfaceView getView() {
        return renderer;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumChange(VolumeChangeEvent event){
        volume=event.volume;
         applyVolume(volume);
    }

    @Override
    public void pause() {
         // Audio and video are paused separately, and resume restarts them in the same order.
         player.pauseAudio();
        player.pauseVideo();
    }

    @Override
    public void resume() {
        player.resumeAudio();
        player.resumeVideo();
    }

    @Override
    public void stop() {

    }

    @Override
    public void reconnect() {

    }

    @Override
    public void setEventListener(PlayerCallback eventListener) {

    }
}
