/*
 * Each execute sends a form-encoded POST through the shared RequestConfig client, with a header
 * built from the current user, and parses the reply into beanClass with the shared Gson. Setters
 * are chained and execute comes last; url and beanClass must be set first because the request and
 * both result paths use them. Results arrive on the OkHttp callback thread.
 */
package app.module.rank;

import okhttp3.FormBody;

import androidx.lifecycle.MutableLiveData;

import app.common.core.util.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.module.common.base.RequestBean;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fluent builder for a form POST. The parsed result goes to liveData if one is set, otherwise
 * through EventBus.
 */
public class RankRequestBuilder {

    private int code;
    private Class<? extends RequestBean> beanClass;
    private MutableLiveData liveData;
    private String url;
    private JsonObject jsonParams;
    private FormBody.Builder formBuilder;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static RankRequestBuilder create() {
        return new RankRequestBuilder();
    }

    public RankRequestBuilder() {
        jsonParams = new JsonObject();
        formBuilder = new FormBody.Builder();
    }

    public RankRequestBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public RankRequestBuilder setBeanClass(Class<? extends RequestBean> beanClass) {
        this.beanClass = beanClass;
        return this;
    }

    public RankRequestBuilder setLiveData(MutableLiveData<? extends RequestBean> liveData) {
        this.liveData = liveData;
        return this;
    }

    public RankRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Values are sent as their toString text, so a null value throws here; repeated names are kept
     * as separate form fields.
     */
    public RankRequestBuilder addParam(String name, Object value) {
        formBuilder.add(name, value.toString());
        return this;
    }

    public void execute() {
        Gson gson = RequestConfig.getInstance().getGson();
        // 设置请求体内容
        FormBody body = formBuilder.build();

        // 创建请求对象
        Request.Builder builder = new Request.Builder();
        LogUtil.logInfo("OkhttpRequest: " + url);
        builder.url(url)
                .addHeader("headKey", RequestConfig.getInstance().buildHeaderJson())
                .post(body);
        // Builds a name=value& line for logging only; the request sends the FormBody above.
        StringBuilder bodyLog = new StringBuilder();
        for (int i = 0; i < body.size(); i++) {
            bodyLog.append(body.name(i)).append('=').append(body.value(i)).append('&');
        }
        LogUtil.logInfo("OkhttpBody: " + bodyLog);
        Request request = builder.build();
        OkHttpClient okHttpClient = RequestConfig.getInstance().getApiClient();
        Call call = okHttpClient.newCall(request);
        // 异步发送请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures always go to EventBus, even when liveData is set, as a fresh beanClass
                // instance with state false and the builder's code. If beanClass cannot be
                // instantiated, the stack trace is printed and nothing is posted.
                try {
                    RequestBean requestBean = beanClass.newInstance();
                    requestBean.setMsg("请求失败");
                    requestBean.setResult(10000);
                    requestBean.setState(false);
                    requestBean.setCode(code);
                    EventBus.getDefault().post(requestBean);
                } catch (IllegalAccessException e1) {
                    e1.printStackTrace();
                } catch (InstantiationException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp's string() reads the whole body and closes it.
                String jsonData = response.body().string();
                LogUtil.logInfo("OkhttpResponse:" + jsonData);
                if (jsonData != null) {
                    RequestBean requestBean = null;
                    try {
                        requestBean = gson.fromJson(jsonData, beanClass);
                    } catch (JsonParseException e) {
                        LogUtil.logInfo("OkhttpResponse parse error: " + e);
                    }
                    // A parse exception, or a null result from Gson as for an empty body, is
                    // routed through onFailure, so the caller gets the same failure bean as for a
                    // network error.
                    if (requestBean == null) {
                        onFailure(call, new IOException("unparsable response"));
                        return;
                    }
                    // A positive code overrides whatever code the server sent, so setCode(3) makes
                    // every reply carry 3; the default 0 keeps the parsed code.
                    if (code > 0) {
                        requestBean.setCode(code);
                    }
                    deliverResult(RankRequestBuilder.this, requestBean);
                }
            }
        });
    }

    /**
     * postValue hands the value over to the main thread, which suits a call from the OkHttp
     * callback thread.
     */
    private void postResult(RequestBean result) {
        if (liveData != null) {
            liveData.postValue(result);
        } else {
            EventBus.getDefault().post(result);
        }
    }

    public static Class getBeanClass(RankRequestBuilder builder) {
        return builder.beanClass;
    }

    public static int getCode(RankRequestBuilder builder) {
        return builder.code;
    }

    public static void deliverResult(RankRequestBuilder builder, RequestBean result) {
        builder.postResult(result);
    }
}
