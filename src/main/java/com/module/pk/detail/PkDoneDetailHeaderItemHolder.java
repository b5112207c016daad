/*
 * Header row for a finished PK. bind stores the PKDetailUI, shows it through the binding and wires
 * both share buttons. These buttons open CommShareActivity with share type 1 or 2 and the detail's
 * content, title and link. Unlike the in-progress header, it starts no countdown and has no join
 * action.
 */
package com.module.pk.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.old.activity.CommShareActivity;
import com.module.pk.R;
import com.module.pk.databinding.ItemPkDoneDetailHeaderBinding;
import com.module.pk.ui.PKDetailUI;

/**
 * @desc PK详情 已结束 头部
 */
public class PkDoneDetailHeaderItemHolder extends BaseViewHolder<ItemPkDoneDetailHeaderBinding> {


    /**
     * Read by share when clicked; null until bind runs, and share does nothing while it or its
     * baseData is null.
     */
    private PKDetailUI detail;


    public PkDoneDetailHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
    }


    private void onFriendClick(View v) {
        share(1);
    }

    private void onDynamicClick(View v) {
        share(2);
    }

    private void share(int shareType) {
        if (detail == null || detail.baseData == null) {
            return;
        }
        Intent intent = new Intent(itemView.getContext(), CommShareActivity.class);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_content", detail.baseData.shareContent);
        intent.putExtra("share_title", detail.baseData.shareTitle);
        // The image extra is always an empty string, matching the in-progress header.
        intent.putExtra("share_image", "");
        intent.putExtra("share_link", detail.baseData.shareUrl);
        itemView.getContext().startActivity(intent);
    }

    public static PkDoneDetailHeaderItemHolder create(ViewGroup parent) {
        return new PkDoneDetailHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_done_detail_header, parent, false));
    }

    public void bind(PKDetailUI detail) {
        this.detail = detail;
        getBinding().setItem(detail);
        getBinding().executePendingBindings();

        // Listeners are attached on each bind rather than in the constructor, so the buttons have
        // no listener before the first bind and each rebind replaces them.
        getBinding().pkShareWxFriend.setOnClickListener(this::onFriendClick);
        getBinding().pkShareWxDynamic.setOnClickListener(this::onDynamicClick);
    }

}
