/*
 * Lets the user pick won items to ship, choose an address and a remark, and then either submit the
 * shipping request directly when postage is free or go to a payment screen when postage is due.
 * Every server call goes through ApiResponseHandler2 with this activity as callback and an integer
 * flag. onSuccess and onFailure turn each reply into a Message whose what is that flag, and the
 * handler applies it to the views. Selection lives in selectedMap, keyed by list position, and
 * only the handler changes it, when a postage reply for the proposed selection arrives. So each
 * tap runs updateSelection, then the postage request, then handler case 1512. Sub-screens report
 * back through result codes handled in onActivityResult.
 */
package com.module.old.activity.dollpage;

import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.common.base.dialog.CommonDialog;
import app.old.ui.adapter.DollListAdapter2;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.bean.PreOrderInfo;
import com.module.old.bean.UserAddressInfo;
import com.module.old.widget.MyListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the request callback for all four requests and as the click listener for every clickable
 * view registered in initData.
 */
public class ApplyShippedActivity extends BaseActivity implements RequestCallback, View.OnClickListener {
    /**
     * 地址父布局
     */
    private LinearLayout addressLayout;

    /**
     * 没有地址时的地址父布局
     */
    private RelativeLayout noAddressLayout;

    /**
     * 选择布局  可以点击选中所有配置
     */
    private LinearLayout selectLayout;

    /**
     * 礼品币布局
     */
    private LinearLayout coinLayout;

    /**
     * 汇总
     */
    private TextView totalView;

    /**
     * 地址显示
     */
    private TextView addressView;

    /**
     * 收货人   手机号
     */
    private TextView namePhoneView;

    /**
     * 备注
     */
    private TextView remarkView;

    /**
     * 礼品币
     */
    private TextView gameCoinView;

    /**
     * 邮费说明
     */
    private TextView postageExplainView;

    /**
     * 邮费
     */
    private TextView postageView;

    /**
     * 提交按钮
     */
    private Button commitBtn;

    /**
     * 充值按钮
     */
    private Button rechargeBtn;

    /**
     * 设置地址按钮
     */
    private TextView addAddressBtn;

    /**
     * 所有商品列表
     */
    private MyListview dollListView;

    /**
     * 商品适配器
     */
    private DollListAdapter2 dollAdapter;

    /**
     * 商品列表
     */
    private List<DollInfo> dollList = new ArrayList<>();

    /**
     * 全选图标
     */
    private ImageView allSelectIcon;

    /**
     * 选中的商品位置
     */
    private Map<Integer, Integer> selectedMap = new HashMap<>();

    /**
     * 默认选中的礼物
     */
    private DollInfo defaultDoll;

    /**
     * 寄送Layout
     */
    private RelativeLayout dollLayout;

    /**
     * 邮费
     */
    private int postage;

    /**
     * 备注Layout
     */
    private LinearLayout remarkLayout;

    /**
     * 不单独发货
     */
    private TextView noAloneView;

    /**
     * 不单独发货文字
     */
    private TextView noAloneTipView;

    /**
     * 其他都为空
     */
    private RelativeLayout otherEmptyLayout;

    /**
     * 选中的地址
     */
    private UserAddressInfo selectedAddress;

