/*
 * Builds a JSON body for a POST, starts the shared HttpRequest, and also acts as that request's
 * HTTP callback. request must be non-null before any post method runs, because each one calls
 * setBody and then start on it. Each post method writes its input into requestBody and a byte body
 * first, so the body is in place before start. The HTTP layer then reports back through onError or
 * onResponse, which are empty here and overridden by subclasses. resultType and extra are stored
 * so the response side can echo them back to the listener.
 */
package app.core.common.api.request;

import app.core.common.net.api.RequestCallback;
import app.core.common.net.api.StatusCodes;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpCallback;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import app.common.core.util.LogUtil;

import android.content.Context;

import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ClassName ApiRequest
 * @Description 请求处理类
 */
public class ApiRequest implements StatusCodes, HttpCallback {
    public Context appContext;
    public String url;// URL地址
    public int requestCode;// 请求代码
    /**
     * Caller-chosen value stored by postParams and postJson and passed back in response callbacks;
     * postParamsWithUids leaves it at whatever an earlier call set.
     */
    public int resultType;

    public HttpRequest request;
    public RequestCallback listener;
    public JSONObject requestBody;
    public Object extra;

    public void postParams(Map<String, Object> params, int resultType, Object extra) {
        this.extra = extra;
        this.resultType = resultType;

        // Only when the caller supplies a uid key are uid and loginKey overwritten with the
        // current user's values, so the caller's own uid value is discarded.
        if (params.containsKey("uid")) {
            params.put("uid", UserInfoManager.getInstance().getUid());
            params.put("loginKey", UserInfoManager.getInstance().getLoginKey());
        }
        JSONObject requestJson = null;
        byte[] body = null;
        try {
            requestJson = new JSONObject();
            for (String k : params.keySet()) {
                Object obj = params.get(k);
                // Entries with null values are skipped, so they never appear as keys in the JSON
                // body.
                if (obj != null) {
                    requestJson.put(k, obj);
                }
            }
            requestBody = requestJson;
            // 日志中隐藏登录凭证
            JSONObject loggedJson = new JSONObject(requestJson.toString());
            if (loggedJson.has("loginKey")) {
                loggedJson.put("loginKey", "***");
            }
            LogUtil.logFormat("params", loggedJson);
            String requestStr = requestJson.toString();
            body = requestStr.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
            // If building the JSON fails, the request is not started and onError reports the
            // failure instead.
            try {
                onError(request.requestFailedMsg);
            } catch (IOException ignored) {
            }
            return;
        }
        request.setBody(body);
        request.start();
    }

    public void postJson(JSONObject params, int resultType, Object extra) {
        this.extra = extra;
        this.resultType = resultType;
        byte[] body = null;
        JSONObject requestJson = null;
        try {
            requestJson = params;
            requestBody = requestJson;
            String requestStr = requestJson.toString();
            body = requestStr.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setBody(body);
        request.start();
    }


    public void postParamsWithUids(Map<String, Object> params, List<String> uids) {

        byte[] body = null;
        JSONObject requestJson;
        try {
            requestJson = new JSONObject();
            for (String k : params.keySet()) {
                Object obj = params.get(k);
                if (obj != null) {
                    requestJson.put(k, obj);
                }
            }

            int len = uids.size();
            // An empty uid list adds no uids key at all rather than an empty array.
            if (len > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < len; i++) {
                    String uid = uids.get(i);
                    jsonArray.put(uid);
                }
                requestJson.put("uids", jsonArray);
            }
            requestBody = requestJson;
            String requestStr = requestJson.toString();
            body = requestStr.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setBody(body);
        request.start();

    }

    /**
     * Empty here; ApiResponseHandler overrides both callbacks to parse replies and notify the
     * listener.
     */
    @Override
    public void onError(String result) throws IOException {

    }

    @Override
    public void onResponse(InputStream is) throws IOException {

    }
}
