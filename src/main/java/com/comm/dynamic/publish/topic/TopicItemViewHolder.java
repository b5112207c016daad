/*
 * Inflates and fills one topic row and turns a tap on it into an EventBus post of that row's
 * topic. create inflates the item layout without attaching it to the parent, bind stores the topic
 * and fills the image, name and discussion count, and the click listener set in the constructor
 * reads the stored topic at tap time.
 */
package com.comm.dynamic.publish.topic;

import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.databinding.ItemSelectTopicBinding;
import com.module.common.recycleview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class TopicItemViewHolder extends BaseViewHolder<ItemSelectTopicBinding> {

    private DynamicTopicBean.Topic topic;

    public static TopicItemViewHolder create(ViewGroup parent) {
        ItemSelectTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_topic, parent, false);
        return new TopicItemViewHolder(binding);
    }

    /**
     * Creates a view holder with DataBinding; clicking the item posts its topic.
     *
     * @param binding The Binding class for the given type.
     */
    public TopicItemViewHolder(ViewDataBinding binding) {
        super(binding);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time, so a recycled holder posts whichever topic was
                // bound to it last, not the one it held when it was built.
                EventBus.getDefault().post(topic);
            }
        });
    }

    public void bind(DynamicTopicBean.Topic topic) {
        this.topic = topic;
        ImageLoader.loadRounded(getBinding().topicImg, topic.image, 24);
        getBinding().topicName.setText("#"+topic.name+"#");
        getBinding().topicDesc.setText("讨论"+topic.num+"次");
    }
}
