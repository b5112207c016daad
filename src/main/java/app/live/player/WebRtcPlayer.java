/*
 * Plays a remote stream over a receive-only WebRTC peer connection and draws the video into a
 * SurfaceView renderer. init builds the factory, renderer and connection and registers for
 * EventBus events. setStreamUrl creates an offer, then exchangeSdp posts it with the stream
 * address to the signaling URL. The answer is reordered to match the offer's media order and
 * applied on the main thread. reconnect and network-restored events tear down the renderer and
 * connection, rebuild them and negotiate again, while destroy releases everything and unregisters.
 * setSignalingUrl must be called before setStreamUrl, because the offer is posted to that address.
 */
package app.live.player;

import app.module.common.net.NetworkState;
import app.module.common.net.RetrofitClient;
import app.common.core.util.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.cloudwebrtc.webrtc.utils.RTCAudioManager;
import com.google.gson.Gson;
import com.module.player.RtcSdpBean;
import com.module.player.VolumeBroadCastReceiver;

import io.dorradex.live.renderer.RtcSurfaceRenderer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

public class WebRtcPlayer implements Player {

    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection peerConnection;
    private VolumeBroadCastReceiver volumeBroadCastReceiver;
    private Context mContext;
    private MediaStream remoteStream;
    /**
     * The offer last created; exchangeSdp sends it and reorderMediaSections compares its media
     * order against the answer.
     */
    private SessionDescription localDescription;
    private RtcSdpApi sdpApi;
    /**
     * Signaling endpoint that receives the form POST; set through setSignalingUrl.
     */
    private String url;
    private PeerConnection.RTCConfiguration rtcConfiguration;
    private PlayerCallback listener;
    private RTCAudioManager audioManager;
    /**
     * The same observer serves createOffer, setLocalDescription and setRemoteDescription, so an
     * answer can only be applied after createLocalOffer has run.
     */
    private SdpObserver sdpObserver;

    private RtcSurfaceRenderer renderer;
    private EglBase eglBase;
    private boolean mute = false;
    /**
     * Sent as the "streamurl" form field; when it is empty the player destroys itself right after
     * applying the answer.
     */
    private String sdpUrl;
    private int currentVolume = 3;
    private boolean isOnScreen = false;
    private ViewGroup mTextureParent;
    private AudioManager mAudioManager;
    private long timestamp;
    private String text;

    /**
     * Builds the connection before registering with EventBus, so a network event can only trigger
     * a rebuild once a connection exists.
     */
    @Override
    public void init(Context mContext) {
        this.mContext = mContext;
        prepare();
        setupPeerConnection(mContext);
        EventBus.getDefault().register(this);

    }

    private void prepare() {
    }

    private void onAudioManagerDevicesChanged(
            final RTCAudioManager.AudioDevice device, final Set<RTCAudioManager.AudioDevice> availableDevices) {
        LogUtil.logFormat("TAG", "onAudioManagerDevicesChanged: " + availableDevices
                + ", "
                + "selected: " + device);
    }

    /**
     * Runs both at init and on every rebuild. A renderer is only created when none exists, which
     * is why rebuildConnection nulls it first. The EGL context is recreated each time because the
     * renderer and the codec factories are all bound to it.
     */
    private void setupPeerConnection(Context context) {
        // Tells the listener that any earlier playback is gone; at init this fires only if a
        // listener was set before init.
        if (listener != null) {
            listener.onRelease();
        }
        if (renderer == null) {
            renderer = new RtcSurfaceRenderer(context);
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            renderer.setLayoutParams(layoutParams);
            renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        }
        if (eglBase != null) {
            eglBase.release();
        }
        eglBase = EglBase.create();
        EglBase.Context con = eglBase.getEglBaseContext();
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions
                .builder(context.getApplicationContext()).createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
        JavaAudioDeviceModule.builder(context).setAudioSource(MediaRecorder.AudioSource.MIC);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(con, true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(con);
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();

        // Forwards the first rendered frame to the listener, which is the signal that playback has
        // actually started.
        renderer.init(con, new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                if (listener != null) {
                    listener.onFirstFrameRendered();
                }
            }

            @Override
            public void onFrameResolutionChanged(int i, int i1, int i2) {

            }
        });


        // No STUN or TURN servers are configured, so ICE gathers candidates only from the device's
        // own interfaces.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        // Unified Plan is required for the addTransceiver calls below.
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        MediaConstraints sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfiguration, new PeerConnection.Observer() {

            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                LogUtil.logFormat("rtcdddddd", "onIceConnectionChange", peerConnection.connectionState());
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                LogUtil.logFormat("rtcdddddd", "onIceConnectionReceivingChange");
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                LogUtil.logFormat("rtcdddddd", "onIceGatheringChange");
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                LogUtil.logFormat("rtcdddddd", "onIceCandidate");
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                LogUtil.logFormat("rtcdddddd", "onIceCandidatesRemoved");
            }

