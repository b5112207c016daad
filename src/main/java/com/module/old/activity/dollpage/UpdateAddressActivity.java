/*
 * Shows the user's current address above a list of their other addresses, lets them open the edit
 * screen, and hands both back to the caller on exit. The starting data comes from the launching
 * intent, and the edit icon opens AddAddressActivity. When that screen returns result code 102,
 * the default address is fetched (1511), and only its reply triggers the list fetch (1515).
 * Network callbacks become Messages on the activity's handler, so every view update happens in
 * handleMessage. The back key and the title's left button both return result 101 with the same two
 * extras.
 */
package com.module.old.activity.dollpage;

import app.core.common.net.api.RequestCallback;
import app.core.common.net.api.ApiConfig;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.old.ui.adapter.AddressAdapter;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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

public class UpdateAddressActivity extends BaseActivity implements RequestCallback{
    private TextView addressTv,name_phone_tv;
    private ImageView update_img;
    private ListView listview;
    /**
     * Address shown in the header. It comes from the intent's "useraddressinfo", is replaced only
     * by a non-null 1511 reply, and is returned on exit.
     */
    private UserAddressInfo addressInfo;
    /**
     * This same list instance is given to AddressAdapter, so it is always changed in place and
     * never reassigned, keeping the adapter and the returned extra in sync.
     */
    private List<UserAddressInfo> addressInfos = new ArrayList<UserAddressInfo>();
    private AddressAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_address_layout);
        // The handler must exist before any request is posted, because the callbacks send to it.
        initHandler();
        initViews();
        initData();
    }
    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        addressTv = (TextView) findViewById(R.id.addressTv);
        name_phone_tv = (TextView) findViewById(R.id.name_phone_tv);
        update_img = (ImageView) findViewById(R.id.update_img);
        listview = (ListView) findViewById(R.id.listview);
    }
    @Override
    public void initData() {
        super.initData();
        titleText.setText("修改地址");
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // ArrayList is Serializable; the cast picks the putExtra(String, Serializable)
                // overload.
                intent.putExtra("userAddressInfos", (Serializable)addressInfos);
                intent.putExtra("useraddressinfo", addressInfo);
                setResult(101, intent);
                finish();
            }
        });
        addressInfo = (UserAddressInfo) getIntent().getSerializableExtra("useraddressinfo");
        // Both extras are required: addAll throws on a null list, and the next line dereferences
        // addressInfo.
        addressInfos.addAll((List<UserAddressInfo>)getIntent().getSerializableExtra("userAddressInfos"));
        addressTv.setText(addressInfo.getProvince()+ addressInfo.getCity() + addressInfo
                .getDistrict() + addressInfo.getFullAddress());
        name_phone_tv.setText(addressInfo.getReceiver() + "  " + addressInfo.getPhone());
        adapter = new AddressAdapter(UpdateAddressActivity.this, addressInfos);
        listview.setAdapter(adapter);

        update_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("useraddressinfo", addressInfo);
                // onActivityResult tests the result code 102 from the edit screen, not this
                // request code.
                startActivityForResult(intent, 102);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 102) {
            // The list handler compares entries against addressInfo, so the list is requested
            // only after the 1511 reply has been handled.
            loadAddressInfo();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("userAddressInfos", (Serializable)addressInfos);
        intent.putExtra("useraddressinfo", addressInfo);
        setResult(101, intent);
        finish();
    }


    // Callback id 1511: default address
    private void loadAddressInfo() {
        showLoading(R.string.loading_data, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),
                UpdateAddressActivity.this, cnf.getHttpApi() + ApiConfig.defaultAddressUrl,1511);
        HashMap<String, Object> map = new HashMap<>();
        // If nothing is stored, uid 0 and an empty loginKey are still sent.
        long uId = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l);
        String cKey = UserPrefs.getString(CommonApplication.getInstance(), "loginKey", "");
        map.put("uid", uId);
        map.put("loginKey", cKey);
        request.postParams(map,0, null);
    }
    // Callback id 1515: address list
    private void loadAddressInfos() {
        showLoading(R.string.loading_data, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),
                UpdateAddressActivity.this, cnf.getHttpApi() + ApiConfig.addressListUrl,1515);
        HashMap<String, Object> map = new HashMap<>();
        long uId = UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l);
        String cKey = UserPrefs.getString(CommonApplication.getInstance(), "loginKey", "");
        map.put("uid", uId);
        map.put("loginKey", cKey);
        request.postParams(map,0, null);
    }
    @Override
    public void onSuccess(Object o, Object callBackData1, Object callBackData2, Object callBackData3, int callbackId, int other1, int other2, int other3) {
        // Only the callback id, the payload and other1 are kept; callBackData1–3 are dropped.
        Message msg = new Message();
        msg.what = callbackId;
        msg.obj = o;
        msg.arg1 = other1;
        handler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies arriving after the screen starts closing are ignored.
                if(isFinishing()){
                    return ;
                }
                // The loading dialog from showLoading is hidden on every reply, including
                // failures.
                hideLoading();
                switch (msg.what) {
                    case 1515:
                        // The list is cleared in place so the adapter keeps a valid reference.
                        addressInfos.clear();
                        addressInfos.removeAll(addressInfos);
                        addressInfos.addAll((List<UserAddressInfo>)msg.obj);
                        // The current address is shown separately, so drop it from the list
                        for (int i = 0; i < addressInfos.size(); i++) {
                            // Example: list ids [3, 7, 9] with current id 7 becomes [3, 9];
                            // because of the break, only the first match is removed.
                            if(addressInfo!=null && addressInfo.getId() == addressInfos.get(i).getId()) {
                                addressInfos.remove(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 1511:
                        // A null reply keeps the previous header but still goes on to load the
                        // list.
                        if(msg.obj != null){
                            addressInfo = (UserAddressInfo) msg.obj;
                            addressTv.setText(addressInfo.getProvince()+ addressInfo.getCity() + addressInfo
                                    .getDistrict() + addressInfo.getFullAddress());
                            name_phone_tv.setText(addressInfo.getReceiver() + "  " + addressInfo.getPhone());
                        }
                        loadAddressInfos();
                        break;
                    case 100000:
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        // arg2 holds the request code, onFailure's fourth argument.
                        if (msg.arg2 == 1511) {
                            loadAddressInfos();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onFailure(String s, String s1, int callbackId, int other1, int other2, int other3) {
        Message msg = new Message();
        // Failures use the fixed code 100000 so they cannot collide with the 1511 or 1515 ids; the
        // failing request's callback id is kept in arg1.
        msg.what = 100000;
        msg.obj = s;
        msg.arg1 = callbackId;
        msg.arg2 = other1;
        handler.sendMessage(msg);
    }

}
