/*
 * Holds the bindable view state for the arcade room screen. Callers push server status, seat
 * lists, balance and device info in, and each setter or update method writes fields and then fires
 * notifyPropertyChanged so the bound layout refreshes. checkStatus decides canApplyGame and
 * isMePlaying, and updateBtn later reads both to pick the start image and the drop-coin button, so
 * status should be checked before buttons are updated. setDollDeviceInfo has to run first, because
 * checkStatus, updateBtn and setCoin read the device's price or seat map.
 */
package com.module.game.room.arcade;

import io.dorradex.live.BR;
import app.core.base.model.BusInfo2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;

import java.util.List;

public class ArcadeUI extends BaseObservable {
    //投币数量
    @Bindable
    private String coin = "0";
    //温馨提示
    @Bindable
    public String coinTips = "温馨提示：本次投币将消耗0游戏币";
    //玩家余额
    @Bindable
    private String userCoin = "余额: 60币";
    //房间倍数
    @Bindable
    private String roomPrice = "房间倍数: ** 倍";
    //投币按钮的显示
    @Bindable
    public int showDropCoinBtn = View.GONE;
    //开始或投币按钮图片
    @Bindable
    private int beginBtnImg = 0;
    //是否可以申请娃娃机
    @Bindable
    public boolean canApplyGame = false;
    //控制面板按钮的显示
    @Bindable
    public int controlState = View.GONE;
    //发射按钮的显示
    @Bindable
    public int fireBtnState = View.GONE;
    //开始按钮的显示
    @Bindable
    public int kaiShiState = View.GONE;
    //重选按钮的显示
    @Bindable
    public int chongXuanState = View.GONE;
    //防守按钮的显示
    @Bindable
    public int defengState = View.GONE;
    //加强按钮的显示
    @Bindable
    public int jiaQiangState = View.GONE;
    /**
     * Visible only when updateBtn gets status 12, which also hides the control, fire and drop-coin
     * buttons.
     */
    @Bindable
    public int allShootingGameShow = View.GONE;
    @Bindable
    private int incomeState = View.GONE;
    private String toastMsg;
    //娃娃机设备信息
    private BusInfo2 dollDeviceInfo;
    //是否是我在玩
    @Bindable
    public boolean isMePlaying = false;
    /**
     * Raw balance stored by setUserCoin; setCoin("-1") divides it by the device price, so
     * setUserCoin must be called before that.
     */
    private int userBalance;//记录余额


    @Bindable
    public String player1;
    @Bindable
    public String player2;
    @Bindable
    public String player3;
    @Bindable
    public String player4;
    @Bindable
    public String player5;
    @Bindable
    public String player6;
    @Bindable
    public String player7;
    @Bindable
    public String player8;

    /**
     * Indexed by seat number minus one; null marks an empty seat, and an empty string marks an
     * occupied seat with no head image.
     */
    @Bindable
    public String[] players = new String[8];
    /**
     * Parallel to players and holds each seat's pk value; updatePlayerInfo resets every slot to 0
     * before refilling.
     */
    @Bindable
    public Integer[] pkStatus = new Integer[8];

    /**
     * Result 0 means nobody is playing, so it shows the coin-begin image and allows applying.
     * Result 100 with playerUid equal to the local uid marks me as playing: timeRemain above 0
     * hides the button and blocks applying, otherwise applying reopens. Another uid blocks
     * applying, and playerUid 0 allows it. Any other nonzero result only swaps the image and
     * leaves canApplyGame as it was. A failed state blocks applying and posts the message as a
     * toast.
     */
    public boolean checkStatus(ArcadeStatusBean statusBean) {
        // This local shadows the field, which is written only at the end, so it stays false on
        // every path except a matching uid.
        boolean isMePlaying = false;
        if (statusBean.isState()) {
            if (statusBean.getResult() == 0) {//没有人在玩
                setBeginBtnImg(R.drawable.game_btn_coin_begin);//投币按钮的图片
                canApplyGame = true;
            } else {
                setBeginBtnImg(R.mipmap.btn_game_playing);
                if (statusBean.getResult() == 100) {//已有人在玩
                    if (statusBean.data.playerUid > 0) {
                        //如果本机的UID是当前的玩家
                        if (statusBean.data.playerUid == UserInfoManager.getInstance().getUid()) {
                            isMePlaying = true;
                            if (statusBean.data.timeRemain > 0) {
                                setBeginBtnImg(0);//玩家正在玩，不显示开始按钮
                                canApplyGame = false;
                            } else {
                                canApplyGame = true;//用户已经长超时没有操作
                            }
                        } else {//其他人在玩，自己候补中
                            canApplyGame = false;
                        }
                    } else {//没有玩家
                        canApplyGame = true;
                    }
                }
            }
        } else {
            canApplyGame = false;
            setToastMsg(statusBean.getMsg());
        }
        // Runs after every branch, so a non-empty seat map hides the start button whatever the
        // status said.
        if (dollDeviceInfo.getSeatMap() != null && dollDeviceInfo.getSeatMap().size() > 0) {
            setBeginBtnImg(0);
        }
        notifyPropertyChanged(BR.canApplyGame);
        this.isMePlaying = isMePlaying;
        notifyPropertyChanged(BR.isMePlaying);
        return isMePlaying;
    }

