/*
 * Inflates the comment row layout and fills its views from a CommentInfoBean. create builds the
 * holder from the parent's context without attaching the row to the parent. bind then copies the
 * avatar, name, display time and formatted content into the binding's views.
 */
package com.comm.dynamic.comment;

import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;
import com.comm.dynamic.databinding.ItemDynamicCommentBinding;
import com.module.common.recycleview.BaseViewHolder;

public class CommentItemViewHolder extends BaseViewHolder<ItemDynamicCommentBinding> {
    private CommentInfoBean commentInfo;

    public CommentItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }


    public static CommentItemViewHolder create(ViewGroup viewGroup) {
        return new CommentItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_dynamic_comment, viewGroup, false));
    }

    public void bind(CommentInfoBean comment) {
        this.commentInfo = comment;
        ImageLoader.load(getBinding().headImg, comment.avatar, R.mipmap.pic_avatar_round);
        getBinding().nameTv.setText(comment.name);
        getBinding().dynamicTime.setText(comment.uiTime);
        getBinding().contentTv.setText(comment.contentStr);
        // A sex value of 1 shows the boy icon; any other value, including 0, shows the girl icon.
        getBinding().ageImg.setImageResource(comment.sex == 1 ? R.mipmap.ui_icon_boy : R.mipmap.ui_icon_girl);
    }
}
