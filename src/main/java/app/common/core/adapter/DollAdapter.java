/*
 * Feeds a grid of DollInfo records. The constructor computes one square size from the screen
 * width. getView inflates his_doll_item rows, keeps their child views in a HisDollHolder stored as
 * the row's tag, then binds image, name and time for the requested position. Rows handed back by
 * the grid for reuse skip inflation and lookup and are only rebound. The list is read on every
 * getCount and getView call, so it must be non-null.
 */
package app.common.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.DollInfo;

import java.util.List;

import app.common.core.util.DensityUtils;
import app.image.loader.ImageLoader;

/**
 * 功能简介：娃娃网格适配器。
 */
public class DollAdapter extends BaseAdapter {

    private Context context;
    private List<DollInfo> dollList;
    private RelativeLayout.LayoutParams itemLayoutParams;
    private int screenWidth;

    /**
     * Only replaces the reference, so the grid shows the new list after the caller calls
     * notifyDataSetChanged.
     */
    public void setDollList(List<DollInfo> dollList) {
        this.dollList = dollList;
    }

    public DollAdapter(Context context, List<DollInfo> dollList, int screenWidth) {
        this.context = context;
        this.dollList = dollList;
        this.screenWidth = screenWidth;
        // Side length is half of the screen width left after subtracting 27dp, using integer
        // division: if screenWidth is 1080 and dp2px returns 81, each side is (1080 - 81) / 2 =
        // 499 pixels. This single LayoutParams instance is applied to every inflated row.
        itemLayoutParams = new RelativeLayout.LayoutParams((screenWidth - DensityUtils
                .dp2px(CommonApplication.getInstance(), 27)) / 2, (screenWidth
                - DensityUtils.dp2px(CommonApplication.getInstance(), 27)) / 2);
    }

    @Override
    public int getCount() {
        return dollList.size();
    }

    @Override
    public Object getItem(int position) {
        return dollList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HisDollHolder holder;
        // A null convertView means the grid has no row to recycle, so the row is inflated and its
        // children are looked up once and kept in the holder through setTag.
        if (convertView == null) {
            holder = new HisDollHolder();
            convertView = View.inflate(context, R.layout.his_doll_item, null);
            holder.setContentLayout((RelativeLayout) convertView.findViewById(R.id.content_rl));
            holder.setImgRl((RelativeLayout) convertView.findViewById(R.id.imgRl));
            holder.setDefaultImg((ImageView) convertView.findViewById(R.id.defaultImg));
            holder.setDollImage((ImageView) convertView.findViewById(R.id.img));
            holder.setNameText((TextView) convertView.findViewById(R.id.dollName));
            holder.setTimeText((TextView) convertView.findViewById(R.id.time));
            // The square size is set only when a row is created; recycled rows keep the size they
            // already have.
            holder.getImgRl().setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        } else {
            holder = (HisDollHolder) convertView.getTag();
        }

        // Binding runs for new and recycled rows alike, so every shown field is overwritten here
        // and nothing from the previous position remains.
        DollInfo dollInfo = dollList.get(position);
        ImageLoader.with(CommonApplication.getInstance()).load(dollInfo.getDollImg()).into(holder.getDollImage());
        // The fixed avatar drawable is loaded into the default image again on every bind, not only
        // when the row is created.
        ImageLoader.with(CommonApplication.getInstance()).load(R.drawable.pic_avatar).into(holder.getDefaultImg());
        holder.getNameText().setText(dollInfo.getDollName());
        holder.getTimeText().setText(dollInfo.getTime());

        return convertView;
    }

    /**
     * Holds the child views of one row so that rebinding avoids repeated findViewById calls.
     */
    public class HisDollHolder {
        private RelativeLayout contentLayout;
        private RelativeLayout imgRl;
        private ImageView defaultImg;
        private ImageView dollImage;
        private TextView nameText;
        private TextView timeText;

        public void setContentLayout(RelativeLayout contentLayout) {
            this.contentLayout = contentLayout;
        }

        public void setImgRl(RelativeLayout imgRl) {
            this.imgRl = imgRl;
        }

        public RelativeLayout getImgRl() {
            return imgRl;
        }

        public ImageView getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(ImageView defaultImg) {
            this.defaultImg = defaultImg;
        }

        public void setDollImage(ImageView dollImage) {
            this.dollImage = dollImage;
        }

        public ImageView getDollImage() {
            return dollImage;
        }

        public void setNameText(TextView nameText) {
            this.nameText = nameText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public void setTimeText(TextView timeText) {
            this.timeText = timeText;
        }

        public TextView getTimeText() {
            return timeText;
        }
    }

}
