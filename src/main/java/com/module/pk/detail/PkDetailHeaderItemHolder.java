/*
 * Header row for an in-progress PK. bind shows a PKDetailUI through the item binding and keeps its
 * countdown running, and the buttons act on that same ui's baseData. The join button builds a
 * PkRoomItem from the room id, card type and uid, then either opens a password dialog or starts
 * PkJoinActivity directly. The two share buttons open CommShareActivity with type 1 or 2. Clicks
 * before the first bind, or while baseData is null, do nothing.
 */
package com.module.pk.detail;

import app.modules.pk.dialog.PkPasswordDialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.old.activity.CommShareActivity;
import com.module.pk.PkJoinActivity;
import com.module.pk.R;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkDetailHeaderBinding;
import com.module.pk.ui.PKDetailUI;

/**
 * @desc PK详情 头部
 */
public class PkDetailHeaderItemHolder extends BaseViewHolder<ItemPkDetailHeaderBinding> {

    /**
     * Set only by bind; also the owner of the countdown that onDestroy stops.
     */
    private PKDetailUI ui;


    public PkDetailHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
        // Listeners are set once here and read ui when clicked, so they follow whichever detail
        // was bound last.
        getBinding().pkJoinBtn.setOnClickListener(v -> onJoinClick(binding, v));
        getBinding().pkShareWxFriend.setOnClickListener(this::onShareFriendClick);
        getBinding().pkShareWxDynamic.setOnClickListener(this::onShareDynamicClick);
    }

    private void onJoinClick(ViewDataBinding binding, View v) {
        if (ui == null || ui.baseData == null) return;

        final PkItemBean.PkRoomItem item = new PkItemBean.PkRoomItem();
        item.pkRoomId = ui.baseData.pkRoomId;
        item.cardType = ui.baseData.cardType;
        item.uid = ui.baseData.uid;

        // needPassword 1 goes through the dialog with the room item; any other value joins at
        // once, passing an empty string as the last argument.
        if (ui.baseData.needPassword == 1) {
            PkPasswordDialog.showDialog(binding.getRoot().getContext(), item);
        } else {
            PkJoinActivity.start(v.getContext(), item.pkRoomId, item.cardType, "");
        }
    }

    private void onShareFriendClick(View v) {
        share(1);
    }

    private void share(int shareType) {
        if (ui == null || ui.baseData == null) {
            return;
        }
        Intent intent = new Intent(itemView.getContext(), CommShareActivity.class);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_content", ui.baseData.shareContent);
        intent.putExtra("share_title", ui.baseData.shareTitle);
        // The image extra is always an empty string; content, title and link come from baseData.
        intent.putExtra("share_image", "");
        intent.putExtra("share_link", ui.baseData.shareUrl);
        itemView.getContext().startActivity(intent);
    }

    private void onShareDynamicClick(View v) {
        share(2);
    }


    public static PkDetailHeaderItemHolder create(ViewGroup parent) {
        // Inflated with attachToParent false, as RecyclerView attaches the row itself.
        return new PkDetailHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_detail_header, parent, false));
    }

    public void bind(PKDetailUI ui) {
        // A bind with another detail stops the earlier countdown and starts this one; a bind with
        // the same detail keeps its countdown. onDestroy stops the one held last.
        if (this.ui != ui) {
            if (this.ui != null) {
                this.ui.stopCountdown();
            }
            this.ui = ui;
            this.ui.startCountdown();
        }
        // Runs on every bind, even for the same ui, and executePendingBindings applies it at once
        // so a reused row does not show the previous header for a frame.
        getBinding().setItem(ui);
        getBinding().executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ui != null) {
            this.ui.stopCountdown();
        }
    }

}
