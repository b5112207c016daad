package com.module.im2.chat.api;

import app.network.api.call.ApiCall;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.data.QiNiuTokenBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.friends.bean.ChatFriendListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit form-encoded endpoints. Paths with a leading slash resolve from the host root; the
 * qiniu and report paths have none, so they resolve relative to the base URL path.
 */
public interface ChatApi {

    @FormUrlEncoded
    @POST("/api/cms/im/list/app")
    ApiCall<ChatFriendListBean> fetchFriends(@Field("uid") long uid, @Field("page") long page);

    @FormUrlEncoded
    @POST("/api/cms/im/create/app")
    ApiCall<RequestBean> createMessage(@Field("uid") long uid, @Field("tid") long tid, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/qiniu/getToken")
    ApiCall<QiNiuTokenBean> getQiniuToken(@Field("uid") long uid, @Field("ext") String ext, @Field("type") int type, @Field("msgType") int msgType);

    /**
     * Unlike the other calls, this one sends loginKey alongside uid.
     */
    @FormUrlEncoded
    @POST("api/chat/report")
    ApiCall<RequestBean> reportChat(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("type") int type, @Field("attach") String attach, @Field("content") String content);

    @FormUrlEncoded
    @POST("/api/cms/im/user/app")
    ApiCall<ChatUserInfo> fetchUserInfo(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("/api/cms/im/read/app")
    ApiCall<RequestBean> markRead(@Field("uid") long uid, @Field("tid") long tid);

    @FormUrlEncoded
    @POST("/api/cms/im/history/list/app")
    ApiCall<ChatHistoryBean> fetchHistory(@Field("uid") long uid, @Field("tid") long tid, @Field("page") long page);
}
