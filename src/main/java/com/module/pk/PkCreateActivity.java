/*
 * Drives the screen for setting up a PK match, where the user picks a card tier, room kind, player
 * count, bet amount, optional password and a target room, then confirms creation. The activity
 * observes PkModel and reacts to its integer codes 2, 4 and 5, which mark a loaded room list,
 * loaded base info and a returned create result. Loading base info fills the count and bet
 * buttons. Choosing a bet, which happens automatically for the first one, triggers a room-list
 * load, and changing the card tier or room kind recomputes the bets and so reloads rooms. A create
 * result either opens the matching game activity and finishes, or shows a dialog through the
 * shared PicConfirmDialog.
 */
package com.module.pk;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.base.dialog.PicConfirmDialog;
import app.lib.common.viewmodel.ViewModelUtils;
import app.core.base.model.BusInfo2;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.StatusBarUtils;
import app.common.core.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.pk.bean.BusInfo;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.databinding.ActivityPkCreateBinding;
import com.module.pk.databinding.PopBusSelecterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建PK界面
 *
 */
public class PkCreateActivity extends BaseActivity implements Observer<Integer> {
    private ActivityPkCreateBinding binding;
    private PkModel model;
    private int cardType = 1;//1 新手牌 2初级牌 3高级牌 4至尊牌
    private int busType = 1; //1 币商房 2 娃娃机房
    private int count = 2; // 参战人数 0:无限制 其他:具体人数
    private int betAmount = 2;//下注金额筹码
    /**
     * Player-count buttons in display order; position i shows and selects maxJoinList.get(i), so
     * this order must match the index mapping in onPKCreateClick.
     */
    private List<TextView> countViews;
    /**
     * Bet buttons in display order; the first pushPrices.size() of them are shown, each with the
     * price at the same index, so at most seven prices can appear.
     */
    private List<TextView> betViews;
    /**
     * Player counts from base info, where 0 means no limit; null until onMaxJoinLoaded runs.
     */
    private List<Integer> maxJoinList;
    /**
     * Bet amounts from the current room kind's price list that fall inside the current card tier's
     * [min, max] range; rebuilt by computePushPrices.
     */
    private List<Integer> pushPrices;
    /**
     * Set by confirmCreate to the entered text when the password box is checked, otherwise to an
     * empty string, and sent with createPk.
     */
    private String password;
    private View selectedCountView;//当前选中的参战人数view
    private View selectedBetView;//当前选中的下注金额View
    private TextView selectedBusView;//当前选中的房间view
    /**
     * Room sent with createPk; set to the first room of each loaded list, replaced by a popup
     * pick, and null when the list is empty.
     */
    private BusInfo selectedBus;
    private BusInfo2 resultBus; //匹配房间或分房失败 创建返回的房间實體，选中房间
    /**
     * Root view of the room popup; rebuilt on every room-list load and wrapped in a fresh
     * PopupWindow each time the selector is tapped.
     */
    private View busPopupView;
    private PopBusSelecterBinding busPopupBinding;
    private PopupWindow busPopup;
    /**
     * Created lazily and reused for all three dialog kinds.
     */
    private PicConfirmDialog confirmDialog;

    /**
     * Static accessors expose this activity's private state to other classes, and navigateToRoom
     * forwards to enterRoom, which also finishes this activity.
     */
    public static BusInfo2 getResultBus(PkCreateActivity activity) {
        return activity.resultBus ;
    }

    public static int getCardType(PkCreateActivity activity) {
        return activity.cardType;
    }

    public static PkModel getModel(PkCreateActivity activity) {
        return activity.model;
    }

    public static int getBusType(PkCreateActivity activity) {
        return activity.busType;
    }

    public static int getCount(PkCreateActivity activity) {
        return activity.count;
    }

    public static BusInfo getSelectedBus(PkCreateActivity activity) {
        return activity.selectedBus;
    }

    public static PicConfirmDialog getConfirmDialog(PkCreateActivity activity) {
        return activity.confirmDialog;
    }

    public static ActivityPkCreateBinding getBinding(PkCreateActivity activity) {
        return activity.binding;
    }
    public static void navigateToRoom(PkCreateActivity activity, BusInfo2 busInfo) {
    activity.enterRoom(busInfo);
      }

