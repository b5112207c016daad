/*
 * Supplies the cells of an emoji picker grid. Each cell shows one drawable resource id from the
 * list, and one extra cell at the end shows a delete icon. The cell size is computed once in the
 * constructor from the grid width and fixed dp sizes, and every newly inflated cell takes that
 * same size.
 */
package com.module.im2.chat.adapter;

import app.common.core.util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.im2.R;

import java.util.List;

public class FaceAdapter extends BaseAdapter {

    public List<Integer> faces;
    public LayoutInflater inflater;
    /**
     * Built once in the constructor and shared by every cell.
     */
    public AbsListView.LayoutParams itemLayoutParams;

    public FaceAdapter(List<Integer> faces, Context context, int gridViewWidth) {
        this.faces = faces;
        this.inflater = LayoutInflater.from(context);
        float deleteBtnWith = 64.0F;
        int horizontalSpacing = 7;

        // Reserves 64dp of the grid width, then splits the rest over 7 columns with integer
        // division. For example, a 1000px grid where dp2px gives 128 yields (1000 - 128) / 7 =
        // 124px.
        int viewWidth = (gridViewWidth - DensityUtils.dp2px(context, deleteBtnWith)) / horizontalSpacing;

        float paddingBottom = 20.0F;
        int verticalSpacing = 4;
        float gridViewHeight = 190.0F;
        // Takes 190dp minus 20dp of bottom padding and splits it over 4 rows. For example, if
        // dp2px gives 380 and 40, the height is (380 - 40) / 4 = 85px.
        int viewHeigth = (DensityUtils.dp2px(context, gridViewHeight) - DensityUtils.dp2px(context, paddingBottom))/verticalSpacing;

        itemLayoutParams = new AbsListView.LayoutParams(viewWidth, viewHeigth);
    }

    @Override
    public int getCount() {
        // 最后一项为删除按钮
        return faces.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the face resource id.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_messageface, null);
            holder = new ViewHolder();
            holder.faceImage = (ImageView) view.findViewById(R.id.face_imageview);
            holder.faceLayout = (LinearLayout) view.findViewById(R.id.face_ll);
            // Set only on first inflation; recycled views already carry these params.
            holder.faceLayout.setLayoutParams(itemLayoutParams);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The position equal to faces.size() is the extra cell counted by getCount, so faces.get
        // is never called out of range.
        if (i == faces.size()) {
            holder.faceImage.setImageResource(R.drawable.ic_chat_delete);
        } else {
            holder.faceImage.setImageResource(faces.get(i));
        }

        return view;
    }

    public static final class ViewHolder {

        public LinearLayout faceLayout;
        public ImageView faceImage;
    }
}
