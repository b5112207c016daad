package org.webrtc;

/**
 * Stand-in for WebRTC's transceiver (org.webrtc is not served): its media kind and direction, which
 * make one m= section of the offer.
 */
public class RtpTransceiver {
    private final MediaStreamTrack.MediaType mediaType;
    private final RtpTransceiverDirection direction;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiverDirection direction) {
        this.mediaType = mediaType;
        this.direction = direction;
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }

    /**
     * Direction of a transceiver, with its SDP attribute.
     */
    public enum RtpTransceiverDirection {
        SEND_RECV("sendrecv"), SEND_ONLY("sendonly"), RECV_ONLY("recvonly"), INACTIVE("inactive");

        final String attribute;

        RtpTransceiverDirection(String attribute) {
            this.attribute = attribute;
        }
    }

    /**
     * Settings of a new transceiver.
     */
    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;

        public RtpTransceiverInit() {
            this(RtpTransceiverDirection.SEND_RECV);
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }
}
