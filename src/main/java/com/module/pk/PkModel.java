/*
 * Fetches PK room data over a Retrofit service and hands each response to the model's listeners.
 * Every load method follows the same path: call one PkApi endpoint, pass the stream through
 * LifecycleObservable.bindUntilDestroyed with the model's lifecycle owner, store the emitted bean
 * in its own field inside accept, then pass setLiveValue a code for the field that changed.
 * Callers pick the matching getter from that code. Each getter returns null until its first load
 * delivers a bean, and a later load of the same kind overwrites the earlier result.
 */
package com.module.pk;

import project.module.pk.PkApi;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkItemBean;
import com.module.pk.bean.PkJoinResultBean;

/**
 * Holds the latest result of each PK request. Each load stores its result, then calls
 * setLiveValue with a code: 1 room list, 2 bus list, 3 join, 4 create info, 5 create, 6
 * detail.
 */
public class PkModel extends BaseModel {

    public int currentTab = 1;


    /**
     * Created once per model instance; every load method shares this one service.
     */
    private PkApi api = RetrofitClient.createService(PkApi.class);
    private PkItemBean pkItem;
    private PkCreateBaseInfo createBaseInfo;
    private CreatePkResult createResult;
    private PkBusListBean busList;
    private PKDetailResult detail;
    private PkJoinResultBean joinResult;



    /**
     * Nothing is returned here; the bean reaches pkItem inside accept, followed by code 1. pageNum
     * and pageSize go to getRoomList unchanged, pageSize as a String.
     */
    public void loadPkItem(int pageNum, String pageSize) {
        api.getRoomList(pageNum, pageSize)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<PkItemBean>() {
                    @Override
                    public void accept(@NonNull PkItemBean pkItemBean) {
                        // The field is set before setLiveValue so a listener reacting to the code
                        // reads the new bean, not the previous one.
                        pkItem = pkItemBean;
                        setLiveValue(1);
                    }
                });
    }

    /**
     * Null until loadPkItem has delivered a result.
     */
    public PkItemBean getPkItem() {
        return pkItem;
    }

    public void loadBusList(int type, int pageNum, int pageSize) {
        api.getBusList(type, pageNum, pageSize)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<PkBusListBean>() {
                    @Override
                    public void accept(@NonNull PkBusListBean pkBusListBean) {
                        busList = pkBusListBean;
                        setLiveValue(2);
                    }
                });
    }

    public PkBusListBean getBusList() {
        return busList;
    }

    public void loadCreateBaseInfo() {
        // userId is not declared in this class; it is inherited, so the request uses whatever
        // value that field holds at call time.
        api.getCreateRequirements(userId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<PkCreateBaseInfo>() {
                    @Override
                    public void accept(@NonNull PkCreateBaseInfo pkCreateBaseInfo) {
                        createBaseInfo = pkCreateBaseInfo;
                        setLiveValue(4);
                    }
                });
    }

    public PkCreateBaseInfo getCreateBaseInfo() {
        return createBaseInfo;
    }

    /**
     * Sends all room settings in one call; a result is announced with code 5 and read through
     * getCreateResult.
     */
    public void createPk(int busId, int cardType, int price, int maxUser, String pkRoomPassword) {
        api.createRoom(busId, cardType, price, maxUser, pkRoomPassword)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<CreatePkResult>() {
                    @Override
                    public void accept(@NonNull CreatePkResult createPkResult) {
                        createResult = createPkResult;
                        setLiveValue(5);
                    }
                });
    }

    public CreatePkResult getCreateResult() {
        return createResult;
    }

    public void loadDetail(int pkId) {
        api.getRoomDetail(pkId)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<PKDetailResult>() {
                    @Override
                    public void accept(@NonNull PKDetailResult result) {
                        detail = result;
                        setLiveValue(6);
                    }
                });
    }

    public PKDetailResult getDetail() {
        return detail;
    }

    /**
     * A result is announced with code 3, not the next code after 6, so listeners must match on the
     * number rather than on method order.
     */
    public void joinPk(int busId, int cardType, String pkRoomPassword) {
        api.joinRoom(busId, cardType, pkRoomPassword)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<PkJoinResultBean>() {
                    @Override
                    public void accept(@NonNull PkJoinResultBean pkJoinResultBean) {
                        joinResult = pkJoinResultBean;
                        setLiveValue(3);
                    }
                });
    }

    public PkJoinResultBean getJoinResult() {
        return joinResult;
    }
}
