/*
 * Plays a stream through a Flutter engine that must already be cached under "flutter". init builds
 * a full-size FlutterView, wraps that engine in a FlutterViewEngine attached to the activity, and
 * opens the "com.flutter.webrtc/player" method channel. The setters and reconnect send commands to
 * the Dart side over that channel, and the Dart side's "firstFrame" call is passed on to the
 * registered PlayerCallback. pause, resume and stop go to the engine wrapper's activity lifecycle.
 * init must run before any other call, because it is where channel and flutterEngine are set.
 */
package app.live.player;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import android.content.Context;
import android.media.AudioManager;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.module.common.net.NetworkState;

import cn.flutter.webrtc.FlutterViewEngine;

import com.module.player.VolumeBroadCastReceiver;

import io.flutter.embedding.android.FlutterView;

import org.greenrobot.eventbus.ThreadMode;

public class FlutterPlayer implements Player {

    private Context context;
    private PlayerCallback callback;
    private FlutterView flutterView;
    private String url;
    private boolean muted=true;
    private boolean looping=false;
    private FlutterViewEngine flutterEngine;
    private MethodChannel channel;
    private AudioManager audioManager;
    private VolumeBroadCastReceiver volumeReceiver;
    private int volume=3;
    /**
     * The player whose handler the cached engine's channel holds; a newer player replaces it.
     */
    private static FlutterPlayer handlerOwner;
    /**
     * View and channel are set up before the EventBus registration, so a network event can never
     * reach netChange while channel is still null.
     */
    @Override
    public void init(Context context) {
        this.context=context;
        setupFlutterView(context);
        onAttached();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    private void setupFlutterView(Context context) {
        // If a listener was set before init, it is told to release before the view and engine are
        // replaced.
        if(callback!=null){
            callback.onRelease();
        }
        flutterView=new FlutterView(context);
        flutterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A null from the cache here fails at getDartExecutor below, so the engine must be cached
        // before init.
        FlutterEngine configuration = FlutterEngineCache.getInstance().get("flutter");

        flutterEngine = new FlutterViewEngine(configuration);
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        flutterEngine.attachToActivity((AppCompatActivity) context);
        flutterEngine.attachFlutterView(flutterView);
        channel = new MethodChannel(configuration.getDartExecutor().getBinaryMessenger(), "com.flutter.webrtc/player");
        // Every instance opens a channel with the same name on the same cached messenger, so the
        // newest handler replaces earlier ones; recording the owner lets destroy tell whether the
        // handler is still its own.
        handlerOwner=this;
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
             // Only "firstFrame" does anything; the other method names are accepted without a
             // reply.
             if("firstFrame".equals(call.method)){
                 if(callback!=null){
                     callback.onFirstFrameRendered();
                 }
             }else if("initFinish".equals(call.method)){

             }else if("callback".equals(call.method)){

             }
            }
        });
    }


    private void onAttached(){
    }


    private void syncMute(){
        channel.invokeMethod("mute",muted);
    }
    private void syncUrl(String url){
        channel.invokeMethod("videoUrl",url);
    }

    @Override
    public void setVisible(boolean visible) {
        looping=visible;
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    @Override
    public void setMuted(boolean isMuted) {
     muted=isMuted;
     syncMute();
    }

    @Override
    public void setStreamUrl(String streamUrl) {
    this.url=streamUrl;
    syncUrl(url);
    }

    @Override
    public void destroy() {
        // The Dart side gets "doDestroy" before the handler is cleared. The handler is cleared
        // only if no newer player has taken the channel, so destroying an older instance leaves a
        // newer one's handler in place.
        flutterEngine.destroyActivity();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if(channel!=null){
            channel.invokeMethod("doDestroy","");
            if(handlerOwner==this){
                channel.setMethodCallHandler(null);
                handlerOwner=null;
            }
        }
    }

    @Override
    public void setRotation(int degrees) {
        // Degrees map to a quarter-turn index: 90 gives 1, 180 gives 2, and any other value, 270
        // included, gives 0.
        int rotation=0;
        switch (degrees){
            case 90 :
                rotation=1;
                break;
            case 180:
                rotation=2;
                break;
        }
        channel.invokeMethod("rotation",rotation);
    }

    @Override
    public SurfaceView getView() {
        return null;
    }
    @Override
    public void reconnect() {
     // Tears down the Dart-side stream, then reloads the last URL from setStreamUrl; that URL is
     // null if no URL was ever set.
     channel.invokeMethod("doDestroy","");
     channel.invokeMethod("videoUrl",url);
    }

    @Override
    public void setEventListener(PlayerCallback eventListener) {
     this.callback=eventListener;
    }


    /**
     * Runs on the main thread and replays the same teardown and reload as reconnect, but only
     * while NetworkState.connected is true.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetworkState state){
        if(NetworkState.connected){
            channel.invokeMethod("doDestroy","");
            channel.invokeMethod("videoUrl",url);
        }
    }
    @Override
    public void pause() {
          flutterEngine.pauseActivity();
    }

    @Override
    public void resume() {
        flutterEngine.resumeActivity();
    }

    @Override
    public void stop() {
        flutterEngine.stopActivity();
    }
}