    /**
     * 弹窗
     */
    private CommonDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_shipped_layout);
        // The handler must exist before initData starts the address and item requests, because
        // their replies are posted to it. Views are bound before initData attaches listeners and
        // the adapter.
        initHandler();
        initViews();
        initData();
    }

    @Override
    public void initHandler() {
        // Built during onCreate, so this no-argument Handler runs on the thread that created it,
        // and the cases below update views directly.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after finish has been called are dropped, so no view of a
                // closing screen is updated.
                if (isFinishing()) {
                    return;
                }
                // Every message, failures included, hides the loading indicator before its case
                // runs.
                hideLoading();
                switch (msg.what) {
                    // Failure replies come from onFailure: obj holds the error text, and the error
                    // code and flag in arg1 and arg2 are not read here.
                    case 100000: { //请求失败
                        String result = (String) msg.obj;
                        ToastUtils.showToastIfNotEmpty(result);
                    }
                    break;
                    case 1511: { //加载默认地址
                        // A null body means there is no default address, so the item area is
                        // hidden and the prompt to add an address is shown instead.
                        if (null != msg.obj) {
                            selectedAddress = (UserAddressInfo) msg.obj;
                            if (selectedAddress == null) {
                                dollLayout.setVisibility(View.GONE);
                                noAddressLayout.setVisibility(View.VISIBLE);
                            } else {
                                // The address line joins province, city, district and full address
                                // with no separators. The second line is the receiver and the
                                // phone number separated by two spaces.
                                addressView.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getFullAddress());
                                namePhoneView.setText(selectedAddress.getReceiver() + "  " + selectedAddress.getPhone());
                                dollLayout.setVisibility(View.VISIBLE);
                                noAddressLayout.setVisibility(View.GONE);
                            }
                        } else {
                            dollLayout.setVisibility(View.GONE);
                            noAddressLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                    case 1510: { //加载默认物品
                        // The list is refilled in place rather than replaced, because dollList is
                        // the instance handed to the adapter in initData.
                        dollList.clear();
                        dollList.removeAll(dollList);
                        List<DollInfo> list = (List<DollInfo>) msg.obj;
                        dollList.addAll(list);
                        // An empty reply hides the list and the select-all row and shows the empty
                        // placeholder.
                        if (dollList.size() > 0) {
                            dollListView.setVisibility(View.VISIBLE);
                            selectLayout.setVisibility(View.VISIBLE);
                            otherEmptyLayout.setVisibility(View.GONE);
                        } else {
                            dollListView.setVisibility(View.GONE);
                            selectLayout.setVisibility(View.GONE);
                            otherEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        // If the screen was opened for a particular item, the first loaded item
                        // with the same id is preselected through a single-toggle postage request.
                        // selectedMap changes only when that reply arrives.
                        for (int k = 0; k < dollList.size(); k++) {
                            if ((null != defaultDoll) && (defaultDoll.getId() == dollList.get(k).getId())) {
                                updateSelection(k, 0);
                                break;
                            }
                        }
                        // Becomes true when at least one loaded item has goods type 0 and spec
                        // type 1, and in that case the tip about items not shipped alone is shown.
                        boolean allSpecialProduct = false;
                        for (int k = 0; k < dollList.size(); k++) {
                            if (dollList.get(k).getGoodsType() == 0 && dollList.get(k).getSpecType() == 1) {
                                allSpecialProduct = true;
                            }
                        }
                        if (allSpecialProduct) {
                            noAloneTipView.setVisibility(View.VISIBLE);
                        } else {
                            noAloneTipView.setVisibility(View.GONE);
                        }
                        dollAdapter.notifyDataSetChanged();
                    }
                    break;
                    case 1545: { //提交订单
                        String result = (String) msg.obj;
                        ToastUtils.showToastIfNotEmpty(result);
                        // On a successful submit, arg1 is stored as the coin balance, a refresh
                        // broadcast is sent, and result code 100 is returned to the caller before
                        // finishing.
                        UserPrefs.putInt(CommonApplication.getInstance(), "coin", msg.arg1);
                        Intent intent = new Intent("com.module.old.action.refresh_shipped");
                        sendBroadcast(intent);
                        setResult(100);
                        finish();
                    }
                    break;
                    case 1512: { //获取邮费
                        int resultValue = (Integer) msg.obj;
                        // The postage amount from arg1 is kept. The commit button uses it to
                        // choose between a direct submit and the payment screen, and result code
                        // 102 uses it to redraw the text.
                        postage = msg.arg1;
                        // Zero postage shows free shipping and hides the explanation. Any other
                        // value shows the amount in yuan together with the explanation line.
                        if (postage == 0) {
                            postageExplainView.setVisibility(View.GONE);
                            postageView.setText("邮费：免邮");
                        } else {
                            if (resultValue < postage) {
                                postageExplainView.setVisibility(View.VISIBLE);
                                postageView.setText("邮费：" + postage + "元");
                                postageExplainView.setText("2件起包邮");
                            } else {
                                postageExplainView.setVisibility(View.VISIBLE);
                                postageView.setText("邮费：" + postage + "元");
                                postageExplainView.setText("2件起包邮");
                            }
                        }
                        // selectStatus: 1 全选, 2 取消全选, 其他 切换单个
                        if (msg.getData().getInt("selectStatus") == 1) {
                            // Select-all rebuilds the map so that each position 0..n-1 maps to
                            // itself. Keys and values are always equal, and only the keys are
                            // read.
                            selectedMap.clear();
                            for (int k = 0; k < dollList.size(); k++) {
                                selectedMap.put(k, k);
                            }
                        } else if (msg.getData().getInt("selectStatus") == 2) {
                            selectedMap.clear();
                        } else {
                            // In toggle mode, arg2 is the tapped position. Example: a selection of
                            // {0, 2} with arg2 2 becomes {0}, and with arg2 1 it becomes {0, 1,
                            // 2}.
                            if (selectedMap.containsKey(msg.arg2)) {
                                selectedMap.remove(msg.arg2);
                            } else {
                                selectedMap.put(msg.arg2, msg.arg2);
                            }
                        }
                        // A full selection ticks the select-all icon. An empty one unticks it and
                        // disables commit. A partial one unticks it but keeps commit enabled. The
                        // full case is tested first.
                        if (selectedMap.size() == dollList.size()) {
                            coinLayout.setVisibility(View.VISIBLE);
                            commitBtn.setEnabled(true);
                            allSelectIcon.setBackgroundResource(R.drawable.icon_ticked_orange);
                        } else if (selectedMap.size() == 0) {
                            allSelectIcon.setBackgroundResource(R.drawable.icon_untick);
                            coinLayout.setVisibility(View.GONE);
                            commitBtn.setEnabled(false);
                        } else {
                            coinLayout.setVisibility(View.VISIBLE);
                            allSelectIcon.setBackgroundResource(R.drawable.icon_untick);
                            commitBtn.setEnabled(true);
                        }
                        // The total counts selected rows, not the sum of their num values.
                        totalView.setText("合计：" + selectedMap.size() + "个");
                        // The adapter was constructed with selectedMap, so it is redrawn here
                        // after the map changes.
                        dollAdapter.notifyDataSetChanged();

                        //不单独发货
                        if (selectedMap.size() > 0) {
                            // Counts the selected items that have goods type 0 and spec type 1.
                            // When every selected item is one of these, the notice is shown, the
                            // coin area is hidden, and commit shows a warning instead of
                            // submitting. Example: selected {0, 1}, both special, gives 2 == 2, so
                            // the notice appears; adding an ordinary item 2 gives 2 != 3 and hides
                            // it.
                            int special = 0;
                            Set<Integer> pSet = selectedMap.keySet();
                            for (int p : pSet) {
                                if (dollList.get(p).getGoodsType() == 0 && dollList.get(p).getSpecType() == 1) {
                                    special++;
                                }
                            }
                            if (special == selectedMap.size()) {
                                noAloneView.setVisibility(View.VISIBLE);
                                coinLayout.setVisibility(View.GONE);
                            } else {
                                coinLayout.setVisibility(View.VISIBLE);
                                noAloneView.setVisibility(View.GONE);
                            }
                        } else {
                            // With nothing selected, both the coin area and the notice are hidden.
                            coinLayout.setVisibility(View.GONE);
                            noAloneView.setVisibility(View.GONE);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Repackages a success reply for the handler. flag picks the case, arg1 and arg2 carry the two
     * integers, and selectStatus goes into the message bundle because a Message has only two int
     * fields. The three extra objects are not forwarded.
     */
    @Override
    public void onSuccess(Object obj, Object extra1, Object extra2, Object extra3, int flag, int arg1, int arg2, int selectStatus) {
        Message msg = new Message();
        msg.what = flag;
        msg.obj = obj;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.getData().putInt("selectStatus", selectStatus);
        handler.sendMessage(msg);
    }

    /**
     * Every failure, whichever request caused it, is posted as message 100000. The handler then
     * only shows the error text, so the selection and postage stay as they were.
     */
    @Override
    public void onFailure(String error_message, String fail_code, int errorCode, int flag, int statusCode, int type) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = error_message;
        msg.arg1 = errorCode;
        msg.arg2 = flag;
        handler.sendMessage(msg);
    }

    /**
     * Only looks views up. Listeners, the adapter and the first requests are attached in initData,
     * which relies on these fields being set.
     */
    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        dollLayout = (RelativeLayout) findViewById(R.id.doll_rl);
        addressLayout = (LinearLayout) findViewById(R.id.address_ll);
        addressView = (TextView) findViewById(R.id.addressTv);
        namePhoneView = (TextView) findViewById(R.id.name_phone_tv);
        dollListView = (MyListview) findViewById(R.id.listview);
        coinLayout = (LinearLayout) findViewById(R.id.coinLL);
        gameCoinView = (TextView) findViewById(R.id.gameCoin);
        rechargeBtn = (Button) findViewById(R.id.btn_recharge);
        postageExplainView = (TextView) findViewById(R.id.postageExplain);
        allSelectIcon = (ImageView) findViewById(R.id.allSelect);
        totalView = (TextView) findViewById(R.id.total);
        commitBtn = (Button) findViewById(R.id.btn_commit);
        noAddressLayout = (RelativeLayout) findViewById(R.id.noAddressRl);
        addAddressBtn = (TextView) findViewById(R.id.btn_add_address);
        selectLayout = (LinearLayout) findViewById(R.id.select_ll);
        postageView = (TextView) findViewById(R.id.postageTv);
        remarkLayout = (LinearLayout) findViewById(R.id.remark_ll);
        remarkView = (TextView) findViewById(R.id.remark);
        noAloneView = (TextView) findViewById(R.id.noAlone);
        noAloneTipView = (TextView) findViewById(R.id.noAloneTip);
        otherEmptyLayout = (RelativeLayout) findViewById(R.id.otherEmpty);
    }

    @Override
    public void initData() {
        super.initData();
        // The optional item the screen was opened for, which may be null. It is sent with the item
        // request and preselected once the list arrives.
        defaultDoll = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        titleText.setText("申请发货");
        leftImageButton.setOnClickListener(this);
        selectLayout.setOnClickListener(this);
        rechargeBtn.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        addAddressBtn.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        remarkView.setOnClickListener(this);

        // The adapter is given the same list and map objects that the handler later edits, and
        // both are only cleared and refilled, never reassigned.
        dollAdapter = new DollListAdapter2(this, dollList, selectedMap);
        dollListView.setFocusable(false);
        dollListView.setAdapter(dollAdapter);
        dollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picks the mode for updateSelection from what the selection would be after the
                // tap. Example with 3 items: selected {0, 1} and a tap on 2 completes the set, so
                // mode 1 (select all); selected {1} and a tap on 1 empties it, so mode 2 (clear);
                // anything else is mode 0, a single toggle.
                if (!selectedMap.containsKey(position) && selectedMap.size() + 1 == dollList.size()) {
                    updateSelection(position, 1);
                } else if (selectedMap.containsKey(position) && selectedMap.size() == 1) {
                    updateSelection(position, 2);
                } else {
                    updateSelection(position, 0);
                }
            }
        });
        // Both requests are sent from here, and each reply is handled in its own case: 1511 for
        // the address and 1510 for the items.
        loadDefaultAddress();
        loadDefaultDoll();
    }

    /**
     * 加载默认商品
     */
    private void loadDefaultDoll() {
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // The reply comes back through onSuccess as message 1510. udollId is added only when the
        // screen was opened for a particular item.
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.SHIPPABLE_DOLLS, 1510);
        HashMap<String, Object> params = new HashMap<>();
        // Every request carries the stored uid and loginKey, which default to 0 and an empty
        // string when nothing is stored.
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (defaultDoll != null) {
            params.put("udollId", defaultDoll.getId());
        }
        request.postParams(params, 0, null);
    }

    /**
     * 加载默认地址
     */
    private void loadDefaultAddress() {
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // The reply arrives as message 1511. This request is sent again when a sub-screen returns
        // result code 100.
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.defaultAddressUrl, 1511);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        request.postParams(params, 0, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code alone, not the request code, so any sub-screen returning one
        // of these codes triggers the matching action.
        if (resultCode == 100) {
            loadDefaultAddress();
        } else if (resultCode == 101) {
            // Result 101 carries the chosen address in the useraddressinfo extra and shows it the
            // same way as the default-address reply.
            selectedAddress = (UserAddressInfo) data.getSerializableExtra("useraddressinfo");
            if (null != selectedAddress) {
                addressView.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getFullAddress());
                namePhoneView.setText(selectedAddress.getReceiver() + "  " + selectedAddress.getPhone());
            }
        } else if (resultCode == 102) {
            // Result 102 redraws the postage text from the stored coin balance and the last
            // postage value, without sending a new postage request.
            int coin = UserPrefs.getInt(CommonApplication.getInstance(), "coin", 0);
            if (postage == 0) {
                postageExplainView.setVisibility(View.GONE);
                postageView.setText("邮费：免邮");
            } else {
                if (coin < postage) {
                    postageExplainView.setVisibility(View.VISIBLE);
                    postageView.setText("邮费：" + postage + "元");
                    postageExplainView.setText("2件起包邮");
                } else {
                    postageExplainView.setVisibility(View.VISIBLE);
                    postageView.setText("邮费：" + postage + "元");
                    postageExplainView.setText("2件起包邮");
                }
            }
        } else if (resultCode == 103) {
            // Result 103 returns the edited remark, which is later sent with the order or the
            // pre-order.
            remarkView.setText(data.getStringExtra("remarkTv"));
        } else if (resultCode == 104) {
            // Result 104 ends the screen the same way a successful submit does: a refresh
            // broadcast, result 100, then finish.
            Intent refresh = new Intent("com.module.old.action.refresh_shipped");
            sendBroadcast(refresh);
            setResult(100);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.left_img) { //返回
            finish();
        } else if (id == R.id.select_ll) { //全选
            // Clears the selection when everything is already selected and otherwise selects all.
            // Position 0 is passed only to fill the argument; modes 1 and 2 do not use it.
            if (selectedMap.size() == dollList.size()) {
                updateSelection(0, 2);
            } else {
                updateSelection(0, 1);
            }
        } else if (id == R.id.btn_commit) { //提交
            // The dialog is created on the first commit tap and reused for every later one.
            if (dialog == null) {
                dialog = new CommonDialog(ApplyShippedActivity.this);
            }
            // When only not-shipped-alone items are selected, a notice is shown and nothing is
            // sent.
            if (noAloneView.getVisibility() == View.VISIBLE) {
                dialog.showConfirm("小主选中的商品“不单独发货”，需与其他正常商品一起申请发货哟", "知道了", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                // With free shipping, the order is sent directly once the user confirms the
                // address in the two-button dialog.
                if (postage == 0) {
                    dialog.showTwoButtons(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitOrder();
                            dialog.dismiss();
                        }
                    }, "请确认地址无误，一经申请发货无法修改哦~~", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    }, "取消", "确定", null);
                } else {
                    // With postage due, the order is packaged as a PreOrderInfo and handed to the
                    // payment route. It holds the postage, the address id, the selected ids as a
                    // JSON array string and the remark. Any exception while building it is printed
                    // and the navigation is skipped.
                    try {
                        PreOrderInfo info = new PreOrderInfo();
                        info.setPostage(postage);
                        info.setAddressId(selectedAddress.getId());
                        JSONArray array = new JSONArray();
                        Set<Integer> pSet = selectedMap.keySet();
                        for (int p : pSet) {
                            JSONObject object = new JSONObject();
                            object.put("id", dollList.get(p).getId());
                            array.put(object);
                        }
                        info.setJSONArray(array.toString());
                        info.setRemark(remarkView.getText().toString());
                        ARouter.getInstance().build("/user/recharge/pay").withSerializable("preOrderInfo", info).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.btn_add_address) { //添加地址
            intent = new Intent(this, AddAddressActivity.class);
            startActivityForResult(intent, 100);
        } else if (id == R.id.address_ll) { //地址选择
            intent = new Intent(this, SelectAddressActivity.class);
            // The current address, which may be null, is passed in the useraddressinfo extra, and
            // the chosen one comes back with result 101.
            intent.putExtra("useraddressinfo", selectedAddress);
            startActivityForResult(intent, 101);
        } else if (id == R.id.remark_ll || id == R.id.remark) { //备注
            intent = new Intent(this, DollAddRemarkActivity.class);
            // The current remark text is passed under remarkTv and comes back under the same key
            // with result 103.
            intent.putExtra("remarkTv", remarkView.getText().toString());
            startActivityForResult(intent, 103);
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Sends the selected item ids, the address id and the remark, and the reply is handled as
        // message 1545. Unlike the postage request, each entry holds only an id. The method is
        // reached only after confirming with zero postage. Any exception, such as from a missing
        // address, is printed and nothing is sent.
        try {
            JSONArray array = new JSONArray();
            Set<Integer> pSet = selectedMap.keySet();
            for (int p : pSet) {
                JSONObject object = new JSONObject();
                object.put("id", dollList.get(p).getId());
                array.put(object);
            }
            showLoading(R.string.loading_data, null);
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.APPLY_SHIPPED, 1545);
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
            params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
            params.put("dollList", array);
            params.put("addressId", selectedAddress.getId());
            params.put("remark", remarkView.getText());
            request.postParams(params, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取邮费
     * flag: 0 选中/取消选中单个, 1 全选, 2 取消全选
     */
    private void updateSelection(int position, int flag) {
        // Builds the selection as it would be after the change and asks the server for its
        // postage, with each entry carrying an id and a num. selectedMap is left untouched until
        // the 1512 reply. position and flag are passed to postParams, and case 1512 reads them
        // back as arg2 and selectStatus.
        try {
            JSONArray array = new JSONArray();
            if (flag == 0) { //选中 取消选中
                // Mode 0 example with selected {0, 2}: position 2 sends only item 0, and position
                // 1 sends items 0 and 2 followed by 1. With nothing selected, only the tapped item
                // is sent.
                if (selectedMap.size() > 0) {
                    if (selectedMap.containsKey(position)) { //之前已经选中了，取消选中
                        Set<Integer> pSet = selectedMap.keySet();
                        for (int p : pSet) {
                            if (p != position) {
                                JSONObject object = new JSONObject();
                                object.put("id", dollList.get(p).getId());
                                object.put("num", dollList.get(p).getNum());
                                array.put(object);
                            }
                        }
                    } else { //没有选中，追加到选中集合
                        Set<Integer> pSet = selectedMap.keySet();
                        for (int p : pSet) {
                            JSONObject object = new JSONObject();
                            object.put("id", dollList.get(p).getId());
                            object.put("num", dollList.get(p).getNum());
                            array.put(object);
                        }
                        JSONObject object = new JSONObject();
                        object.put("id", dollList.get(position).getId());
                        object.put("num", dollList.get(position).getNum());
                        array.put(object);
                    }
                } else { //第一次选中
                    JSONObject object = new JSONObject();
                    object.put("id", dollList.get(position).getId());
                    object.put("num", dollList.get(position).getNum());
                    array.put(object);
                }
            } else if (flag == 1) {  //全选
                for (int p = 0; p < dollList.size(); p++) {
                    JSONObject object = new JSONObject();
                    object.put("id", dollList.get(p).getId());
                    object.put("num", dollList.get(p).getNum());
                    array.put(object);
                }
            }
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.POSTAGE, 1512);
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
            params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
            params.put("dollList", array);
            // The reply is handled as message 1512. If the request fails, message 100000 only
            // shows the error, and the selection does not change.
            request.postParams(params, position, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
