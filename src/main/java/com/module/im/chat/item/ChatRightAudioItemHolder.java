/*
 * Binds a right-side audio message row from a ChatMsgBean: avatar, a time label when showTime is
 * set, and the preformatted duration text audioTimeShowTx. Unlike the right-side image row, it
 * shows no upload progress or failure state.
 */
package com.module.im.chat.item;

import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ItemChatRightAudioBinding;

public class ChatRightAudioItemHolder extends BaseViewHolder<ItemChatRightAudioBinding> {

    public ChatRightAudioItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatRightAudioItemHolder create(ViewGroup parent) {
        return new ChatRightAudioItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_audio, parent, false));
    }

    public void bind(ChatMsgBean bean) {
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        // GONE collapses the label's space; its text is still set on every bind.
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        getBinding().chatMsgAudioTime.setText(bean.audioTimeShowTx);
    }

}
