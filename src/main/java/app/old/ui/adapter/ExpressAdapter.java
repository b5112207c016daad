/*
 * Draws a vertical timeline of shipment tracking entries. Each row places an entry's content and
 * time beside a top line segment, a dot and a bottom line segment. The first row gets the
 * highlighted dot and colour with no line above, the last row has no line below, and middle rows
 * have lines on both sides, so the segments join into one track. getView reuses rows through an
 * ExpressHolder tag, and setExpresses replaces the list without redrawing it.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.bean.ExpressInfo;

import java.util.List;

public class ExpressAdapter extends BaseAdapter{
    /**
     * Used both to inflate rows and to resolve the colour resources in getView.
     */
    private Context context;
    private List<ExpressInfo> expresses;

    public ExpressAdapter(Context context, List<ExpressInfo> expresses){
        this.context = context;
        this.expresses = expresses;
    }

    public void setExpresses(List<ExpressInfo> expresses){
        this.expresses = expresses;
    }

    @Override
    public int getCount() {
        return expresses.size();
    }

    @Override
    public Object getItem(int position) {
        return expresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressHolder holder;
        if(convertView == null){
            holder = new ExpressHolder();
            convertView = View.inflate(context, R.layout.express_item, null);

            holder.setTopLineView((ImageView) convertView.findViewById(R.id.kuaidi_line_top));
            holder.setDotView((ImageView) convertView.findViewById(R.id.kuaidi_dot));
            holder.setBottomLineView((ImageView) convertView.findViewById(R.id.kuaidi_line_bottom));
            holder.setAddressView((TextView) convertView.findViewById(R.id.address));
            holder.setTimeView((TextView) convertView.findViewById(R.id.time));

            convertView.setTag(holder);
        }else{
            holder = (ExpressHolder) convertView.getTag();
        }

        ExpressInfo info = expresses.get(position);
        // Position 0 is tested first, so a single-entry list, where position 0 is also size minus
        // 1, is styled as the current entry: highlighted, top line hidden, bottom line visible.
        if(position == 0){
            // INVISIBLE rather than GONE keeps the top segment's space in the layout while hiding
            // it.
            holder.getTopLineView().setVisibility(View.INVISIBLE);
            holder.getDotView().setBackgroundResource(R.drawable.icon_kuaidi_dot_now);
            holder.getBottomLineView().setVisibility(View.VISIBLE);
            holder.getAddressView().setText(info.getContent());
            holder.getTimeView().setText(info.getTime());
            holder.getTimeView().setTextColor(context.getResources().getColor(R.color.kuaidi_color));
            holder.getAddressView().setTextColor(context.getResources().getColor(R.color.kuaidi_color));
        }else{
            // Every branch sets all view properties (line visibility, dot, text and colours)
            // because a recycled row keeps what its previous position left; a row reused from
            // position 0 would otherwise keep the highlighted colour.
            if(position == expresses.size() - 1){
                holder.getTopLineView().setVisibility(View.VISIBLE);
                holder.getDotView().setBackgroundResource(R.drawable.icon_kuaidi_dot);
                // Hiding the bottom segment on the last entry ends the track at its dot instead of
                // running past it.
                holder.getBottomLineView().setVisibility(View.GONE);
                holder.getAddressView().setText(info.getContent());
                holder.getTimeView().setText(info.getTime());
                holder.getTimeView().setTextColor(context.getResources().getColor(R.color.auxi_text_color));
                holder.getAddressView().setTextColor(context.getResources().getColor(R.color.auxi_text_color));
            }else{
                holder.getTopLineView().setVisibility(View.VISIBLE);
                holder.getDotView().setBackgroundResource(R.drawable.icon_kuaidi_dot);
                holder.getBottomLineView().setVisibility(View.VISIBLE);
                holder.getAddressView().setText(info.getContent());
                holder.getTimeView().setText(info.getTime());
                holder.getTimeView().setTextColor(context.getResources().getColor(R.color.auxi_text_color));
                holder.getAddressView().setTextColor(context.getResources().getColor(R.color.auxi_text_color));
            }
        }

        return convertView;
    }

    /**
     * Caches one row's three timeline images and two text views so rebinding skips findViewById.
     */
    public class ExpressHolder {
        private ImageView topLineView, dotView, bottomLineView;
        private TextView addressView, timeView;

        public ImageView getTopLineView() {
            return topLineView;
        }

        public void setTopLineView(ImageView topLineView) {
            this.topLineView = topLineView;
        }

        public ImageView getDotView() {
            return dotView;
        }

        public void setDotView(ImageView dotView) {
            this.dotView = dotView;
        }

        public ImageView getBottomLineView() {
            return bottomLineView;
        }

        public void setBottomLineView(ImageView bottomLineView) {
            this.bottomLineView = bottomLineView;
        }

        public TextView getAddressView() {
            return addressView;
        }

        public void setAddressView(TextView addressView) {
            this.addressView = addressView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public void setTimeView(TextView timeView) {
            this.timeView = timeView;
        }
    }
}
