/*
 * Binds a text-only system message row. bindMessage shows the content and shows the divider and
 * click label only for messages with a target.
 */
package com.module.other.msg;

import app.common.base.bean.PushMessage;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.databinding.ItemSystemNormalMsgBinding;

public class SystemNormalMsgItemHolder extends BaseViewHolder<ItemSystemNormalMsgBinding> {
    public SystemNormalMsgItemHolder(ViewDataBinding binding) {
        super(binding);
    }
    
    public void bindMessage(PushMessage message) {
        // Null content is shown as an empty string.
        getBinding().msgTextTv.setText(message.getSystemContent() == null ? "" : message.getSystemContent());
        // A target below 1 hides both the divider and the click label; 1 or more shows them.
        getBinding().lineView.setVisibility(message.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
        getBinding().clickTv.setVisibility(message.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
    }
}
