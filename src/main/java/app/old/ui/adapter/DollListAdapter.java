/*
 * Supplies two-column grid cells for a list of BusInfo2 records. The constructor derives a shared
 * square cell size from the width passed in as margin. getView inflates a cell once, caches its
 * child views in a ViewHolder stored as the view tag, and reuses it when the list recycles the
 * view. It then fills in the cover, name, price, discount marker, status flag, room or machine
 * number and small badge from the record at that position.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import app.common.core.util.StringUtils;
import app.image.loader.ImageLoader;
import app.image.loader.request.options.ImageOptions;

public class DollListAdapter extends BaseAdapter {
    /**
     * Used for inflating cells and looking up colors; held for the adapter's lifetime.
     */
    private Context context;
    private List<BusInfo2> devices;
    /**
     * One instance is shared by the background and image container of every cell, so changing it
     * resizes all cells at once.
     */
    private RelativeLayout.LayoutParams squareLayoutParams;
    /**
     * Bottom-aligned parameters for the small image, also shared across all cells.
     */
    private RelativeLayout.LayoutParams bottomLayoutParams;

    /**
     * Replaces the backing list without notifying observers, so the caller must call
     * notifyDataSetChanged for the grid to refresh.
     */
    public void setDevices(List<BusInfo2> devices) {
        this.devices = devices;
    }

    public DollListAdapter(Context context, List<BusInfo2> devices, int margin) {
        this.context = context;
        this.devices = devices;

        // two columns: subtract 39dp of spacing, then split the rest in half
        int paddingExt = DensityUtils.dp2px(CommonApplication.getInstance(), 39.0F);
        // Worked example: margin 759 px with dp2px returning 117 gives wh = (759 - 117) / 2 = 321
        // px.
        int wh = (margin - paddingExt) / 2;
        squareLayoutParams = new RelativeLayout.LayoutParams(wh, wh);

        // 底部宽168 高52
        bottomLayoutParams = new RelativeLayout.LayoutParams(wh, wh * 52 / 168);
        bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    /**
     * The position doubles as the id, so ids are not stable when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so root layout params from the XML are ignored; the
            // fixed sizes below are applied by hand instead.
            view = View.inflate(context, R.layout.home_content_item_layout, null);
            viewHolder.setImageContainer((RelativeLayout) view.findViewById(R.id.imgRl));
            viewHolder.setImage((ImageView) view.findViewById(R.id.img));
            viewHolder.setDefaultImage((ImageView) view.findViewById(R.id.defaultImg));
            viewHolder.setDollName((TextView) view.findViewById(R.id.dollName));
            viewHolder.setPrice((TextView) view.findViewById(R.id.money));
            viewHolder.setFlag((TextView) view.findViewById(R.id.dollFlag));
            viewHolder.setPreferential((ImageView) view.findViewById(R.id.preferential));
            viewHolder.setBuhuo((TextView) view.findViewById(R.id.buhuo));
            viewHolder.setOriginPrice((TextView) view.findViewById(R.id.originPriceTv));
            viewHolder.setBusId((TextView) view.findViewById(R.id.busTv));
            viewHolder.setSmallImage((ImageView) view.findViewById(R.id.smallImg));
            viewHolder.setBackground((ImageView) view.findViewById(R.id.bgImg));

            // Sizes are set only on first inflation, because recycled cells already carry the
            // shared parameters.
            viewHolder.getBackground().setLayoutParams(squareLayoutParams);
            viewHolder.getImageContainer().setLayoutParams(squareLayoutParams);
            viewHolder.getSmallImage().setLayoutParams(bottomLayoutParams);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Recycled cells keep the previous record's state, so every branch below sets visibility
        // explicitly rather than relying on layout defaults.
        BusInfo2 device = devices.get(position);
        ImageLoader.with(CommonApplication.getInstance()).load(device.getCover()).apply(ImageOptions.coverOptions).into(viewHolder.getImage());
        // The fixed placeholder drawable is reloaded on every bind, not only on inflation.
        ImageLoader.with(CommonApplication.getInstance()).load(R.drawable.pic_avatar).into(viewHolder.getDefaultImage());
        viewHolder.getDollName().setText(device.getName());

        // Type 2 shows a seat position only when roomType is 0 and hides the price otherwise.
        // Every other type shows a price.
        if (device.getType() == 2) {
            if (device.getRoomType() == 0) {
                viewHolder.getPrice().setVisibility(View.VISIBLE);
                viewHolder.getPrice().setText("位置：P" + device.getSeat());
            } else {
                viewHolder.getPrice().setVisibility(View.GONE);
            }
        } else {
            viewHolder.getPrice().setVisibility(View.VISIBLE);
            // prizeType 0 selects the coin unit and any other value selects diamonds. Type 3 is
            // charged per minute and the rest per play. Example: price 20, prizeType 1, type 3
            // gives "20钻/分".
            viewHolder.getPrice().setText(device.getPrizeType() == 0 ? (device.getType() == 3 ? (device.getPrice() + "币/分") : (device.getPrice() + "币/次")) : (device.getType() == 3 ? (device.getPrice() + "钻/分") : (device.getPrice() + "钻/次")));
        }

        if (device.getTag() == 0) {
            viewHolder.getPreferential().setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the original-price slot's space, so the layout does
            // not shift between discounted and plain cells.
            viewHolder.getOriginPrice().setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getPreferential().setVisibility(View.VISIBLE);
            // Type 2 has no price line, so there is no original price to show either.
            viewHolder.getOriginPrice().setVisibility(device.getType() != 2 ? View.VISIBLE : View.INVISIBLE);
            if (device.getType() != 2) {
                viewHolder.getOriginPrice().setText(device.getPrizeType() == 0 ? (device.getType() == 3 ? (device.getOriginPrice() + "币/分") : (device.getOriginPrice() + "币/次")) : (device.getType() == 3 ? (device.getOriginPrice() + "钻/分") : (device.getOriginPrice() + "钻/次")));
                // setFlags replaces all paint flags with strike-through plus anti-aliasing. On a
                // recycled cell this leaves the strike-through in place, which is harmless because
                // the view is hidden whenever tag is 0.
                viewHolder.getOriginPrice().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        }

        // Runs after the tag block on purpose: statuses 2 and 3 hide the discount marker even when
        // tag is nonzero, so moving this block earlier would let the tag block show it again.
        if (device.getStatus() == 0) {
            viewHolder.getBuhuo().setVisibility(View.GONE);
            viewHolder.getFlag().setText("有空闲");
            viewHolder.getFlag().setTextColor(context.getResources().getColor(R.color.free_color));
            viewHolder.getFlag().setBackgroundResource(R.drawable.bg_tag_green);
        } else if (device.getStatus() == 1) {
            viewHolder.getBuhuo().setVisibility(View.GONE);
            // Flag text depends on type: 0, 1 and 2 each have their own wording, and any other
            // type falls through to the last string.
            viewHolder.getFlag().setText(device.getType() == 0 ? "热抓中" : device.getType() == 1 ? "热推中" :
                   device.getType() == 2 ? "热玩中" : "热弹中");
            viewHolder.getFlag().setTextColor(context.getResources().getColor(R.color.busy_color));
            viewHolder.getFlag().setBackgroundResource(R.drawable.bg_tag_yellow);
        } else if (device.getStatus() == 2) {
            viewHolder.getPreferential().setVisibility(View.GONE);

            // The buhuo label appears only for type 0 devices under status 2. Every other status
            // or type hides it.
            if (device.getType() == 0) {
                viewHolder.getBuhuo().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getBuhuo().setVisibility(View.GONE);
            }

            viewHolder.getFlag().setText("维护中");
            viewHolder.getFlag().setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.getFlag().setBackgroundResource(R.drawable.bg_tag_fixing);
        } else if (device.getStatus() == 3) {
            viewHolder.getPreferential().setVisibility(View.GONE);
            viewHolder.getBuhuo().setVisibility(View.GONE);

            viewHolder.getFlag().setText("霸机中");
            viewHolder.getFlag().setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.getFlag().setBackgroundResource(R.drawable.bg_tag_fixing);
        }

        // roomType 1 gets the room suffix, and any other value gets the machine suffix.
        if (device.getRoomType() == 1) {

            viewHolder.getBusId().setText(device.getBusId() + "号房");
        } else {

            viewHolder.getBusId().setText(device.getBusId() + "号机");
        }

        // A blank small-picture URL hides the badge. Both branches set visibility so that a
        // recycled cell does not keep the previous record's badge.
        if (StringUtils.isBlank(device.getSmallPic())) {
            viewHolder.getSmallImage().setVisibility(View.GONE);
        } else {
            viewHolder.getSmallImage().setVisibility(View.VISIBLE);
            ImageLoader.with(CommonApplication.getInstance()).load(device.getSmallPic()).into(viewHolder.getSmallImage());
        }
        return view;
    }

    /**
     * Caches the child views looked up once at inflation, so each bind avoids repeated
     * findViewById calls. Each setter stores the view and returns it.
     */
    public class ViewHolder {
        private ImageView background;
        private RelativeLayout imageContainer;
        private ImageView image;
        private TextView flag;
        private ImageView defaultImage;
        private TextView dollName;

        private TextView price;
        private ImageView preferential;
        private TextView buhuo;
        private TextView originPrice;
        private TextView busId;

        private ImageView smallImage;

        public RelativeLayout getImageContainer() {
            return imageContainer;
        }

        public RelativeLayout setImageContainer(RelativeLayout imageContainer) {
            this.imageContainer = imageContainer;
            return imageContainer;
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView setImage(ImageView image) {
            this.image = image;
            return image;
        }

        public TextView getFlag() {
            return flag;
        }

        public TextView setFlag(TextView flag) {
            this.flag = flag;
            return flag;
        }

        public ImageView getDefaultImage() {
            return defaultImage;
        }

        public ImageView setDefaultImage(ImageView defaultImage) {
            this.defaultImage = defaultImage;
            return defaultImage;
        }

        public TextView getDollName() {
            return dollName;
        }

        public TextView setDollName(TextView dollName) {
            this.dollName = dollName;
            return dollName;
        }

        public TextView getPrice() {
            return price;
        }

        public TextView setPrice(TextView price) {
            this.price = price;
            return price;
        }

        public ImageView getPreferential() {
            return preferential;
        }

        public ImageView setPreferential(ImageView preferential) {
            this.preferential = preferential;
            return preferential;
        }

        public TextView getBuhuo() {
            return buhuo;
        }

        public TextView setBuhuo(TextView buhuo) {
            this.buhuo = buhuo;
            return buhuo;
        }

        public TextView getOriginPrice() {
            return originPrice;
        }

        public TextView setOriginPrice(TextView originPrice) {
            this.originPrice = originPrice;
            return originPrice;
        }

        public TextView getBusId() {
            return busId;
        }

        public TextView setBusId(TextView busId) {
            this.busId = busId;
            return busId;
        }

        public ImageView getSmallImage() {
            return smallImage;
        }

        public ImageView setSmallImage(ImageView smallImage) {
            this.smallImage = smallImage;
            return smallImage;
        }

        public ImageView getBackground() {
            return background;
        }

        public ImageView setBackground(ImageView background) {
            this.background = background;
            return background;
        }
    }
}
