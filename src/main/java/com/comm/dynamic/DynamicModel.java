/*
 * Wraps DynamicApi calls for categories, topics, comments, likes, follows and reports, each bound
 * to the owner's lifecycle by LifecycleObservable.bindUntilDestroyed. Successful responses are
 * stored in fields and announced through setLiveValue with a code: 1 for data categories, 4 for
 * recommend or home categories, 5 for a topic, 2 for comments and 3 for a sent comment. Observers
 * then read the matching getter. Follow, like and follow-topic calls discard their responses, and
 * a report only shows a toast.
 */
package com.comm.dynamic;

import modules.social.dynamic.DynamicApi;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;

import io.reactivex.rxjava3.annotations.NonNull;

import android.util.SparseArray;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.comment.CommentListBean;
import com.comm.dynamic.comment.CommentSendResult;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;

public class DynamicModel extends BaseModel {

    /**
     * Created once in the constructor from RetrofitClient and shared by every request, including
     * callers that use getApi.
     */
    private DynamicApi api;

    /**
     * Written by three loaders, so it holds whichever response arrived last; recommend and home
     * both emit 4, so an observer cannot tell them apart by code.
     */
    private DynamicCategoryBean category;

    /**
     * Keyed by topic id and created lazily by loadTopicCached, which is its only reader and
     * writer; fetchTopic neither reads nor fills it.
     */
    private SparseArray<DynamicTopicBean> topicCache;
    private CommentSendResult sendResult;
    private CommentListBean commentList;

    /**
     * Holds the last topic from the cache, loadTopicCached or fetchTopic, read through
     * getCurrentTopic after code 5.
     */
    private DynamicTopicBean topic;

    public DynamicModel() {
        api = RetrofitClient.createService(DynamicApi.class);
    }

    /**
     * Sends the target user id together with the model's own userId from BaseModel, and discards
     * the response.
     */
    public void toggleFollow(int type, long userId) {
        api.followUser(type, userId, this.userId)

                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean responseBean) {

                    }
                });

    }

    public void loadCategories() {
        api.getTopicDataCategory(userId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<DynamicCategoryBean>() {
                    @Override
                    public void accept(@NonNull DynamicCategoryBean responseBean) {
                        category = responseBean;
                        setLiveValue(1);
                    }
                });
    }

    public void loadRecommendCategories() {
        api.getTopicCategory(userId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<DynamicCategoryBean>() {
                    @Override
                    public void accept(@NonNull DynamicCategoryBean responseBean) {
                        category = responseBean;
                        setLiveValue(4);
                    }
                });
    }

    public void loadHomeCategories() {
        api.getHomeCategory(userId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<DynamicCategoryBean>() {
                    @Override
                    public void accept(@NonNull DynamicCategoryBean responseBean) {
                        category = responseBean;
                        setLiveValue(4);
                    }
                });
    }

    public DynamicCategoryBean getCategory() {
        return category;
    }

    /**
     * A cache hit sets topic and emits 5 right away with no request. The key ignores topicData, so
     * after loading topic 7 with data "a", a call for topic 7 with data "b" returns the cached "a"
     * result.
     */
    public void loadTopicCached(int topicId, String topicData) {
        if (topicCache == null) {
            topicCache = new SparseArray<>();
        }

        final DynamicTopicBean item = topicCache.get(topicId);
        if (item != null) {
            topic = item;
            setLiveValue(5);
            return;
        }

        api.getTopicCategoryList(topicId, topicData)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<DynamicTopicBean>() {
                    @Override
                    public void accept(@NonNull DynamicTopicBean responseBean) {
                        topic = responseBean;
                        // Stores the response under topicId, so the next call for the same id is
                        // answered from the cache.
                        topicCache.append(topicId, topic);
                        setLiveValue(5);
                    }
                });
    }

    public void fetchTopic(int topicId, String topicData) {
        // Always requests and emits the same code 5 as the cached loader, so observers handle both
        // paths alike.
        api.getHomeCategoryList(topicId, topicData)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<DynamicTopicBean>() {
                    @Override
                    public void accept(@NonNull DynamicTopicBean responseBean) {
                        topic = responseBean;
                        setLiveValue(5);
                    }
                });
    }

    public DynamicTopicBean getCurrentTopic() {
        return topic;
    }

    public DynamicApi getApi() {
        return api;
    }

    public void updateCommentStatus(int topicId, int state) {
        // Sends the topic id and state to followTopic and discards the response.
        getApi().followTopic(topicId, state)

                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean responseBean) {

                    }
                });
    }

    /**
     * 获取列表信息
     */
    public void loadComments(int start,  int size,int wheelId) {
        // start and size page the list for the given wheelId, and each response replaces
        // commentList whole rather than adding to it.
        api.getCommentList(start,size,wheelId)
            .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<CommentListBean>() {
            @Override
            public void accept(@NonNull CommentListBean responseBean) {
                commentList = responseBean;
                setLiveValue(2);
            }

        });
    }

    public void likeComment(int timeId, int type) {
        // Sends the timeline id and type to likeTimeline; nothing is stored or emitted.
        api.likeTimeline(timeId, type)
            .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
            @Override
            public void accept(@NonNull RequestBean responseBean) {

            }
        });
    }

    /**
     * 发表评论
     */
    public void sendComment(int timeId, String content) {
        // The response is kept for getSendResult and announced with code 3 so the view can refresh
        // the list.
        api.commentTimeline(0, content, timeId)
            .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<CommentSendResult>() {
            @Override
            public void accept(@NonNull CommentSendResult responseBean) {
                sendResult = responseBean;
                setLiveValue(3);
            }
        });
    }

    /**
     * 举报
     */
    public void reportItem(long timeId, int reportType) {
        // The thank-you toast appears only on a successful response; nothing is stored.
        api.reportTimeline(timeId, reportType)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean responseBean) {
                        ToastUtils.showToastIfNotEmpty("我们已经收到您的举报，感谢您的反馈，审核后我们将做出相应的处理");
                    }
                });
    }

    public CommentListBean getCommentList() {
        return commentList;
    }

    public CommentSendResult getSendResult() {
        return sendResult;
    }
}
