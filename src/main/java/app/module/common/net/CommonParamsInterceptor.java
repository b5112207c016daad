/*
 * OkHttp interceptor that rewrites every POST before sending it. It converts the form body to a
 * JSON body, forces a JSON Content-type and adds a "headKey" header holding user and device fields
 * from buildCommonParams. After the call, any response with a body is read fully into a string and
 * logged. The response is then rebuilt around that string, because reading consumes it. Requests
 * other than POST are forwarded unchanged, but their responses go through the same logging and
 * rebuilding.
 */
package app.module.common.net;

import okio.Buffer;

import app.common.core.util.AppUtil;
import app.common.core.util.LogUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonParamsInterceptor implements Interceptor {
    /**
     * Every rebuilt response gets this media type, whatever content type the server sent.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    /**
     * Turns a form body "a=1&b=2" into {"a":"1","b":"2"}, URL-decoding each value.
     * With a duplicate key the last one wins. A null body gives "", and a read or JSON failure
     * gives "error params".
     */
    private String convertFormBodyToJson(RequestBody body){
        try {

            Buffer buffer = new Buffer();
            if(body == null) return "";
            body.writeTo(buffer);
            String convertStr = buffer.readUtf8();

            JSONObject jsonObject = new JSONObject();

            // An empty form body still yields one element: "".split("&") gives [""], so the result
            // is {"":""}.
            String[] convertStrArr = convertStr.split("&");
            for(int i = 0; i < convertStrArr.length; i++){
                // Example: "k=" splits to ["k"] because trailing empty strings are dropped, so the
                // value is "". For "k=a=b", only "a" is kept.
                String[] _tmpStrArr = convertStrArr[i].split("=");
                String tmpKey = _tmpStrArr[0];
                String tmpVal = _tmpStrArr.length > 1 ? _tmpStrArr[1] : "";
                // The "dollList" value is decoded and parsed as a JSON array so it nests as an
                // array. If it is not a valid array, the JSONException makes the whole body "error
                // params".
                if(tmpKey.equals("dollList")){
                    JSONArray jsonArray = new JSONArray(URLDecoder.decode(tmpVal,"UTF-8"));

                    jsonObject.put(tmpKey, jsonArray);
                }else{
                    jsonObject.put(tmpKey, URLDecoder.decode(tmpVal, "UTF-8"));
                }
            }

            return jsonObject.toString();
        } catch (IOException|JSONException e) {
            return "error params";
        }
    }

    /**
     * The JSON is sent as built: its values were decoded one by one, so "a%20b" arrives as "a b".
     */
    private Request rewriteRequest(Request request){
        String jsonString = convertFormBodyToJson(request.body());
        LogUtil.logFormat("url", request.url());
        LogUtil.logFormat("body", jsonString);
        String commonParamsJsonStr = buildCommonParams();
        Request _tmpRequest = null;
        // Whatever convertFormBodyToJson returned, including "" or "error params", becomes the new
        // body. Calling post() keeps the method POST, and the old Content-type is removed first so
        // only the JSON one is sent.
        _tmpRequest = request.newBuilder()
                .removeHeader("Content-type")
                .addHeader("Content-type","application/json;charset=UTF-8")
                .addHeader("headKey", commonParamsJsonStr)
                .post(
                    RequestBody.create(
                            MediaType.parse("application/json;charset=UTF-8"),
                            jsonString
                    )
                )
                .build();

        return _tmpRequest;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request tmpRequest = chain.request();

        //rewrite
        if(tmpRequest.method().equals("POST")) {
            tmpRequest = rewriteRequest(tmpRequest);
        }

        Response response = chain.proceed(tmpRequest);
        if(response.body() != null){
            response.body().contentType();
            // string() reads the whole body into memory and closes it. That is why the response
            // must be rebuilt below; without it, later readers would find the body already
            // consumed.
            String resp_str = response.body().string();
            LogUtil.logFormat("url", tmpRequest.url());
            LogUtil.logFormat("result", resp_str);
            response = response.newBuilder().body(ResponseBody.create(JSON_MEDIA_TYPE, resp_str)).build();
        }

        return response;
    }

    /**
     * Called once per rewritten POST. Any exception stops filling but keeps the fields already
     * put. If getImei throws, for example, the JSON holds uid, loginKey, osType, version and
     * channel, but no imei, appCode or customerId. osType is always 0 and customerId always 88.
     */
    public String buildCommonParams() {
        JSONObject paramJson = new JSONObject();
        try {
            //common params
            paramJson.put("uid", UserInfoManager.getInstance().getUid());
            paramJson.put("loginKey", UserInfoManager.getInstance().getLoginKey());
            paramJson.put("osType", 0);
            paramJson.put("version", AppUtil.getVersionCode(CommonApplication.getInstance()));
            paramJson.put("channel", AppUtil.getChannel(CommonApplication.getInstance()));
            paramJson.put("imei", AppUtil.getImei(CommonApplication.getInstance()));
            paramJson.put("appCode", AppUtil.getAppCode(CommonApplication.getInstance()));
            paramJson.put("customerId", 88);
        }catch (Exception e){
        }
        return paramJson.toString();
    }

}
