package com.module.im.chat.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;
import com.module.im.databinding.ItemChatLeftAudioBinding;

/**
 * Left-side audio row. It has no bind method, so rows show the inflated layout without any
 * per-message data.
 */
public class ChatLeftAudioItemHolder extends BaseViewHolder<ItemChatLeftAudioBinding> {

    public ChatLeftAudioItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * attachToRoot is false: parent only supplies layout params, and the view comes back
     * unattached for the list to add.
     */
    public static ChatLeftAudioItemHolder create(ViewGroup parent) {
        return new ChatLeftAudioItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_audio, parent, false));
    }

    private void initView() {}

}
