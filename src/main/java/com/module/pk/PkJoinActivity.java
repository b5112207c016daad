/*
 * Lets the user join an existing PK by picking one of their machines from a drop-down and
 * confirming. start passes the PK id, card type and password as extras. onCreate registers the
 * activity as an observer of PkModel, and the integer codes the model posts drive the screen: 2
 * builds the machine list, 3 handles the join result and 4 refreshes the missing-card notice. A
 * reusable confirm dialog routes to joining, opening a game room or the recharge page. Opening a
 * game room finishes this activity.
 */
package com.module.pk;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.base.dialog.PicConfirmDialog;
import app.lib.common.viewmodel.ViewModelUtils;
import com.app.common.config.AppConfig;
import app.core.base.model.BusInfo2;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.StatusBarUtils;
import app.common.core.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.pk.bean.BusInfo;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkJoinResultBean;
import com.module.pk.databinding.ActivityPkJoinBinding;
import com.module.pk.databinding.PopBusSelecterBinding;

import java.util.List;

public class PkJoinActivity extends BaseActivity implements Observer<Integer> {
    private ActivityPkJoinBinding binding;
    private PopupWindow popupWindow;
    private PkModel pkModel;
    private View popView;

    private PopBusSelecterBinding popBusBinding;
    /**
     * Machine sent with joinPk; it is set to the first loaded entry and replaced when the user
     * taps a row.
     */
    private BusInfo selectedBus;
    private PicConfirmDialog dialog;
    /**
     * Currently highlighted row, kept so its highlight can be cleared when another row is picked.
     */
    private TextView selectedView;
    private boolean joining = false;
    /**
     * Machine taken from a result with code 10, opened only if the user confirms the type 2
     * dialog.
     */
    private BusInfo2 pendingBus;
    private String password = "";
    /**
     * PK id from the intent; 0 means init makes no request.
     */
    private int joinId;
    /**
     * Card tier 1 to 4, which picks the notice text and the card name in the recharge prompt.
     */
    private int cardType = 1;

