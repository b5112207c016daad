/*
 * Shows one topic as a list row with a rounded image, a name, a member count and a join/leave
 * button. bind stores the topic bean, and both click handlers later read and change that same
 * bean. Tapping the button flips the follow flag, repaints the button, reports the new state to
 * the DynamicModel, then moves the member count and the signed-in user's followed-topic count by
 * one. Tapping anywhere else on the row opens the topic page for the stored topic, so bind must
 * run before any click is handled.
 */
package com.comm.dynamic.item;

import com.alibaba.android.arouter.launcher.ARouter;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.bean.HomeTopicBean;
import com.comm.dynamic.databinding.GameItemHomeTopicBinding;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.SocialUserData;
import com.module.common.user.UserInfoManager;

public class HomeTopicItemHolder extends BaseViewHolder<GameItemHomeTopicBinding> {
    private HomeTopicBean topic;
    private DynamicModel model;

    public HomeTopicItemHolder(ViewDataBinding binding) {
        super(binding);
        // The model is looked up once for each holder from the row's context and reused for every
        // topic later bound to it.
        model = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(),  DynamicModel.class);

        getBinding().homeTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topic != null){
                    // Only 1 counts as followed, so 1 becomes 0 and any other value becomes 1.
                    topic.hasFollow = topic.hasFollow == 1 ? 0 : 1;
                    getBinding().homeTopicBtn.setText(topic.hasFollow ==1 ? "已加入" : "立即加入");
                    getBinding().homeTopicBtn.setBackgroundResource(topic.hasFollow ==1 ? R.drawable.ui_shape_game_home_topic_btn_n : R.drawable.ui_shape_home_topic_btn_bg);
                    // The model is told the new state before the local count changes, so the count
                    // below always moves in the same direction as the flag sent.
                    model.updateCommentStatus(topic.hasFollow,topic.topicId);
                    // Example: num 12 and the user joins, so hasFollow becomes 1 and the row shows
                    // "13人"; leaving again returns it to 12.
                    topic.num = topic.hasFollow == 1 ? topic.num+1 : topic.num-1;
                    getBinding().homeTopicNum.setText(topic.num+"人");
                    SocialUserData data = UserInfoManager.getInstance().getSocialUserData();
                    // The user's followed-topic count moves by the same one step and is skipped
                    // when no social user data is loaded.
                    if(data != null) data.topicConcernNum += topic.hasFollow == 1 ? 1 : -1;
                }
            }
        });

        // The row click uses the topic from the latest bind, so a recycled row opens the topic it
        // currently shows.
        getBinding().getRoot().setOnClickListener(this::navigateToTopic);
    }

    private void navigateToTopic(View view) {
        ARouter.getInstance()
                .build("/dynamic/topic")
                .withInt("type", 1)
                .withInt("targetId", topic.topicId)
                .withString("title",topic.name)
                .navigation();
    }

    public static HomeTopicItemHolder create(ViewGroup parent) {
        return new HomeTopicItemHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_item_home_topic, parent, false)
        );
    }

    public void bind( HomeTopicBean topic){
        // The bean is kept by reference, so the follow flag and count changed by clicks stay in
        // the adapter's data and come back when the row is rebound after scrolling.
        this.topic = topic;

        ImageLoader.loadRounded(getBinding().homeTopicImg,topic.image,10);
        getBinding().homeTopicName.setText(topic.name);
        getBinding().homeTopicBtn.setText(topic.hasFollow ==1 ? "已加入" : "立即加入");
        getBinding().homeTopicBtn.setBackgroundResource(topic.hasFollow ==1 ? R.drawable.ui_shape_game_home_topic_btn_n : R.drawable.ui_shape_home_topic_btn_bg);
        getBinding().homeTopicNum.setText(topic.num+"人");
    }
}
