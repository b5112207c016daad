/*
 * Grid decoration with separate outer left and right padding and a separate inner gap that is
 * split in half between neighbouring cells. It gives every item a bottom offset and no top offset.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration3 extends RecyclerView.ItemDecoration {
    private int leftSpacing = 0;
    private int topSpacing = 0;
    private int rightSpacing = 0;
    private int bottomSpacing = 0;
    private int spanCount = 1;
    private int spacing = 0;

    public GridItemDecoration3(int leftSpacing,int rightSpacing ,int bottomSpacing,int spacing, int spanCount) {
        this.leftSpacing = leftSpacing;
        this.spacing = spacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        int index = parent.getChildAdapterPosition(view);
        // Example: leftSpacing 16, rightSpacing 16, spacing 8 and spanCount 2 give column 0 left
        // 16 and right 4, and column 1 left 4 and right 16, for an inner gap of 8.
        if (index % spanCount == 0) {
            outRect.left = leftSpacing;
            outRect.right = spacing / 2;
        } else if (index % spanCount == (spanCount - 1)) {
            outRect.left = spacing / 2;
            outRect.right = rightSpacing;
        } else {

            outRect.left = spacing/ 2;
            outRect.right = spacing / 2;
        }

        // The top offset is never set here, so the first row sits flush against the top of the
        // list.
        outRect.bottom = bottomSpacing;


    }
}
