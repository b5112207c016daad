/*
 * Row holder for one catalog group, showing a title above a two-column grid of catalog items that
 * has its own RechargeMenuListAdapter. The constructor sets up the grid, its decoration and its
 * adapter once, so rebinding a recycled holder only swaps the title and the items. bindGroup maps
 * the group type code from RechargeListAdapter to a title string and hands the item list to the
 * menu adapter.
 */
package com.module.user.recharge;

import app.common.core.util.DensityUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.R;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration2;
import com.module.ui.databinding.UiRechargeItemGroupBinding;
import com.module.user.recharge.menu.RechargeMenuListAdapter;
import com.module.user.recharge.model.RechargeListBean;

import java.util.List;

public class RechargeClassItemHolder extends BaseViewHolder<UiRechargeItemGroupBinding> {

    private RechargeMenuListAdapter menuAdapter;

    public RechargeClassItemHolder(ViewDataBinding itemBinding) {
        super(itemBinding);
        getBinding().rechargeItemList.setLayoutManager(new GridLayoutManager(itemBinding.getRoot().getContext(),2));
        menuAdapter = new RechargeMenuListAdapter();
        // The 16dp spacing is converted to pixels once. It is passed as three of the decoration's
        // values and halved for the fourth, and the trailing 2 matches the grid's two columns.
        int padding = DensityUtils.dp2px(itemBinding.getRoot().getContext(), 16f);
        getBinding().rechargeItemList.addItemDecoration(new GridItemDecoration2(padding, 0, padding, padding / 2, 2));
        getBinding().rechargeItemList.setAdapter(menuAdapter);
    }

    public void bindGroup(int type, List<RechargeListBean.CatalogItem> catalogs) {
        switch (type){
            case 0:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type1));
                break;
            case 1:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type2));
                break;
            case 2:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type3));
                break;
            case 3:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type4));
                break;
            case 4:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type5));
                break;
            case -1:
                getBinding().rechargeItemTitle.setText("特惠大礼包（每个档位仅限购买一次）");
                break;
            // An unknown type leaves whatever title a recycled holder showed before;
            // RechargeListAdapter only produces the types -1 to 4.
            default:
                break;

        }

        menuAdapter.setItems(catalogs);
    }
}
