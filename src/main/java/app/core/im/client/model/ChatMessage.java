/*
 * Plain holder for an outgoing message with six boxed fields and their accessors. StringClient
 * turns it into JSON with Gson, which by default uses the field names as keys and omits null
 * fields. Any field that is never set is therefore left out of the sent text.
 */
package app.core.im.client.model;

public class ChatMessage {
    private Long timestamp;
    private String sender;
    private Integer status;
    private Integer type;
    private String content;
    private String target;


    /**
     * Leaves every field null; values are expected to come from the setters.
     */
    public ChatMessage() {
    }

    public String getContent() {
        return content;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTarget() {
        return target;
    }

    public String getSender() {
        return sender;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getStatus() {
        return status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Sets all six fields in declaration order; null arguments are kept as null.
     */
    public ChatMessage(Long timestamp, String sender, Integer status, Integer type, String content, String target) {

        this.timestamp = timestamp;
        this.sender = sender;
        this.status = status;
        this.type = type;
        this.content = content;
        this.target = target;
    }
}
