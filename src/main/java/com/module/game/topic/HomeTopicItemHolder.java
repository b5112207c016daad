/*
 * Shows one topic card in a list: its image, name, member count and a join button whose label and
 * background follow hasFollow. bind stores the bean in topic and fills the views; the button
 * listener set in the constructor flips hasFollow on that same bean, sends the new state with the
 * topic id through GameModel, and moves num by one. Tapping the card routes to the topic page with
 * the topic's id and name. Both listeners read topic, so they rely on bind having run first.
 */
package com.module.game.topic;

import com.alibaba.android.arouter.launcher.ARouter;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.GameModel;
import com.module.game.R;
import com.module.ui.databinding.UiItemGameHomeTopicBinding;

public class HomeTopicItemHolder extends BaseViewHolder<UiItemGameHomeTopicBinding> {

    private String[] topicColors = {"#FFF4F5", "#F7F6FE", "#FFFCEC", "#EEFAFF"};

    private HomeTopicBean topic;

    private GameModel gameModel;

    public HomeTopicItemHolder(ViewDataBinding binding) {
        super(binding);
        gameModel =
                ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), GameModel.class);
        getBinding().homeTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topic != null) {
                    // Toggles between 1 and 0; any value other than 1 becomes 1. For example,
                    // hasFollow 1 with num 10 becomes 0, the label becomes "加入" and the count
                    // shows "9人".
                    topic.hasFollow = topic.hasFollow == 1 ? 0 : 1;
                    getBinding().homeTopicBtn.setText(topic.hasFollow == 1 ? "已加入" : "加入");
                    getBinding().homeTopicBtn.setBackgroundResource(topic.hasFollow == 1 ? R.drawable.ui_shape_home_topic_btn_bg_n : R.drawable.ui_shape_home_topic_btn_bg);
                    // Sends the already flipped value, so the request carries the new follow state
                    // rather than the old one.
                    gameModel.sendRoomRequest(topic.hasFollow, topic.topicId);
                    // Subtracts one when the tap left the topic unfollowed and adds one when it
                    // followed it.
                    topic.num += topic.hasFollow != 1 ? -1 : 1;
                    getBinding().homePeopleNum.setText(topic.num + "人");
                }
            }
        });
        // Opens the topic page for taps on the card outside the join button, which has its own
        // listener.
        getBinding().getRoot().setOnClickListener(v -> openTopicPage(v));
    }

    private void openTopicPage(View view) {
        ARouter.getInstance().build("/dynamic/topic")
                .withInt("type", 1)
                .withInt("targetId", topic.topicId)
                .withString("title", topic.name).navigation();
    }

    public static HomeTopicItemHolder create(ViewGroup parent) {
        return new HomeTopicItemHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.ui_item_game_home_topic,
                parent, false));
    }

    public void bind(HomeTopicBean item, int position) {
        // The holder keeps this bean and the join button edits it in place, so the follow state
        // and count survive when the row is bound again.
        topic = item;
        ImageLoader.load(getBinding().homeTopicImg, item.image, 0);
        getBinding().homeTopicName.setText(item.name);
        getBinding().homeTopicBtn.setText(item.hasFollow == 1 ? "已加入" : "加入");
       getBinding().homeTopicBtn.setBackgroundResource(item.hasFollow == 1 ? R.drawable.ui_shape_home_topic_btn_bg_n : R.drawable.ui_shape_home_topic_btn_bg);
        getBinding().homePeopleNum.setText(topic.num + "人");
    }

}
