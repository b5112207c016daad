package com.module.im.chat.friends;

import app.common.core.util.SpHelper;
import app.lib.common.rx.ReportingObserver;
import app.module.common.net.RetrofitClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.module.common.model.BaseModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.bean.ChatFriendListBean;
import com.module.im2.chat.api.ChatApi;
import com.module.im2.chat.api.bean.ChatSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chat sessions (/api/cms/im/list/app) and the unread total they add up to, kept
 * under "chat_unread" for the badges of the main tabs. The home tabs make one without an owner
 * just to refresh that total.
 */
public class FriendsModel extends BaseModel {

    private final ChatApi api = RetrofitClient.createService(ChatApi.class);
    private List<ChatSession> friends = new ArrayList<>();

    public List<ChatSession> getFriends() {
        return friends;
    }

    /**
     * Loads the sessions, stores their unread total and posts it as a ChatMsgBean of type -100,
     * then reports 1 to the observer. A failed reply keeps the sessions already shown.
     */
    public void loadFriends() {
        api.fetchFriends(userId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportingObserver<ChatFriendListBean>() {
                    @Override
                    public void accept(ChatFriendListBean bean) {
                        if (!bean.isState() || bean.data == null) {
                            return;
                        }
                        friends = bean.data;
                        int unread = 0;
                        for (ChatSession session : friends) {
                            unread += session.unMsgCount;
                        }
                        SpHelper.putValue("chat_unread", unread);
                        ChatMsgBean event = new ChatMsgBean(-100);
                        event.unReadCount = unread;
                        EventBus.getDefault().post(event);
                        setLiveValue(1);
                    }
                });
    }
}