    public int getBeginBtnImg() {
        return beginBtnImg;
    }

    /**
     * Null or empty coin text reads as "0".
     */
    public String getCoin() {
        if (TextUtils.isEmpty(coin)) {
            return "0";
        }
        return coin;
    }

    public int getIncomeState() {
        return incomeState;
    }

    public String getRoomPrice() {
        return roomPrice;
    }

    @Bindable
    public String getToastMsg() {
        return toastMsg;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public void setBeginBtnImg(int beginBtnImg) {
        this.beginBtnImg = beginBtnImg;
        notifyPropertyChanged(BR.beginBtnImg);
    }

    /**
     * The argument "-1" is replaced by the number of plays the balance covers: a balance of 60 at
     * price 5 gives "12". The tip parses the argument, clamps negatives to 0 and multiplies by the
     * price, so "3" at price 5 shows 15 coins.
     */
    public void setCoin(String coin) {
        this.coin = coin;
        if (coin.equals("-1")) {
            this.coin = userBalance / dollDeviceInfo.getPrice() + "";
        }
        notifyPropertyChanged(BR.coin);
        if (!TextUtils.isEmpty(coin) && dollDeviceInfo != null) {
            int val = Integer.parseInt(coin);
            if (val < 0) {
                val = 0;
            }
            this.coinTips = CommonApplication.getInstance().getString(R.string.game_coin_tips) + " " + (val * dollDeviceInfo.getPrice()) + " " + CommonApplication.getInstance().getString(R.string.coins);
            notifyPropertyChanged(BR.coinTips);
        }
    }

    public void setDollDeviceInfo(BusInfo2 dollDeviceInfo) {
        this.dollDeviceInfo = dollDeviceInfo;
        // The room multiple text is the localized label followed directly by the price, with no
        // separator.
        this.roomPrice = CommonApplication.getInstance().getString(R.string.game_multiple) + dollDeviceInfo.getPrice();
        notifyPropertyChanged(BR.roomPrice);
    }

    public void setIncomeState(int incomeState) {
        this.incomeState = incomeState;
        notifyPropertyChanged(BR.incomeState);
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
        notifyPropertyChanged(BR.toastMsg);
    }

    /**
     * The display text becomes the bare number, which replaces the initial placeholder text.
     */
    public void setUserCoin(int coin) {
        this.userCoin = coin + "";
        notifyPropertyChanged(BR.userCoin);
        this.userBalance = coin;
    }

    //更新按钮状态
    public void updateBtn(int status) {
        // Each status maps to a fixed set of visible buttons. For example, 8 shows fire, kaiShi
        // and jiaQiang and hides the control panel, while 12 hides both control and fire.
        this.controlState = status == 0 || status == 6 || status == 8 || status == 12 ? View.GONE : View.VISIBLE;
        this.fireBtnState = status == 0 || status == 12 ? View.GONE : View.VISIBLE;
        this.kaiShiState = status == 8 ? View.VISIBLE : View.GONE;
        this.chongXuanState = status == 7 ? View.VISIBLE : View.GONE;
        this.defengState = status == 6 ? View.VISIBLE : View.GONE;
        this.jiaQiangState = status == 2 || status == 8 || status == 10 ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.controlState);
        notifyPropertyChanged(BR.fireBtnState);
        notifyPropertyChanged(BR.kaiShiState);
        notifyPropertyChanged(BR.chongXuanState);
        notifyPropertyChanged(BR.defengState);
        notifyPropertyChanged(BR.jiaQiangState);
        this.allShootingGameShow = status == 12 ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.allShootingGameShow);
        // Only status 0 shows a start image, chosen from the canApplyGame value last set by
        // checkStatus.
        if (status == 0) {
            setBeginBtnImg(canApplyGame ? R.drawable.game_btn_coin_begin : R.mipmap.btn_game_playing);
        } else {
            setBeginBtnImg(0);
        }
        if (dollDeviceInfo.getSeatMap() != null && dollDeviceInfo.getSeatMap().size() > 0) {
            setBeginBtnImg(0);
        }
        // The drop-coin button needs isMePlaying from the last checkStatus and any status other
        // than 12.
        this.showDropCoinBtn = isMePlaying && status != 12 ? View.VISIBLE : View.GONE;//自己在玩状态
        notifyPropertyChanged(BR.showDropCoinBtn);

    }

    //更新坐席状态
    public void updatePlayerInfo(List<ArcadeSeatBean.Seat> list) {
        // Clears all eight slots first, so seats missing from the list show as empty.
        for (int i = 0; i < players.length; i++) {
            players[i] = null;
            pkStatus[i] = 0;
        }
        for (int i = 0; i < list.size(); i++) {
            ArcadeSeatBean.Seat seat = list.get(i);
            // Seat numbers above eight are skipped; numbers are 1-based, which is why each index
            // subtracts one.
            if (seat.seat > players.length) {
                continue;
            }
            if (seat.uid != 0) {
                players[seat.seat - 1] = TextUtils.isEmpty(seat.head) ? "" : seat.head;
            } else {
                players[seat.seat - 1] = null;
            }
            pkStatus[seat.seat - 1] = seat.pk;
        }
        // The arrays are changed in place, so these notifications are what make the layout read
        // them again.
        notifyPropertyChanged(BR.players);
        notifyPropertyChanged(BR.pkStatus);
    }
}
