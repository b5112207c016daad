/*
 * Binds one free-play card to a row: its text fields, a background picked from the card type, and
 * a coloured status label. create inflates the row layout. bindCard sets every field the row
 * shows, so calling it for each position fully overwrites whatever a recycled holder showed
 * before.
 */
package com.module.user.bill.card;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserFreePlayCardItemBinding;

public class CardFreePlayItemHolder extends BaseViewHolder<UserFreePlayCardItemBinding> {
    public CardFreePlayItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static CardFreePlayItemHolder create(ViewGroup parent) {
        return new CardFreePlayItemHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.user_free_play_card_item, parent, false));
    }

    private void setCardBackground(int type) {
        // Types that are not listed keep res at 0, and setBackgroundResource(0) removes the
        // background.
        int res = 0;
        switch (type) {
            case 1:
                // Types 1 and 3 share the week image, and types 2 and 4 share the month image;
                // only types 5 and 10 have images of their own.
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
        }
        getBinding().userCardBg.setBackgroundResource(res);
    }

    public void bindCard(CardListBean.Card card) {
        getBinding().userCardContent.setText(card.rule);
        getBinding().userCardName.setText(card.title);
        getBinding().userFreeCardInfo.setText(card.cardLimit);
        getBinding().userCardAddDate.setText(card.addDate);
        setCardBackground(card.cardType);
        // Status 0 shows green, status 2 shows red, and status 1 keeps the default white. Any
        // other status shows an empty label in white.
        int color = Color.WHITE;
        String state = "";
        switch (card.status) {
            case 0:
                state = itemView.getContext().getString(R.string.pk_card_not_use);
                color = Color.GREEN;
                break;
            case 1:
                state = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                state = itemView.getContext().getString(R.string.pk_card_had_use);
                color = Color.RED;
                break;
        }
        getBinding().userCardState.setText(state);
        getBinding().userCardState.setTextColor(color);
    }
}
