/*
 * Declares the Retrofit service for the social timeline feature: each method posts a form-encoded
 * body to a relative path and returns an RxJava 3 Observable of a response bean, so no request
 * goes out until a caller subscribes. It covers listing and paging timelines, publishing, likes,
 * comments, topic categories, following topics and users, reporting, and fetching a Qiniu upload
 * token. Paged queries pair a page number with a lastId cursor, and follow and like calls take an
 * int flag. The interface holds no state; Retrofit builds the implementation and resolves each
 * path against its base URL.
 */
package modules.social.dynamic;

import io.reactivex.rxjava3.core.Observable;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.bean.TimelineBean;
import com.comm.dynamic.bean.UploadDynamicResult;
import com.comm.dynamic.comment.CommentListBean;
import com.comm.dynamic.comment.CommentSendResult;
import com.module.common.base.RequestBean;
import com.module.im.chat.data.QiNiuTokenBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DynamicApi {


    //个人动态
    @FormUrlEncoded
    @POST("api/social/timeline/special")
    Observable<TimelineBean> getSpecialTimeline(
            @Field("type") int type,
            @Field("targetId") int targetId,
            @Field("lastId") long lastId,
            @Field("page") int page
    );

    //发布动态
    @FormUrlEncoded
    @POST("api/social/timeline/add")
    Observable<UploadDynamicResult> addTimeline(
            @Field("atMsg") String atMsg,
            @Field("context") String context,
            @Field("imageUrl") String imageUrl,
            @Field("interest") String interest,
            @Field("showFee") String showFee,
            @Field("topic") String topic
    );

    //话题创建-类别
    @FormUrlEncoded
    @POST("api/social/topic/category")
    Observable<DynamicCategoryBean> getTopicCategory(
            @Field("uid") long uid
    );


    //话题动态-类别
    @FormUrlEncoded
    @POST("api/social/topic/data/category")
    Observable<DynamicCategoryBean> getTopicDataCategory(
            @Field("uid") long uid
    );

    //动态首页-类别
    @FormUrlEncoded
    @POST("api/social/home/category")
    Observable<DynamicCategoryBean> getHomeCategory(
            @Field("uid") long uid
    );


    //动态首页-类别-内部话题列表
    @FormUrlEncoded
    @POST("api/social/home/category/list")
    Observable<DynamicTopicBean> getHomeCategoryList(
            @Field("type") int type,
            @Field("searchText") String searchText
    );

    //话题-类别-内部话题列表
    @FormUrlEncoded
    @POST("api/social/topic/category/list")
    Observable<DynamicTopicBean> getTopicCategoryList(
            @Field("type") int type,
            @Field("searchText") String searchText
    );

    //关注话题
    @FormUrlEncoded
    @POST("api/social/topic/follow")
    Observable<RequestBean> followTopic(@Field("flag") int flag, @Field("tid") int tid);

    //获取动态列表
    @FormUrlEncoded
    @POST("api/social/timeline/list")
    Observable<TimelineBean> getTimelineList(@Field("type") int type
            , @Field("lastId") long lastId
            , @Field("page") int page);

    //关注
    @FormUrlEncoded
    @POST("api/social/user/follow")
    Observable<RequestBean> followUser(
            @Field("flag") int flag,
            @Field("tid") long tid,
            @Field("uid") long uid
    );

    //点赞
    @FormUrlEncoded
    @POST("api/social/timeline/like")
    Observable<RequestBean> likeTimeline(
            @Field("flag") int flag,
            @Field("id") int id
    );

    //获取七牛上传token
    @FormUrlEncoded
    @POST("api/qiniu/getToken")
    Observable<QiNiuTokenBean> getQiniuToken(@Field("uid") long uid
            , @Field("loginKey") String loginKey
            , @Field("type") int type);


    //评论动态
    @FormUrlEncoded
    @POST("api/social/timeline/comment")
    Observable<CommentSendResult> commentTimeline(
            @Field("atMsg") int atMsg,
            @Field("context") String context,
            @Field("id") int id
    );

    //评论列表
    @FormUrlEncoded
    @POST("api/social/timeline/comment/list")
    Observable<CommentListBean> getCommentList(
            @Field("id") int id,
            @Field("lastId") int lastId,
            @Field("page") int page
    );


    /**
     * 动态举报接口
     *
     * @param target 对象  id
     * @param type   类别
     */
    @FormUrlEncoded
    @POST("api/social/timeline/report")
    Observable<RequestBean> reportTimeline(
            @Field("target") long target,
            @Field("type") int type
    );

}
