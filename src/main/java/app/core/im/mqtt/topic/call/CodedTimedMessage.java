/*
 * Timed "call" topic that also stores a code and uses an empty suffix.
 */
package app.core.im.mqtt.topic.call;

public class CodedTimedMessage extends TimedMessage {

    public CodedTimedMessage(long time, int code) {
        super(time);
        this.code = code;
    }


    @Override
    public String suffix() {
        return "";
    }
}
