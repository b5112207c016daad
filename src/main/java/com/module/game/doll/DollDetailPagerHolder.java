/*
 * View holder for the doll detail page of the doll info pager. create inflates the page layout,
 * and bindDetail loads the doll's room image into it.
 */
package com.module.game.doll;

import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.R;
import com.module.ui.databinding.UiGameItemDollDetailBinding;

public class DollDetailPagerHolder extends BaseViewHolder<UiGameItemDollDetailBinding> {

    public DollDetailPagerHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static DollDetailPagerHolder create(ViewGroup parent) {
        // Passing false leaves the inflated view unattached, because RecyclerView attaches holder
        // views to the parent itself.
        return new DollDetailPagerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_game_item_doll_detail, parent, false));
    }

    public void bindDetail(DollRecordInfo.DollDetail dollInfo) {
        // Only imgRoom is shown. dollInfo must be non-null here.
        ImageLoader.load(getBinding().dollDetail, dollInfo.imgRoom);
    }
}