            // Keeps the stream so mute, pause and resume can reach its tracks later. The first
            // audio track gets the current mute flag, so a setMuted call made before the stream
            // arrived still takes effect.
            @Override
            public void onAddStream(MediaStream mediaStream) {
                LogUtil.logFormat("rtcdddddd", "onAddStream", System.currentTimeMillis());

                remoteStream = mediaStream;
                if (mediaStream.audioTracks.size() > 0) {
                    mediaStream.audioTracks.get(0).setEnabled(!mute);
                }
                if (mediaStream.videoTracks.size() > 0) {
                    mediaStream.videoTracks.get(0).addSink(renderer);
                    applyVolume(3);
                }
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                LogUtil.logFormat("rtcdddddd", "onRemoveStream");
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
                LogUtil.logFormat("rtcdddddd", "onDataChannel");
            }

            @Override
            public void onRenegotiationNeeded() {
                LogUtil.logFormat("rtcdddddd9", "onRenegotiationNeeded");
            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                LogUtil.logFormat("rtcdddddd", "onAddTrack");
            }

            @Override
            public void onRemoveTrack(RtpReceiver receiver) {
            }
        });

        // Video is added before audio, so the offer lists m=video ahead of m=audio;
        // reorderMediaSections relies on this order.
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        peerConnection
                .addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        // The audio manager is created once and reused, but it is started again on every setup.
        if (audioManager == null) {
            audioManager = RTCAudioManager.create(context);
        }
        audioManager.start((audioDevice, set) -> onAudioManagerDevicesChanged(audioDevice, set));
    }

    /**
     * Reorders the answer so its audio and video sections follow the offer's order. An empty
     * answer yields "". If either description lacks one of the two sections, or both already share
     * the same order, the answer is returned unchanged. Because the offer puts video first, a
     * mismatch means the answer has audio first. Example: header [0,10), m=audio at 10, m=video at
     * 50 gives [0,10) + [50,end) + [10,50), which is header, video, audio.
     */
    private String reorderMediaSections(String oldSdp, String newSdp) {
        if (TextUtils.isEmpty(newSdp)) return "";
        int oVIndex = oldSdp.indexOf("m=video");
        int oAIndex = oldSdp.indexOf("m=audio");
        LogUtil.logFormat("rtc", "off", oVIndex, oAIndex);
        if (oVIndex == -1 || oAIndex == -1) {
            return newSdp;
        }
        int vIndex = newSdp.indexOf("m=video");
        int aIndex = newSdp.indexOf("m=audio");
        LogUtil.logFormat("rtc", "an", vIndex, aIndex);
        if (vIndex == -1 || aIndex == -1) {
            return newSdp;
        }
        boolean off = oVIndex < oAIndex;
        boolean an = vIndex < aIndex;

        LogUtil.logFormat("rtc", "fr", off, an);

        if (off == an) {
            return newSdp;
        }

        String mSdp =
                newSdp.substring(0, aIndex)
                        + newSdp.substring(vIndex, newSdp.length())
                        + newSdp.substring(aIndex, vIndex);

        return mSdp;
    }


    /**
     * Does nothing until an offer exists. The request runs on the OkHttp thread, and on failure
     * nothing happens, so only setStreamUrl, reconnect or a network event starts another exchange.
     */
    private void exchangeSdp() {
        if (localDescription == null) {
            return;
        }
        if (sdpApi == null) {
            sdpApi = RetrofitClient.createService(RtcSdpApi.class);
        }
        FormBody requestBody = new FormBody.Builder()
                .add("sdp", localDescription.description)
                .add("streamurl", sdpUrl)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();


        RetrofitClient.getTrustAllClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    if (response.body() != null) {
                        // string() reads and closes the body; a reply with an sdp field that is
                        // absent or empty becomes "" after reordering.
                        String responseStr = response.body().string();
                        RtcSdpBean rtcSdpBean = gson.fromJson(responseStr, RtcSdpBean.class);
                        if (rtcSdpBean != null) {
                            String s = reorderMediaSections(localDescription.description, rtcSdpBean.sdp);
                            SessionDescription remoteDescription =
                                    new SessionDescription(SessionDescription.Type.ANSWER, s);
                            // WebRTC calls here are kept on the main thread, where destroy and
                            // rebuild also run.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // destroy or a rebuild may have nulled the connection while the
                                // request was in flight.
                                if (peerConnection == null) {
                                    return;
                                }
                                peerConnection.setRemoteDescription(sdpObserver, remoteDescription);
                                if (TextUtils.isEmpty(sdpUrl)) {
                                    destroy();
                                }
                            });
                        }
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Requires a connection from setupPeerConnection. Only an OFFER result is handled: it is set
     * as the local description and then sent to the signaling server straight away.
     */
    private void createLocalOffer() {
        sdpObserver = new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                if (sessionDescription.type == SessionDescription.Type.OFFER) {
                    peerConnection.setLocalDescription(this, sessionDescription);
                    localDescription = sessionDescription;
                    exchangeSdp();
                }
            }

            // 创建SDP失败时回调
            @Override
            public void onCreateFailure(String str) {
                LogUtil.logFormat("rtc", "onCreateFailure ", str);

            }

            // 设置SDP成功时回调
            @Override
            public void onSetSuccess() {
                LogUtil.logFormat("rtc", "onSetSuccess");
            }

            // 设置SDP失败时回调
            @Override
            public void onSetFailure(String str) {
                LogUtil.logFormat("rtc", "onSetFailure", str);
            }
        };
        MediaConstraints sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
    }

    /**
     * Remembers the renderer's parent so the new renderer can take its place. The connection is
     * disposed before the factory that created it. removeAllViews also drops any other children of
     * that parent. The new offer reuses the current sdpUrl.
     */
    private void rebuildConnection() {
        if (renderer != null) {
            ViewParent parent = renderer.getParent();
            mTextureParent = (ViewGroup) parent;
            renderer.pauseVideo();
            renderer.release();
            renderer = null;
        }
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnectionFactory.dispose();
            peerConnection = null;
            peerConnectionFactory = null;
            remoteStream = null;
        }
        setupPeerConnection(mContext);
        if (mTextureParent != null) {
            mTextureParent.removeAllViews();
            mTextureParent.addView(renderer);
        }
        createLocalOffer();
    }


    @Override
    public SurfaceView getView() {
        return renderer;
    }

    @Override
    public void setVisible(boolean isOnScreen) {
        this.isOnScreen = isOnScreen;
    }

    /**
     * Must be set before setStreamUrl or reconnect, since exchangeSdp posts to it.
     */
    public void setSignalingUrl(String url) {
        this.url = url;
    }

    /**
     * Stored so that onAddStream and resume apply it to tracks that arrive or are re-enabled
     * later.
     */
    @Override
    public void setMuted(boolean isMuted) {
        this.mute = isMuted;
        if (remoteStream != null && remoteStream.audioTracks.size() > 0) {
            if (mute) {
                remoteStream.audioTracks.get(0).setEnabled(false);
            } else {
                remoteStream.audioTracks.get(0).setEnabled(true);
            }
        }
    }

    /**
     * Each call negotiates again on the existing connection with a fresh offer.
     */
    @Override
    public void setStreamUrl(String url) {
        this.sdpUrl = url;
        createLocalOffer();
    }

    /**
     * Releases the renderer, the connection, the factory and the EGL context only while a renderer
     * still exists. It also runs from exchangeSdp when the stream address is empty.
     */
    @Override
    public void destroy() {
        if (renderer != null) {
            renderer.pauseVideo();
            renderer.release();
            peerConnection.dispose();
            peerConnectionFactory.dispose();
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
            renderer = null;
            peerConnection = null;
            peerConnectionFactory = null;
            remoteStream = null;
        }
        EventBus.getDefault().unregister(this);
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
    }

    @Override
    public void setRotation(int rotation) {
        // Rotates the renderer view itself by the given number of degrees.
        if (renderer != null) {
            renderer.setRotation(rotation);
            LogUtil.logFormat("rotation ", rotation);
        }
    }

    @Override
    public void reconnect() {
        rebuildConnection();
    }

    @Override
    public void setEventListener(PlayerCallback playEventCallback) {

        this.listener = playEventCallback;
    }

    /**
     * Delivered on the main thread; the value is stored and passed to applyVolume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumChange(VolumeChangeEvent event) {
        currentVolume = event.volume;
        applyVolume(currentVolume);
    }

    private void applyVolume(int currentVolume) {
    }

    /**
     * Only disables the first video and audio tracks; the connection stays up, so resume restarts
     * without negotiating again.
     */
    @Override
    public void pause() {
        if (remoteStream != null) {
            if (remoteStream.videoTracks.size() > 0) {
                remoteStream.videoTracks.get(0).setEnabled(false);
            }
            if (remoteStream.audioTracks.size() > 0) {
                remoteStream.audioTracks.get(0).setEnabled(false);
            }
        }
    }

    /**
     * Video always comes back, but audio is re-enabled only when the player is not muted.
     */
    @Override
    public void resume() {
        if (remoteStream != null) {
            if (remoteStream.videoTracks.size() > 0) {
                remoteStream.videoTracks.get(0).setEnabled(true);
            }
            if (remoteStream.audioTracks.size() > 0) {
                if (!mute) {
                    remoteStream.audioTracks.get(0).setEnabled(true);

                } else {
                    remoteStream.audioTracks.get(0).setEnabled(false);
                }
            }
        }

    }

    @Override
    public void stop() {
    }

    /**
     * Reads the static NetworkState.connected flag rather than the event object. Each connected
     * event fully rebuilds the connection and sends a new offer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetworkState change) {
        LogUtil.logFormat("dfsf", NetworkState.connected);
        if (NetworkState.connected) {
            rebuildConnection();
        }
    }

}
