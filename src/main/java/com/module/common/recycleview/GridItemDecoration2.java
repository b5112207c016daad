/*
 * Grid decoration that gives the outer columns full left and right padding. Inner edges get half
 * of it, so two neighbouring cells add up to one full gap. Only the first row gets a top offset.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration2 extends RecyclerView.ItemDecoration {
    private int leftSpacing = 0;
    private int topSpacing = 0;
    private int rightSpacing = 0;
    private int bottomSpacing = 0;
    private int spanCount = 1;

    public GridItemDecoration2(int spacing, int spanCount) {
        this.leftSpacing = spacing;
        this.topSpacing = spacing;
        this.rightSpacing = spacing;
        this.bottomSpacing = spacing;
        this.spanCount = spanCount;
    }

    public GridItemDecoration2(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing, int spanCount) {
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        int index = parent.getChildAdapterPosition(view);
        // Example: spacing 10 and spanCount 3 give column 0 left 10 and right 5, column 1 5 and 5,
        // and column 2 5 and 10. With spanCount 1 every item lands here, so its right is only
        // half.
        if (index % spanCount == 0) {
            outRect.left = leftSpacing;
            outRect.right = rightSpacing / 2;
        } else  if(index % spanCount == (spanCount-1)){
            outRect.left = leftSpacing /2;
            outRect.right = rightSpacing ;
        }else{

            outRect.left = leftSpacing / 2;
            // Integer division rounds odd values down: spacing 7 gives 3 per side, so the inner
            // gap is 6.
            outRect.right = rightSpacing / 2;
        }

        // The first spanCount positions form the top row. Later rows keep top at 0 and are
        // separated only by the bottom of the row above.
        if (index < spanCount) {
            outRect.top = topSpacing;
        }
        outRect.bottom = bottomSpacing;


    }
}
