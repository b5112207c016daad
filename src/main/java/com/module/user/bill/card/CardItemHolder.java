/*
 * Binds one card row and lets the user activate an unused card. bind stores the card and fills the
 * row, and the button listener set in the constructor reads that stored card, so a click works
 * only after bind. For an unused card the click opens a confirmation dialog. Its confirm button
 * calls requestActive, which sends the useCard request and, on success, marks the card as active.
 */
package com.module.user.bill.card;

import app.common.base.dialog.PicConfirmDialog;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import modules.user.app.card.api.CardApi;

import io.reactivex.rxjava3.annotations.NonNull;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.RequestBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserCardItemBinding;

public class CardItemHolder extends BaseViewHolder<UserCardItemBinding> {
    public CardItemHolder(ViewDataBinding binding) {
        super(binding);

        // Status 0 opens the dialog. Any other status only shows a toast, with one text for status
        // 1 and another for every other value.
        getBinding().userCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (card.status == 0) {
                    showActiveDialog();
                } else {
                    ToastUtils.showToastIfNotEmpty(card.status == 1 ?
                            itemView.getContext().getString(R.string.pk_card_active) :
                            itemView.getContext().getString(R.string.pk_card_not_active));
                }
            }
        });
    }

    public static CardItemHolder create(ViewGroup parent) {
        return new CardItemHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.user_card_item, parent, false));
    }

    private CardListBean.Card card;

    public PicConfirmDialog dialog;

    private void showActiveDialog() {
        // The dialog is created once per holder and reused across rebinds.
        if (dialog == null) {
            dialog = new PicConfirmDialog(getBinding().getRoot().getContext());
        }
        // Stops a second click from calling show again on a dialog that is already on screen.
        if (dialog.isShowing()) {
            return;
        }
        dialog.showTwoButtons(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      // The request starts before the dismiss; the confirm
                                      // callback does nothing else.
                                      requestActive();
                                      dialog.dismiss();
                                  }
                              }, itemView.getContext().getString(R.string.pk_card_ask_to_active) + " "
                        + card.title + "\"?", null,
                itemView.getContext().getString(R.string.cancel),
                itemView.getContext().getString(R.string.pk_card_do_active), null,
                R.mipmap.pic_q3, false);
    }

    private void requestActive() {
        // Captures the card now, because the holder may be rebound to another card before the
        // response comes back.
        final CardListBean.Card target = card;
        RetrofitClient.createService(CardApi.class)
                .useCard(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), 0, card.id)
                .compose(LifecycleObservable.bindUntilDestroyed(this.findLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                        if (requestBean.isState()) {
                            // Changes the bean itself, so a later bind of this card shows status 1
                            // even if this view now shows another card.
                            target.status = 1;
                            // The row is updated only if it still shows the same card; otherwise
                            // the card now in this view would get this text.
                            if (card == target) {
                                getBinding().userCardState.setText(itemView.getContext().getString(R.string.pk_card_had_active));
                            }
                        }
                        // The server message is shown as a toast whether or not the request
                        // succeeded.
                        ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
                    }
                });
    }

    /**
     * Uses the same mapping as the free-play holder plus types 20, 21 and 22. Unlisted types clear
     * the background.
     */
    private void setCardBackground(int type) {
        int res = 0;
        switch (type) {
            case 1:
                res = R.mipmap.bg_card_week;
                break;
            case 2:
                res = R.mipmap.bg_card_month;
                break;
            case 3:
                res = R.mipmap.bg_card_week;
                break;
            case 4:
                res = R.mipmap.bg_card_month;
                break;
            case 5:
                res = R.mipmap.bg_card_month_max;
                break;
            case 10:
                res = R.mipmap.bg_card_free;
                break;
            case 20:
                res = R.mipmap.bg_card_init;
                break;
            case 21:
                res = R.mipmap.bg_card_mid;
                break;
            case 22:
                res = R.mipmap.bg_card_hight;
                break;
        }
        getBinding().userCardBg.setBackgroundResource(res);
    }

    public void bind(CardListBean.Card card) {
        this.card = card;
        getBinding().userCardContent.setText(card.rule);
        getBinding().userCardName.setText(card.title);
        getBinding().userCardAddDate.setText(card.addDate);
        setCardBackground(card.cardType);
        int color = Color.WHITE;
        String state = "";
        String btnTxt = "";
        // The button text follows the status: activate for 0, already active for 1, already used
        // for 2, and empty for any other value.
        switch (card.status) {
            case 0:
                state = itemView.getContext().getString(R.string.pk_card_not_use);
                btnTxt = itemView.getContext().getString(R.string.pk_card_do_active);
                color = Color.GREEN;
                break;
            case 1:
                state = itemView.getContext().getString(R.string.pk_card_useing);
                btnTxt = itemView.getContext().getString(R.string.pk_card_had_active);
                break;
            case 2:
                state = itemView.getContext().getString(R.string.pk_card_had_use);
                btnTxt = itemView.getContext().getString(R.string.pk_card_had_use);
                color = Color.RED;
                break;
        }
        getBinding().userCardState.setText(state);
        getBinding().userCardState.setTextColor(color);
        getBinding().userCardBtn.setText(btnTxt);
        // Only an unused card with an empty validDate gets the not-used text. For example, a card
        // with status 1 and an empty validDate shows an empty date.
        if (!TextUtils.isEmpty(card.validDate) || card.status != 0) {
            getBinding().userCardDate.setText(card.validDate);
        } else {
            getBinding().userCardDate.setText(itemView.getContext().getString(R.string.pk_card_not_use));
        }
    }
}
