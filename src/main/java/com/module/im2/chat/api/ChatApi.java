/*
 * Declares the chat HTTP endpoints for Retrofit. Each method posts form-encoded fields and returns
 * an RxJava Observable that emits the parsed response bean. Paths starting with "/" resolve
 * against the host root, while the two without it resolve against the base URL path.
 */
package com.module.im2.chat.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.data.QiNiuTokenBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.friends.bean.ChatFriendListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatApi {

    @FormUrlEncoded
    @POST("/api/cms/im/list/app")
    Observable<ChatFriendListBean> fetchFriends(@Field("uid") long uid, @Field("page") long page);

    @FormUrlEncoded
    @POST("/api/cms/im/create/app")
    Observable<RequestBean> createMessage(@Field("uid") long uid, @Field("tid") long tid, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/qiniu/getToken")
    Observable<QiNiuTokenBean> getQiniuToken(@Field("uid") long uid, @Field("ext") String ext, @Field("type") int type, @Field("msgType") int msgType);

    @FormUrlEncoded
    @POST("api/chat/report")
    Observable<RequestBean> reportChat(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("type") int type, @Field("attach") String attach, @Field("content") String content);

    @FormUrlEncoded
    @POST("/api/cms/im/user/app")
    Observable<ChatUserInfo> fetchUserInfo(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("/api/cms/im/read/app")
    Observable<RequestBean> markRead(@Field("uid") long uid, @Field("tid") long tid);

    @FormUrlEncoded
    @POST("/api/cms/im/history/list/app")
    Observable<ChatHistoryBean> fetchHistory(@Field("uid") long uid, @Field("tid") long tid, @Field("page") long page);
}
