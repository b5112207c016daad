/*
 * Feeds one grid or list with either topic cards or machine cards, never both together. Whether
 * the topic list is non-null decides the mode for the whole adapter: it sets the item count, the
 * view type of every position and the item IDs. setTopics and setDolls replace their list and
 * redraw everything. Each holder is bound from the list that matches its class.
 */
package com.module.game.room.item;

import app.core.base.model.BusInfo2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.R;
import com.module.game.topic.HomeTopicItemHolder;
import com.module.ui.databinding.UiGameItemHolderBinding;

import java.util.List;

public class GameItemAdapter extends BaseRecyclerAdapter {


    private List<BusInfo2> dollBeans;

    public List<HomeTopicBean> topicBeans;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only when a topic list is set. Any other value builds a
        // machine card from its data-binding layout.
        if (viewType == 1) {
            return HomeTopicItemHolder.create(parent);
        }else {
            UiGameItemHolderBinding holderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_game_item_holder, parent, false);
            return new GameItemHolder(holderBinding);
        }
    }

    public void setTopics(List<HomeTopicBean> topicBeans) {
        this.topicBeans = topicBeans;
        notifyDataSetChanged();
    }

    public void setDolls(List<BusInfo2> beans) {
        this.dollBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Dispatches by holder class, so a machine holder always reads dollBeans and a topic
        // holder always reads topicBeans.
        if (holder instanceof GameItemHolder) {
            ((GameItemHolder) holder).bindDoll(dollBeans.get(position));
        }else if (holder instanceof HomeTopicItemHolder) {
            ((HomeTopicItemHolder) holder).bind(topicBeans.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether topicBeans is null, not on the position. Every row has
        // the same type.
        if (topicBeans != null) {
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Topics take priority. If both lists are set, the machine list is ignored until
        // topicBeans is null again.
        if (topicBeans != null) {
            return topicBeans.size();
        }else {
            if (dollBeans == null) return 0;
            return dollBeans.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the same priority as getItemCount. In topic mode the ID is the topic's topicId,
        // otherwise the machine's bus id.
        return topicBeans != null ? topicBeans.get(position).topicId : dollBeans.get(position).getBusId();
    }
}
