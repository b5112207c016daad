/*
 * Fills a backpack grid of DollInfo items, and displayMode, fixed at construction, decides what
 * each cell's detail line shows. getView inflates package_grid_item once per new cell and keeps
 * its views in a PackageHolder set as the tag. On every call it rebinds the image, name, detail
 * line, time and the noAlone label for the position. Because cells are recycled, each branch sets
 * the detail line's and the label's visibility explicitly. The list must be non-null, and
 * setDollList only swaps the reference.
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
import com.module.old.bean.DollInfo;

import java.util.List;

import app.common.core.util.DensityUtils;
import app.image.loader.ImageLoader;
import app.image.loader.request.options.ImageOptions;

/**
 * 功能简介：娃娃背包网格适配器。
 */
public class PackageGridAdapter extends BaseAdapter {

    private Context context;
    private List<DollInfo> dollList;
    private RelativeLayout.LayoutParams itemLayoutParams;
    /**
     * Selects the detail-line rule in getView: values 0, 1 and 2 have their own branches, and any
     * other value takes the final branch.
     */
    private int displayMode;

    public void setDollList(List<DollInfo> dollList) {
        this.dollList = dollList;
    }

    public PackageGridAdapter(Context context, List<DollInfo> dollList, int screenWidth, int displayMode) {
        this.context = context;
        this.dollList = dollList;
        this.displayMode = displayMode;
        // Square side is half of what remains after subtracting 55dp: with screenWidth 1080 and
        // dp2px returning 165, it is (1080 - 165) / 2 = 457 pixels. The one LayoutParams object is
        // shared by every cell image.
        itemLayoutParams = new RelativeLayout.LayoutParams((screenWidth - DensityUtils
                .dp2px(CommonApplication.getInstance(), 55)) / 2, (screenWidth
                - DensityUtils.dp2px(CommonApplication.getInstance(), 55)) / 2);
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

        PackageHolder holder;
        // Only new cells are inflated and looked up; recycled cells reuse the holder cached in
        // their tag.
        if (convertView == null) {
            holder = new PackageHolder();
            convertView = View.inflate(context, R.layout.package_grid_item, null);
            holder.setDollImage((ImageView) convertView.findViewById(R.id.dollImg));
            holder.setDetailText((TextView) convertView.findViewById(R.id.detail));
            holder.setNameText((TextView) convertView.findViewById(R.id.dollName));
            holder.setTimeText((TextView) convertView.findViewById(R.id.time));
            holder.setNoAloneText((TextView) convertView.findViewById(R.id.noAlone));
            holder.getDollImage().setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        } else {
            holder = (PackageHolder) convertView.getTag();
        }

        DollInfo dollInfo = dollList.get(position);
        ImageLoader.with(CommonApplication.getInstance()).load(dollInfo.getDollImg()).apply(ImageOptions.DEFAULT)
                .into(holder.getDollImage());
        holder.getNameText().setText(dollInfo.getDollName());
        // Mode 0 never shows a detail line.
        if (displayMode == 0) {
            holder.getDetailText().setVisibility(View.GONE);
        } else if (displayMode == 1) {
            holder.getDetailText().setVisibility(View.VISIBLE);
            // Mode 1 always shows the line, with text chosen by doll type, and types other than 1
            // and 2 fall through to the coin text. For example, type 1 with jewel 30, curDay 3 and
            // totalDay 7 gives 可回收：30钻(3天/7天).
            if (dollInfo.getDollType() == 1) {
                holder.getDetailText().setText("可回收：" + dollInfo.getJewel() + "钻(" + dollInfo.getCurDay() + "天/"
                        + dollInfo.getTotalDay() + "天)");
            } else if (dollInfo.getDollType() == 2) {
                holder.getDetailText().setText("已寄存：" + dollInfo.getCurDay() + "天/" + dollInfo
                        .getTotalDay() + "天");
            } else {
                holder.getDetailText().setText("可兑换：" + dollInfo.getCoin() + "币(" + dollInfo.getCurDay() + "天/" + dollInfo
                        .getTotalDay() + "天)");
            }

        } else if (displayMode == 2) {
            // Mode 2 shows a fixed status label for status 1, 2 or 4 and hides the line for any
            // other status.
            if (dollInfo.getStatus() == 1) {
                holder.getDetailText().setVisibility(View.VISIBLE);
                holder.getDetailText().setText("状态：发货准备中");
            } else if (dollInfo.getStatus() == 2) {
                holder.getDetailText().setVisibility(View.VISIBLE);
                holder.getDetailText().setText("状态：已发货");
            } else if (dollInfo.getStatus() == 4) {
                holder.getDetailText().setVisibility(View.VISIBLE);
                holder.getDetailText().setText("状态：已拒绝");
            } else {
                holder.getDetailText().setVisibility(View.GONE);
            }
        } else {
            // Any mode other than 0, 1 or 2 shows an amount only for status 3, using ecoin, or
            // status 5, using rjewel, and hides the line otherwise.
            if (dollInfo.getStatus() == 3) {
                holder.getDetailText().setVisibility(View.VISIBLE);
                holder.getDetailText().setText("已兑换：" + dollInfo.getEcoin() + "币");
            } else if (dollInfo.getStatus() == 5) {
                holder.getDetailText().setVisibility(View.VISIBLE);
                holder.getDetailText().setText("已回收：" + dollInfo.getRjewel() + "钻");
            } else {
                holder.getDetailText().setVisibility(View.GONE);
            }

        }

        holder.getTimeText().setText(dollInfo.getTime());
        // The noAlone label is shown only when goodsType is 0 and specType is 1 together. The else
        // branch hides it again on cells recycled from such an item.
        if (dollInfo.getGoodsType() == 0 && dollInfo.getSpecType() == 1) {
            holder.getNoAloneText().setVisibility(View.VISIBLE);
        } else {
            holder.getNoAloneText().setVisibility(View.GONE);
        }
        return convertView;
    }

    public class PackageHolder {
        private ImageView dollImage;
        private TextView nameText;
        private TextView detailText;
        private TextView timeText;
        private TextView noAloneText;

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

        public void setDetailText(TextView detailText) {
            this.detailText = detailText;
        }

        public TextView getDetailText() {
            return detailText;
        }

        public void setTimeText(TextView timeText) {
            this.timeText = timeText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public void setNoAloneText(TextView noAloneText) {
            this.noAloneText = noAloneText;
        }

        public TextView getNoAloneText() {
            return noAloneText;
        }
    }

}
