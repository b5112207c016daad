/*
 * Lazily created singleton that owns the one OkHttpClient and Gson used for requests and builds
 * the JSON header sent with them. buildHeaderJson reads uid, loginKey, version, channel, imei and
 * appCode on every call, so the header follows the current user.
 */
package app.module.rank;

import app.common.core.util.AppUtil;

import com.google.gson.Gson;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class RequestConfig {

    private OkHttpClient apiClient;
    private static final long TIMEOUT_MILLIS_1 = 15000L;
    private static final long TIMEOUT_MILLIS_2 = TIMEOUT_MILLIS_1;
    private static final long TIMEOUT_MILLIS_3 = TIMEOUT_MILLIS_1;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static RequestConfig INSTANCE;
    private Gson gson;

    private RequestConfig() {
        apiClient = new OkHttpClient();
        gson = new Gson();
    }

    public static RequestConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (RequestConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RequestConfig();
                }
            }
        }
        return INSTANCE;
    }

    public String buildHeaderJson() {
        JSONObject jsonObject = new JSONObject();
        // Any exception stops filling at that point and is swallowed, so the header may lack the
        // later fields, but a JSON string is still returned.
        try {
            jsonObject.put("uid", UserInfoManager.getInstance().getUid());
            jsonObject.put("loginKey", UserInfoManager.getInstance().getUserInfo().getLoginKey());
            jsonObject.put("osType", 0);
            jsonObject.put("version", AppUtil.getVersionCode(CommonApplication.getInstance()));
            jsonObject.put("channel", AppUtil.getChannel(CommonApplication.getInstance()));
            jsonObject.put("imei", AppUtil.getImei(CommonApplication.getInstance()));
            jsonObject.put("appCode", AppUtil.getAppCode(CommonApplication.getInstance()));

            int customerId = 88;
            jsonObject.put("customerId", customerId);
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }


    public OkHttpClient getApiClient() {
        return apiClient;
    }

    public Gson getGson() {
        return gson;
    }
}
