/*
 * Binds a right-side text message row from a ChatMsgBean, setting the avatar, the time label and
 * txtContent; the label is hidden with GONE when showTime is false. It keeps no per-row state and
 * no listeners, so each bind fully redraws the row.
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
import com.module.im.databinding.ItemChatRightTextBinding;

public class ChatRightTextItemHolder extends BaseViewHolder<ItemChatRightTextBinding> {

    public ChatRightTextItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatRightTextItemHolder create(ViewGroup parent) {
        // attachToParent is false; the RecyclerView attaches item views itself.
        return new ChatRightTextItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_text, parent, false));
    }

    public void bind(ChatMsgBean bean) {
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        getBinding().chatMsgTxt.setText(bean.txtContent);
    }

}
