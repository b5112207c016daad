/*
 * Supplies one cell per recharge option to an AdapterView, showing its name, price and repayment
 * detail, and highlights the cell whose position equals selectedPosition. The caller moves the
 * highlight through setSelectedPosition and reads it back through getSelectedPosition, which falls
 * back to 0 when the stored value is past the end of the list. Cells are reused through a view
 * holder kept in the view's tag, so getView resets the selected state, colours and gravity every
 * time.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.bean.RechargeInfo;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {

    public Context context;
    /**
     * Starts at 1, so the second option is highlighted before any selection is made.
     */
    public int selectedPosition = 1;
    public List<RechargeInfo> rechargeList;

    public RechargeAdapter(Context context, List<RechargeInfo> rechargeList) {
        this.context = context;
        this.rechargeList = rechargeList;
    }

    /**
     * Stores the index only; the highlight moves once the caller calls notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        // With a list of one item and the default 1, the check 1 <= 0 fails and 0 is returned.
        return selectedPosition <= rechargeList.size() - 1? selectedPosition : 0;
    }

    @Override
    public int getCount() {
        return rechargeList.size();
    }

    @Override
    public Object getItem(int i) {
        return rechargeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RechargeViewHolder viewHolder;
        if(view == null){
            viewHolder = new RechargeViewHolder();
            view = View.inflate(context, R.layout.qinmifu_item, null);
            viewHolder.rechargeLL = (LinearLayout) view.findViewById(R.id.rechargeLL);
            viewHolder.bodyRl = (RelativeLayout) view.findViewById(R.id.body_rl);
            viewHolder.coin = (TextView) view.findViewById(R.id.coin);
            viewHolder.money = (TextView) view.findViewById(R.id.money);
            viewHolder.des = (TextView) view.findViewById(R.id.des);
            view.setTag(viewHolder);
        }else {
            viewHolder = (RechargeViewHolder) view.getTag();
        }

        RechargeInfo rechargeInfo = rechargeList.get(i);

        // setSelected toggles the selected state that state-list backgrounds react to; the else
        // branch clears it and the white text on reused cells.
        if(selectedPosition == i){
            viewHolder.bodyRl.setSelected(true);
            viewHolder.coin.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.money.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            viewHolder.bodyRl.setSelected(false);
            viewHolder.coin.setTextColor(context.getResources().getColor(R.color.qinmifu_coin_color));
            viewHolder.money.setTextColor(context.getResources().getColor(R.color.qinmifu_money_color));
        }

        viewHolder.coin.setText(rechargeInfo.getName());
        // The price is printed with the yuan sign appended, with no formatting of decimals.
        viewHolder.money.setText(rechargeInfo.getPrice() + "元");
        viewHolder.des.setText(rechargeInfo.getRepayDetail());

        // Items in even positions lean right, odd ones left
        if(i % 2 == 0){
            // Position 0 aligns right, position 1 left, position 2 right again.
            viewHolder.rechargeLL.setGravity(Gravity.RIGHT);
        }else {
            viewHolder.rechargeLL.setGravity(Gravity.LEFT);
        }

        return view;
    }

    /**
     * Holds the layouts and text views found at inflation so reused cells skip findViewById.
     */
    public class RechargeViewHolder {
        private LinearLayout rechargeLL;
        private RelativeLayout bodyRl;
        private TextView coin;
        private TextView money;
        private TextView des;
    }
}
