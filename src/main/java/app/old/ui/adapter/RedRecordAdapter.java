/*
 * Fills a list widget with one row per record entry, showing its remark, signed amount, optional
 * description and formatted time. getView inflates a row only when no recycled view is supplied.
 * It caches the four text views in a ViewHolder kept as the view's tag. It then rewrites every
 * field for the current position, so a reused row keeps nothing from its previous item. Vertical
 * padding depends on whether the row is first, last or in between.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.common.core.util.DateUtils;
import app.common.core.util.DensityUtils;
import app.common.core.util.StringUtils;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.RedRecordInfo;

import java.util.List;

public class RedRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so getCount and getView always see the caller's list as it is
     * now.
     */
    private List<RedRecordInfo> recordInfos;

    public RedRecordAdapter(Context context, List<RedRecordInfo> recordInfos) {
        this.context = context;
        this.recordInfos = recordInfos;
    }

    @Override
    public int getCount() {
        return recordInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return recordInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when entries are inserted or removed.
        return position;
    }

    /**
     * Caches the row's four text views so they are looked up once per inflated row; each setter
     * stores and returns the view it is given.
     */
    public class ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private TextView timeView;
        private TextView amountView;

        public TextView getTitleView() {
            return titleView;
        }

        public TextView setTitleView(TextView titleView) {
            this.titleView = titleView;
            return titleView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public TextView setContentView(TextView contentView) {
            this.contentView = contentView;
            return contentView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView setTimeView(TextView timeView) {
            this.timeView = timeView;
            return timeView;
        }

        public TextView getAmountView() {
            return amountView;
        }

        public TextView setAmountView(TextView amountView) {
            this.amountView = amountView;
            return amountView;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.withdraw_record_item, null);
            //初始化布局信息
            holder.setTitleView((TextView) convertView.findViewById(R.id.title));
            holder.setContentView((TextView) convertView.findViewById(R.id.content));
            holder.setTimeView((TextView) convertView.findViewById(R.id.time));
            holder.setAmountView((TextView) convertView.findViewById(R.id.moneyDetail));

            // Every row produced here carries a ViewHolder tag, and the recycled branch below
            // depends on that tag.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //数据填充
        RedRecordInfo recordInfo = recordInfos.get(position);
        holder.getTitleView().setText(recordInfo.getRemark());

        // Only amounts above zero get a plus sign and the add color; zero and negative values
        // print as they are with the reduce color. Both branches set the color, so a recycled row
        // never keeps the other one.
        if (recordInfo.getAmt() > 0) {
            holder.getAmountView().setText("+" + recordInfo.getAmt());
            holder.getAmountView().setTextColor(context.getResources().getColor(R.color.add_coin_color));
        } else {
            holder.getAmountView().setText(recordInfo.getAmt() + "");
            holder.getAmountView().setTextColor(context.getResources().getColor(R.color.reduce_coin_color));
        }

        // A blank description hides the line with GONE so it takes no space; a non-blank one sets
        // it VISIBLE again, which a recycled row may need.
        if (!StringUtils.isBlank(recordInfo.getDesc())) {
            holder.getContentView().setVisibility(View.VISIBLE);
            holder.getContentView().setText(recordInfo.getDesc());
        } else {
            holder.getContentView().setVisibility(View.GONE);
        }

        holder.getTimeView().setText(DateUtils.formatTimestamp(recordInfo.getTime()));

        // The first row gets 24dp top and 16dp bottom, the last row 16dp top and 32dp bottom, and
        // others 16dp on both. With a single entry, position 0 is also the last, and the first
        // branch wins.
        if (position == 0) {
            convertView.setPadding(0, DensityUtils.dp2px(CommonApplication.getInstance(), 24), 0, DensityUtils.dp2px(CommonApplication.getInstance(), 16));
        } else if (position == recordInfos.size() - 1) {
            convertView.setPadding(0, DensityUtils.dp2px(CommonApplication.getInstance(), 16), 0, DensityUtils.dp2px(CommonApplication.getInstance(), 32));
        } else {
            convertView.setPadding(0, DensityUtils.dp2px(CommonApplication.getInstance(), 16), 0, DensityUtils.dp2px(CommonApplication.getInstance(), 16));
        }

        return convertView;
    }
}
