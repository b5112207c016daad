/*
 * Supplies one row view per game-coin bill record to an AdapterView, showing remark, signed
 * amount, optional description and time. getView reuses rows through a view holder stored in the
 * view's tag, so each branch sets both states of colour, visibility and padding to clear values
 * left by the row's previous position. setBills swaps the backing list reference, and getCount and
 * getView read whichever list is current.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.GameCoinBillInfo;
import app.common.core.util.DensityUtils;
import app.common.core.util.StringUtils;

import java.util.List;

public class GameCoinBillAdapter extends BaseAdapter {

    private Context context;
    private List<GameCoinBillInfo> bills;

    public GameCoinBillAdapter(Context context, List<GameCoinBillInfo> bills) {
        this.context = context;
        this.bills = bills;
    }

    /**
     * Only replaces the reference; the list on screen changes only after the caller calls
     * notifyDataSetChanged.
     */
    public void setBills(List<GameCoinBillInfo> bills) {
        this.bills = bills;
    }

    @Override
    public int getCount() {
        return bills.size();
    }

    @Override
    public Object getItem(int i) {
        return bills.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        BillViewHolder viewHolder;

        if(view == null) {
            viewHolder = new BillViewHolder();
            view = View.inflate(context, R.layout.gamecoin_item, null);
            viewHolder.billContent = (TextView) view.findViewById(R.id.billContent);
            viewHolder.charging = (TextView) view.findViewById(R.id.charging);
            viewHolder.time = (TextView) view.findViewById(R.id.time);
            viewHolder.moneyDetail = (TextView) view.findViewById(R.id.moneyDetail);
            view.setTag(viewHolder);
        }else {
            viewHolder = (BillViewHolder) view.getTag();
        }

        GameCoinBillInfo billInfo = bills.get(i);
        viewHolder.billContent.setText(billInfo.getRemark());

        // A positive record type counts as income and anything zero or below as spending: type 1
        // with cost 20 shows "+20" in the add colour, type 0 shows "-20" in the reduce colour.
        if(billInfo.getRecordType() > 0){
            viewHolder.moneyDetail.setText("+" + billInfo.getCost());
            viewHolder.moneyDetail.setTextColor(context.getResources().getColor(R.color.add_coin_color));
        }else {
            viewHolder.moneyDetail.setText("-" + billInfo.getCost());
            viewHolder.moneyDetail.setTextColor(context.getResources().getColor(R.color.reduce_coin_color));
        }

        // GONE removes the description's space entirely when blank, and the visible branch
        // restores it on recycled rows.
        if(!StringUtils.isBlank(billInfo.getDesc())){
            viewHolder.charging.setVisibility(View.VISIBLE);
            viewHolder.charging.setText(billInfo.getDesc());
        }else {
            viewHolder.charging.setVisibility(View.GONE);
        }
        viewHolder.time.setText(billInfo.getTime());

        // The first item gets a larger top padding
        if(i == 0){
            // Position 0 gets 91dp above it, all others 16dp; both branches set padding because a
            // recycled view may still carry row 0's padding.
            view.setPadding(0, DensityUtils.dp2px(CommonApplication.getInstance(), 91.0F), 0, DensityUtils.dp2px(CommonApplication.getInstance(), 16.0F));
        }else {
            view.setPadding(0, DensityUtils.dp2px(CommonApplication.getInstance(), 16.0F), 0, DensityUtils.dp2px(CommonApplication.getInstance(), 16.0F));
        }

        return view;
    }

    /**
     * Holds the four text views found at inflation so recycled rows skip findViewById.
     */
    public class BillViewHolder {
        private TextView billContent;
        private TextView charging;
        private TextView time;
        private TextView moneyDetail;
    }
}
