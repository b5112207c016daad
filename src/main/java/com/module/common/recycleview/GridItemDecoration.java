/*
 * Grid decoration that puts a gap to the left of every column except the first, plus a gap under
 * every item.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 0;
    private int spanCount = 1;
    private int bottomSpacing = 0;
    private int columnSpacing;

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }


    public GridItemDecoration(int spacing, int bottomSpacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
        // Example: spacing 12 and spanCount 3 give (2 × 12) / 3 = 8.
        columnSpacing = (spanCount - 1) * spacing / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        int index = parent.getChildAdapterPosition(view);

        // Example: with spanCount 3, index 4 is in column 1, so its left is spacing. The right and
        // top offsets are left at 0. An index of -1 (NO_POSITION) also gets spacing.
        if (index % spanCount == 0) {
            outRect.left = 0;
        } else {
            outRect.left = spacing;
        }
        // A positive bottomSpacing overrides spacing for the bottom gap; zero or a negative value
        // falls back to spacing.
        if (bottomSpacing > 0) {
            outRect.bottom = bottomSpacing;
        } else {
            outRect.bottom = spacing;
        }


    }
}
