/*
 * Feeds the card list into rows, picking a row holder from each card's type. getItemViewType turns
 * cardType into a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * checks the holder's class and calls its bind method. setCards replaces the list and redraws
 * every row, while appendCards adds a page at the end.
 */
package com.module.user.bill.card;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserCardAdapter extends BaseRecyclerAdapter {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gives the free-play holder and 3 the PK holder; any other type gives the
        // plain card holder.
        if (viewType == 1) {
            return CardFreePlayItemHolder.create(parent);
        } else if (viewType == 3) {
            return CardPKItemHolder.create(parent);
        } else {
            return CardItemHolder.create(parent);
        }
    }

    //分页加载数据
    public void appendCards(List<CardListBean.Card> cards) {
        if (cards == null) {
            return;
        }
        if (this.cards == null) {
            this.cards = new ArrayList<>();
        }
        // The old size is the first inserted index; for example, 20 existing cards plus 20 new
        // ones notifies positions 20 to 39.
        int position = this.cards.size();
        // After setCards this adds to the very list that was passed in, because setCards keeps
        // that reference.
        this.cards.addAll(cards);
        notifyItemRangeInserted(position, cards.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof CardItemHolder) {
            ((CardItemHolder) holder).bind(cards.get(position));
        } else if (holder instanceof CardFreePlayItemHolder) {
            ((CardFreePlayItemHolder) holder).bindCard(cards.get(position));
        } else if (holder instanceof CardPKItemHolder) {
            ((CardPKItemHolder) holder).bindCard(cards.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (cards == null) {
            return 0;
        }
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // cardType 10 maps to 1, and types 20 to 22 inclusive map to 3; every other type, such as
        // 5, maps to 2.
        if (cards.get(position).cardType == 10) {
            return 1;
        } else if (cards.get(position).cardType >= 20 && cards.get(position).cardType <= 22) {
            return 3;
        }
        return 2;
    }

    public List<CardListBean.Card> cards;

    public void setCards(List<CardListBean.Card> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }
}
