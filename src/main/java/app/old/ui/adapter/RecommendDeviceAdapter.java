/*
 * Binds BusInfo2 devices into a grid of square covers sized to a third of the usable screen width.
 * getView inflates recommend_item for cells it has no recycled view for and caches their views in
 * a RecommendHolder tag. It then sets the cover, an availability flag styled by status, the name
 * and the bus number. The device list must be non-null, and the adapter has no setter, so it
 * always shows the list instance given at construction.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import app.core.base.model.BusInfo2;

import java.util.List;

import app.common.core.util.DensityUtils;
import app.image.loader.ImageLoader;
import app.image.loader.request.options.ImageOptions;

/**
 * 功能简介：推荐设备列表的适配器。
 */
public class RecommendDeviceAdapter extends BaseAdapter {

    private Context context;
    private List<BusInfo2> deviceList;
    private RelativeLayout.LayoutParams itemLayoutParams;

    public RecommendDeviceAdapter(Context context, int screenWidth, List<BusInfo2> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
        // Width is a third of the screen width minus 40dp, rounded down, and is used for both
        // sides: screenWidth 1080 with dp2px returning 120 gives (1080 - 120) / 3 = 320 pixels.
        int width = (screenWidth - DensityUtils.dp2px(CommonApplication.getInstance(), 40)) / 3;
        itemLayoutParams = new RelativeLayout.LayoutParams(width, width);
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecommendHolder holder;
        // New cells are inflated and their views looked up once; the fixed cover size is applied
        // only here.
        if (convertView == null) {
            holder = new RecommendHolder();
            convertView = View.inflate(context, R.layout.recommend_item, null);
            holder.setImgRl((RelativeLayout) convertView.findViewById(R.id.imgRl));
            holder.setCoverImage((ImageView) convertView.findViewById(R.id.img));
            holder.setFlagText((TextView) convertView.findViewById(R.id.dollFlag));
            holder.setNameText((TextView) convertView.findViewById(R.id.dollName));
            holder.setBusText((TextView) convertView.findViewById(R.id.busTv));
            holder.getImgRl().setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        } else {
            holder = (RecommendHolder) convertView.getTag();
        }

        BusInfo2 deviceInfo = deviceList.get(position);
        ImageLoader.with(CommonApplication.getInstance()).load(deviceInfo.getCover())
                .apply(ImageOptions.DEFAULT).into(holder.getCoverImage());
        // Status 0, 1 and 2 each set the text, text color and background together, so the three
        // always change as a set.
        if (deviceInfo.getStatus() == 0) {
            holder.getFlagText().setText("有空闲");
            holder.getFlagText().setTextColor(context.getResources().getColor(R.color.free_color));
            holder.getFlagText().setBackgroundResource(R.drawable.bg_tag_green);
        } else if (deviceInfo.getStatus() == 1) {
            // Type 0, 1 and 2 each have their own label, and any other type gets the last label in
            // the chain.
            holder.getFlagText().setText(deviceInfo.getType() == 0 ? "热抓中" :
                    deviceInfo.getType() == 1 ? "热推中" :
                            deviceInfo.getType() == 2 ? "热玩中" : "热弹中");
            holder.getFlagText().setTextColor(context.getResources().getColor(R.color.busy_color));
            holder.getFlagText().setBackgroundResource(R.drawable.bg_tag_yellow);
        } else if (deviceInfo.getStatus() == 2) {
            holder.getFlagText().setText("维护中");
            holder.getFlagText().setTextColor(context.getResources().getColor(R.color.white));
            holder.getFlagText().setBackgroundResource(R.drawable.bg_tag_fixing);
        }
        holder.getNameText().setText(deviceInfo.getName());
        // Shows the bus id followed by a fixed suffix; for example, id 12 gives 12号机.
        holder.getBusText().setText(deviceInfo.getBusId() + "号机");
        return convertView;
    }

    public class RecommendHolder {
        private RelativeLayout imgRl;
        private ImageView coverImage;
        private TextView flagText;
        private TextView nameText;
        private TextView busText;

        public void setImgRl(RelativeLayout imgRl) {
            this.imgRl = imgRl;
        }

        public RelativeLayout getImgRl() {
            return imgRl;
        }

        public void setCoverImage(ImageView coverImage) {
            this.coverImage = coverImage;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public void setFlagText(TextView flagText) {
            this.flagText = flagText;
        }

        public TextView getFlagText() {
            return flagText;
        }

        public void setNameText(TextView nameText) {
            this.nameText = nameText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public void setBusText(TextView busText) {
            this.busText = busText;
        }

        public TextView getBusText() {
            return busText;
        }
    }

}
