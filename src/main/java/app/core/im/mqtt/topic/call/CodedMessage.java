/*
 * Call topic that carries a code; its messageId becomes the call id, and its suffix is empty.
 */
package app.core.im.mqtt.topic.call;

public class CodedMessage extends CallMessage {

    public CodedMessage(long uid, long messageId, int code) {
        super(uid, messageId);
        this.code = code;
    }


    @Override
    public String suffix() {
        return "";
    }
}
