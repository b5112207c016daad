/*
 * Fetches a configuration record over HTTP, parses its JSON reply into an AppCnf and stores it
 * through AppCnfPrefs. The HttpRequest built in the constructor, with this loader as callback
 * target, calls onResponse or onError. When an error's text contains the request-failed phrase, a
 * static counter shared by every instance lets up to two new loaders, with no listener, post the
 * channel to a fixed backup endpoint. A reply whose "state" is true resets that counter.
 */
package app.core.common.api.request;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;
import app.core.common.net.api.RequestCallback;
import app.core.base.data.AppCnfPrefs;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;

import android.content.Context;

import com.module.old.bean.AppCnf;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class AppCnfLoader extends ApiRequest {

    public AppCnfLoader(Context context, RequestCallback listener, String url, int requestCode) {
        this.requestCode = requestCode;
        this.listener = listener;
        this.context = context;
        this.url = url;

        // The url given here fixes this loader's endpoint; sending happens later through
        // postParams, as the retry path shows.
        request = new HttpRequest(url, this, context);
    }

    public Context context;

    @Override
    public void onError(String error) throws IOException {
        super.onError(error);
        // Loaders created for retries have a null listener, so their failures reach no one.
        if (listener != null) {
            listener.onFailure(error, error, 0, requestCode, 0, 0);
        }

        if (error != null && error.indexOf("请求失败") > -1) {
            // Because retryCount is static, the limit spans all loaders: from 0, failures raise it
            // to 1 and 2 with a post each, a third raises it to 3 with no post, and after that
            // nothing is retried until a successful reply sets it back to 0.
            if (retryCount < 3) {
                retryCount++;

                if (retryCount == 1) { // 使用第二个接口API重试
                    AppCnfLoader loader = new AppCnfLoader(context,
                            null,
                            "https://backup.api-host.example/api/appcnf/list", 5000);

                    HashMap<String, Object> params = new HashMap<String, Object>();
                    String channel = "Test";
                    channel = AppUtil.getChannel(context);
                    if (StringUtils.isBlank(channel)){
                       channel = "Test";
                    }
                    params.put("cnfChannel", channel);
                    loader.postParams(params, 0, null);
                }else  if (retryCount == 2) { // 使用第二个接口API重试
                    AppCnfLoader loader = new AppCnfLoader(context,
                            null,
                            "https://backup.api-host.example/api/appcnf/list", 5000);

                    HashMap<String, Object> params = new HashMap<String, Object>();
                    String channel = "Test";
                    channel = AppUtil.getChannel(context);
                    if (StringUtils.isBlank(channel)){
                        channel = "Test";
                    }
                    params.put("cnfChannel", channel);
                    loader.postParams(params, 0, null);
                }
            }
        }
    }

    @Override
    public void onResponse(InputStream is) throws IOException {
        try {
            String result = StreamUtils.readStreamToString(is);
            JSONObject json = new JSONObject(result);
            // getBoolean throws when "state" is missing or not boolean, which sends control to the
            // catch below.
            if (json.getBoolean("state")) {
                retryCount = 0;
                JSONObject dataObj = json.getJSONObject("data");

                AppCnf cnf = new AppCnf();
                // Each getString or getInt throws on a missing key, so a reply lacking any of
                // these fields saves nothing.
                cnf.setHtmlUrl(dataObj.getString("html.url"));
                cnf.setPayReferer(dataObj.getString("pay.referer"));
                cnf.setShareUrl(dataObj.getString("share.url"));
                cnf.setHttpApi(dataObj.getString("http.api"));

                cnf.setAppSecret(dataObj.getString("app.secret"));
                cnf.setAppId(dataObj.getString("app.id"));
                cnf.setImUrl(dataObj.getString("im.url"));
                cnf.setCnt(dataObj.getInt("cnt"));
                cnf.setQqGroup(dataObj.getString("qq.group"));
                cnf.setQqGroupAndroid(dataObj.getString("qq.group.android"));
                cnf.setQqQrcode(dataObj.getString("qq.qrcode"));

                int showShop = dataObj.getInt("show.shop");
                cnf.setShowShop(showShop);

                // Unlike the keys above, this one may be absent or null, and then the third-pay
                // value is left unset.
                if (!dataObj.isNull("wawaduo.third.pay")) {
                    int thirdpay = dataObj.getInt("wawaduo.third.pay");
                    cnf.setThirdPay(thirdpay);
                }
                // The listener gets no success call; callers read the result from AppCnfPrefs.
                AppCnfPrefs.saveAppCnf(context, cnf);
            }
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e, -1));
        }
    }

    private static int retryCount = 0;
}
