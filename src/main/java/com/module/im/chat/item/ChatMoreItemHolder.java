/*
 * Holds a row inflated from item_chat_more that takes no message data. It has no bind method, and
 * onShow only defers to the base holder.
 */
package com.module.im.chat.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;
import com.module.im.databinding.ItemChatMoreBinding;

public class ChatMoreItemHolder extends BaseViewHolder<ItemChatMoreBinding> {

    public ChatMoreItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatMoreItemHolder create(ViewGroup parent) {
        // attachToParent is false since the RecyclerView adds the row itself.
        return new ChatMoreItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_more, parent, false));
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    private void initView() {}

}
