/*
 * Renders one prize record into a list row, showing the avatar image, the name, a description
 * built as HTML with red highlights, and a formatted time.
 */
package com.module.rank.battle;

import app.image.loader.ImageLoader;
import app.common.core.util.DateUtils;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.R;
import com.module.ui.databinding.UiItemBattleListHolderBinding;

public class BattleItemHolder extends BaseViewHolder<UiItemBattleListHolderBinding> {
    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches item
     * views itself.
     */
    public static BattleItemHolder create(ViewGroup parent) {
        return new BattleItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_item_battle_list_holder, parent, false));
    }

    public BattleItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bind(BattleItemBean bean) {
        ImageLoader.loadImage(getBinding().battleHeader, bean.head, R.mipmap.pic_avatar_round);

        getBinding().battleName.setText(bean.name);

        // prizeType picks the description. Types 1 and 2 show the count and the title, type 3
        // shows only the title, and type 4 names the PK starter instead of busId. Any other value
        // sets no text, so battleDesc keeps whatever it showed before.
        switch (bean.prizeType) {
            case 1:
            case 2:
                // Html.fromHtml turns the font tags into colored spans. For example, busId 5, num
                // 3 and title X show 5 in red, then 3 X in red.
                getBinding().battleDesc.setText(Html.fromHtml("在 <font color='#FF0000'>" + bean.busId + "</font> 获得 <font color='#FF0000'>" + bean.num + " " + bean.title + "</font>"));
                break;
            case 3:
                getBinding().battleDesc.setText(Html.fromHtml("在 <font color='#FF0000'>" + bean.busId + "</font> 获得 <font color='#FF0000'>" + bean.title + "</font>"));
                break;
            case 4:
                getBinding().battleDesc.setText(Html.fromHtml("在 <font color='#FF0000'>" + bean.pkUName + "</font> 发起的PK中获得 <font color='#FF0000'>" + bean.num + " " + bean.title + "</font>"));
                break;
        }

        getBinding().battleTime.setText(DateUtils.formatDateTime(bean.time));
    }
}
