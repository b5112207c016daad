/*
 * Sends one POST request to a stored URL on a background thread and reports the outcome to an
 * HttpCallback. start() creates a RequestThread whose run() goes through runRequest into
 * execute(). execute() checks the network, calls openConnection() for fixed headers plus a JSON
 * identity header from buildRequestBody(), writes the optional body, and then sends the status
 * code to onResponse or onError. The connection field is shared by the worker thread and by
 * callers of disconnect() and getConnection(). setBody must run before the worker reads getBody()
 * for the body to be sent.
 */
package BAbffBbB.zAAB.BAbffBbB.BAbffBbB;

import app.common.core.util.AppUtil;
import app.module.common.net.NetworkUtils;

import android.content.Context;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 
 * <p>描述：java-http请求客户端类 </p>
 */
public class HttpRequest {
    /**
     * Used for both the connect timeout and the read timeout, so each phase may take up to 10
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    private HttpURLConnection connection = null;
    private HttpCallback callback;
    private byte[] body = null;
    /**
     * Passed to onError for any status other than 200 and 408, and after any Throwable inside
     * execute's try block.
     */
    public final String requestFailedMsg = "请求失败，请稍后再试...";
    /**
     * Passed to onError when the network check fails, before any connection is opened.
     */
    public final String networkErrorMsg = "当前网络不可用，请检查后再试";
    /**
     * Passed to onError only for status 408.
     */
    public final String retryMsg = "请求失败，请稍后再试...";
    private String url;
    private Context context;
    /**
     * Holds the thread from the latest start(); each call replaces it.
     */
    private RequestThread requestThread = null;

    public HttpRequest(String url, HttpCallback callback, Context context) {
        this.url = url;
        this.callback = callback;
        this.context = context;
    }

    private void setHeaders() {
        // The whole identity JSON goes into a single request header named "headKey", not into the
        // request body.
        connection.setRequestProperty("headKey", buildRequestBody());
    }

    public static void runRequest(HttpRequest httpRequest, RequestThread requestThread) throws Throwable {
        httpRequest.execute(requestThread);
    }

    /**
     * 获取 HttpURLConnection
     */

    private HttpURLConnection openConnection() throws Throwable {

        // Assigns the field as well as returning it, because setHeaders() below writes through the
        // field.
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoInput(true);
        // Output is enabled because POST may write a body; when getBody() is null, nothing is
        // written.
        connection.setDoOutput(true);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        connection.setRequestMethod("POST");
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Content-Type", "application/json");
        setHeaders();
        return connection;
    }

    private String buildRequestBody(){
        JSONObject requestParams = new JSONObject();
        try {
            // If any lookup throws, the fields after it are skipped and the partial object is
            // still returned, in the worst case "{}".
            requestParams.put("uid", UserInfoManager.getInstance().getUid());
            requestParams.put("loginKey", UserInfoManager.getInstance().getUserInfo().getLoginKey());
            requestParams.put("osType",0);
            requestParams.put("version", AppUtil.getVersionCode(CommonApplication.getInstance()));
            requestParams.put("channel",AppUtil.getChannel(CommonApplication.getInstance()));
            requestParams.put("imei",AppUtil.getImei(CommonApplication.getInstance()));
            requestParams.put("appCode", AppUtil.getAppCode(CommonApplication.getInstance()));
            requestParams.put("customerId",88);
        } catch (Exception e) {
        }
        return requestParams.toString();
    }

    private void execute(RequestThread requestThread) throws Throwable {
        // A network type of 0 ends the request at once, and onError runs on the calling thread
        // outside the try block.
        if (NetworkUtils.getNetworkType(context) == 0) {
            callback.onError(networkErrorMsg);
            return;
        }

        InputStream response = null;
        OutputStream os = null;
        try {
            String type;
            // Each pass discards the previous stream and connection and builds a fresh request.
            do {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                    os = null;
                }
                if (connection != null) {
                    connection.disconnect();
                }
                this.connection = openConnection();
                byte[] body = getBody();
                if (body != null) {
                    // Content-Length is set from the byte count, so a 5-byte body sends "5".
                    connection.setRequestProperty("Content-Length", String.valueOf(body.length));
                    os = connection.getOutputStream();
                    os.write(body);
                    os.flush();
                }
                // Reading a header sends the request and waits for the reply headers. A WML
                // content type repeats the loop, while any other type or no header ends it.
                type = connection.getHeaderField("Content-Type");
            } while (type != null && type.startsWith("text/vnd.wap.wml"));
            int responseCode = connection.getResponseCode();
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                    // The stream is closed in finally as soon as onResponse returns, so the
                    // callback must read it before returning.
                    response = connection.getInputStream();
                    callback.onResponse(response);
                    break;
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    callback.onError(retryMsg);
                    break;
                case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                    callback.onError(requestFailedMsg);
                    break;
                default:
                    callback.onError(requestFailedMsg);
                    break;
            }
            // Skips the trailing onError on the normal path, and finally still closes everything.
            return;
        } catch (Throwable e) {
            // 出错时关闭连接后统一回调失败
        } finally {
            if (response != null) {
                try {
                    response.close();
                } catch (IOException e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only after a Throwable was caught, including one thrown by onResponse or onError
        // inside the try, so a callback can then get onError after its own call.
        callback.onError(requestFailedMsg);

    }

    /**
     * Can be called from another thread to drop the connection currently in use by the worker.
     */
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }


    public byte[] getBody() {
        return body;
    }


    /**
     * Stores the array reference as given, so it is read when execute() calls getBody().
     */
    public void setBody(byte[] body) {
        this.body = body;
    }


    /**
     * Null until the worker has opened a connection; afterwards it is the latest one, which may
     * already be disconnected.
     */
    public HttpURLConnection getConnection() {
        return connection;
    }


    /**
     * Each call starts a new thread on this same instance, and all such threads share the
     * connection field.
     */
    public void start() throws IllegalStateException {
        requestThread = new RequestThread();
        requestThread.start();
    }

    public class RequestThread extends Thread {

        @Override
        public void run() {
            try {
                // Any Throwable escaping execute, such as one from the no-network onError call, is
                // only printed.
                runRequest(HttpRequest.this, this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
