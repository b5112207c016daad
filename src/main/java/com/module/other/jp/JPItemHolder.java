/*
 * Draws one prize record's row and lets the user claim the prize. bind stores the record and fills
 * in type, price and added time, then updateStatus draws the status lines from the record's
 * operate and combine flags. A tap on the get button sends a claim through JpApi off the main
 * thread and handles the reply on the main thread. The reply writes the new state into the record
 * itself, so a row bound to that record later shows it.
 */
package com.module.other.jp;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ConsumerObserver;
import app.common.core.util.ToastUtils;
import app.common.core.util.DateUtils;
import app.module.other.jp.JpApi;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.RequestBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.other.R;
import com.module.other.databinding.ItemJpItemHolderBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JPItemHolder extends BaseViewHolder<ItemJpItemHolderBinding> {

    public JPListResult.JPInfo item;
    public JpApi api = RetrofitClient.createService(JpApi.class);

    public JPItemHolder(ViewDataBinding binding) {
        super(binding);
        // The listener is set once per holder and reads whichever record is bound at the time of
        // the tap.
        getBinding().jpItemGetBtn.setOnClickListener(this::claimReward);
    }

    public static void refreshStatus(JPItemHolder holder) {
        holder.updateStatus();
    }

    /**
     * Taps are ignored while operate is -1. Only a successful response moves operate to 1. A
     * refused claim restores operate 0 and the button text and shows the server message.
     */
    private void claimReward(View view) {
        // operate == -1 marks a claim request that is still running
        if (item.operate != -1) {
            // The record is captured because the holder may be rebound to another record before
            // the reply arrives. The reply always updates the record that was tapped.
            final JPListResult.JPInfo claimed = item;
            item.operate = -1;
            getBinding().jpItemGetBtn.setText("领取中");
            api.claimJpPrize(item.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerObserver<RequestBean>() {
                @Override
                public void accept(RequestBean requestBean) {
                    if(requestBean.isState()){
                        claimed.operate = 1;
                        // Stored in seconds, matching the server times that bind and updateStatus
                        // multiply by 1000.
                        claimed.prizeTime = System.currentTimeMillis()/1000;
                        // Redraws only if this holder still shows the claimed record; otherwise
                        // the next bind of that record shows the new state.
                        if (item == claimed) refreshStatus(JPItemHolder.this);
                        ToastUtils.showToastIfNotEmpty("领取成功");
                    }else{
                        ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
                        claimed.operate = 0;
                        getBinding().jpItemGetBtn.setText("领取奖励");
                    }
                }
            });
        }
    }

    private void updateStatus() {
        // operate 1 means claimed; any other value, including -1 during a claim, reads as not
        // claimed.
        getBinding().jpItemStatus1.setText(Html.fromHtml("领取状态 <font color='#333333'>" + (item.operate == 1 ? "已领取" : "未领取") + "</font>"));
        getBinding().jpItemStatus1Time.setVisibility(item.operate == 1 ? View.VISIBLE : View.GONE);
        // The time text is set even when the view is hidden. Seconds are turned into milliseconds,
        // so 60 becomes 60000.
        getBinding().jpItemStatus1Time.setText(DateUtils.formatDateTime(item.prizeTime * 1000));
        getBinding().jpItemStatus2.setText(Html.fromHtml("组合状态 <font color='#333333'>" + (item.combine == 1 ? "已使用" : "未使用") + "</font>"));
        getBinding().jpItemStatus2Time.setVisibility(item.combine == 1 ? View.VISIBLE : View.GONE);
        getBinding().jpItemStatus2Time.setText(DateUtils.formatDateTime(item.combineTime * 1000));
        // The button shows only for operate 0. A redraw during a claim (-1) or after success (1)
        // hides it.
        getBinding().jpItemGetBtn.setVisibility(item.operate == 0 ? View.VISIBLE : View.GONE);
    }


    public static JPItemHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemJpItemHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_jp_item_holder, parent, false);
        return new JPItemHolder(binding);
    }

    public void bind(JPListResult.JPInfo info) {
        item = info;
        // mcType 0 and 1 have their own labels, and every other value falls to the third label.
        getBinding().jpItemType.setText(info.mcType == 0 ? "欢马" : (info.mcType == 1 ? "超马" : "超魔"));
        // For example, busId 3 and price 10 give "3号 10币/次".
        getBinding().jpItemPrice.setText(info.busId + "号 " + info.price + "币/次");
        // times are delivered in seconds
        getBinding().jpItemTime.setText(DateUtils.formatDateTime(info.addTime * 1000));
        updateStatus();
    }
}
