/*
 * Loads the card list for a given type, keeps the last result and signals observers with
 * STATE_SUCCESS; it also sends a card activation request. Both calls use the inherited userId and
 * loginKey and are bound to the lifecycle owner until it is destroyed.
 */
package com.module.user.bill.card;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import modules.user.app.card.api.CardApi;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;

public class CardModel extends BaseModel {

    public static final int STATE_SUCCESS = 1;

    private CardApi service;

    private CardListBean cardListBean;

    public CardModel() {
        this.service = RetrofitClient.createService(CardApi.class);
    }

    public void loadCards(int type) {
        service.getCardList(this.userId, this.loginKey, 0, type)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<CardListBean>() {
                    @Override
                    public void accept(@NonNull CardListBean cardListBean) {
                        // The result is stored before setLiveValue, so an observer that reacts by
                        // calling getCardList reads the new list.
                        CardModel.this.cardListBean = cardListBean;
                        setLiveValue(STATE_SUCCESS);
                    }
                });
    }

    /**
     * The response is consumed without being stored or signalled, so callers get no notice of the
     * outcome.
     */
    public void activateCard(int id) {
        service.useCard(this.userId, this.loginKey, 0, id)
                .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                    }
                });
    }

    /**
     * Returns null until the first loadCards response has arrived.
     */
    public CardListBean getCardList() {
        return cardListBean;
    }
}
