/*
 * Renders one day's gift row in the daily or festival list and opens the payment screen when the
 * price button is tapped. bindData stores the item in `ongoing`, then sets texts, colors and
 * visibilities from its fields. It then calls bindBoxIcon and bindCoinIcon, which read that same
 * field, so the assignment has to come first. The click listener is fixed in the constructor and
 * also reads `ongoing`, so a tap always pays for the item bound most recently.
 */
package com.module.user.recharge.daily;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemDailyRechargeItemBinding;
import com.module.user.pay.RechargePayActivity;

public class DailyRechargeItemHolder extends BaseViewHolder<UserItemDailyRechargeItemBinding> {

    /**
     * Null until bindData runs; the icon helpers and the click handler read it instead of taking
     * the item as a parameter.
     */
    public OngoingData ongoing;

    public DailyRechargeItemHolder(ViewDataBinding binding) {
        super(binding);
        // Registered once per holder rather than per bind, so a recycled holder pays for whatever
        // item it currently shows.
        getBinding().ongoingItemPrice.setOnClickListener(this::payForItem);
    }

    /**
     * 选中商品
     */
    private void payForItem(View view) {
        // The int price becomes text by concatenation, e.g. price 6 is passed as "6", together
        // with the item's title, code and extra pack text.
        RechargePayActivity.startWithItem(view.getContext(),
                ongoing.title, ongoing.price+"", ongoing.code, ongoing.extraPack);
    }

    /**
     * 绑定宝箱
     */
    private void bindBoxIcon() {
        // Stays 0 when boxIndex is outside 1..13, including the default -1; bindData hides the box
        // view in the -1 case anyway.
        int icon = 0;
        switch (ongoing.boxIndex) {
            case 1:
                // Only use == 1 picks the _p variant and any other value picks _n, e.g. boxIndex 3
                // with use 1 shows ic_ongoing_box3_p.
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box1_p : R.mipmap.ic_ongoing_box1_n;
                break;
            case 2:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box2_p : R.mipmap.ic_ongoing_box2_n;
                break;
            case 3:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box3_p : R.mipmap.ic_ongoing_box3_n;
                break;
            case 4:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box4_p : R.mipmap.ic_ongoing_box4_n;
                break;
            case 5:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box5_p : R.mipmap.ic_ongoing_box5_n;
                break;
            case 6:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box6_p : R.mipmap.ic_ongoing_box6_n;
                break;
            case 7:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box7_p : R.mipmap.ic_ongoing_box7_n;
                break;
            case 8:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box8_p : R.mipmap.ic_ongoing_box8_n;
                break;
            case 9:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box9_p : R.mipmap.ic_ongoing_box9_n;
                break;
            case 10:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box10_p : R.mipmap.ic_ongoing_box10_n;
                break;
            case 11:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box11_p : R.mipmap.ic_ongoing_box11_n;
                break;
            case 12:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box12_p : R.mipmap.ic_ongoing_box12_n;
                break;
            case 13:
                icon = ongoing.use ==1 ? R.mipmap.ic_ongoing_box13_p : R.mipmap.ic_ongoing_box13_n;
                break;
        }
        getBinding().ongoingItemBox.setImageResource(icon);
    }

    /**
     * 绑定金币
     */
    private void bindCoinIcon() {
        // There is no default branch, so an iconIndex outside 1..10, including the field's default
        // 0, leaves the image that the recycled view already had.
        switch (ongoing.iconIndex) {
            case 1:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin1);
                break;
            case 2:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin2);
                break;
            case 3:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin3);
                break;
            case 4:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin4);
                break;
            case 5:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin5);
                break;
            case 6:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin6);
                break;
            case 7:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin7);
                break;
            case 8:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin8);
                break;
            case 9:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin9);
                break;
            case 10:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin10);
                break;
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    public static DailyRechargeItemHolder createHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.user_item_daily_recharge_item, parent, false);
        return new DailyRechargeItemHolder(binding);
    }

    public void bindData(OngoingData item) {
        this.ongoing = item;
        // Label is built from index, e.g. index 3 gives "第3天".
        getBinding().ongoingItemDay.setText("第"+item.index+"天");
        // The row whose index equals the current day gets white text on the selected background,
        // and every other row gets gray text on the normal one.
        getBinding().ongoingItemDay.setTextColor(
                Color.parseColor(item.index == item.day ? "#ffffff" : "#999999"));
        getBinding().ongoingItemDay.setBackgroundResource(
                item.index == item.day ? R.mipmap.ic_ongoing_item_day_bg : R.mipmap.ic_ongoing_item_day_bg_n);
        getBinding().ongoingItemBadge.setText(item.badge);
        getBinding().ongoingItemCoin.setText(item.title);
        // charge == 1 shows the color strip and the tappable price, and charge == 0 shows the buy
        // label instead; any other charge value hides all three.
        getBinding().ongoingItemColor.setVisibility(item.charge == 1 ? View.VISIBLE : View.GONE);
        getBinding().ongoingItemPrice.setVisibility(item.charge == 1 ? View.VISIBLE : View.GONE);
        getBinding().ongoingItemPrice.setText("￥"+item.price);
        getBinding().ongoingItemBuy.setVisibility(item.charge == 0 ? View.VISIBLE : View.GONE);
        // A bought item (use == 1) shows "已购买" in gray; otherwise the label shows the price in
        // dark text with the alternate background.
        getBinding().ongoingItemBuy.setText(item.use == 1 ? "已购买" : "￥"+item.price);
        getBinding().ongoingItemBuy.setTextColor(
                item.use == 1 ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        getBinding().ongoingItemBuy.setBackgroundResource(
                item.use == 1 ? R.drawable.ui_shape_line_radius_input : R.drawable.ui_shape_line_radius_input_p);
        // boxIndex -1, the field's default, hides both the box image and its status text.
        getBinding().ongoingItemBox.setVisibility(item.boxIndex == -1 ? View.GONE : View.VISIBLE);
        getBinding().ongoingItemBoxStatus.setVisibility(item.boxIndex == -1 ? View.GONE : View.VISIBLE);
        getBinding().ongoingItemBoxStatus.setText(item.extraPack);
        // Both helpers read this.ongoing, so they must run after the assignment above.
        bindBoxIcon();
        bindCoinIcon();
        // The pointer is highlighted only for an unbought item (use == 0) that is also chargeable
        // (charge == 1).
        getBinding().ongoingItemPointer.setImageResource(
                (item.use ==0 && item.charge == 1) ? R.mipmap.ic_ongoing_point_p : R.mipmap.ic_ongoing_point_n);
        // Line1 is yellow up to and including the current day, while line2 is yellow only before
        // it. With day 3, row 2 is yellow on both sides, row 3 only on line1, and row 4 on
        // neither.
        getBinding().ongoingItemLine1.setBackgroundColor(
                Color.parseColor(item.index <= item.day ? "#FEDB01" : "#F5F5F5"));
        // Day 1 has nothing before it, so its leading line is overridden with a fully transparent
        // color after the first assignment.
        if (item.index == 1) {
            getBinding().ongoingItemLine1.setBackgroundColor(Color.parseColor("#00F5F5F5"));
        }
        getBinding().ongoingItemLine2.setBackgroundColor(
                Color.parseColor(item.index >= item.day ? "#F5F5F5" : "#FEDB01"));
    }

}
