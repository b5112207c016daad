/*
 * Binds shipped-order rows, each holding a nested doll list, a status, an address, contacts, an
 * optional remark and cancel/continue buttons, and reports user actions and timer expiry through
 * OrderActionListener. For an unpaid order (payStatus 0), getView starts an OrderCountDownTimer
 * that writes the remaining time into the row's time view and calls onAutoCancel when it finishes.
 * Row views are recycled, so the time view's tag records the position the row is bound to, which
 * lets getView cancel the timer of the position a row used to show. Per-position state lives in
 * two maps and a set keyed by list index: the nested ShippedDollAdapter, the running timer, and
 * whether the doll list is expanded.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.dollpage.DollDetailActivity;
import com.module.old.bean.DollOrderInfo;
import com.module.old.widget.MyListview;

import app.common.core.util.DateUtils;
import app.common.core.util.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShippedOrderAdapter extends BaseAdapter {

    private Context context;
    private List<DollOrderInfo> orders;
    /**
     * Holds one nested adapter for every position bound so far, not only expanded ones. It is
     * reused on later binds by swapping its doll list with setDolls.
     */
    private Map<Integer,ShippedDollAdapter> expandedAdapters = new HashMap<>();
    /**
     * At most one timer per position: startCountDown cancels the old entry before it stores a new
     * one.
     */
    private Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Positions whose doll list the user has expanded.
     */
    private Set<Integer> expandedPositions = new HashSet<>();

    /**
     * Callbacks receive the order's position in the list. onAutoCancel fires from a timer's
     * onFinish; the other two fire from button clicks.
     */
    public interface OrderActionListener {
        void onCancel(int position);
        void onAutoCancel(int position);
        void onContinue(int position);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public OrderActionListener getListener() {
        return listener;
    }

 /**
  * When null, button clicks and timer expiries are silently ignored.
  */
 private OrderActionListener listener;
    public ShippedOrderAdapter(Context context,List<DollOrderInfo> orders) {
        this.context = context;
        this.orders = orders;
    }


    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,  final View convertView, ViewGroup parent) {
        ShippedDollAdapter adapter = null;
        final OrderViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new OrderViewHolder();
            view = View.inflate(context, R.layout.shipped_order_item, null);
            OrderViewHolder.setDollNum(holder, (TextView) view.findViewById(R.id.dollNum));
            OrderViewHolder.setTime(holder, (TextView) view.findViewById(R.id.time));
            OrderViewHolder.setOrderStatus(holder, (TextView) view.findViewById(R.id.orderStatus));
            OrderViewHolder.setDollListView(holder, (MyListview)view.findViewById(R.id.dollLsView));
            OrderViewHolder.setOperationLayout(holder, (LinearLayout) view.findViewById(R.id.operationLL));
            OrderViewHolder.setOperationTv(holder, (TextView) view.findViewById(R.id.operation_tv));
            OrderViewHolder.setAddress(holder, (TextView) view.findViewById(R.id.addressTv));
            OrderViewHolder.setContacts(holder, (TextView) view.findViewById(R.id.contactsTv));
            OrderViewHolder.setRemark(holder, (TextView) view.findViewById(R.id.remarkTv));
            OrderViewHolder.setContinueLayout(holder, (LinearLayout) view.findViewById(R.id.continueLL));
            OrderViewHolder.setBtnCancel(holder, (Button)view.findViewById(R.id.btnCancel));
            OrderViewHolder.setBtnContinue(holder, (Button)view.findViewById(R.id.btnContinue));
            // The tag records the position this row view is bound to; it is rewritten on every
            // bind.
            OrderViewHolder.getTime(holder).setTag(position);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (OrderViewHolder) view.getTag();
        }

        // The tag still holds the position this recycled row showed last. If that differs from the
        // new position, the old timer must stop, or it would keep writing another order's
        // countdown into this reused TextView. For a freshly inflated row the tag already equals
        // the position, so nothing is cancelled.
        Object boundTag = OrderViewHolder.getTime(holder).getTag();
        if (!Integer.valueOf(position).equals(boundTag) && countDownTimers.containsKey(boundTag)) {
            countDownTimers.get(boundTag).cancel();
        }
        OrderViewHolder.getTime(holder).setTag(position);

        final DollOrderInfo order = orders.get(position);
        OrderViewHolder.getDollNum(holder).setText("共" + order.getDollInfos().size() + "个");


        if (order.getPayStatus() == 0) {
            OrderViewHolder.getContinueLayout(holder).setVisibility(View.VISIBLE);
            OrderViewHolder.getTime(holder).setVisibility(View.VISIBLE);
            OrderViewHolder.getOrderStatus(holder).setText("未付邮费");
            OrderViewHolder.getOrderStatus(holder).setTextColor(context.getResources().getColor(R.color.nopay_color));
            OrderViewHolder.getTime(holder).setText("");
            // The remaining time is the invalid time minus now, in milliseconds. If it is zero or
            // negative, startCountDown starts no timer and the time text stays empty.
            startCountDown(order.getInvalidTime() - System.currentTimeMillis(),position,OrderViewHolder.getTime(holder));
        }else if (order.getPayStatus() == 1){
            OrderViewHolder.getContinueLayout(holder).setVisibility(View.GONE);
            // The tag now equals the current position, so this stops any timer left from when this
            // same order was unpaid before its status changed.
            if (countDownTimers.containsKey(OrderViewHolder.getTime(holder).getTag())) {
                countDownTimers.get(OrderViewHolder.getTime(holder).getTag()).cancel();
            }
            OrderViewHolder.getTime(holder).setVisibility(View.VISIBLE);
            OrderViewHolder.getTime(holder).setText(DateUtils.formatTimestamp(order.getCreateTime()));
            OrderViewHolder.getOrderStatus(holder).setText("订单已提交");
            OrderViewHolder.getOrderStatus(holder).setTextColor(context.getResources().getColor(R.color.main_text_color));
        }else if (order.getPayStatus() == 2){
            OrderViewHolder.getContinueLayout(holder).setVisibility(View.GONE);
            if (countDownTimers.containsKey(OrderViewHolder.getTime(holder).getTag())) {
                countDownTimers.get(OrderViewHolder.getTime(holder).getTag()).cancel();
            }
            OrderViewHolder.getTime(holder).setVisibility(View.GONE);
            OrderViewHolder.getOrderStatus(holder).setText("订单已取消");
            OrderViewHolder.getOrderStatus(holder).setTextColor(context.getResources().getColor(R.color.dec_text_color));
        }
        // Orders with more than three dolls get a toggle. The state is kept per position and shown
        // on the label: "更多" shows the first three, and "收起" shows all of them.
        if (order.getDollInfos().size() > 3){
            OrderViewHolder.getOperationLayout(holder).setVisibility(View.VISIBLE);
            boolean expanded = expandedPositions.contains(position);
            // The label is rewritten only when it disagrees with the stored state, so a recycled
            // row never shows another order's expand state. The label text, not the set, then
            // picks which list to show.
            if (expanded != OrderViewHolder.getOperationTv(holder).getText().equals("收起")) {
                OrderViewHolder.getOperationTv(holder).setText(expanded ? "收起" : "更多");
                Drawable arrow = context.getResources().getDrawable(expanded ? R.drawable.ic_list_arrow_up_gray : R.drawable.ic_list_arrow_down_gray);
                arrow.setBounds(0,0,arrow.getMinimumWidth(),arrow.getMinimumHeight());
                OrderViewHolder.getOperationTv(holder).setCompoundDrawables(arrow,null,null,null);
            }
            if (OrderViewHolder.getOperationTv(holder).getText().equals("更多")){
                if(!expandedAdapters.containsKey(position)) {
                    // subList(0, 3) is a view of the first three dolls of the order's own list.
                    // With 5 dolls the collapsed row shows 3 and the expanded row shows all 5.
                    adapter = new ShippedDollAdapter(context, order.getDollInfos().subList(0, 3));
                    adapter.setMode(order.getPayStatus());
                }else {
                    adapter = expandedAdapters.get(position);
                    adapter.setDolls(order.getDollInfos().subList(0,3));
                    adapter.setMode(order.getPayStatus());
                }

            }else if (OrderViewHolder.getOperationTv(holder).getText().equals("收起")){
                if(!expandedAdapters.containsKey(position)) {
                    adapter = new ShippedDollAdapter(context, order.getDollInfos());
                    adapter.setMode(order.getPayStatus());
                }else {
                    adapter = expandedAdapters.get(position);
                    adapter.setDolls(order.getDollInfos());
                    adapter.setMode(order.getPayStatus());
                }
            }

        }else{
            // Orders with three or fewer dolls always show every doll, and their toggle is hidden.
            if(!expandedAdapters.containsKey(position)) {
                adapter = new ShippedDollAdapter(context, order.getDollInfos());
                adapter.setMode(order.getPayStatus());
            }else {
                adapter = expandedAdapters.get(position);
                adapter.setDolls(order.getDollInfos());
                adapter.setMode(order.getPayStatus());
            }
            OrderViewHolder.getOperationLayout(holder).setVisibility(View.GONE);
        }
        OrderViewHolder.getDollListView(holder).setAdapter(adapter);
        // Stores the adapter in use so the next bind of this position reuses it instead of
        // creating a new one.
        expandedAdapters.put(position, adapter);

        OrderViewHolder.getDollListView(holder).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the doll's index in the nested list, shadowing the row
                // position. Collapsed rows show the first three dolls in order, so the index maps
                // straight onto getDollInfos(). Unpaid orders do not open the detail screen.
                if (order.getPayStatus() != 0) {
                    Intent intent = new Intent(context, DollDetailActivity.class);
                    intent.putExtra("id", order.getDollInfos().get(position).getId());
                    context.startActivity(intent);
                }
            }
        });

        // Toggles between showing the first three dolls and the full list
        OrderViewHolder.getOperationLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips both the label and the expandedPositions entry. The label decides which
                // list the next bind uses, and the set lets that state survive recycling.
                if (OrderViewHolder.getOperationTv(holder).getText().equals("更多")){
                    OrderViewHolder.getOperationTv(holder).setText("收起");
                    expandedPositions.add(position);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_list_arrow_up_gray);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    OrderViewHolder.getOperationTv(holder).setCompoundDrawables(drawable,null,null,null);
                }else if (OrderViewHolder.getOperationTv(holder).getText().equals("收起")){
                    OrderViewHolder.getOperationTv(holder).setText("更多");
                    expandedPositions.remove(position);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_list_arrow_down_gray);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    OrderViewHolder.getOperationTv(holder).setCompoundDrawables(drawable,null,null,null);
                }
                // Rebinding the whole list makes getView attach the three-doll list or the full
                // list that matches the new label.
                ShippedOrderAdapter.this.notifyDataSetChanged();
            }
        });

        OrderViewHolder.getAddress(holder).setText(order.getAddress());

        OrderViewHolder.getContacts(holder).setText(order.getReceiver() + " " + order.getPhone());

        // A blank remark hides the line entirely; otherwise the text gets a fixed prefix.
        if (StringUtils.isBlank(order.getUserRemark())) {
            OrderViewHolder.getRemark(holder).setVisibility(View.GONE);
        } else {
            OrderViewHolder.getRemark(holder).setVisibility(View.VISIBLE);
            OrderViewHolder.getRemark(holder).setText("备注：" + order.getUserRemark());
        }

        // The listeners are re-created on every bind so they capture the row's current position
        // rather than one from an earlier bind.
        OrderViewHolder.getBtnCancel(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onCancel(position);
                }
            }
        });

        OrderViewHolder.getBtnContinue(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onContinue(position);
                }
            }
        });

        return view;
    }

    /**
     * A timer is started only for a positive remaining time, and it ticks once per second. Any
     * existing timer for the position is cancelled first so two timers never write to the same
     * view. Exceptions are printed and swallowed, so a failure leaves the row without a countdown.
     */
    private void startCountDown(long countDown,int position,final TextView countdownTv) {
        try {
            if (countDown > 0) {
                CountDownTimer countDownTimer;
                if (countDownTimers.containsKey(position)) {
                    countDownTimers.get(position).cancel();
                }
                countDownTimer =  new OrderCountDownTimer(countDown, 1000,countdownTv,position);

                countDownTimer.start();
                countDownTimers.put(position, countDownTimer);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns the live map itself, not a copy, so callers can cancel every running timer, for
     * example when the list goes away.
     */
    public Map<Integer, CountDownTimer> getCountDownTimers() {
        return countDownTimers;
    }

    /**
     * Counts down for one order. It keeps the TextView it was started with and the position it was
     * created for, and reports that position even if the row is later rebound.
     */
    public class OrderCountDownTimer extends CountDownTimer
    {
        private TextView countdownTv;
        private int position;
        public OrderCountDownTimer(long millisInFuture, long countDownInterval,TextView countdownTv,int position) {
            super(millisInFuture, countDownInterval);
            this.countdownTv = countdownTv;
            this.position = position;
        }

        /**
         * On expiry the countdown text is hidden and the listener is asked to auto-cancel the
         * order at the stored position.
         */
        public void onFinish(){
            countdownTv.setVisibility(View.GONE);
            if (listener!=null) {
                listener.onAutoCancel(position);
            }
        }
        /**
         * arg0 is the remaining time in milliseconds, cut down to whole seconds: 125400 ms becomes
         * 125 seconds, which is then formatted and wrapped in the message text. Exceptions are
         * printed and swallowed, so one failed tick does not stop the timer.
         */
        public void onTick(long arg0){
            try {
                countdownTv.setVisibility(View.VISIBLE);
                countdownTv.setText("剩" + DateUtils.formatChineseDuration((int) (arg0 / 1000)) + "自动取消订单");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches the child views of one order row. Each static setter stores a view in the given
     * holder and returns it, and each getter reads it back.
     */
    public class OrderViewHolder {
        public static LinearLayout setOperationLayout(OrderViewHolder holder, LinearLayout operationLayout) {
            holder.operationLayout = operationLayout;
            return operationLayout;
        }

        public static TextView setDollNum(OrderViewHolder holder, TextView dollNum) {
            holder.dollNum = dollNum;
            return dollNum;
        }

        public static TextView setTime(OrderViewHolder holder, TextView time) {
            holder.time = time;
            return time;
        }

        public static MyListview setDollListView(OrderViewHolder holder, MyListview dollListView) {
            holder.dollListView = dollListView;
            return dollListView;
        }

public static Button setBtnContinue(OrderViewHolder holder, Button btnContinue) {
            holder.btnContinue = btnContinue;
            return btnContinue;
        }

public static TextView setAddress(OrderViewHolder holder, TextView address) {
            holder.address = address;
            return address;
        }

/**
 * The time view doubles as the carrier of the bound-position tag used to cancel stale timers.
 */
public static TextView getTime(OrderViewHolder holder) {
            return holder.time;
        }

public static MyListview getDollListView(OrderViewHolder holder) {
            return holder.dollListView;
        }

public static LinearLayout getOperationLayout(OrderViewHolder holder) {
            return holder.operationLayout;
        }

public static TextView getAddress(OrderViewHolder holder) {
            return holder.address;
        }

public static TextView getDollNum(OrderViewHolder holder) {
            return holder.dollNum;
        }

public static TextView getOrderStatus(OrderViewHolder holder) {
            return holder.orderStatus;
        }

public static TextView setOrderStatus(OrderViewHolder holder, TextView orderStatus) {
            holder.orderStatus = orderStatus;
            return orderStatus;
        }

public static TextView getOperationTv(OrderViewHolder holder) {
            return holder.operationTv;
        }

public static TextView setContacts(OrderViewHolder holder, TextView contacts) {
            holder.contacts = contacts;
            return contacts;
        }

public static TextView setRemark(OrderViewHolder holder, TextView remark) {
            holder.remark = remark;
            return remark;
        }

public static Button setBtnCancel(OrderViewHolder holder, Button btnCancel) {
            holder.btnCancel = btnCancel;
            return btnCancel;
        }

public static Button getBtnCancel(OrderViewHolder holder) {
            return holder.btnCancel;
        }

public static Button getBtnContinue(OrderViewHolder holder) {
            return holder.btnContinue;
        }

public static TextView getContacts(OrderViewHolder holder) {
            return holder.contacts;
        }

public static TextView setOperationTv(OrderViewHolder holder, TextView operationTv) {
            holder.operationTv = operationTv;
            return operationTv;
        }

public static LinearLayout setContinueLayout(OrderViewHolder holder, LinearLayout continueLayout) {
            holder.continueLayout = continueLayout;
            return continueLayout;
        }

public static TextView getRemark(OrderViewHolder holder) {
            return holder.remark;
        }

public static LinearLayout getContinueLayout(OrderViewHolder holder) {
            return holder.continueLayout;
        }
/**
 * Filled once per inflated row in getView and never reassigned afterwards.
 */
private TextView dollNum;
        private MyListview dollListView;
        private TextView time;
        private Button btnCancel;
        private TextView orderStatus;
        private Button btnContinue;
        private LinearLayout operationLayout;
        private TextView operationTv;
        private TextView address;
        private TextView contacts;
        private TextView remark;
        private LinearLayout continueLayout;
    }
}
