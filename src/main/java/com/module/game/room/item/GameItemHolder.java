/*
 * Binds one machine card and routes a tap on it to the matching game screen. bindDoll stores the
 * machine and fills the image, name, machine number, price or seat line and a status tag. A click
 * runs enterRoom on that stored machine, so bindDoll must run before any tap. Machines in
 * maintenance and virtual machines only show a RepairToast. Type 1 machines first ask the server
 * whether they can be entered, with a loading indicator shown on the hosting BaseActivity. The
 * other types open a screen directly.
 */
package com.module.game.room.item;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.image.loader.ImageLoader;
import app.core.base.model.BusInfo2;
import app.common.core.util.DensityUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.ToastUtils;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import app.module.game.GameApi;
import app.module.game.widget.RepairToast;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.ui.databinding.UiGameItemHolderBinding;

public class GameItemHolder extends BaseViewHolder {

    private BusInfo2 doll;
    private UiGameItemHolderBinding binding;

    /**
     * Each holder creates its own API service instance when it is constructed.
     */
    private GameApi dollApi = RetrofitClient.createService(GameApi.class);

    public GameItemHolder(ViewDataBinding binding) {
        super(binding);
        this.binding = (UiGameItemHolderBinding) binding;
        itemView.setOnClickListener(this::onItemClick);

        // The screen size is cached in static fields, and zero means not yet measured. The first
        // holder fills them and later holders reuse the values.
        if (ScreenAdapter.screenWidth == 0) {
            DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();
            ScreenAdapter.screenWidth = displayMetrics.widthPixels;
            ScreenAdapter.screenHeight = displayMetrics.heightPixels;
        }

        // For example, with a 1080-pixel-wide screen and 80dp converting to 240 pixels, width is
        // (1080 - 240) / 2 = 420.
        int width = (ScreenAdapter.screenWidth - DensityUtils.dp2px(itemView.getContext(), 80.0F)) / 2;
    }

    private void onItemClick(View view) {
        enterRoom(view);
    }

