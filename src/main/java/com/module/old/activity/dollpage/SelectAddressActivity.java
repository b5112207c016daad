/*
 * Shows the user's current shipping address in a top panel and their other addresses in a list,
 * and lets them pick one, add one or open an edit screen. Each server call builds an
 * ApiResponseHandler2 with this activity as the RequestCallback and a request code: 1511 for the
 * default address, 1515 for the list and 1548 for setting a new default. onSuccess and onFailure
 * turn replies into Messages, and handleMessage updates the views, with every failure arriving as
 * 100000. If the starting intent carries no address, pickingMode is set and the screen fetches the
 * default address first, which in turn loads the list. Callers get the chosen address back with
 * result code 101 in the "useraddressinfo" extra.
 */
package com.module.old.activity.dollpage;

import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.common.net.api.RequestCallback;
import app.core.common.net.api.ApiConfig;
import app.core.base.data.UserPrefs;
import app.old.ui.adapter.AddressAdapter2;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity implements RequestCallback, View.OnClickListener {

    private LinearLayout addressLayout;

    private TextView addressText;

    private TextView namePhoneText;
    private ImageView selectImage;//选择的地址

    private ListView listView;

    private TextView addAddressButton;

    private LinearLayout bodyLayout;

    /**
     * Reused both as the result intent handed back to the caller and as the intent that launches
     * child screens.
     */
    private Intent resultIntent;

    /**
     * Set only in initData when no address came in the starting intent. In that mode, tapping a
     * row or returning from an add screen refreshes this screen instead of finishing it.
     */
    private boolean pickingMode;

    /**
     * The address shown in the top panel. It is null when none was passed in and the server has
     * not returned a default.
     */
    private UserAddressInfo currentAddress;

    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged. Replacing the field would leave the adapter showing the old list.
     */
    private List<UserAddressInfo> addressList = new ArrayList<>();

    private AddressAdapter2 adapter;
    private TextView noAddressText;
    /**
     * The row index tapped last. It is read only when the 1548 reply arrives, because that reply
     * carries no index.
     */
    private int selectedPosition;



    @Override
    public void onSuccess(Object object, Object object2, Object object3, Object object4, int what, int arg2, int arg3, int arg4) {
        // Only object, what and arg2 are forwarded. The UI work then runs in handleMessage rather
        // than in this callback.
        Message msg = new Message();
        msg.what = what;
        msg.obj = object;
        msg.arg1 = arg2;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String error, String object2, int what, int arg2, int arg3, int arg4) {
        Message msg = new Message();
        // Every failure uses the one code 100000 so that a single case shows the error. The
        // original request code is kept in arg1 and arg2.
        msg.what = 100000;
        msg.obj = error;
        msg.arg1 = what;
        msg.arg2 = arg2;
        handler.sendMessage(msg);
    }

    @Override
    public void createHandler() {
        handler = new Handler() {

            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after the activity has started finishing are dropped, so
                // finished views are not touched.
                if (isFinishing()) {
                    return;
                }
                // The loading indicator is hidden for every reply, including replies to requests
                // that started without one.
                hideLoading();
                switch (msg.what) {
                    // 请求出错
                    case 100000:
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        break;

                    // 默认地址
                    case 1511:

                        UserAddressInfo addressInfo = (UserAddressInfo) msg.obj;
                        currentAddress = addressInfo;

                        if (currentAddress != null) {
                            bodyLayout.setVisibility(View.VISIBLE);
                            titleRightText.setVisibility(View.VISIBLE);
                            noAddressText.setVisibility(View.GONE);

                            addressText.setText(currentAddress.getProvince() + currentAddress.getCity()
                                    + currentAddress.getDistrict() + currentAddress.getFullAddress());
                            namePhoneText.setText(currentAddress.getReceiver() + "  " + currentAddress.getPhone());

                            // Marks the default in the adapter, then reloads the list without a
                            // spinner. The 1515 reply then removes this address from the list.
                            adapter.setSelectedAddress(currentAddress);
                            loadAddressList(false);

                        } else {
                            // The server has no default address, so only the empty-address text is
                            // shown.
                            bodyLayout.setVisibility(View.GONE);
                            titleRightText.setVisibility(View.GONE);
                            noAddressText.setVisibility(View.VISIBLE);
                        }
                        break;

                    // 地址列表
                    case 1515:
                        bodyLayout.setVisibility(View.VISIBLE);
                        titleRightText.setVisibility(View.VISIBLE);
                        noAddressText.setVisibility(View.GONE);
                        addressList.clear();
                        addressList.removeAll(addressList);
                        addressList.addAll((List<UserAddressInfo>) msg.obj);
                        // Takes the current address out of the list so it appears only in the top
                        // panel. Only the first match is removed. For example, with ids [3, 7, 9]
                        // and a current id of 7, the list becomes [3, 9].
                        for (int i = 0; i < addressList.size(); i++) {
                            if (currentAddress != null && currentAddress.getId() == addressList.get(i).getId()) {
                                addressList.remove(i);
                                break;
                            }
                        }

                        adapter.notifyDataSetChanged();
                        break;
                    // 选择地址
                    case 1548:
                        // When picking, the server has just made the tapped row the default.
                        // Re-fetching the default redraws the panel and the list while staying on
                        // this screen.
                        if (pickingMode) {
                            fetchDefaultAddress(true);
                        } else {
                            resultIntent = new Intent();
                            // selectedPosition indexes addressList, which is the same list the
                            // adapter shows, so tapped positions match.
                            resultIntent.putExtra("useraddressinfo", (Serializable) addressList.get(selectedPosition));
                            setResult(101, resultIntent);
                            finish();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        addressLayout = (LinearLayout) findViewById(R.id.address_ll);
        addressText = (TextView) findViewById(R.id.addressTv);
        namePhoneText = (TextView) findViewById(R.id.name_phone_tv);
        selectImage = (ImageView) findViewById(R.id.select_img);
        listView = (ListView) findViewById(R.id.listview);
        addAddressButton = (TextView) findViewById(R.id.btn_add_address);
        bodyLayout = (LinearLayout) findViewById(R.id.body_ll);
        noAddressText = (TextView) findViewById(R.id.noAddress);
    }

    @Override
    public void initData() {
        super.initData();
        // May be null. This decides which of the two start-up paths below runs.
        currentAddress = (UserAddressInfo) getIntent().getSerializableExtra("useraddressinfo");

        titleText.setText("选择收货地址");
        titleRightText.setText("修改地址");

        leftImageButton.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        addAddressButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);

        if (currentAddress != null) {
            bodyLayout.setVisibility(View.VISIBLE);
            titleRightText.setVisibility(View.VISIBLE);
            noAddressText.setVisibility(View.GONE);
            addressText.setText(currentAddress.getProvince() + currentAddress.getCity()
                    + currentAddress.getDistrict() + currentAddress.getFullAddress());
            namePhoneText.setText(currentAddress.getReceiver() + "  " + currentAddress.getPhone());


            loadAddressList(true);
        } else {
            bodyLayout.setVisibility(View.GONE);
            titleRightText.setVisibility(View.GONE);
            // The empty-address text stays hidden while the first fetch is in flight, and the 1511
            // reply decides what to show.
            noAddressText.setVisibility(View.GONE);
            pickingMode = true;
            fetchDefaultAddress(true);
        }
        // The adapter is created after the requests above have started. Their replies are handled
        // through the handler, which was created on this thread in onCreate, so they are processed
        // after initData returns and the adapter exists by then.
        adapter = new AddressAdapter2(this, addressList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // Saved for the 1548 reply, which builds the returned address from this index.
                selectedPosition = position;

                // Tapping a row first asks the server to make that address the default, and only
                // the reply finishes or refreshes the screen.
                requestSelectAddress(addressList.get(position).getId());
            }
        });

    }


    //获取默认地址
    private void fetchDefaultAddress(boolean loading) {
        // The flag only controls the spinner. The request is sent either way.
        if (loading)
            showLoading(R.string.loading_data, null);

        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest =
                new ApiResponseHandler2(CommonApplication.getInstance(), this, appConfig.getHttpApi() + ApiConfig.defaultAddressUrl, 1511);

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        // The session values come from UserPrefs, which falls back to 0 and an empty string when
        // they are not stored.
        paramsMap.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        paramsMap.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        apiRequest.postParams(paramsMap, 0, null);
    }

    //点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        //返回
        if (id == R.id.left_img) {
            resultIntent = new Intent();
            resultIntent.putExtra("useraddressinfo", currentAddress);
            setResult(101, resultIntent);
            finish();
        }
        //编辑地址
        else if (id == R.id.title_right_tv) {
            resultIntent = new Intent(this, UpdateAddressActivity.class);
            // Passes the whole list plus the current address to the edit screen. Its reply is
            // handled by the 101 and 102 branches of onActivityResult.
            resultIntent.putExtra("userAddressInfos", (Serializable) addressList);
            resultIntent.putExtra("useraddressinfo", currentAddress);
            startActivityForResult(resultIntent, 102);
        }
        //添加地址
        else if (id == R.id.btn_add_address) {
            resultIntent = new Intent(this, AddAddressActivity.class);
            startActivityForResult(resultIntent, 100);
        }
        //点击当前地址
        else if (id == R.id.address_ll) {
            // Tapping the top panel returns it only when this screen was opened with an address,
            // and does nothing while picking.
            if (!pickingMode) {
                resultIntent = new Intent();
                resultIntent.putExtra("useraddressinfo", currentAddress);
                setResult(101, resultIntent);
                finish();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. Code 100 either refreshes this screen when
        // picking or passes 100 on to the caller and closes.
        if (resultCode == 100) {
            if (pickingMode) {
                fetchDefaultAddress(true);
            } else {
                setResult(100);
                finish();
            }
        } else if (resultCode == 101) {
            // The data is read without a null check, so a child returning 101 must include both
            // extras. Both the panel and the list are then taken from the child instead of being
            // reloaded.
            currentAddress = (UserAddressInfo) data.getSerializableExtra("useraddressinfo");
            addressText.setText(currentAddress.getProvince() + currentAddress.getCity()
                    + currentAddress.getDistrict() + currentAddress.getFullAddress());
            namePhoneText.setText(currentAddress.getReceiver() + "  " + currentAddress.getPhone());

            addressList.clear();
            addressList.removeAll(addressList);
            addressList.addAll((List<UserAddressInfo>) data.getSerializableExtra("userAddressInfos"));
            adapter.notifyDataSetChanged();
        } else if (resultCode == 102) {
            // Code 102 only reloads the list from the server, with a spinner.
            loadAddressList(true);
        }
    }

    //刷新地址列表
    private void loadAddressList(boolean loading) {
        if (loading) {
            showLoading(R.string.loading_data, null);
        }
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest =
                new ApiResponseHandler2(CommonApplication.getInstance(), this, appConfig.getHttpApi() + ApiConfig.addressListUrl, 1515);
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        paramsMap.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        apiRequest.postParams(paramsMap, 0, null);
    }

    //请求选择地址
    private void requestSelectAddress(long id) {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest =
                new ApiResponseHandler2(CommonApplication.getInstance(), this, appConfig.getHttpApi() + ApiConfig.updateDefaultAddressUrl, 1548);

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        paramsMap.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        paramsMap.put("id", id);
        apiRequest.postParams(paramsMap, 0, null);
    }

    @Override
    public void onBackPressed() {
        resultIntent = new Intent();
        resultIntent.putExtra("useraddressinfo", currentAddress);
        setResult(101, resultIntent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.select_address_layout);
        // The handler must exist before initData, because initData starts requests whose replies
        // post to it. initViews must run before initData, because initData fills those views.
        createHandler();
        initViews();
        initData();

    }
}
