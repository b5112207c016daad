/*
 * Shows a list of topics in a RecyclerView: setTopics swaps in a new list and redraws every row,
 * each row is created and filled by TopicItemViewHolder, and a null list counts as empty.
 */
package com.comm.dynamic.publish.topic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.bean.DynamicTopicBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TopicChildAdapter extends BaseRecyclerAdapter {

    public List<DynamicTopicBean.Topic> topics;

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return TopicItemViewHolder.create(parent);
    }

    public void setTopics(List<DynamicTopicBean.Topic> list) {
        topics = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        if (holder instanceof TopicItemViewHolder) {
            ((TopicItemViewHolder)holder).bind(topics.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads topics before setTopics
        // has been called.
        return topics != null ? topics.size(): 0;
    }

}
