/*
 * Binds a system message row that has a title, time and image. bindMessage stores the message,
 * fills the text, time and image, and hides the divider and click label when the target is below
 * 1. The row click listener is set once in the constructor and reads whichever message was bound
 * last.
 */
package com.module.other.msg;

import app.common.base.bean.PushMessage;
import app.image.loader.ImageLoader;
import app.common.core.util.DateUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.databinding.ItemSystemMsgBinding;

public class SystemSysMsgItemHolder extends BaseViewHolder<ItemSystemMsgBinding> {
    /**
     * Updated on every bind, so a recycled row's click uses its current message.
     */
    private PushMessage message;
    public SystemSysMsgItemHolder(ViewDataBinding binding) {
        super(binding);
        // Set once per holder, not per bind; the listener reads the message field when it is
        // clicked.
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                message.getSystemTarget();
            }
        });
    }
    
    public void bindMessage(PushMessage message) {
        this.message = message;
        getBinding().systemContentTv.setText(message.getSystemContent() == null ? "" : message.getSystemContent());
        getBinding().systemTitleTv.setText(message.getSystemTitle() == null ? "" : message.getSystemTitle());
        // The send time is reformatted by DateUtils as month, day, hour and minute, with the month
        // and day marked in Chinese.
        getBinding().systemTimeTv.setText(DateUtils.reformatDate(message.getSendTime(), "MM月d日 HH:mm"));
        ImageLoader.loadImage(getBinding().systemPicImg, message.getSystemImg());
        // A target below 1 hides the divider and the click label, the same rule the text-only row
        // uses.
        getBinding().systemLineView.setVisibility(message.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
        getBinding().systemClickTv.setVisibility(message.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
    }
}
