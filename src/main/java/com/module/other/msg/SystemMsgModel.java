/*
 * Loads pushed system messages page by page from the local MessageDao and keeps them in one list.
 * loadMessages queries on an IO thread, merges the result on the main thread, and then signals
 * observers through the live value. getMessages returns that same list object, which the adapter
 * then shows.
 */
package com.module.other.msg;

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import app.lib.common.rx.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.module.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgModel extends BaseModel {
    /**
     * Replaced by the query result on a first load and appended to on later loads.
     */
    private List<PushMessage> messages = new ArrayList<>();
    private MessageDao messageStore;
    
    public SystemMsgModel() {
        // The DAO is built on the database held by the MessageDatabaseManager singleton.
        messageStore = new MessageDao(MessageDatabaseManager.getInstance().getDatabase());
    }
    
    public List<PushMessage> getMessages() {
        return messages;
    }

    /**
     * offset only acts as a flag. 0 reads from the start, and any other value reads from the
     * current list size. For example, with 20 messages held, the query starts at 20.
     */
    public void loadMessages(int offset) {
        Observable.create(new ObservableOnSubscribe<List<PushMessage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PushMessage>> emitter) throws Throwable {
                if(offset == 0) {
                    // 从数据库中读取消息
                    List<PushMessage> result = messageStore.queryMessagesByOffset(0);
                    emitter.onNext(result);
                } else {
                    // messages.size() is read on the IO thread, before the main thread appends the
                    // new page.
                    List<PushMessage> result = messageStore.queryMessagesByOffset(messages.size());
                    emitter.onNext(result);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PushMessage>>() {
                    @Override
                    public void onValue(@NonNull List<PushMessage> pushMessages) {
                        // An offset of 0 or an empty list counts as a first load: the result replaces the list and
                        // the value is 0. Otherwise the result is appended and the value is 1. If
                        // the first result is empty, the next load is again treated as a first
                        // load.
                        if(pushMessages != null) {
                            if (offset == 0 || messages.size() == 0) {
                                messages = pushMessages;
                                setLiveValue(0);
                            } else {
                                messages.addAll(pushMessages);
                                setLiveValue(1);
                            }
                        }
                    }
                });
    }
}
