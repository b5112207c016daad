package app.core.base.share;

/**
 * What an authorization returns to ShareResultCallback.onResult: the access token, the user's
 * open id and the token's lifetime in seconds (as text).
 */
public class ShareParams {
    private String token;
    private String openId;
    private String expiresIn;

    public ShareParams(String token, String openId, String expiresIn) {
        this.token = token;
        this.openId = openId;
        this.expiresIn = expiresIn;
    }

    public String getToken() {
        return token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