    public static String getPassword(PkCreateActivity activity) {
        return activity.password;
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, PkCreateActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_create);
        model = ViewModelUtils.getActivityViewModel(this, PkModel.class);
        // Registers this activity as the observer, so onChanged receives the model's status codes.
        model.observe(this, this);
        init();
    }


    private void init() {
        // These default selections match the initial count = 2 and betAmount = 2 field values, so
        // the first deselection in selectCount or selectBet resets a real view.
        selectedCountView = binding.pkCount2;
        selectedBetView = binding.pkNum2;
        showLoading(getString(R.string.loading1));
        // The base info answer arrives as code 4 and drives onMaxJoinLoaded, which fills the bet
        // buttons and starts the first room-list load.
        model.loadCreateBaseInfo();

        //参战人数
        countViews = new ArrayList<>();
        countViews.add(binding.pkCount2);
        countViews.add(binding.pkCount3);
        countViews.add(binding.pkCount4);
        countViews.add(binding.pkCount5);
        countViews.add(binding.pkCount6);
        countViews.add(binding.pkCount8);
        countViews.add(binding.pkCount10);
        countViews.add(binding.pkCount15);
        countViews.add(binding.pkCount20);
        countViews.add(binding.pkCountX);

        //下注金额
        betViews = new ArrayList<>();
        betViews.add(binding.pkNum2);
        betViews.add(binding.pkNum5);
        betViews.add(binding.pkNum10);
        betViews.add(binding.pkNum20);
        betViews.add(binding.pkNum50);
        betViews.add(binding.pkNum100);
        betViews.add(binding.pkNum200);

        // The password field is editable only while the box is checked; confirmCreate reads the
        // same box to decide whether a password is required.
        binding.gameYeuzhanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.gamePkPw.setEnabled(isChecked);
            }
        });
    }

    @Override
    public void onChanged(Integer what) {
        // Every status code hides the loading indicator, including codes not handled below.
        hideLoading();
        if (what == 2) {
            //可匹配房间列表加载完成
            onBusListLoaded();
        } else if (what == 4) {
            //创建PK基础信息加载完成
            onMaxJoinLoaded();
        } else if (what == 5) {
            //创建房间按钮点击后，显示创建结果
            handleCreateResult();
        }

    }

    //创建房间请求返回后，处理返回结果
    private void handleCreateResult() {
        CreatePkResult result = model.getCreateResult();
        if (result == null) {
            return;
        }
        // Code 20 gets its own dialog instead of a toast; every other code, success or not, shows
        // the server message first.
        if (result.getResult() != 20) {
            ToastUtils.showToast(PkCreateActivity.this, result.getMsg());
        }
        // Cases: code 10 keeps data as resultBus and offers it in a type 2 dialog whether state is
        // true or false; state true with any other code enters dollBus at once; state false with
        // code 20 asks for another card; state false with other codes only shows the toast.
        if (result.isState()) {
            if (result.getResult() == 10) {
                resultBus = result.data;
                showConfirmDialog(2, result.getMsg()); //未找到可挑戰房間
            } else {
                enterRoom(result.dollBus);
            }
        } else {
            if (result.getResult() == 20) {
               showCardTipsDialog(); //需要替换卡类型
            } else if (result.getResult() == 10) {
                resultBus = result.data;
                showConfirmDialog(2, result.getMsg()); //未找到可挑戰房間
            }
        }
    }

    //提示不能创建当前等级的房间，告知能创建的牌
    private void showCardTipsDialog() {
        String card;
        // Picks the card name from the current cardType, and any value other than 1 to 3 is
        // treated as the fourth tier.
        if (cardType == 1) {
            card = getString(R.string.pk_txt_card1);
        } else if (cardType == 2){
            card = getString(R.string.pk_txt_card2);
        } else if (cardType == 3) {
            card = getString(R.string.pk_txt_card3);
        } else {
            card = getString(R.string.pk_txt_card4);
        }
        showConfirmDialog(3, getString(R.string.pk_dialog_tips1) + card + getString(R.string.pk_dialog_tips2));
    }


    /**
     * Routes by room type: 1 opens the coin room, 11 the virtual coin room, 13 to 15 the other
     * arcade screen, 16 the animated arcade screen, and any other type of 2 or more the standard
     * arcade screen; the activity finishes in every case, even when a type below 1 opens nothing.
     */
    private void enterRoom(BusInfo2 busInfo){
        if (busInfo.getType() == 1) {
            GameCoinActivity.launchGame(this, busInfo);
        } else if(busInfo.getType() >= 2){
            if (busInfo.getType() == 11) {
                GameVirtualCoinActivity.startDollRoom(this, busInfo);
            } else {
               if (busInfo.getType()==13 || busInfo.getType()==14 ||busInfo.getType()==15) {
                   GameArcadeOtherActivity.launch(this, busInfo);
               } else if (busInfo.getType()==16) {
                   GameArcadeAnimActivity.start(this, busInfo);
               } else {
                   GameArcadeActivity.launch(this, busInfo);
               }
            }
        }
        finish();
    }

    //创建房间创建PK按钮点击事件
    private void confirmCreate() {
        // Reset on every attempt so a password from an earlier try is not reused after the box is
        // unchecked.
        password = "";
        boolean needPassword = binding.gameYeuzhanCb.isChecked();
        String pwd = binding.gamePkPw.getEditableText().toString();
        // With the box checked, a password shorter than 4 characters, empty included, stops here
        // with a toast and no dialog.
        if (needPassword && (TextUtils.isEmpty(pwd) || pwd.length() < 4)) {
            ToastUtils.showToastIfNotEmpty(getString(R.string.pk_input_password));
            return;
        }
        if (needPassword) {
            password = pwd;
        }

        String card = "";
        String typeStr = "";
        if (cardType == 1) {
            card = getString(R.string.pk_card_type1);
        } else if (cardType == 2) {
            card = getString(R.string.pk_card_type2);
        } else if (cardType == 3) {
            card = getString(R.string.pk_card_type3);
        } else {
            card = getString(R.string.pk_card_type4);
        }
        if (busType == 1) {
            typeStr = getString( R.string.pk_bus_type_coin);
        }else {
            typeStr = getString( R.string.pk_bus_type_arcde);
        }
        // Builds the summary shown in the confirm dialog; a count of 0 is shown with the unlimited
        // label, so count = 0 and betAmount = 20 read as the unlimited label followed by the bet
        // text and 20.
        String txt =  getString(R.string.pk_dialog_create_tips1) + card + "，" + typeStr + getString(R.string.pk_dialog_create_tips2) + (count == 0 ? getString(R.string.pk_item_max) : "" + count) + getString(R.string.pk_dialog_create_tips3) + betAmount;
        showConfirmDialog(1, txt);
    }

    //显示提示弹窗
    private void showConfirmDialog(int type, String txt) {//1 确认创建，2 未找到可挑战房间 提示，3 房间不能创建，卡类型不够
        // A type outside 1 to 3 keeps the default right-button text and does nothing on click
        // except dismiss.
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(this);
        }
        String textRight = getString(R.string.pk_sure_btn1);
        if (type == 1) {
            textRight = getString(R.string.pk_sure_btn2);
        } else if (type == 2) {
            textRight = getString(R.string.pk_sure_btn3);
        } else if (type == 3) {
            textRight = getString(R.string.pk_sure_btn4);
        }
        confirmDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 sends the create request only when a room is selected, and that request
                // reports back as code 5; with no room the dialog just closes.
                if (type == 1) {
                    if (selectedBus != null) {
                        showLoading(getString(R.string.loading1));
                        model.createPk(selectedBus.busId, cardType, busType, count, password);
                    }
                } else if (type == 2) {
                    if (resultBus !=null) {
                        enterRoom(resultBus);
                    }
                } else if (type == 3) {
                    ARouter.getInstance().build("/user/recharge/daily")
                            .withInt("code", 0).navigation();
                }
                // The dialog is dismissed after every button action, including when type 1 finds
                // no selected room.
                confirmDialog.dismiss();
            }
        }, txt , null, null, textRight, null, R.mipmap.pic_q2, true);
    }


    /**
     * Maps each group of ids to the value passed on: cards give tier 1 to 4, count buttons give
     * indexes 0 to 9 in countViews order, room kind gives 1 for coin and 2 for arcade, and bet
     * buttons give indexes 0 to 6 in betViews order.
     */
    public void onPKCreateClick(View v) {
        int id = v.getId();
         if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.pk_card1 || id == R.id.pk_card2
                 || id == R.id.pk_card3 || id == R.id.pk_card4) {
             //牌类型选择
            selectCard(id, id == R.id.pk_card1 ? 1 : id == R.id.pk_card2 ? 2 : id == R.id.pk_card3 ? 3 : 4);
        } else if (id == R.id.pk_count2 || id == R.id.pk_count3 || id == R.id.pk_count4 || id == R.id.pk_count5
                || id == R.id.pk_count6 || id == R.id.pk_count8 || id == R.id.pk_count10
                || id == R.id.pk_count15 || id == R.id.pk_count20 || id == R.id.pk_countX) {
            //参战人数选择
            selectCount(v, id == R.id.pk_count2 ? 0 : id == R.id.pk_count3 ? 1 : id == R.id.pk_count4 ? 2 : id == R.id.pk_count5
                    ? 3 : id == R.id.pk_count6 ? 4 : id == R.id.pk_count8 ? 5 : id == R.id.pk_count10 ? 6 : id == R.id.pk_count15
                    ? 7 : id == R.id.pk_count20 ? 8 : 9);
        } else if (id == R.id.pk_type_coin || id == R.id.pk_type_arcade) {
            //房间类型选择
            selectBusType(id, id == R.id.pk_type_coin ? 1 : 2);
        } else if (id == R.id.pk_num2 || id == R.id.pk_num5 || id == R.id.pk_num10
                || id == R.id.pk_num20 || id == R.id.pk_num50 || id == R.id.pk_num100
                || id == R.id.pk_num200 ) {
            //下注金额选择
            selectBet(v, id == R.id.pk_num2 ? 0 : id == R.id.pk_num5 ? 1 : id == R.id.pk_num10 ? 2
                    : id == R.id.pk_num20 ? 3 : id == R.id.pk_num50 ? 4
                    : id == R.id.pk_num100 ? 5 : 6);
        } else if (id == R.id.pk_select) {
            //房间列表选择框打开
            showBusPopup();
        } else if (id == R.id.pk_create_done) {
            //创建房间PK按钮点击
            confirmCreate();

        }
    }

    //显示房间列表窗口
    private void showBusPopup(){
        // The popup takes the selector's width and a fixed 200 dp height and wraps busPopupView,
        // which exists only after showBusList has run for a loaded room list.
        PopupWindow popupWindow = new PopupWindow(busPopupView, binding.pkSelect.getWidth(),  DensityUtils.dp2px(this, 200.0F));
        busPopup = popupWindow;
        busPopup.setOutsideTouchable(false);
        busPopup.setFocusable(true);
        int[] location = new int[2];
        binding.pkSelect.getLocationOnScreen(location);
        // Placing the popup at the selector's screen y minus its height puts it directly above the
        // selector, with the left edges aligned.
        busPopup.showAtLocation(binding.pkSelect,Gravity.NO_GRAVITY,location[0], location[1] - busPopup.getHeight());
    }

    //创建房间列表窗口
    private void showBusList(List<BusInfo> list) {
        // A new popup layout is inflated on every room-list load, so the rows and highlight from
        // the previous list are dropped with the old root.
        busPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.pop_bus_selecter,
                (ViewGroup) binding.getRoot(),
                false);
        busPopupView = busPopupBinding.getRoot();

        // For an empty list the container is cleared and selectedBus is reset.
        if (list == null || list.size() <= 0) {
            selectedBus = null;
            binding.pkSelect.setText(getString(R.string.pk_txt_tips_not_mach));
            busPopupBinding.tvContainer.removeAllViews();
            return;
        }

        // Each room becomes a row in the container; only the first row starts highlighted,
        // matching the selectedBus set in onBusListLoaded.
        for (int i = 0; i < list.size(); i++) {
            BusInfo bus = list.get(i);
            TextView tv = createBusItemView(bus);
            if (i == 0) {
                tv.setBackgroundColor(Color.parseColor("#f3f3f3"));
                selectedBusView = tv;
            }
        }

    }

    //创建房间选择列表item
    private TextView createBusItemView(final BusInfo bus) {
        final TextView tv = new TextView(this);
        // Rows are 48 dp high and as wide as the container; the click listener captures both the
        // room and its row so a pick can move the highlight.
        tv.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  DensityUtils.dp2px(this, 48.0F)));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(describeBus(bus));
        tv.setOnClickListener(v -> onBusSelected(bus, tv, v));
        busPopupBinding.tvContainer.addView(tv);
        return tv;
    }

    //选中房间列表item点击事件
    private void onBusSelected(BusInfo bus, final TextView tv, View v) {
        selectedBus = bus;
        // Clears the previous row's highlight before marking this one, so at most one row is
        // shaded.
        if (selectedBusView != null) {
            selectedBusView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        tv.setBackgroundColor(Color.parseColor("#f3f3f3"));
        binding.pkSelect.setText(describeBus(bus));
        selectedBusView = tv;
        // busPopup is the window opened by showBusPopup, and rows can be tapped only while it is
        // showing.
        busPopup.dismiss();
    }

    //描述房间信息
    private String describeBus(BusInfo bus) {
        // Types 1 and 11 are labelled as coin rooms and every other type as arcade rooms; the text
        // also shows the room id, nickname and price.
        if (bus.type == 1 || bus.type == 11) {
            return getString(R.string.pk_coins_mach) + bus.busId +" " +bus.nickName +" "+ bus.price + getString(R.string.pk_cast_times);
        } else {
            return getString(R.string.pk_arcde_mach) + bus.busId +" " + bus.nickName +" " + bus.price + getString(R.string.pk_cast_times);
        }
    }

    //加载房間列表完毕
    private void onBusListLoaded() {
        PkBusListBean bean = model.getBusList();
        if (bean == null) {
            return;
        }
        // The first room becomes the default pick before the popup rows are built; an empty or
        // null list is handled inside showBusList.
        if (bean.list != null && bean.list.size() > 0) {
            selectedBus = bean.list.get(0);
            binding.pkSelect.setText(describeBus(selectedBus));
        }
        showBusList(bean.list);
    }

    //参战人数数据加载完成
    private void onMaxJoinLoaded() {
        PkCreateBaseInfo info = model.getCreateBaseInfo();
        if (info == null) {
            return;
        }
        // Shows one count button per maxJoin entry and hides the rest, labelling 0 as unlimited;
        // with maxJoin = [2, 4, 0], the first three buttons read 2, 4 and the unlimited label, and
        // the other seven are hidden.
        if (info.maxJoin != null) {
            maxJoinList = info.maxJoin;
            for (int i = 0; i < countViews.size(); i++) {
                TextView tv = countViews.get(i);
                tv.setVisibility(i < info.maxJoin.size() ? View.VISIBLE : View.GONE);
                if (i < info.maxJoin.size()) {
                    if (info.maxJoin.get(i) == 0) {
                        tv.setText(getString(R.string.pk_item_max));
                    } else {
                        tv.setText("" + info.maxJoin.get(i));
                    }

                }
            }
        }
        // The tier hint shows only when the initial field is 0, the same check selectCard makes
        // for tier 1.
        binding.pkCardNotify.setVisibility(info.initial == 0 ? View.VISIBLE : View.GONE);
        // Fills the bet buttons, which also triggers the first room-list request.
        refreshNumbers();
    }

    //参加金额，加载以及牌类型选择切换导致的数据改变
    private void computePushPrices(PkCreateBaseInfo info) {
        // pushPrices is replaced first, so a null initialPrice leaves it empty and refreshNumbers
        // hides every bet button without requesting rooms.
        pushPrices = new ArrayList<>();
        List<Integer> prices = null;
        if (busType == 1) {
            prices = info.pushPrice; // 币商推送列表
        } else {
            prices = info.gamePrice; // 娃娃机推送列表
        }
        List<Integer> mainPrices = info.initialPrice;
        if (mainPrices == null) {
            return;
        }
        // Each tier's pair is read as [min, max] from its first two entries; tiers 2 to 4 keep [0,
        // 0] when their pair is null, so only a price of 0 could pass.
        int min = 0;
        int max = 0;
        if (cardType == 1) {
            min = info.initialPrice.get(0);
            max = info.initialPrice.get(1);
        } else if (cardType == 2) {
            if (info.middlePrice != null) {
                min = info.middlePrice.get(0);
                max = info.middlePrice.get(1);
            }
        } else if (cardType == 3) {
            if (info.seniorPrice != null) {
                min = info.seniorPrice.get(0);
                max = info.seniorPrice.get(1);
            }
        } else {
            if (info.highestPrice != null) {
                min = info.highestPrice.get(0);
                max = info.highestPrice.get(1);
            }
        }
        // Keeps prices inside the inclusive range in their original order; for example, prices [2,
        // 5, 10, 20, 50] with range [10, 50] give [10, 20, 50].
        if (prices != null) {
            for (int i = 0; i < prices.size(); i++) {
                int price = prices.get(i);
                if (price >= min && price <= max) {
                    pushPrices.add(price);
                }
            }
        }

        // With no price in range, selectBet(null, -1) sets the bet to 10000 and still requests
        // rooms, leaving the previous bet button highlighted.
        if (pushPrices.size() == 0) {
            selectBet(null, -1);
        }
    }

    /*
    * 参战人数，下注金额，回显
        pk类型切换 1币商 刷新请求均重新请求数据
    * */
    private void refreshNumbers() {
        PkCreateBaseInfo info = model.getCreateBaseInfo();
        if (info == null) {
            return;
        }
        computePushPrices(info);

        // index equals i for the visible buttons, so the first pushPrices.size() buttons show the
        // prices in order; the first one is selected, which sets betAmount and reloads rooms.
        int index = 0;
        for (int i = 0; i < betViews.size(); i++) {
            TextView tv = betViews.get(i);
            tv.setVisibility(index < pushPrices.size() ? View.VISIBLE : View.GONE);
            if (index < pushPrices.size()) {
                tv.setText("" + pushPrices.get(index));
                if (index == 0) {
                    selectBet(tv, 0);
                }
                index++;
            }
        }
    }

    //选择牌类型 1 新手，2初级，3高级，4至尊
    private void selectCard(int layoutId, int cardType) {
        // Tapping the current tier does nothing, so no reload happens.
        if (this.cardType == cardType){
            return;
        }
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Moves the selection marker to the bottom-right corner of the tapped card.
        lp.bottomToBottom = layoutId;
        lp.endToEnd = layoutId;
        lp.rightMargin = 2;
        lp.bottomMargin = 2;
        binding.pkCardSelector.setLayoutParams(lp);
        this.cardType = cardType;
         // Recomputes the bets for the new tier's range before the hint is updated.
         refreshNumbers();
         //更新卡类型切换提示tips箭头指向位置
        ConstraintLayout.LayoutParams ly = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Places the hint arrow under the tapped card, then shows it only when the matching tier
        // field of the base info is 0.
        ly.topToBottom = layoutId;
        ly.startToStart = layoutId;
        binding.pkCardNotify.setLayoutParams(ly);
        PkCreateBaseInfo info = model.getCreateBaseInfo();
        if (info == null) {
            return;
        }
        if (cardType == 1) {
            binding.pkCardNotify.setVisibility(info.initial == 0 ? View.VISIBLE : View.GONE);
        }
        if (cardType == 2) {
            binding.pkCardNotify.setVisibility(info.middle == 0 ? View.VISIBLE : View.GONE);
        }
        if (cardType == 3) {
            binding.pkCardNotify.setVisibility(info.senior == 0 ? View.VISIBLE : View.GONE);
        }
        if (cardType == 4) {
            binding.pkCardNotify.setVisibility(info.highest == 0 ? View.VISIBLE : View.GONE);
        }
    }

    //选择参战人数，0表示无限制
    private void selectCount(View view, int index) {
        // Moves the highlight from the previous count button; index must be valid in maxJoinList,
        // which exists only after base info has loaded.
        selectedCountView.setBackgroundResource(R.mipmap.bg_pk_num);
        view.setBackgroundResource(R.mipmap.bg_pk_selected);
        selectedCountView = view;
        count = maxJoinList.get(index);
      }

    //选择房间 1币商房 2娃娃机房
    private void selectBusType(int layoutId, int busType) {
        // The marker moves as in selectCard, then refreshNumbers picks the price list for the new
        // room kind and reloads rooms.
        if (this.busType == busType){
            return;
        }
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomToBottom = layoutId;
        lp.endToEnd = layoutId;
        lp.rightMargin = 2;
        lp.bottomMargin = 2;
        binding.pkTypeSelector.setLayoutParams(lp);
        this.busType = busType;
        //重新请求房间列表
        refreshNumbers();
    }


    //选择下注金额，index=-1表示金额设置了范围，没有可选下注金额
    private void selectBet(View view, int index) {
        // A null view keeps the current highlight, as in the -1 case from computePushPrices.
        if (view !=null) {
            selectedBetView.setBackgroundResource(R.mipmap.bg_pk_num);
            view.setBackgroundResource(R.mipmap.bg_pk_selected);
            selectedBetView = view;
        }
        // For example, index 1 with pushPrices [10, 20, 50] gives betAmount 20, and -1 gives
        // 10000.
        betAmount = index == -1 ? 10000 : pushPrices.get(index);

         //请求新的匹配房间列表结果
        showLoading(getString(R.string.loading1));
        // Every bet change requests a new room list, which returns as code 2 and rebuilds the
        // popup.
        model.loadBusList(busType, 0, betAmount);
    }
}
