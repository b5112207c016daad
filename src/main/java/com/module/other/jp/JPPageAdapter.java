/*
 * Recycler adapter for the pager. Each JpPrizeParams page gets a JPPagerHolder that loads its own
 * list, and getTitle gives the label that the tab indicator shows.
 */
package com.module.other.jp;

import app.module.other.jp.JpPrizeParams;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class JPPageAdapter extends BaseRecyclerAdapter {
    public List<JpPrizeParams> pages;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return JPPagerHolder.create(parent);
    }

    public String getTitle(int index) {
        // Returns an empty string when no pages are set; otherwise returns the label of the page
        // at that index.
        return pages != null ? pages.get(index).label : "";
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding a page makes the holder start a refresh, so each page that is bound, or bound
        // again, reloads its list.
        if (holder instanceof JPPagerHolder) {
            ((JPPagerHolder) holder).bind(pages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return pages != null ? pages.size() : 0;
    }

    /**
     * Swaps in the list and redraws all pages. The indicator's tab count reads getItemCount, so it
     * follows this list.
     */
    public void setPages(List<JpPrizeParams> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }
}
