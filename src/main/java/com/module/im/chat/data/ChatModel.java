/*
 * Holds the state of one chat screen, meaning the peer session, the signed-in user's chat profile,
 * the loaded history and a list of pending texts, and issues the network calls that fill or use
 * it. fetchUserInfo starts loading: it stores userInfo and, when isState() is true, chains
 * fetchHistory(1). fetchHistory stores the result, lets it adjust its messages for the user's uid
 * and publishes 2 through setLiveValue. The create*Msg methods build local message beans for the
 * list, and toUploadBean links an image or video message to its upload by id. setChatSession must
 * run before any call that reads chatSession.user, and userInfo must be loaded before sendTextMsg
 * or toUploadBean.
 */
package com.module.im.chat.data;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import app.common.core.util.DateUtils;
import app.common.core.util.LogUtil;
import com.module.im2.chat.api.ChatApi;
import com.module.im2.chat.api.bean.ChatSession;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.upload.UploadBean;

import java.util.LinkedList;

public class ChatModel extends BaseModel {

    private ChatSession chatSession;
    private ChatHistoryBean history;
    /**
     * Newest text first, since addPendingText uses addFirst. getPendingTexts returns this live
     * list itself, so callers' changes show up here.
     */
    private LinkedList<String> data = new LinkedList<>();


    private ChatApi api = RetrofitClient.createService(ChatApi.class);

    public void reportMessage(int reasonId, String reasonBrief) {
        // Subscribes on the io scheduler and shows the toast on the main thread. Unlike the other
        // calls, it is not composed with bindUntilDestroyed.
        api.reportChat(UserInfoManager.getInstance().getUid(),
                UserInfoManager.getInstance().getLoginKey(),
                reasonId,
                "",
                reasonBrief)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                        ToastUtils.showToastIfNotEmpty("举报内容已提交");
                    }
                });
    }

    public void addPendingText(String txt) {
        data.addFirst(txt);
    }


    public LinkedList<String> getPendingTexts() {
        return data;
    }

    public ChatMsgBean createAudioMsg(String audioUrl, int audioTime) {
        ChatMsgBean bean = new ChatMsgBean();
        // id comes from DateUtils.currentTimeMillis and is what upload results match on;
        // createTime uses the system clock for time labels. Example: audioTime 5 is shown as 5‘’.
        bean.id = DateUtils.currentTimeMillis();
        bean.showTime = true;
        bean.header = UserInfoManager.getInstance().getUserInfo().getHead();
        bean.audioUrl = audioUrl;
        bean.audioTime = audioTime;
        bean.audioTimeShowTx = audioTime + "‘’";
        bean.createTime = System.currentTimeMillis();
        bean.subType = 103;
        bean.status = -1;
        return bean;
    }

    public ChatSession getChatSession() {
        return chatSession;
    }


    public UploadBean toUploadBean(ChatMsgBean bean) {
        UploadBean uploadBean = new UploadBean();
        uploadBean.uploadId = bean.id;
        uploadBean.uid = userInfo.data.gameUid;
        // ext joins both gameUids, so 12 and 34 give 12-34.
        uploadBean.ext = userInfo.data.gameUid + "-" + chatSession.user.gameUid;
        // Only subType 102 counts as an image, with imgUrl and msgType 1. Every other subType is
        // sent as video, with videoPlayUrl and msgType 2.
        uploadBean.url = (bean.subType == 102 ? bean.imgUrl : bean.videoPlayUrl);
        uploadBean.msgType = (bean.subType == 102 ? 1 : 2);
        return uploadBean;
    }

    public void fetchHistory(int lastId) {
        api.fetchHistory(userId, chatSession.user.gameUid, lastId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<ChatHistoryBean>() {
                    @Override
                    public void accept(@NonNull ChatHistoryBean chatHistoryBean) {
                        history = chatHistoryBean;
                        // changeMsg is skipped while user info is absent, but the value is still
                        // published.
                        if (userInfo != null && userInfo.data != null)
                            history.changeMsg(userInfo.data.uid);
                        setLiveValue(2);
                    }
                });
    }

    public ChatMsgBean createTextMsg(CharSequence data) {
        ChatMsgBean bean = new ChatMsgBean();
        bean.showTime = true;
        bean.id = DateUtils.currentTimeMillis();
        bean.header = UserInfoManager.getInstance().getUserInfo().getHead();
        bean.txtContent = data;
        bean.createTime = System.currentTimeMillis();
        bean.subType = 101;
        bean.status = -1;
        return bean;
    }

    public void sendTextMsg(String trim) {
        api.createMessage(userInfo.data.gameUid, chatSession.user.gameUid, trim)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                        LogUtil.logFormat("send im", requestBean.isState());
                    }
                });
    }

    public ChatMsgBean createImageMsg(String bk) {
        ChatMsgBean bean = new ChatMsgBean();
        bean.id = DateUtils.currentTimeMillis();
        bean.showTime = false;
        bean.header = UserInfoManager.getInstance().getUserInfo().getHead();
        bean.imgUrl = bk;
        bean.createTime = System.currentTimeMillis();
        bean.subType = 102;
        // Image and video messages start with status 1 and showTime false; text and audio start
        // with -1 and true.
        bean.status = 1;
        return bean;
    }

    public void setChatSession(ChatSession chatSession) {
        this.chatSession = chatSession;
    }

    public ChatMsgBean createVideoMsg(String videoBg) {
        ChatMsgBean bean = new ChatMsgBean();
        bean.id = DateUtils.currentTimeMillis();
        bean.showTime = false;
        bean.header = UserInfoManager.getInstance().getUserInfo().getHead();
        bean.videoBg = videoBg;
        // Both the preview and the play url start as the given path; toUploadBean sends
        // videoPlayUrl.
        bean.videoPlayUrl = videoBg;
        bean.createTime = System.currentTimeMillis();
        bean.subType = 104;
        bean.status = 1;
        return bean;
    }

    private ChatUserInfo userInfo;

    public void fetchUserInfo() {
        api.fetchUserInfo(userId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<ChatUserInfo>() {
                    @Override
                    public void accept(@NonNull ChatUserInfo chatUserInfo) {
                        userInfo = chatUserInfo;
                        // History loads only when isState() is true; otherwise userInfo is still
                        // kept but nothing is published.
                        if (chatUserInfo.isState())
                            fetchHistory(1);
                    }
                });
    }

    public ChatHistoryBean getCurrentHistory() {
        return history;
    }

    public void clearHistory() {
        // Marks the conversation with the peer as read; the response is ignored.
        api.markRead(userId,
                chatSession.user.gameUid)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {

                    }
                });
    }
}
