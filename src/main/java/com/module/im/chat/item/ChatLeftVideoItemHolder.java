/*
 * Shows a left-side video message row as a thumbnail with progress and failure markers, and plays
 * the video on tap. bind stores the bean in msgBean, and the constructor's click listener reads
 * msgBean.status at tap time. A status of 0 hands videoPlayUrl to PictureSelector's external video
 * player; any other status shows a toast saying the download is still in progress.
 */
package com.module.im.chat.item;

import com.luck.picture.lib.PictureSelector;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;
import app.common.core.util.ToastUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ItemChatLeftVideoBinding;

public class ChatLeftVideoItemHolder extends BaseViewHolder<ItemChatLeftVideoBinding> {

    private ChatMsgBean msgBean;
    private ChatModel chatModel;


    private void startPlayer(Activity activity, String url) {
        PictureSelector.create(activity)
                .externalPictureVideo(url);
    }


    /**
     * Taken from the thumbnail view once in the constructor; bind edits this same object in place.
     */
    private ViewGroup.LayoutParams layoutParams;


    public ChatLeftVideoItemHolder(ViewDataBinding binding) {
        super(binding);
        chatModel = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), ChatModel.class);
        layoutParams = getBinding().chatMsgVideoBg.getLayoutParams();
        getBinding().chatMsgVideoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgBean.status == 0) {
                    // The view's context must be a ChatActivity, otherwise this cast throws
                    // ClassCastException.
                    startPlayer((ChatActivity) v.getContext(), msgBean.videoPlayUrl);
                } else {
                    ToastUtils.showToast(v.getContext(), "正在下载..，请稍后播放");
                }
            }
        });
    }

    public static ChatLeftVideoItemHolder create(ViewGroup parent) {
        return new ChatLeftVideoItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_video, parent, false));
    }

    public void bind(ChatMsgBean bean) {
        msgBean = bean;
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        // A zero width or height leaves the value the params already hold, so a recycled row keeps
        // its last non-zero size rather than returning to the layout default.
        if (bean.width != 0) {
            layoutParams.width = bean.width;
        }
        if (bean.height != 0) {
            layoutParams.height = bean.height;
        }
        // The preview frame is the message's thumbnail, videoBg.
        ImageLoader.loadRounded(getBinding().chatMsgVideoBg, bean.videoBg, 16);

        // Status 1 shows the progress view and -100 shows the failed marker; every other value
        // hides both.
        getBinding().chatMsgProgress.setVisibility(bean.status == 1 ? View.VISIBLE : View.GONE);
        getBinding().chatMsgFailed.setVisibility(bean.status == -100 ? View.VISIBLE : View.GONE);
    }

}
