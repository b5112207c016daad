/*
 * Builds a JSON POST request through chained setters and sends it asynchronously with the shared
 * ApiClient OkHttp client. The response body is parsed by Gson into the class given to resultClass
 * and handed over through a LiveData when one is set, otherwise through the default EventBus. url
 * and resultClass must be set before request(), since both the send and the callbacks use them.
 */
package com.module.old.requestengine.request;

import com.module.common.base.RequestBean;
import app.core.common.net.api.ApiClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.PrintStream;

public class PostRequest {
    /**
     * Despite the name, bodies are sent as JSON in UTF-8.
     */
    public static final MediaType FORM_CONTENT_TYPE = MediaType.get("application/json; charset=UTF-8");
    private MutableLiveData liveData;
    private int requestCode;
    private Class<? extends RequestBean> result;
    private String url;
    private JsonObject jsonObject = new JsonObject();

    /**
     * Entry point for the chain; each setter returns this.
     */
    public static PostRequest Builder() {
        return new PostRequest();
    }

    private void callbackToUI(RequestBean requestBean) {
        MutableLiveData mutableLiveData = this.liveData;
        if (mutableLiveData != null) {
            mutableLiveData.postValue(requestBean);
        } else {
            EventBus.getDefault().post(requestBean);
        }
    }

    /**
     * Every value is stored as its toString() text, so numbers and booleans are sent as JSON
     * strings; a null value throws, and repeating a key replaces the earlier value.
     */
    public PostRequest addParam(String str, Object obj) {
        this.jsonObject.addProperty(str, obj.toString());
        return this;
    }

    public PostRequest code(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void request() {
        Gson gson = ApiClient.getInstance().getGson();
        // The accumulated JSON object is serialised once at send time, so params added after
        // request() are not sent.
        RequestBody body = RequestBody.create(FORM_CONTENT_TYPE, this.jsonObject.toString());
        Request.Builder builder = new Request.Builder();
        PrintStream printStream = System.out;
        printStream.println("OkhttpRequest: " + this.url);
        // Every request carries the client's common params in the headKey header.
        builder.url(this.url).addHeader("headKey", ApiClient.getInstance().getCommonParams()).post(body);
        printStream.println("OkhttpBody: " + this.jsonObject.toString());
        Request request = builder.build();
        ApiClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException exception) {
                try {
                    RequestBean requestBean = (RequestBean) PostRequest.this.result.newInstance();
                    requestBean.setMsg("请求失败");
                    requestBean.setResult(10000);
                    requestBean.setState(false);
                    requestBean.setCode(PostRequest.this.requestCode);
                    EventBus.getDefault().post(requestBean);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully as a string; a body that cannot be parsed into the result
                // class is reported through the failure path.
                String string = response.body().string();
                System.out.println("OkhttpResponse:" + string);
                if (string != null) {
                    RequestBean requestBean;
                    try {
                        requestBean = (RequestBean) gson.fromJson(string, PostRequest.this.result);
                    } catch (JsonParseException e) {
                        requestBean = null;
                    }
                    if (requestBean == null) {
                        onFailure(call, new IOException("Unparseable response body"));
                        return;
                    }
                    // Only a positive request code overrides the code parsed from the response; 0
                    // keeps it.
                    if (PostRequest.this.requestCode > 0) {
                        requestBean.setCode(PostRequest.this.requestCode);
                    }
                    PostRequest.this.callbackToUI(requestBean);
                }
            }
        });
    }

    public PostRequest resultClass(Class<? extends RequestBean> cls) {
        this.result = cls;
        return this;
    }

    public PostRequest resultLiveData(MutableLiveData<? extends RequestBean> mutableLiveData) {
        this.liveData = mutableLiveData;
        return this;
    }

    public PostRequest url(String str) {
        this.url = str;
        return this;
    }
}
