/*
 * Form for adding a delivery address or editing one passed in the intent as "useraddressinfo". The
 * area field can't be typed into: tapping it opens a city picker in a popup, and the choice is
 * kept as "province/city/district" text. Saving checks the four fields, splits that text back into
 * parts and posts them with the stored uid and login key to the add or update URL. Network
 * callbacks become handler messages, which hide the loading dialog, toast the message and, on
 * success, set a result code and finish.
 */
package com.module.old.activity.dollpage;

import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;
import app.core.ui.widget.dialog.CommitPopup;
import app.core.common.ui.citypicker.CityPicker;
import app.common.core.util.ToastUtils;
import com.app.common.config.AppConfig;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.util.HashMap;

public class AddAddressActivity extends BaseActivity implements
		RequestCallback, View.OnClickListener {
	private TextView saveButton;
	private RelativeLayout parentLayout;
	private EditText nameEditText, phoneEditText, addressEditText,
			detailEditText;
	private CommitPopup popupHelper;
	private View citySelectView;
	private CityPicker cityPicker;
	/**
	 * Non-null means edit mode, which makes save call the update request instead of the add
	 * request.
	 */
	private UserAddressInfo editingAddress;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_address_layout);
		// The handler must exist before any request, and initViews must run before initData, which
		// uses the fields it sets.
		initHandler();
		initViews();
		initData();
	}

	@Override
	public void initHandler() {
		// Created in onCreate, so it runs on the main thread, where the network callbacks below
		// hand their results.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Messages that arrive after finish are dropped.
				if (isFinishing()) {
					return;
				}
				hideLoading();
				switch (msg.what) {
				// The add request succeeded: result 100 tells the caller an address was added,
				// while the update case below returns 102.
				case 1514:
					ToastUtils.showToastIfNotEmpty((String) msg.obj);
					AddAddressActivity.this.setResult(100);
					AddAddressActivity.this.finish();
					break;
				case 1516:
					ToastUtils.showToastIfNotEmpty((String) msg.obj);
					AddAddressActivity.this.setResult(102);
					AddAddressActivity.this.finish();
					break;
				// Failure code from onFailure: only a toast, so the form stays open for another
				// try.
				case 100000:
					ToastUtils.showToastIfNotEmpty((String) msg.obj);
					break;
				}
			}
		};
	}

	@Override
	public void initViews() {
		super.initViews();
		initTitleViews();
		this.parentLayout = (RelativeLayout) findViewById(R.id.parent_rl);
		this.nameEditText = (EditText) findViewById(R.id.nameEt);
		this.phoneEditText = (EditText) findViewById(R.id.phoneEt);
		this.addressEditText = (EditText) findViewById(R.id.addressEt);
		this.detailEditText = (EditText) findViewById(R.id.detailEt);
		this.saveButton = (TextView) findViewById(R.id.btn_save);
		// Inflated once and reused as the popup content on every tap of the area field.
		citySelectView = View.inflate(this, R.layout.pop_select_city, null);
		cityPicker = new CityPicker(citySelectView, this);
		this.popupHelper = new CommitPopup(this);
	}

	@Override
	public void initData() {
		super.initData();
		this.titleText.setText("新增地址");
		this.leftImageButton.setOnClickListener(this);
		this.saveButton.setOnClickListener(this);
		// Keeps the keyboard off the area field so a tap reaches onClick and opens the picker.
		this.addressEditText.setCursorVisible(false);
		this.addressEditText.setFocusable(false);
		this.addressEditText.setFocusableInTouchMode(false);
		this.addressEditText.setOnClickListener(this);
		this.parentLayout.setOnClickListener(this);
		if (getIntent().getSerializableExtra("useraddressinfo") != null) {
			this.editingAddress = (UserAddressInfo) getIntent()
					.getSerializableExtra("useraddressinfo");
			nameEditText.setText(editingAddress.getReceiver());
			// Concatenating with "" turns the phone value into text whatever its type.
			phoneEditText.setText(editingAddress.getPhone() + "");
			// Builds the area as "province/city/district", with blank parts left out. For example,
			// a missing city gives "province/district", and both missing gives just "province".
			// A city with a blank district keeps a trailing "/" so the city stays in its slot.
			String area = editingAddress.getProvince();
			if (!StringUtils.isBlank(editingAddress.getCity())
					&& !StringUtils.isBlank(editingAddress.getDistrict())) {
				area += "/" + editingAddress.getCity() + "/"
						+ editingAddress.getDistrict();
			} else if (!StringUtils.isBlank(editingAddress.getCity())) {
				area += "/" + editingAddress.getCity() + "/";
			} else if (!StringUtils.isBlank(editingAddress.getDistrict())) {
				area += "/" + editingAddress.getDistrict();
			}
			addressEditText.setText(area);
			detailEditText.setText(editingAddress.getFullAddress());
		}

		AppUtil.showKeyboardDelayed(this, nameEditText);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.left_img) {
			finish();
		} else if (id == R.id.btn_save) {
			// 验证各个必填的请求字段是否已填写
			if (StringUtils.isBlank(nameEditText.getText().toString())) {
				ToastUtils.showToastIfNotEmpty("请填写收货人");
				return;
			}
			if (StringUtils.isBlank(phoneEditText.getText().toString())) {
				ToastUtils.showToastIfNotEmpty("请填写联系电话");
				return;
			} else if (phoneEditText.getText().toString().length() < 6
					|| phoneEditText.getText().toString().length() > 20) {
				ToastUtils.showToastIfNotEmpty("请填写正确的联系电话");
				return;
			}
			if (StringUtils.isBlank(addressEditText.getText().toString())) {
				ToastUtils.showToastIfNotEmpty("请填写地区");
				return;
			}
			if (StringUtils.isBlank(detailEditText.getText().toString())) {
				ToastUtils.showToastIfNotEmpty("请填写详细地址");
				return;
			}
			if (this.editingAddress != null) {
				submitUpdateAddress();
			} else {
				submitNewAddress();
			}
		} else if (id == R.id.addressEt) {
			// Hides the keyboard for every text field before the picker popup covers them.
			AppUtil.hideKeyboard(this, nameEditText);
			AppUtil.hideKeyboard(this, phoneEditText);
			AppUtil.hideKeyboard(this, detailEditText);
			parseAddressInput();
		} else if (id == R.id.parent_rl) {
			AppUtil.hideKeyboard(this, nameEditText);
			AppUtil.hideKeyboard(this, phoneEditText);
			AppUtil.hideKeyboard(this, detailEditText);
		}
	}

	/**
	 * 初始化収貨人所在地的信息
	 */
	private void parseAddressInput() {
		this.popupHelper.setContentView(this.citySelectView);
		String address = addressEditText.getText().toString().trim();
		if (!TextUtils.isEmpty(address)) {
			// The limit -1 keeps trailing empty parts, so "P/C/" gives ["P","C",""] and the city
			// stays second; two parts are read as province and district with no city.
			String[] addressArray = address.split("/", -1);
			try {
				if (addressArray.length > 2) {
					cityPicker.selectAddress(addressArray[0], addressArray[1],
							addressArray[2]);
				} else {
					if (addressArray.length > 1) {
						cityPicker.selectAddress(addressArray[0], "",
								addressArray[1]);
					} else {
						cityPicker.selectAddress(addressArray[0], "", "");
					}
				}
			} catch (Exception e) {
				// An empty field or a picker error falls back to the same default area.
				cityPicker.selectAddress("北京市", "", "东城区");
			}

		} else {
			cityPicker.selectAddress("北京市", "", "东城区");
		}
		this.popupHelper.show(addressEditText);
		this.popupHelper.setListener(new CityPickListener());
	}

	/**
	 * Static accessors that the inner listener uses to reach the picker and area field.
	 */
	public static CityPicker getCityPicker(AddAddressActivity view) {
		return view.cityPicker;
	}

	public static EditText getAddressEditText(AddAddressActivity view) {
		return view.addressEditText;
	}

	public class CityPickListener implements CommitPopup.CommitListener {

		private CityPickListener() {
		}

		@Override
		public void onAction(View v) {
			// Acts only when the popup belongs to the area field; an empty selection leaves the
			// current text.
			if (v == getAddressEditText(AddAddressActivity.this)) {
				String selectedAddress = getCityPicker(AddAddressActivity.this)
						.getSelectedAddress();
				if (!TextUtils.isEmpty(selectedAddress)) {
					getAddressEditText(AddAddressActivity.this).setText(
							selectedAddress);
				}
			}
		}
	}

	/**
	 * 新增地址
	 */
	private void submitNewAddress() {
		// With a null message, the string resource id passed first becomes the dialog text.
		showLoading(R.string.operationing, null);
		AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequest request = new ApiResponseHandler2(
				CommonApplication.getInstance(), this, cnf.getHttpApi()
						+ ApiConfig.addAddressUrl, 1514);
		HashMap<String, Object> params = new HashMap<String, Object>();
		// uid and login key come straight from prefs, not from the cached getters.
		params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),
				"uid", 0));
		params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
		params.put("receiver", nameEditText.getText().toString().trim());
		params.put("phone", phoneEditText.getText().toString().trim());
		String[] addressArray = addressEditText.getText().toString().trim()
				.split("/", -1);
		params.put("province", addressArray[0]);
		// Three or more parts send city and district; two send only district; one sends province
		// alone.
		if (addressArray.length > 2) {
			params.put("city", addressArray[1]);
			params.put("district", addressArray[2]);
		} else {
			if (addressArray.length > 1) {
				params.put("district", addressArray[1]);
			}
		}
		params.put("fullAddress", detailEditText.getText().toString().trim());
		// New addresses are sent as default; updates below send 0.
		params.put("isDefault", 1);
		request.postParams(params, 0, null);
	}

	/**
	 * 编辑现有地址
	 */
	private void submitUpdateAddress() {
		showLoading(R.string.operationing, null);
		AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequest request = new ApiResponseHandler2(
				CommonApplication.getInstance(), this, cnf.getHttpApi()
						+ ApiConfig.updateAddressUrl,
				1516);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),
				"uid", 0));
		params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));

		// The edited address's id tells the server which record to change.
		params.put("id", this.editingAddress.getId());
		params.put("receiver", nameEditText.getText().toString().trim());
		params.put("phone", phoneEditText.getText().toString().trim());
		String[] addressArray = addressEditText.getText().toString().trim()
				.split("/", -1);
		params.put("province", addressArray[0]);
		if (addressArray.length > 2) {
			params.put("city", addressArray[1]);
			params.put("district", addressArray[2]);
		} else {
			if (addressArray.length > 1) {
				params.put("district", addressArray[1]);
			}
		}
		params.put("fullAddress", detailEditText.getText().toString().trim());
		params.put("isDefault", 0);
		request.postParams(params, 0, null);
	}

	@Override
	public void onSuccess(Object dataObject1, Object dataObject2,
			Object dataObject3, Object dataObject4, int flag,
			int responseCode, int requesetCode1, int requesetCode2) {
		Message msg = new Message();
		// flag becomes the message code, which the handler compares with the codes 1514 and 1516
		// given when the add and update requests were built.
		msg.what = flag;
		msg.obj = dataObject1;
		msg.arg1 = responseCode;
		// Posting through the handler moves the UI work onto the main thread.
		this.handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String errorMessage, String flag, int responseCode,
			int requesetCode1, int requesetCode2, int flag2) {
		Message msg = new Message();
		// Every failure uses the same code, so the handler only shows errorMessage.
		msg.what = 100000;
		msg.obj = errorMessage;
		msg.arg1 = responseCode;
		msg.arg2 = requesetCode1;
		this.handler.sendMessage(msg);
	}
}
