/*
 * Shows one recharge option as a card with a name line, a price line and an optional card title
 * above them, all filled from a RechargeInfo. It holds two copies of the name and price text: a
 * plain pair and a bordered pair. updateSelectState swaps which pair is visible and changes the
 * background, so setContent must run first; until then updateSelectState returns without doing
 * anything. Both public methods end with updatePrice, which writes the price text or hides the
 * price views for certain names.
 */
package com.module.old.widget;

import app.common.core.util.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.old.R;
import com.module.old.bean.RechargeInfo;

import me.grantland.widget.AutofitTextView;

public class PayItemRoom extends LinearLayout {
    private AutofitTextView coinTv, priceTv, coinBorderTv, priceBorderTv;
    private LinearLayout itemLayout;
    private TextView cardTitleView;
    private RechargeInfo rechargeInfo;
    /**
     * Cached by both constructors before initViews, so the color lookups in updateSelectState can
     * use it.
     */
    private Resources resources;

    public PayItemRoom(Context context) {
        super(context);
        resources = context.getResources();
        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.inlucde_pay_item_room, this);
        itemLayout = (LinearLayout) findViewById(R.id.item_ll);
        coinTv = (AutofitTextView) findViewById(R.id.coin_tv);
        priceTv = (AutofitTextView) findViewById(R.id.price_tv);
        coinBorderTv = (AutofitTextView) findViewById(R.id.coin_border_tv);
        priceBorderTv = (AutofitTextView) findViewById(R.id.price_border_tv);
        cardTitleView = (TextView) findViewById(R.id.newTv);

    }

    /**
     * Runs after any visibility changes so that it has the last word. For a name containing the
     * tested substring, both price views end up hidden even though updateSelectState has just set
     * one of them visible. Otherwise a price of 30 becomes "30元" in both views.
     */
    private void updatePrice() {
        if (StringUtils.isBlank(rechargeInfo.getName()) || !rechargeInfo.getName().contains("包机")) {
            priceTv.setText(rechargeInfo.getPrice() + "元");
            priceBorderTv.setText(rechargeInfo.getPrice() + "元");
        } else {
            priceTv.setVisibility(GONE);
            priceBorderTv.setVisibility(GONE);
        }
    }

    /**
     * Selected shows the bordered pair on the pressed background. Unselected shows the plain pair;
     * the background depends on whether a card title is present, and both branches set the same
     * text color.
     */
    public void updateSelectState(boolean select) {
        if (rechargeInfo == null)
            return;
        if (select) {
            coinBorderTv.setVisibility(VISIBLE);
            priceBorderTv.setVisibility(VISIBLE);
            coinTv.setVisibility(GONE);
            priceTv.setVisibility(GONE);
            itemLayout.setBackgroundResource(R.drawable.bg_pay_select_red_press);
        } else {
            coinBorderTv.setVisibility(GONE);
            priceBorderTv.setVisibility(GONE);
            coinTv.setVisibility(VISIBLE);
            priceTv.setVisibility(VISIBLE);
            if (!StringUtils.isBlank(rechargeInfo.getCardTitle())) {
                itemLayout.setBackgroundResource(R.drawable.bg_redborder_normal);
                coinTv.setTextColor(resources.getColor(R.color.main_text_color));
                priceTv.setTextColor(resources.getColor(R.color.main_text_color));
            } else {
                itemLayout.setBackgroundResource(R.drawable.bg_payselect_normal);
                coinTv.setTextColor(resources.getColor(R.color.main_text_color));
                priceTv.setTextColor(resources.getColor(R.color.main_text_color));
            }

        }
        updatePrice();
    }

    /**
     * rechargeInfo must not be null: its name is read right away, and the later updateSelectState
     * calls rely on the reference stored here.
     */
    public void setContent(RechargeInfo rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
        coinTv.setText(rechargeInfo.getName());
        coinBorderTv.setText(rechargeInfo.getName());
        if (!StringUtils.isBlank(rechargeInfo.getCardTitle())) {
            cardTitleView.setVisibility(VISIBLE);
            cardTitleView.setText(rechargeInfo.getCardTitle());
        } else
            cardTitleView.setVisibility(GONE);
        updatePrice();
    }

    public PayItemRoom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resources = context.getResources();
        initViews();
    }
}
