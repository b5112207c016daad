/*
 * Binds one card into a list row and handles the row's single button. bindCard stores the card and
 * fills in its text, background and button label. The click listener set up in the constructor
 * reads that stored card later and either opens a confirmation dialog or shows a toast. The dialog
 * is created on first use and reused after that, and its first action routes to "/pk/main/index".
 * activateCard sends a use request for the stored card and updates the row when the response
 * reports success.
 */
package com.module.user.bill.card;

import app.module.common.net.RetrofitClient;
import app.common.base.dialog.PicConfirmDialog;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import modules.user.app.card.api.CardApi;

import io.reactivex.rxjava3.annotations.NonNull;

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
import com.module.user.databinding.UserCardPkItemBinding;

public class CardPKItemHolder extends BaseViewHolder<UserCardPkItemBinding> {

    /**
     * Set only by bindCard and read by the click listener, the dialog and the request code, so
     * bindCard must run before the row can be clicked.
     */
    private CardListBean.Card card;

    /**
     * Stays null until the first showPkDialog call, then is kept so later clicks reuse the same
     * dialog.
     */
    public PicConfirmDialog dialog;

    public CardPKItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().userCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 0 opens the dialog and 1 shows the pk_card_notify_using toast; any other
                // value, 2 included, falls through to the pk_card_notify_used toast.
                if (card.status == 0) {
                    showPkDialog();
                } else if (card.status == 1) {
                    ToastUtils.showToastIfNotEmpty(itemView.getContext().getString(R.string.pk_card_notify_using));
                } else {
                    ToastUtils.showToastIfNotEmpty(itemView.getContext().getString(R.string.pk_card_notify_used));
                }
            }
        });
    }

    /**
     * Picks the background from the card type, and several types share one image; for example,
     * types 1 and 3 both give bg_card_week.
     */
    private void setCardBackground(int cardType) {
        int bg = 0;
        switch (cardType) {
            case 20:
                bg = R.mipmap.bg_card_init;
                break;
            case 21:
                bg = R.mipmap.bg_card_mid;
                break;
            case 22:
                bg = R.mipmap.bg_card_hight;
                break;
            case 1:
            case 3:
                bg = R.mipmap.bg_card_week;
                break;
            case 2:
            case 4:
                bg = R.mipmap.bg_card_month;
                break;
            case 5:
                bg = R.mipmap.bg_card_month_max;
                break;
            case 10:
                bg = R.mipmap.bg_card_free;
                break;
            // An unlisted type leaves bg at 0, and setBackgroundResource(0) removes any background
            // the reused row still had.
            default:
                break;
        }
        getBinding().userCardBg.setBackgroundResource(bg);
    }

    //激活卡片
    private void activateCard() {
        // The card is captured here because the holder may be rebound to another card before the
        // response arrives.
        final CardListBean.Card target = card;
        // Sends the user's uid and login key, 0 and the card id, with the stream composed through
        // LifecycleObservable.bindUntilDestroyed for the owner found from this row.
        RetrofitClient.createService(CardApi.class)
                .useCard(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), 0, card.id)
                .compose(LifecycleObservable.bindUntilDestroyed(findLifecycleOwner()))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                        if (requestBean.isState()) {
                            // The captured card is marked as in use even if the row now shows
                            // another card, so the new status survives rebinding.
                            target.status = 1;
                            // Only a row still showing that card gets the pk_card_had_active text;
                            // otherwise the text would land on an unrelated card.
                            if (card == target) {
                                getBinding().userCardState.setText(itemView.getContext().getString(R.string.pk_card_had_active));
                            }
                        }
                        // The server message is shown whether or not the request succeeded.
                        ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
                    }
                });
    }

    private void showPkDialog() {
        if (dialog == null) {
            dialog = new PicConfirmDialog(getBinding().getRoot().getContext());
        }
        // Returning here keeps a second tap from showing the dialog again while it is already
        // visible.
        if (dialog.isShowing()) {
            return;
        }
        dialog.showTwoButtons(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener passed first routes to the pk main page and then dismisses
                        // the dialog. The message is the pk_card_dialog_content text, a space, the
                        // card title and a question mark.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/pk/main/index").navigation();
                        dialog.dismiss();
                    }
                },
                itemView.getContext().getString(R.string.pk_card_dialog_content) + " " + card.title + "?",
                null,
                itemView.getContext().getString(R.string.cancel),
                itemView.getContext().getString(R.string.pk_card_item_use),
                null,
                R.mipmap.pic_q3, false);
    }

    /**
     * These static helpers let outside code read the bound card or open the dialog without making
     * those members public.
     */
    public static CardListBean.Card getCard(CardPKItemHolder holder) {
        return holder.card;
    }

    public static void openPkDialog(CardPKItemHolder holder) {
        holder.showPkDialog();
    }


    public static CardPKItemHolder create(ViewGroup viewGroup) {

        UserCardPkItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_card_pk_item, viewGroup, false);
        return new CardPKItemHolder(binding);
    }

    public void bindCard(CardListBean.Card card) {
        this.card = card;

        getBinding().userCardContent.setText(card.rule);
        getBinding().userCardName.setText(card.title);
        setCardBackground(card.cardType);

        String btnText = "";

        // Maps the status to the button label; an unknown status leaves the label empty.
        switch (card.status) {
            case 0:
                btnText = itemView.getContext().getString(R.string.pk_card_item_use);
                break;
            case 1:
                btnText = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                btnText = itemView.getContext().getString(R.string.pk_card_had_use);
                break;
            default:
                break;
        }

        // The state text shows useDate, not the status; activateCard later overwrites it with
        // pk_card_had_active.
        getBinding().userCardState.setText(card.useDate);

        getBinding().userCardBtn.setText(btnText);
        getBinding().userCardDate.setText(card.addDate);
    }
}
