/*
 * Adapter that shows one DynamicPagerHolder per category and binds each holder to the category at
 * its position. setCategories swaps the list and redraws every row, and a null list yields zero
 * items.
 */
package com.comm.dynamic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DynamicPagerAdapter extends BaseRecyclerAdapter {
    
    private List<DynamicCategoryBean.Category> categories;

    public void setCategories(List<DynamicCategoryBean.Category> categories) {
        // Keeps the caller's list object itself, so later changes to it show up at the next bind.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return DynamicPagerHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        // Only DynamicPagerHolder instances receive a category; any other holder is left unbound.
        if (holder instanceof DynamicPagerHolder){
            ((DynamicPagerHolder) holder).setCategory(categories.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }
}
