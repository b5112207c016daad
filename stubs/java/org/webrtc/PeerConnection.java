package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WebRTC's peer connection (org.webrtc is not served). It carries no media; it does
 * the offer/answer bookkeeping: createOffer writes an SDP offer with one m= section per transceiver
 * (in the order they were added), and the descriptions set on it move the signaling state.
 */
public class PeerConnection {
    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private final long sessionId = System.nanoTime() & 0x7fffffffffffL;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver transceiver = new RtpTransceiver(mediaType, init.direction);
        transceivers.add(transceiver);
        return transceiver;
    }

    /**
     * Runs synchronously and calls back on the caller's thread, ignores the constraints and writes
     * no ICE credentials or DTLS fingerprint, unlike WebRTC, which builds the offer on its own
     * thread.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (connectionState == PeerConnectionState.CLOSED) {
            sdpObserver.onCreateFailure("closed");
            return;
        }
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        StringBuilder bundle = new StringBuilder("a=group:BUNDLE");
        for (int i = 0; i < transceivers.size(); i++) {
            bundle.append(' ').append(i);
        }
        sdp.append(bundle).append("\r\n");
        for (int i = 0; i < transceivers.size(); i++) {
            RtpTransceiver t = transceivers.get(i);
            boolean video = t.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            sdp.append(video ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" : "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=").append(t.getDirection().attribute).append("\r\n")
                    .append(video ? "a=rtpmap:96 H264/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    /**
     * Accepts any description in any state and never calls onSetFailure; WebRTC checks the
     * signaling state and parses the SDP.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
    }

    /**
     * An answer is taken when an offer of ours is pending and it has as many m= sections as the
     * offer; otherwise the observer hears of the failure.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp.type == SessionDescription.Type.ANSWER) {
            if (signalingState != SignalingState.HAVE_LOCAL_OFFER || localDescription == null) {
                sdpObserver.onSetFailure("no local offer");
                return;
            }
            if (countSections(sdp.description) != countSections(localDescription.description)) {
                sdpObserver.onSetFailure("m-sections of the answer do not match the offer");
                return;
            }
        }
        remoteDescription = sdp;
        // A remote offer also leaves the state STABLE here, where WebRTC moves to
        // HAVE_REMOTE_OFFER; the connection turns CONNECTING with no ICE run at all.
        setSignalingState(SignalingState.STABLE);
        connectionState = PeerConnectionState.CONNECTING;
        sdpObserver.onSetSuccess();
    }

    private static int countSections(String sdp) {
        int count = 0;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                count++;
            }
        }
        return count;
    }

    private void setSignalingState(SignalingState state) {
        signalingState = state;
        if (observer != null) {
            observer.onSignalingChange(state);
        }
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    /**
     * Only sets the two states; WebRTC's dispose also frees the native connection, after which it
     * must not be used.
     */
    public void dispose() {
        connectionState = PeerConnectionState.CLOSED;
        signalingState = SignalingState.CLOSED;
    }

    /**
     * A STUN/TURN server.
     */
    public static class IceServer {
        public final String uri;

        public IceServer(String uri) {
            this.uri = uri;
        }
    }

    /**
     * Settings of a connection.
     */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    /**
     * Events of a connection.
     */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }
    }
}
