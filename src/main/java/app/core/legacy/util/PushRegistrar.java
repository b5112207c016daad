/*
 * Registers a device push token. registerPush posts uid, pushToken and loginKey to the configured
 * HTTP API base joined with the push-token path, tags the request with StatusCodes.code1800, and
 * passes itself as the RequestCallback. Both callback methods have empty bodies, so success and
 * failure are both ignored.
 */
package app.core.legacy.util;

import com.app.common.config.AppConfig;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.net.api.StatusCodes;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public class PushRegistrar implements RequestCallback {
    public void registerPush(long uid, String token, String loginKey) {

        // The app config must already be available here, because its getHttpApi value is the base
        // that the push-token path is appended to.
        AppConfig config = UserInfoManager.getInstance().getAppCnf();

        final ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                config.getHttpApi() + ApiConfig.pushTokenUpdateUrl, StatusCodes.code1800);

        Map<String, Object> postMap = new HashMap<>();
        postMap.put("uid", uid);
        postMap.put("pushToken", token);
        postMap.put("loginKey", loginKey);
        request.postParams(postMap, 0, null);
    }

    @Override
    public void onSuccess(Object result, Object msg, Object flag, Object key, int type, int requestNum, int responseNum,
                          int port) {

    }

    @Override
    public void onFailure(String type, String code, int requestNum, int responseNum, int interceptType, int port) {

    }
}
