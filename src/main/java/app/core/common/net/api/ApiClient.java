/*
 * Holds one process-wide OkHttpClient and one Gson for callers to share, both reached through the
 * lazily created singleton returned by getInstance. The client uses 15-second connect, read and
 * write timeouts. Separately, getCommonParams gathers the current user's uid and loginKey along
 * with device and app details into a JSON string of common request parameters.
 */
package app.core.common.net.api;

import app.common.core.util.AppUtil;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ApiClient {
    
    private static final long CONNECT_TIMEOUT_MS = 15000;
    private static final long READ_TIMEOUT_MS = 15000;
    private static final long WRITE_TIMEOUT_MS = 15000;
    
    private OkHttpClient client;
    private Gson gson;
    
    /**
     * Volatile so that a thread which sees a non-null instance outside the lock also sees its
     * client and gson already set.
     */
    private volatile static ApiClient instance;
    
    
    private ApiClient() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();

        this.gson = new Gson();
    }
    
    public static ApiClient getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a client.
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public String getCommonParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserInfoManager.getInstance().getUid());
            jsonObject.put("loginKey", UserInfoManager.getInstance().getUserInfo().getLoginKey());
            jsonObject.put("osType", 0);
            jsonObject.put("version", AppUtil.getVersionCode(CommonApplication.getInstance()));
            jsonObject.put("channel", AppUtil.getChannel(CommonApplication.getInstance()));
            jsonObject.put("imei", AppUtil.getImei(CommonApplication.getInstance()));
            jsonObject.put("mei", AppUtil.getUuid());
            jsonObject.put("appCode", AppUtil.getAppCode(CommonApplication.getInstance()));
            jsonObject.put("customerId", 88);
        } catch (Exception e) {
        }
        // Any exception while filling stops at that key and is swallowed, so the returned string
        // holds only the keys put before it, possibly just an empty object.
        return jsonObject.toString();
    }

    public Gson getGson() {
        return gson;
    }
    public OkHttpClient getClient() {
        return client;
    }


}
