/*
 * Extends the SDK's LoginManager so that each login request it builds can also carry a device
 * redirect URI and a target user ID. Callers get the shared instance, set those values, and then
 * start login. The values stay on the singleton until they are replaced, so later requests reuse
 * them.
 */
package vendor.facebook.login;

import android.net.Uri;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;

import java.util.Collection;

@Keep
public class AppLoginManager extends LoginManager {

    private static volatile AppLoginManager instance;

    private Uri redirectUri;

    @Nullable
    private String targetUserId;

    /**
     * Creates the instance lazily with double-checked locking; the volatile field stops another
     * thread from seeing a partly built instance.
     */
    public static AppLoginManager obtainInstance() {
        if (instance == null) {
            synchronized (AppLoginManager.class) {
                if (instance == null) {
                    instance = new AppLoginManager();
                }
            }
        }
        return instance;
    }

    @Override
    public LoginClient.Request createLoginRequest(Collection<String> permissions) {
        LoginClient.Request request = super.createLoginRequest(permissions);
        // A null value is skipped, so that request field stays as super set it.
        Uri uri = getRedirectUri();
        if (uri != null) {
            request.setDeviceRedirectUriString(uri.toString());
        }

        String targetUserId = getTargetUserId();
        if (targetUserId != null) {
            request.setDeviceAuthTargetUserId(targetUserId);
        }
        return request;
    }

    public void setTargetUserId(@Nullable String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setRedirectUri(Uri uri) {
        this.redirectUri = uri;
    }

    public Uri getRedirectUri() {
        return redirectUri;
    }

    @Nullable
    public String getTargetUserId() {
        return targetUserId;
    }

}
