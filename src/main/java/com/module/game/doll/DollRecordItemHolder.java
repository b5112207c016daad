/*
 * View holder for one record row. It shows the player's head image, the player's name, and the
 * record time formatted as a date-time string.
 */
package com.module.game.doll;

import app.image.loader.ImageLoader;
import app.common.core.util.DateUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.R;
import com.module.ui.databinding.UiGameItemDollRecordItemBinding;

public class DollRecordItemHolder extends BaseViewHolder<UiGameItemDollRecordItemBinding> {

    public DollRecordItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static DollRecordItemHolder create(ViewGroup parent) {
        return new DollRecordItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_game_item_doll_record_item, parent, false));
    }

    public void bindItem(DollRecordInfo.RecordItem item) {
        // Passes a round avatar mipmap from the game module's own resources along with the head
        // image string.
        ImageLoader.load(getBinding().recordHead, item.head, com.module.game.R.mipmap.pic_avatar_round);
        getBinding().recordName.setText(item.name);
        // The long time value goes straight to DateUtils for formatting, so the record and the
        // helper must agree on its unit.
        getBinding().recordTime.setText(DateUtils.formatDateTimeString(item.time));
    }
}
