/*
 * Floating seat tag for an arcade room. create inflates it into a parent, showAt places it over a
 * banner slot and fades it in, and bind fills the seat number, price and state from an
 * ArcadeSeatBean.Seat and the ArcadeModel's seat map. A repeating animator bobs it around baseY
 * while it is visible, and scheduleHide or hideSeat hides it and stops the bobbing. showAt must
 * run before bind, since bind and onClick both look up the seat map by the seatIndex it stores.
 * Clicking an idle, mapped seat writes that seat's busId and price into the model's bus info and
 * calls applyGhost.
 */
package app.module.game.widget;

import app.core.base.model.BusInfo2;
import app.core.base.model.SeatInfo;
import app.lib.common.rx.BaseObserver;
import app.common.core.util.DensityUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.ToastUtils;

import app.client.game.room.arcade.control.Direction;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.databinding.GameSeatTabViewBinding;
import com.module.game.room.arcade.ArcadeModel;
import com.module.game.room.arcade.bean.ArcadeSeatBean;

import java.util.concurrent.TimeUnit;

public class SeatTabView implements View.OnClickListener{


    /**
     * The tag goes in before the parent's last three children, so those stay drawn above it.
     */
    public static SeatTabView create(Context context, ViewGroup parent) {
        GameSeatTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_seat_tab_view, parent, false);
        View inflate = binding.getRoot();
        parent.addView(inflate, parent.getChildCount() - 3);
        SeatTabView seatTabView = new SeatTabView();
        seatTabView.root = inflate;
        seatTabView.binding = binding;
        seatTabView.initAnimator();
        return seatTabView;
    }

    private View root;
    private GameSeatTabViewBinding binding;
    private ValueAnimator animator;

    /**
     * Animates an int offset to 30 raw pixels over one second, reversing and repeating forever.
     * Each frame replaces translationY with baseY plus the offset, overriding the translationY
     * that showAt's setY produced.
     */
    private void initAnimator() {
        animator = ValueAnimator.ofInt(30);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offset = (int) animation.getAnimatedValue();
                getRoot(SeatTabView.this).setTranslationY(getBaseY(SeatTabView.this)+ offset);
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    /**
     * Vertical base set by showAt and read on every animation frame.
     */
    private int baseY = 0;

    public void showAt(Direction direction, int bannerIndex, int indexCount, int seatIndex, int w) {
        this.seatIndex = seatIndex;
        // Each banner slot is w / indexCount wide; the 80dp tag is centred in its slot and pushed
        // 30dp right. Example at density 3 (80dp = 240px, 30dp = 90px), w 1080, indexCount 3,
        // bannerIndex 1: 360 + (360 - 240) / 2 + 90 = 510.
        int aX = bannerIndex * (w / indexCount) + (w / indexCount - DensityUtils.dp2px(root.getContext(), 80)) / 2 + DensityUtils.dp2px(root.getContext(), 30);
        int bannerTop = DensityUtils.dp2px(root.getContext(), 30);
        int dpToPx = DensityUtils.dp2px(root.getContext(), 90);
        // UP sets the top 30dp down; DOWN uses ScreenAdapter.screenWidth minus 90dp and 30dp; any
        // other direction uses 0.
        switch (direction ){
            case UP:
               baseY = bannerTop;
                break;

            case DOWN:
                baseY = ScreenAdapter.screenWidth - dpToPx - bannerTop;
                break;

            default:
                baseY = 0;
                break;
        }

        root.setX(aX);
        root.setY(baseY);

        root.setOnClickListener(this);
        root.setVisibility(View.VISIBLE);
        //透明度从0到1淡入
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(root, "alpha", .0f, 1f);
        objectAnimator.setDuration(500);
        objectAnimator.start();

    }

    public static int getBaseY(SeatTabView seatTabView) {
        return seatTabView.baseY;
    }

    /**
     * True only after bind saw a seat with uid 0; occupied and unbound tags are not idle, and
     * onClick ignores them.
     */
    private boolean idle = false;

    public static View getRoot(SeatTabView seatTabView) {
        return seatTabView.root;
    }


    private ArcadeSeatBean.Seat seatBean;

    /**
     * Unlike hideSeat, this drops the animator, so later bind and hideSeat calls skip it and the
     * tag no longer bobs.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 绑定数据，初始化样式
     */
    public void bind(ArcadeSeatBean.Seat seat, ArcadeModel model) {
        this.model = model;
        this.seatBean = seat;
        int color = 0xFFFFFF00 ;
        String text = "";
        binding.gameSeatIndex.setText(seat.seat + "P");
        // The lookup uses the seatIndex stored by showAt, so showAt must run first. A missing
        // seat map leaves seatInfo null. A null seatInfo means the seat is under maintenance and shows
        // a price of 0.
        seatInfo = model.getBusInfo().getSeatMap() == null ? null : model.getBusInfo().getSeatMap().get(seatIndex);
        binding.gameSeatPrice.setText((seatInfo == null ? 0 : seatInfo.getPrice()) + root.getContext().getString(R.string.mult_game));

        color = seatInfo == null ? 0xFFFFFF00: 0xFF00FF00;
        text = seatInfo == null ? root.getContext().getString(R.string.maintain): root.getContext().getString(R.string.idle_seat);
        idle = true;
        // seatBean is set above before scheduleHide reads it. In a room the tag hides at once
        // unless it is the user's own seat, which stays up two seconds, so the bobbing below
        // starts only for tags still visible.
        if (model.inRoom) {
            scheduleHide();
        } else {
            root.setVisibility(View.VISIBLE);
        }
        if (root.getVisibility() == View.VISIBLE && animator != null && !animator.isRunning()) {
            animator.start();
        }
        // A non-zero uid overrides the text and color chosen from seatInfo and marks the seat not
        // idle. For the user's own seat, the map entry's busId and price are copied into the
        // model's bus info, as onClick does.
        if (seat.uid != 0) {
            if (seat.uid == UserInfoManager.getInstance().getUid()) {
                //是我
                text = root.getContext().getString(R.string.my_position);
                color = 0xffff0000;
                BusInfo2 busInfo = model.getBusInfo();
                if (busInfo.getSeatMap() != null) {
                    SeatInfo busSeat = busInfo.getSeatMap().get(seatIndex);
                    if (busSeat != null) {
                        //增加并赋值购买房间需要的参数
                        busInfo.setBusId(busSeat.getBusId());
                        busInfo.setPrice(busSeat.getPrice());
                    }
                }
                //购买房间赋值
                model.setBusInfo(busInfo);
            } else {
                // Another user's seat shows take_up for status 1 and idle_seat for any other
                // status.
                text = seat.status == 1 ? root.getContext().getString(R.string.take_up) : root.getContext().getString(R.string.idle_seat);
                color = 0xFFFFFF00;
            }
            idle = false;
        }
        binding.gameSeatState.setText(text);
        binding.gameSeatState.setTextColor(color);
    }

    private ArcadeModel model;
    private int seatIndex;
    private SeatInfo seatInfo;

    public boolean isIdle() {
        return idle;
    }


    /**
     * Does nothing if the tag is already gone or no seat is bound. The user's own seat hides after
     * a two-second timer on the main thread; any other seat hides at once.
     */
    public void scheduleHide() {
        if (root.getVisibility() == View.GONE) {
            return;
        }
        if (seatBean == null) {
            return;
        }
        if (seatBean.uid == UserInfoManager.getInstance().getUid()) {
            //自己的座位延迟2秒隐藏
            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onValue(@NonNull Long shared) {
                            hideSeatNow(SeatTabView.this);
                        }
                    });
        } else {
            hideSeat();
        }
    }

    public static void hideSeatNow(SeatTabView view) {
        view.hideSeat();
    }

    /**
     * Keeps the animator, so a later bind on a visible tag can restart it.
     */
    private void hideSeat() {
        root.setVisibility(View.GONE);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
       // seatInfo comes from the last bind, so an unbound tag also only gets this toast.
       if (seatInfo == null) {
           ToastUtils.showToastIfNotEmpty("此位置暂时维护中，请稍后再试");
           return;
       }

        // Only idle seats act: the entry at seatIndex supplies busId and price before applyGhost
        // runs on the updated bus info.
        if (model != null && idle) {
            BusInfo2 busInfo = model.getBusInfo();
            if (busInfo.getSeatMap() != null) {
                SeatInfo busSeat = busInfo.getSeatMap().get(seatIndex);

                if (busSeat != null) {
                    //增加并赋值购买房间需要的参数
                    busInfo.setBusId(busSeat.getBusId());
                    busInfo.setPrice(busSeat.getPrice());
                }

            }
            //购买房间赋值
            model.setBusInfo(busInfo);
            //运行购买房间的接口
            model.applyGhost();
        }

    }
}