    /**
     * Each call builds a new popup around popView, which setupBusList creates when code 2 arrives.
     * The popup matches pkSelect's width, is 200dp tall and is anchored just below pkSelect.
     */
    private void showPopup() {
        popupWindow = new PopupWindow(popView,  binding.pkSelect.getWidth(), DensityUtils.dp2px(this, 200));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.pkSelect);
    }

    /**
     * The extra keys must match the ones init reads back: "id", "cardType" and "psw".
     */
    public static void start(Context context, int id, int cardType, String psw) {
        Intent starter = new Intent(context, PkJoinActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("cardType", cardType);
        starter.putExtra("psw", psw);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_join);
        pkModel = ViewModelUtils.getActivityViewModel(this, PkModel.class);
        // Every code the model posts reaches onChanged below.
        pkModel.observe(this, this);
        init();
    }

    /**
     * The type picks both the button text and the click action: 1 joins with selectedBus, 2 opens
     * pendingBus and 3 goes to the recharge route. Any other type keeps the default text and only
     * dismisses. One dialog instance is created lazily and reused across calls.
     */
    private void showConfirmDialog(int type, String content) {
        if (dialog == null) {
            dialog = new PicConfirmDialog(PkJoinActivity.this);
        }
        String btnTxt = getString(R.string.pk_sure_btn1);
        if (type == 1) {
            btnTxt = getString(R.string.pk_sure_btn2);
        } else if (type == 2) {
            btnTxt = getString(R.string.pk_sure_btn3);
        } else if (type == 3) {
            btnTxt = getString(R.string.pk_sure_btn4);
        }
        dialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    showLoading(getString(R.string.loading1));
                    if (selectedBus != null) {
                        // The outcome of joinPk returns as code 3 and is handled by
                        // handleJoinResult.
                        pkModel.joinPk(selectedBus.busId, joinId, password);
                    }
                } else if (type == 2) {
                    if (pendingBus != null) {
                        openBusGame(pendingBus);
                    }
                } else if (type == 3) {
                    //充值
                    ARouter.getInstance().build("/user/recharge/daily").withInt("code", 0).navigation();
                }
                // The dialog is dismissed after every branch, including when selectedBus or
                // pendingBus is null.
                dialog.dismiss();
            }
        }, content, null
                , null, btnTxt, null, R.mipmap.pic_q2, true);
    }

    /**
     * Dispatches clicks by view id: back, open the machine drop-down, join, or show the rules
     * page.
     */
    public void onPkJoinClick(View v) {
        int id = v.getId();
        if (id == R.id.textView9) {
            finish();
        } else if (id == R.id.pk_select) {
            showPopup();
        } else if (id == R.id.pk_do_join) {//参加
            // Joining needs a selected machine; the prompt names its busId and name before the
            // type 1 dialog sends the request.
            if (selectedBus != null) {
                String message = getString(R.string.pk_dialog_tips_join)
                        + selectedBus.busId + " " + selectedBus.name + getString(R.string.pk_dialog_tips_join2);
                showConfirmDialog(1, message);
            }
        } else if (id == R.id.pk_shuoming) {
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            WebViewActivity.start(v.getContext(), getString(R.string.pk_title_shows), appCnf.getHtmlUrl() + "app/rule/pk/rule.html");
        }
    }

    /**
     * Types 1 and 11 get the coin-machine prefix and every other type gets the arcade prefix. For
     * example, type 11 with busId 5, nickName "A" and price 10 gives the coin prefix + "5 A 10" +
     * the times suffix.
     */
    private String busLabel(BusInfo busInfo) {
        if (busInfo.type == 1 || busInfo.type == 11) {
            return getString(R.string.pk_coins_mach) + busInfo.busId + " " + busInfo.nickName + " " + busInfo.price + getString(R.string.pk_cast_times);
        } else {
            return getString(R.string.pk_arcde_mach) + busInfo.busId + " " + busInfo.nickName + " " + busInfo.price + getString(R.string.pk_cast_times);
        }
    }

    /**
     * Inflates a fresh popup layout on each call and adds one row per machine. The first row is
     * highlighted and remembered in selectedView, matching the selectedBus that loadBusList chose.
     * A null or empty list leaves the popup with no rows.
     */
    private void setupBusList(List<BusInfo> busInfos) {
        LayoutInflater inflater = LayoutInflater.from(PkJoinActivity.this);
        popBusBinding = DataBindingUtil.inflate(inflater, R.layout.pop_bus_selecter, (ViewGroup) binding.getRoot(), false);
        popView = popBusBinding.getRoot();
        if (busInfos != null && busInfos.size() > 0) {
            for (int busIndex = 0; busIndex < busInfos.size(); busIndex++) {
                BusInfo busInfo = busInfos.get(busIndex);
                TextView textView = createBusView(busInfo);
                if (busIndex == 0) {
                    textView.setBackgroundColor(Color.parseColor("#f3f3f3"));
                    selectedView = textView;
                }
            }
        }
    }

    /**
     * A null list from the model returns early, so the popup is not rebuilt.
     */
    private void loadBusList() {
        PkBusListBean pkBusList = pkModel.getBusList();
        if (pkBusList == null) {
            return;
        }
        List<BusInfo> busInfos = pkBusList.list;
        if (busInfos != null && busInfos.size() > 0) {
            BusInfo busInfo = busInfos.get(0);
            selectedBus = busInfo;
            binding.pkSelect.setText(busLabel(busInfo));
        }
        setupBusList(pkBusList.list);
    }

    /**
     * When the "psw" extra is absent, getStringExtra returns null, so password can be null.
     */
    private void init() {
        joinId = getIntent().getIntExtra("id", 0);
        cardType = getIntent().getIntExtra("cardType", 1);
        password = getIntent().getStringExtra("psw");
        // With an id of 0 there is no request and no loading indicator.
        if (this.joinId != 0) {
            showLoading(getString(R.string.loading2));
            // The result arrives as code 2, which triggers loadBusList.
            pkModel.loadBusList(0, joinId, 0);
        }
    }

    @Override
    public void onChanged(Integer code) {
        // Loading is hidden for every code, including codes with no branch below.
        hideLoading();
        if (code == 2) {//加载列表
            loadBusList();
        } else if (code == 3) {//加入pk结果

            handleJoinResult();
        } else if (code == 4) {
            updateCardNotify();
        }
    }

    /**
     * Shows the notice only when the user's count for the current tier is 0. For example, cardType
     * 3 with senior == 0 makes it visible. Values outside 1 to 4 leave the notice untouched, and
     * so does missing base info.
     */
    private void updateCardNotify() {
        PkCreateBaseInfo baseInfo = pkModel.getCreateBaseInfo();
        if (baseInfo == null) {
            return;
        }
        if (cardType == 1) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card1));
            binding.pkCardNotify.setVisibility(baseInfo.initial == 0? View.VISIBLE : View.GONE);
        }
        if (cardType == 2) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card2));
            binding.pkCardNotify.setVisibility(baseInfo.middle == 0? View.VISIBLE : View.GONE);
        }
        if (cardType == 3) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card3));
            binding.pkCardNotify.setVisibility(baseInfo.senior == 0? View.VISIBLE : View.GONE);
        }
        if (cardType == 4) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card4));
            binding.pkCardNotify.setVisibility(baseInfo.highest == 0? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The message is always toasted first. On success, 10 offers to enter the returned machine, 20
     * prompts a recharge naming the card tier, and any other result opens dollBus directly. On
     * failure, only result 10 goes beyond the toast and shows the same enter prompt.
     */
    private void handleJoinResult() {
        PkJoinResultBean joinResult = pkModel.getJoinResult();
        if (joinResult == null) {
            return;
        }
        ToastUtils.showToast(PkJoinActivity.this, joinResult.getMsg());
        if (joinResult.isState()) {
            if (joinResult.getResult() == 10) {//10: 弹出选择进入游戏框
                pendingBus = joinResult.data;
                showConfirmDialog(2, joinResult.getMsg());
            } else if (joinResult.getResult() == 20) {
                // Any cardType other than 1 to 3 falls through to the fourth card name.
                String cardLv = cardType == 1 ? getString(R.string.pk_txt_card1) :
                        cardType == 2 ? getString(R.string.pk_txt_card2) :
                                cardType == 3 ? getString(R.string.pk_txt_card3) : getString(R.string.pk_txt_card4);
                //20: 弹出充值提示
                showConfirmDialog(3, getString(R.string.pk_dialog_tips1) + cardLv + getString(R.string.pk_dialog_tips2));
            } else {//进入对应的游戏房间
                if (joinResult.dollBus != null) {
                    openBusGame(joinResult.dollBus);
                }
            }
        }
        // Success with result 10 was already handled above; the isState check keeps this branch to
        // failures.
        if (!joinResult.isState() && joinResult.getResult() == 10) {//10: 弹出选择进入游戏框
            pendingBus = joinResult.data;
            showConfirmDialog(2, joinResult.getMsg());
        }
    }

    /**
     * Type 1 opens the coin room. Types 2 and up choose a room: 11 virtual coin, 13 to 15 the
     * other arcade room, 16 the animated room, and anything else the standard arcade room. Types
     * below 1 open nothing, but the activity still finishes.
     */
    private void openBusGame(BusInfo2 busInfo) {
        if (busInfo.getType() == 1) {//游戏币
            GameCoinActivity.launchGame(PkJoinActivity.this, busInfo);
        } else if (busInfo.getType() >= 2) {//游戏机
            if (busInfo.getType() == 11) {
                GameVirtualCoinActivity.startDollRoom(this, busInfo);
            } else if (busInfo.getType() == 13 || busInfo.getType() == 14
                    || busInfo.getType() == 15) {
                GameArcadeOtherActivity.launch(this, busInfo);
            } else if (busInfo.getType() == 16) {
                GameArcadeAnimActivity.start(this, busInfo);
            } else {
                GameArcadeActivity.launch(PkJoinActivity.this, busInfo);
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Base info is requested on every resume, so code 4 refreshes the card notice whenever the
        // screen returns to the foreground.
        pkModel.loadCreateBaseInfo();
    }

    /**
     * Highlights the tapped row, clears the previous highlight, updates the pkSelect label and
     * closes the popup.
     */
    private void onBusSelected(BusInfo busInfo, TextView textView, View view) {
        selectedBus = busInfo;
        textView.setBackgroundColor(Color.parseColor("#f3f3f3"));
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        binding.pkSelect.setText(busLabel(selectedBus));
        selectedView = textView;
        popupWindow.dismiss();
    }

    /**
     * Builds one 48dp centred row. Its click listener captures this busInfo, and the row is
     * appended straight into the popup container.
     */
    private TextView createBusView(BusInfo busInfo) {
        TextView textView = new TextView(this);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(busLabel(busInfo));
        textView.setOnClickListener(v -> {
            onBusSelected(busInfo, textView, v);
        });
        popBusBinding.tvContainer.addView(textView);
        return textView;
    }
}
