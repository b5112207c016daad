/*
 * Binds a left-side plain text message row from a ChatMsgBean: avatar, a time label shown only
 * when showTime is set, and txtContent. It holds no state and sets no click handlers, so rebinding
 * fully replaces what it shows.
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
import com.module.im.databinding.ItemChatLeftTextBinding;

public class ChatLeftTextItemHolder extends BaseViewHolder<ItemChatLeftTextBinding> {

    public ChatLeftTextItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatLeftTextItemHolder create(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return new ChatLeftTextItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_text, parent, false));
    }

    public void bind(ChatMsgBean bean) {
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        getBinding().chatMsgTxt.setText(bean.txtContent);
    }

}
