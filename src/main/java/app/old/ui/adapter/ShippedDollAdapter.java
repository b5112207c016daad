/*
 * Lists dolls with an image and a name, and chooses per row which status widgets to show. The
 * choice comes from the adapter's mode and from each doll's goods and spec types. Mode 0 hides the
 * right-hand arrow and any other mode shows it. Mode 1 also shows a status label taken from the
 * doll's status code. The status container appears in mode 1 or when the doll has goods type 0
 * with spec type 1, and the separate noAlone label follows only that goods and spec test. Rows
 * reuse a ShippedDollHolder kept as the tag.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.DollInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ShippedDollAdapter extends BaseAdapter {
    private Context context;
    private List<DollInfo> dolls;
    /**
     * Defaults to 0 until setMode is called, and setMode only stores the value, so the caller must
     * refresh the list for a change to show.
     */
    private int mode;//列表的模式 0：隐藏右侧箭头；1：是已发货订单的模式，显示发货状态

    public ShippedDollAdapter(Context context, List<DollInfo> dolls) {
        this.context = context;
        this.dolls = dolls;
    }

    public void setDolls(List<DollInfo> dolls) {
        this.dolls = dolls;

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int getCount() {
        return dolls.size();
    }

    @Override
    public Object getItem(int position) {
        return dolls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShippedDollHolder holder;
        if (convertView == null) {
            holder = new ShippedDollHolder();
            convertView = View.inflate(context, R.layout.shipped_order_doll_item, null);
            holder.setImageView((ImageView) convertView.findViewById(R.id.dollImg));
            holder.setNameView((TextView) convertView.findViewById(R.id.dollName));
            holder.setStatusLayout((LinearLayout) convertView.findViewById(R.id.statusLL));
            holder.setStatusView((TextView) convertView.findViewById(R.id.shippedStatus));
            holder.setNoAloneView((TextView) convertView.findViewById(R.id.noAlone));
            holder.setNextView((ImageView) convertView.findViewById(R.id.nextImg));

            convertView.setTag(holder);
        } else {
            holder = (ShippedDollHolder) convertView.getTag();
        }

        DollInfo dollInfo = dolls.get(position);
        // DiskCacheStrategy.ALL keeps both the downloaded image and the decoded result on disk, so
        // scrolling back to a row avoids another fetch.
        Glide.with(CommonApplication.getInstance())
                .load(dollInfo.getDollImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView());
        holder.getNameView().setText(dollInfo.getDollName());

        // Only 0 hides the arrow, so any other value, not just 1, shows it.
        if (mode == 0) {
            holder.getNextView().setVisibility(View.GONE);
        } else {
            holder.getNextView().setVisibility(View.VISIBLE);
        }

        //如果是已发货模式  或者是不能单独发货的商品
        if (mode == 1 || (dollInfo.getGoodsType() == 0 && dollInfo.getSpecType() == 1)) {
            //如果是已发货模式
            if (mode == 1) {
                // The container is shown in two cases. In mode 1 the status text is visible. In
                // other modes, a doll with goods type 0 and spec type 1 shows the container with
                // the status text hidden. For example, mode 0 with goods type 0 and spec type 1
                // gives container visible, status gone and noAlone visible.
                holder.getStatusView().setVisibility(View.VISIBLE);
                // Status codes 0 through 5 each map to their own label.
                if (dollInfo.getStatus() == 0) {
                    holder.getStatusView().setText("寄存中");
                } else if (dollInfo.getStatus() == 1) {
                    holder.getStatusView().setText("发货准备中");
                } else if (dollInfo.getStatus() == 2) {
                    holder.getStatusView().setText("已发货");
                } else if (dollInfo.getStatus() == 3) {
                    holder.getStatusView().setText("已兑换");
                } else if (dollInfo.getStatus() == 4) {
                    holder.getStatusView().setText("已拒绝");
                } else if (dollInfo.getStatus() == 5) {
                    holder.getStatusView().setText("已回收");
                }
            } else {
                holder.getStatusView().setVisibility(View.GONE);
            }

            // Set after the branch so the container is visible whichever inner case ran, including
            // a recycled row that had it hidden.
            holder.getStatusLayout().setVisibility(View.VISIBLE);
        } else {
            //不是已发货模式，也不是不能单独发货的商品
            holder.getStatusLayout().setVisibility(View.GONE);
        }

        // This test is kept separate from the mode check above, so the noAlone label shows for
        // such dolls in every mode.
        if (dollInfo.getGoodsType() == 0 && dollInfo.getSpecType() == 1) {
            //不能单独发货的
            holder.getNoAloneView().setVisibility(View.VISIBLE);
        } else {
            holder.getNoAloneView().setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches one row's image, name, status container, status text, noAlone label and arrow so that
     * getView can rebind them without lookups.
     */
    public class ShippedDollHolder {
        private ImageView imageView;
        private TextView nameView, statusView, noAloneView;
        private LinearLayout statusLayout;
        private ImageView nextView;

        public ImageView getImageView() {
            return imageView;
        }

        public ImageView setImageView(ImageView imageView) {
            this.imageView = imageView;
            return imageView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public void setStatusView(TextView statusView) {
            this.statusView = statusView;
        }

        public LinearLayout getStatusLayout() {
            return statusLayout;
        }

        public void setStatusLayout(LinearLayout statusLayout) {
            this.statusLayout = statusLayout;
        }

        public ImageView getNextView() {
            return nextView;
        }

        public void setNextView(ImageView nextView) {
            this.nextView = nextView;
        }

        public TextView getNoAloneView() {
            return noAloneView;
        }

        public void setNoAloneView(TextView noAloneView) {
            this.noAloneView = noAloneView;
        }
    }

}
