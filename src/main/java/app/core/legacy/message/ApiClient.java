/*
 * Posts a JSON body to the IM sign endpoint and returns the reply as a string. postParams builds a
 * JSON object from a map and an optional id list, encodes it and hands the bytes to post. post
 * checks connectivity, gets a connection from openConnection (which also sets the headKey header
 * through addHeadKey), writes the body and reads the reply. The connection field is shared:
 * openConnection stores it, addHeadKey sets a header on it, and post disconnects it when done. Any
 * failure gives an empty string, not an exception.
 */
package app.core.legacy.message;

import com.app.common.config.AppConfig;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;
import app.core.common.net.api.ApiConfig;
import app.module.common.net.NetworkUtils;
import app.core.base.data.BannerPrefs;
import app.core.base.data.UserPrefs;

import android.content.Context;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient {

    public HttpRequest callback;
    private Context context;
    private HttpURLConnection connection;

    public ApiClient(Context context) {
        this.context = context;
    }

    //创建连接
    private HttpURLConnection openConnection() throws Throwable {
        // The URL is the current user's configured API base with imSignUrl appended. A new
        // connection is opened on every call and stored in the field so that addHeadKey can reach
        // it.
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        String url = appCnf.getHttpApi() + ApiConfig.imSignUrl;
        URL _url = new URL(url);
        connection = (HttpURLConnection) _url.openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        // Connect and read each time out after 4 seconds; a timeout is caught in post, which then
        // returns "".
        connection.setConnectTimeout(4 * 1000);
        connection.setReadTimeout(4 * 1000);
        connection.setUseCaches(false);
        connection.setRequestMethod("POST");
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Content-Type", "application/json");

        // This must run after the field is assigned and before post writes the body, because
        // request headers cannot be set once the connection is connected.
        addHeadKey();
        return connection;
    }

    /**
     * 向connection添加headkey
     */
    private void addHeadKey() {
        // Values come from stored prefs with defaults when absent: 0 for uid and gender, "" for
        // strings, 1 for version; osType is always 0.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uid", UserPrefs.getLong(context, "uid", 0L));
            jsonObj.put("loginKey", UserPrefs.getString(context, "loginKey", ""));
            jsonObj.put("gender", UserPrefs.getInt(context, "gender", 0));
            jsonObj.put("osType", 0);
            jsonObj.put("version", BannerPrefs.getInt(context, "version", 1));
            jsonObj.put("channel", BannerPrefs.getString(context, "channel", ""));
            jsonObj.put("imei", BannerPrefs.getString(context, "imei", ""));
            jsonObj.put("appCode", BannerPrefs.getString(context, "appcode", ""));
        } catch (Exception ex) {
        }

        String headKeyLog = "headKey = " + jsonObj.toString();

        connection.setRequestProperty("headKey", jsonObj.toString());
    }

    private String post(byte[] params) {
        // When offline, post returns "" without opening any connection.
        if (!NetworkUtils.isConnected(CommonApplication.getInstance())) {
            return "";
        }
        InputStream is = null;
        OutputStream os = null;
        int code = 0;
        String result = "";
        try {
            // Each pass opens a fresh connection and re-sends the whole body. If the reply is a
            // WAP page, the stream is closed and the connection dropped before the next pass; any
            // other content type, or none, ends the loop.
            while (true) {
                connection = openConnection();

                if (null != params) {
                    String lengthLog = "length = " + String.valueOf(params.length);

                    // Content-Length is the byte count, e.g. a 42-byte JSON body sends "42". This
                    // only happens for a non-null body, so a null array posts with no body.
                    connection.setRequestProperty("Content-Length", String.valueOf(params.length));
                    os = connection.getOutputStream();
                    os.write(params);
                    os.flush();
                }

                // WAP 网关页面时重新请求
                String contentType = connection.getHeaderField("Content-Type");
                // Reading the header above sends the request and waits for the reply, so the body
                // must already be written at that point.
                if (null == contentType || !contentType.startsWith("text/vnd.wap.wml")) {
                    break;
                }
                if (null != os) {
                    try {
                        os.close();
                    } catch (IOException ex) {
                    }
                    os = null;
                }
                connection.disconnect();
            }

            // Only status 200 fills result; any other status leaves "", the same value returned
            // when offline or on error.
            code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                result = StreamUtils.readStreamToString(is);
            }

        } catch (Exception ex) {
            // 请求失败时返回空字符串
        } catch (Throwable throwable) {
            // 请求失败时返回空字符串
        } finally {
            // This runs on every path, closing whichever streams were opened and disconnecting the
            // last connection.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
            if (null != os) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }

            if (null != connection) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * Null map values are skipped, and a non-empty watchIds list becomes a "watch_ids" array. For
     * example, {a=1, b=null} with ["7","9"] gives {"a":1,"watch_ids":["7","9"]}. An exception
     * while building leaves bytes null, so post sends no body.
     */
    public String postParams(Map<String, Object> params, List<String> watchIds) {
        byte[] bytes = null;

        try {
            JSONObject jsonObject = new JSONObject();
            Object value = null;
            for (String key : params.keySet()) {
                value = params.get(key);

                if (null != value) {
                    jsonObject.put(key, value);
                }
            }

            if (watchIds != null) {
                int length = watchIds.size();
                if (length > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        jsonArray.put(watchIds.get(i));
                    }
                    jsonObject.put("watch_ids", jsonArray);
                }
            }

            String content = jsonObject.toString();
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            bytes = content.getBytes();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return post(bytes);
    }

}
