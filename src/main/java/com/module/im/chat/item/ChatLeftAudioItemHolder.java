/*
 * Binds a left-side audio message row. create inflates item_chat_left_audio, and bind fills the
 * avatar, the optional time label and the duration text from a ChatMsgBean. The holder keeps no
 * reference to the bean, so each bind fully replaces what the row shows.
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
import com.module.im.databinding.ItemChatLeftAudioBinding;

/**
 * Left-side audio row. Like the right-side row, it shows the ready-made duration text
 * audioTimeShowTx and sets no tap handler.
 */
public class ChatLeftAudioItemHolder extends BaseViewHolder<ItemChatLeftAudioBinding> {

    public ChatLeftAudioItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatLeftAudioItemHolder create(ViewGroup parent) {
        // The false flag leaves attaching to the RecyclerView, which adds item views itself and
        // throws if a view already has a parent.
        return new ChatLeftAudioItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_audio, parent, false));
    }

    public void bind(ChatMsgBean bean) {
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        // GONE rather than INVISIBLE, so a row without a time label takes no vertical space; the
        // text below is set either way.
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        getBinding().chatMsgAudioTime.setText(bean.audioTimeShowTx);
    }

    private void initView() {}

}