    //娃娃机进入房间
    public void enterRoom(View view) {
        // A status other than 2 is enterable. Only virtual == 0 machines go on to the type routing
        // below.
        if (doll.getStatus() != 2) {//不是维护中的机器
            if (doll.getVirtual() == 0) {
                // A negative type matches no branch, so the tap does nothing.
                if (doll.getType() == 0) {
                    GameDollActivity.start(view.getContext(), doll);
                } else if (doll.getType() == 1) {
                    final BusInfo2 tappedDoll = doll;
                    ((BaseActivity) itemView.getContext()).showLoading("正在进入...");
                    // The item's context is cast to BaseActivity to show and hide the loading
                    // indicator. The request runs on the IO scheduler and its result is handled on
                    // the main thread.
                    dollApi.checkDollEnterable(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), doll.getBusId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportingObserver<RequestBean>() {
                                @Override
                                public void accept(@NonNull RequestBean requestBean) {
                                    ((BaseActivity)itemView.getContext()).hideLoading();
                                    // Only result code 100 launches the game. Any other code shows
                                    // the server's message, unless that message is empty.
                                    if (requestBean.getResult() == 100) {
                                        // The doll is the one tapped, taken when the tap
                                        // happened, not whatever the holder shows now.
                                        GameCoinActivity.launchGame(itemView.getContext(), tappedDoll);
                                    } else {
                                        ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
                                    }
                                }
                            });
                } else if (doll.getType() >= 2) {//机厅
                    // Types 2 and up are checked in order: 11, then 13 to 15, then 16. Every other
                    // value, such as 2, 3, 12 or 17, falls to GameArcadeActivity.
                    if (doll.getType() == 11) {
                        GameVirtualCoinActivity.startDollRoom(view.getContext(), doll);
                    } else if (doll.getType() == 13 || doll.getType() == 14 || doll.getType() == 15) {
                        GameArcadeOtherActivity.launch(view.getContext(), doll);
                    } else if (doll.getType() == 16) {
                        GameArcadeAnimActivity.start(view.getContext(), doll);
                    } else {
                        GameArcadeActivity.launch(view.getContext(), doll);
                    }
                }
            } else {//虚拟机器
                // One RepairToast per holder is created on first need and shared by the
                // virtual-machine path and the maintenance path.
                if (tipDialog == null){
                    tipDialog = new RepairToast();
                }
                tipDialog.show(view.getContext());
            }
        } else {//显示维护中
            if (tipDialog == null){
                tipDialog = new RepairToast();
            }
            tipDialog.show(view.getContext());
        }
    }

    /**
     * A static accessor for the machine bound most recently, or null before the first bindDoll.
     */
    public static BusInfo2 getDoll(GameItemHolder holder) {
        return holder.doll;
    }

    private RepairToast tipDialog;

    /**
     * The stored machine is what enterRoom reads later, so rebinding a recycled holder changes
     * where a tap leads.
     */
    public void bindDoll(BusInfo2 bean) {
        doll = bean;
        ImageLoader.loadRounded(binding.img, bean.getCover(), DensityUtils.dp2px(binding.img.getContext(), 10.0F));
        binding.dollName.setText(bean.getName());
        if (bean.getRoomType() == 1) {
            binding.busTv.setText(bean.getBusId() + "号机");
        } else {
            binding.busTv.setText(bean.getBusId() + "号机");
        }
        // Type 2 machines show a seat line, such as "位置：P3" for seat 3, only when roomType is 0.
        // Otherwise the line is hidden.
        if (bean.getType() == 2) {
            if (bean.getRoomType() == 0) {
                binding.money.setVisibility(View.VISIBLE);
                binding.money.setText("位置：P" + bean.getSeat());
            } else {
                binding.money.setVisibility(View.GONE);
            }
        } else {
            binding.money.setVisibility(View.VISIBLE);
            // prizeType 0 uses the coin unit and any other value uses the diamond unit. Type 3 is
            // priced per minute, the rest per play. For example, price 5, prizeType 0 and type 3
            // give "5币/分".
            binding.money.setText(bean.getPrizeType() == 0 ?
                    (bean.getType() == 3 ? bean.getPrice() + "币/分" : bean.getPrice() + "币/次") :
                    (bean.getType() == 3 ? bean.getPrice() + "钻/分" : bean.getPrice() + "钻/次"));
        }
        Context context = binding.dollFlag.getContext();
        // A static flag picks one of two tag styles. Both cover statuses 0 to 3 only, so any other
        // status leaves the tag as the previous bind left it on a recycled view.
        if (RankStyles.flagNewStyle){
            if (bean.getStatus() == 0) {
                binding.dollFlag.setText("有空闲~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_n);
            } else if (bean.getStatus() == 1) {
                if (bean.getType() == 0) {
                    binding.dollFlag.setText("热抓中~");
                } else if (bean.getType() == 1) {
                    binding.dollFlag.setText("热推中~");
                } else {
                    binding.dollFlag.setText("热玩中~");
                }
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_e);
            } else if (bean.getStatus() == 2) {
                binding.dollFlag.setText("维护中~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_e);
            }else if (bean.getStatus() == 3) {
                binding.dollFlag.setText("霸机中~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_e);
            }
        }else {
            if (bean.getStatus() == 0) {
                binding.dollFlag.setText("有空闲");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_green);
            } else if (bean.getStatus() == 1) {
                if (bean.getType() == 0) {
                    binding.dollFlag.setText("热抓中");
                } else if (bean.getType() == 1) {
                    binding.dollFlag.setText("热推中");
                } else {
                    binding.dollFlag.setText("热玩中");
                }
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_yellow);
            } else if (bean.getStatus() == 2) {
                binding.dollFlag.setText("维护中");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_fixing);
            }else if (bean.getStatus() == 3) {
                binding.dollFlag.setText("霸机中~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.ui_game_item_status_p));
                binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_fixing);
            }
        }
        // Applies pending binding changes now, so the card shows the new data in this frame
        // instead of after the next frame.
        binding.executePendingBindings();
    }

}
