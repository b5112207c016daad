/*
 * Turns a PKDetailResult into display strings and visibility flags for a data-bound PK detail
 * screen, and runs a per-second countdown label. The static create method fills the fields from
 * the result, comparing its uid with the signed-in uid to choose the title, button text and button
 * visibility. The countdown and shopCountdown fields hold the remaining seconds and the stop flag.
 * The timer, getCountDownTv and stopCountdown all share these two fields.
 */
package com.module.pk.ui;

import app.core.binding.BR;
import app.lib.common.rx.ConsumerObserver;
import app.lib.common.rx.StateDisposable;
import com.app.common.config.ChannelConfig;
import app.common.core.util.AppUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PKDetailUI extends BaseObservable {
    public String uid;
    public String time;
    public String level;
    public String busType;
    public String name;
    public String price;
    public String title;
    public String maxPlayer;
    public String winnerHead;
    public String winnerName;
    public String winnerResult;
    public String winnerReward;
    public String rewardExtra;
    public String winReward;


    public int rewardExtraShow = View.GONE;
    public String head;
    public int headDefBg = R.mipmap.pic_avatar_round;
    public int btnShow;
    public String btnTx;
    public int showShare;
    /**
     * Stays GONE unless create finds a first join user who is the signed-in user while
     * ChannelConfig enables sharing.
     */
    public int showDoneShare = View.GONE;

    /**
     * The only bindable field: startCountdown raises BR.countDownTv after each rewrite, while the
     * other public fields are set once in create and never notified.
     */
    @Bindable
    public String countDownTv;

    private int countdown;
    /**
     * Stop flag, set when the label reaches zero or stopCountdown is called, and returned as the
     * timer's disposed state.
     */
    private boolean shopCountdown = false;

    public PKDetailResult baseData;

    public static PKDetailUI create(PKDetailResult data) {
        PKDetailUI ui = new PKDetailUI();
        ui.baseData = data;
        ui.title = (data.uid == UserInfoManager.getInstance().getUid()
                ? AppUtil.getStringRes(R.string.me) : data.name) + " " + AppUtil.getStringRes(R.string.pk_who_create);
        ui.uid = AppUtil.getStringRes(R.string.pk_item_txt_id) + data.uid;
        ui.name = AppUtil.getStringRes(R.string.pk_item_text_user) + data.name;
        ui.time = AppUtil.getStringRes(R.string.pk_item_txt_time) + data.startTime;
        // cardType 1 to 3 each pick their own level text; any other value, including 0, gets the
        // level4 text.
        if (data.cardType == 1) {
            ui.level = AppUtil.getStringRes(R.string.pk_level1);
        } else if (data.cardType == 2) {
            ui.level = AppUtil.getStringRes(R.string.pk_level2);
        } else if (data.cardType == 3) {
            ui.level = AppUtil.getStringRes(R.string.pk_level3);
        } else {
            ui.level = AppUtil.getStringRes(R.string.pk_level4);
        }
        ui.busType = AppUtil.getStringRes(R.string.pk_detail_mach_type) + data.busType;
        ui.price = AppUtil.getStringRes(R.string.pk_detail_mach_times) + data.roomPrice + "倍";
        ui.head = data.head;
        ui.winReward = data.reward + "";

        // The label is built now so the screen shows the remaining time before the first tick; a
        // countdown of 0 or less already sets the stop flag here.
        ui.countdown = data.countdown;
        ui.countDownTv = ui.getCountDownTv();

        ui.btnTx = AppUtil.getStringRes(data.uid == UserInfoManager.getInstance().getUid()
                ? R.string.pk_enter_room : R.string.pk_join_now);
        // The action button is shown only to users other than the creator, so the creator's
        // enter-room text is set but stays hidden.
        ui.btnShow = data.uid != UserInfoManager.getInstance().getUid() ? View.VISIBLE : View.GONE;
        ui.showShare = ChannelConfig.shareShow ? View.VISIBLE : View.GONE;

        // A maxUser of 0 shows the pk_item_max text instead of a number.
        ui.maxPlayer = AppUtil.getStringRes(R.string.pk_item_txt_max_join) + (data.maxUser == 0
                ? AppUtil.getStringRes(R.string.pk_item_max) : data.maxUser) + "";


        List<PKDetailResult.JoinUser> joinUsers = data.joinUser;
        if (joinUsers != null && joinUsers.size() > 0) {
            // Only the first join user is shown, as the winner; a null or empty list leaves every
            // winner field null.
            PKDetailResult.JoinUser joinUser = data.joinUser.get(0);

            if (joinUser != null) {
                ui.winnerHead = joinUser.head;
                ui.winnerName = joinUser.name;
                ui.winnerResult = AppUtil.getStringRes(R.string.pk_score) + joinUser.result;
                ui.winnerReward = AppUtil.getStringRes(R.string.pk_item_txt_get) + joinUser.reward;

                ui.showDoneShare = ChannelConfig.shareShow && joinUser.uid == UserInfoManager.getInstance().getUid()
                        ? View.VISIBLE : View.GONE;
            }

        }

        ui.rewardExtra = AppUtil.getStringRes(R.string.pk_item_txt_rewards) + data.rewardExtra;
        ui.rewardExtraShow = TextUtils.isEmpty(data.rewardExtra) ? View.GONE : View.VISIBLE;

        return ui;
    }

    /**
     * Formats countdown as days, hours, minutes and seconds, skipping any larger unit that is zero
     * but always appending seconds. For example 90061 gives 1 day, leaving 3661, then 1 hour,
     * leaving 61, then 1 minute and 1 second. 3600 gives 1 hour and 0 seconds with no minutes. At
     * 0 or below it returns the over text and sets the stop flag.
     */
    private String getCountDownTv() {
        StringBuilder stringBuilder = new StringBuilder();
        if (countdown <= 0) {
            stringBuilder.append(AppUtil.getStringRes(R.string.pk_is_over));
            shopCountdown = true;
            return stringBuilder.toString();
        }
        int remainingTime = countdown;
        if (remainingTime >= 24 * 60 * 60) {
            int day = remainingTime / (24 * 60 * 60);
            stringBuilder.append(day);
            stringBuilder.append(AppUtil.getStringRes(R.string.pk_time_day));
            remainingTime -= day * 24 * 60 * 60;
        }
        if (remainingTime >= 60 * 60) {
            int hour = remainingTime / (60 * 60);
            stringBuilder.append(hour);
            stringBuilder.append(AppUtil.getStringRes(R.string.pk_time_hour));
            remainingTime -= hour * 60 * 60;
        }
        if (remainingTime >= 60) {
            int minute = remainingTime / 60;
            stringBuilder.append(minute);
            stringBuilder.append(AppUtil.getStringRes(R.string.pk_time_minute));
            remainingTime -= minute * 60;
        }
        if (remainingTime >= 0) {
            stringBuilder.append(remainingTime);
            stringBuilder.append(AppUtil.getStringRes(R.string.pk_time_second));
        }
        return stringBuilder.toString();
    }

    /**
     * Each tick renders the current value before decrementing. With countdown 3, the first three
     * ticks show 3, 2 and 1 seconds. At 0 the fourth tick shows the over text and sets the stop
     * flag that isDisposed returns.
     */
    public void startCountdown() {
        if (countdown <= 0) {
            countDownTv = AppUtil.getStringRes(R.string.pk_is_over);
            notifyPropertyChanged(BR.countDownTv);
            shopCountdown = true;
            return;
        }
        // ticks every second until the countdown is over or stopped
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        return shopCountdown;
                    }
                })).subscribe(new ConsumerObserver<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        countDownTv = getCountDownTv();
                        countdown--;
                        notifyPropertyChanged(BR.countDownTv);
                    }
        });
    }

    /**
     * Only sets the flag that the timer's StateDisposable returns from isDisposed.
     */
    public void stopCountdown() {
        shopCountdown = true;
    }
}
