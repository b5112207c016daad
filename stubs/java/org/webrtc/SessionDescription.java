package org.webrtc;

/**
 * Stand-in for a WebRTC session description (org.webrtc is not served): its type and SDP text.
 */
public class SessionDescription {
    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Role of the description in the offer/answer exchange.
     */
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK
    }
}
