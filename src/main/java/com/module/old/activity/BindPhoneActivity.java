/*
 * Lets the user enter a phone number, request a verification code and submit it to bind the number
 * to the logged-in account. onCreate builds the views, listeners and handler in that order. The
 * send button checks the number and the agreement checkbox, then calls requestVerifyCode. Its
 * response arrives through onSuccess, is turned into a handler message, records whether a transfer
 * is needed and starts a countdown thread that ticks the send button once per second. The next
 * button calls submitBinding, which uses either the transfer service or the verify URL, and on
 * success saves the phone and closes the screen.
 */
package com.module.old.activity;

import app.common.core.util.StringUtils;
import app.common.core.util.AppUtil;
import app.core.common.net.api.ApiConfig;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler;
import app.core.base.data.UserPrefs;
import com.app.old.net.api.RecordTransferApi;
import com.app.common.config.AppConfig;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import app.common.core.util.LogUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserInfo;
import com.module.old.widget.MyEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves as the click listener for the send, next and left-image buttons, and receives network
 * results through the overridden BaseActivity callbacks.
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    public MyEditText phoneEt;
    public MyEditText verifyCodeEt;
    public TextView sendBtn, nextBtn;
    private TextView tipTv;
    private Intent intent;
    private UserInfo userInfo;

    public ImageButton leftImg;
    private boolean isRequesting;
    // 61 means no countdown is running
    public int countdown;
    /**
     * Set true when the countdown thread starts; the thread loops while it stays true, so clearing
     * it stops the ticks.
     */
    private boolean isCounting;

    /**
     * Taken from the code-request response (value 1 means true); it decides which of the two paths
     * submitBinding uses.
     */
    private boolean needChange;
    private AppCompatCheckBox protocolCb;

    /**
     * These listeners show a field's clear icon only while that field holds focus, so at most one
     * of the two fields shows it.
     */
    public View.OnFocusChangeListener phoneFocusListener;
    public View.OnFocusChangeListener codeFocusListener;

    public BindPhoneActivity() {
        this.countdown = 61;
        this.isCounting = false;
        this.needChange = false;
        // Reads the field's own hasFocus() rather than the callback argument; both reflect the
        // same focus state.
        this.phoneFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!BindPhoneActivity.this.phoneEt.hasFocus()) {
                    BindPhoneActivity.this.phoneEt.hideClearDrawable();
                } else {
                    BindPhoneActivity.this.phoneEt.updateClearDrawable();
                }
            }
        };
        this.codeFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!BindPhoneActivity.this.verifyCodeEt.hasFocus()) {
                    BindPhoneActivity.this.verifyCodeEt.hideClearDrawable();
                } else {
                    BindPhoneActivity.this.verifyCodeEt.updateClearDrawable();
                    return;
                }
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        this.phoneEt = (MyEditText) findViewById(R.id.phone_et);
        this.verifyCodeEt = (MyEditText) findViewById(R.id.vertify_code_et);
        this.sendBtn = (TextView) findViewById(R.id.send_btn);
        this.nextBtn = (TextView) findViewById(R.id.next_btn);
        this.tipTv = (TextView) findViewById(R.id.tip_tv);
        this.leftImg = (ImageButton) findViewById(R.id.left_img);
        this.leftImg.setVisibility(View.VISIBLE);
        protocolCb = findViewById(R.id.login_protocol_cb);

        findViewById(R.id.agreement_tv).setOnClickListener(v -> {
            onAgreementClick(v);
        });
        findViewById(R.id.agreement_privacy).setOnClickListener(v -> {
            onPrivacyClick(v);
        });
    }

    /**
     * 隐私协议的点击事件
     */
    private void onPrivacyClick(View view) {
        com.module.common.web.WebViewActivity.startPrivacyPolicy(this);
    }

    /**
     * 用户注册协议的点击事件
     */
    private void onAgreementClick(View view) {
        com.module.common.web.WebViewActivity.startUserAgreement(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.titleText.setText("手机验证");
        this.nextBtn.setOnClickListener(this);
        this.leftImageButton.setOnClickListener(this);
        this.sendBtn.setOnClickListener(this);
        this.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                BindPhoneActivity.this.phoneEt.updateClearDrawable();
                BindPhoneActivity.this.verifyCodeEt.hideClearDrawable();
                BindPhoneActivity.this.updateNextButton();
                // The label ends with the send word only when no countdown is showing seconds, so
                // typing during a countdown cannot re-enable the button early.
                if (BindPhoneActivity.this.sendBtn.getText().toString().endsWith("发送")) {
                    BindPhoneActivity.this.sendBtn.setEnabled(StringUtils.isPhoneNumber(BindPhoneActivity.this.phoneEt.getText().toString()));
                }
            }
        });
        this.phoneEt.setOnFocusChangeListener(this.phoneFocusListener);
        this.verifyCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                BindPhoneActivity.this.phoneEt.hideClearDrawable();
                BindPhoneActivity.this.verifyCodeEt.updateClearDrawable();
                BindPhoneActivity.this.updateNextButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.verifyCodeEt.setOnFocusChangeListener(this.codeFocusListener);
        // Runs once at start-up so the next button begins disabled while both fields are empty.
        updateNextButton();
    }

    /**
     * Only checks that both fields are non-blank, without validating the content; for example "1"
     * and "a" enable the button, and the server decides.
     */
    private void updateNextButton() {
        if (!StringUtils.isBlank(BindPhoneActivity.this.phoneEt.getText().toString())
                && !StringUtils.isBlank(BindPhoneActivity.this.verifyCodeEt.getText().toString())) {
            BindPhoneActivity.this.nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    @Override
    public void onSuccess(Object obj, Object callbackData1, Object callbackData2, Object callbackData3, int resultCode, int count, int total, int requestCode) {
        super.onSuccess(obj, callbackData1, callbackData2, callbackData3, resultCode, count, total, requestCode);
        Message msg = new Message();
        msg.obj = obj;
        msg.what = resultCode;
        msg.arg1 = count;
        msg.arg2 = total;
        if (callbackData1 != null) {
            // Non-null callback data must be Serializable, or this cast throws.
            msg.getData().putSerializable(this.callBackData1Key, (Serializable) callbackData1);
        }
        if (callbackData2 != null) {
            msg.getData().putSerializable(this.callBackData2Key, (Serializable) callbackData2);
        }
        msg.getData().putSerializable(this.callBackDataIntKey, Integer.valueOf(requestCode));
        this.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String error, String callbackData, int location, int resultCode, int requestCode, int num) {
        super.onFailure(error, callbackData, location, resultCode, requestCode, num);
        Message msg = new Message();
        msg.obj = error;
        msg.what = 100000;
        msg.arg1 = location;
        msg.arg2 = resultCode;
        if (callbackData != null) {
            msg.getData().putSerializable(this.callBackData1Key, callbackData);
        }
        this.handler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        // Created without a Looper argument, so it binds to the thread that calls initHandler,
        // which is the main thread when called from onCreate.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops messages that arrive after the screen starts finishing, so late ticks or
                // responses never touch a closing UI.
                if (isFinishing()) {
                    return;
                }

                switch (msg.what) {
                    case 100000:
                        hideLoading();
                        ToastUtils.showToastIfNotEmpty(String.valueOf(msg.obj));
                        return;
                    // Countdown tick from the worker thread. Starting from 61, the first decrement
                    // shows "60秒"; after 60 ticks countdown is 0, so the button is reset and
                    // isCounting is cleared, which ends the thread's loop.
                    case 1:
                        if (BindPhoneActivity.this.countdown <= 0) {
                            BindPhoneActivity.this.countdown = 61;
                            BindPhoneActivity.this.isCounting = false;
                            BindPhoneActivity.this.sendBtn.setText("发送");
                            BindPhoneActivity.this.sendBtn.setEnabled(StringUtils.isPhoneNumber(BindPhoneActivity.this.phoneEt.getText().toString()));
                            return;
                        }
                        BindPhoneActivity.this.sendBtn.setText(BindPhoneActivity.this.countdown + "秒");
                        BindPhoneActivity.this.sendBtn.setEnabled(false);
                        // Reached when a tick arrives after countdown was set back to 61, so the
                        // label is restored instead of showing 61 seconds.
                        if (BindPhoneActivity.this.countdown > 60) {
                            BindPhoneActivity.this.isCounting = false;
                            BindPhoneActivity.this.sendBtn.setText("发送");
                            BindPhoneActivity.this.sendBtn.setEnabled(StringUtils.isPhoneNumber(BindPhoneActivity.this.phoneEt.getText().toString()));
                            return;
                        }
                        return;
                    case 2:
                        // Resetting to 61 is what lets startCountdown pass its guard and start a
                        // fresh countdown.
                        BindPhoneActivity.this.countdown = 61;
                        BindPhoneActivity.this.isCounting = false;
                        BindPhoneActivity.this.startCountdown();
                        return;
                    case 1004:
                        // Expects the code-request response to carry callbackData1 as an Integer;
                        // the cast and unboxing need it to be present.
                        int isNeedTransfer = (Integer) msg.getData().getSerializable(BindPhoneActivity.this.callBackData1Key);
                        BindPhoneActivity.this.needChange = isNeedTransfer == 1;
                        LogUtil.logFormat("need change", isNeedTransfer);
                        BindPhoneActivity.this.hideLoading();
                        // The countdown starts only after the server has answered the code
                        // request, not when the button is pressed.
                        BindPhoneActivity.this.startCountdown();
                        return;
                    case 1010:
                        BindPhoneActivity.this.hideLoading();
                        ToastUtils.showToastIfNotEmpty("验证成功");
                        // The phone saved here is the value parsed in requestVerifyCode, not a
                        // fresh read of the field.
                        UserPrefs.putLong(BindPhoneActivity.this, "phone", BindPhoneActivity.this.userInfo.getPhone());
                        BindPhoneActivity.this.finish();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    /**
     * Returns early while isLoading is set, so repeated taps do not send a second request.
     */
    public void requestVerifyCode() {
        if (isLoading) {
            return;
        }
        showLoading(R.string.loading_data, null);

        // parseLong throws on non-digits; onClick calls this only after isPhoneNumber accepts the
        // trimmed text.
        userInfo.setPhone(Long.parseLong(phoneEt.getText().toString().trim()));
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

        // Request code 1004 is the value the handler's switch matches to handle this response.
        ApiRequest apiRequest = new ApiResponseHandler(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.checkCodeUrl, 1004);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("checkCodeType", 2);
        hashMap.put("number", phoneEt.getText().toString().trim());
        hashMap.put("imei", AppUtil.getImei(this));
        hashMap.put("code", 86);
        apiRequest.postParams(hashMap, 0, null);
    }

    @Override
    public void onClick(View v) {
        String phone = null;
        if (v.getId() == R.id.send_btn) {
            phone = phoneEt.getText().toString().trim();
            if (!StringUtils.isPhoneNumber(phone)) {
                ToastUtils.showToastIfNotEmpty("请输入正确的手机号");
                return;
            } else if (!protocolCb.isChecked()) {
                ToastUtils.showToastIfNotEmpty("获取验证码需要您仔细阅读，并勾选同意我们的用户相关协议");
                return;
            } else {
                requestVerifyCode();
                return;
            }
        } else if (v.getId() == R.id.next_btn) {
            if (!protocolCb.isChecked()) {
                ToastUtils.showToastIfNotEmpty("绑定手机号码需要您仔细阅读，并勾选同意我们的用户相关协议");
                return;
            } else {
                submitBinding();
                return;
            }
        } else if (v.getId() == R.id.left_img) {
            // Leaving through the left button also posts a logout event, so backing out of binding
            // ends the session.
            finish();
            org.greenrobot.eventbus.EventBus.getDefault().post(CommonOpt.doLogout());
            return;
        } else {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_main);
        this.userInfo = new UserInfo();
        initViews();
        initListeners();
        initHandler();
        AppUtil.showKeyboardDelayed(this, this.phoneEt);
    }

    /**
     * The guard allows only one countdown thread: countdown equals 61 only before the first
     * decrement or after a reset, so extra calls during a countdown do nothing.
     */
    public void startCountdown() {
        if (this.countdown != 61) {
            return;
        }
        this.isCounting = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs until the handler clears isCounting at 0 or the screen is finishing. An
                // interrupt is only logged, and the loop keeps ticking.
                while (BindPhoneActivity.this.isCounting && !BindPhoneActivity.this.isFinishing()) {
                    BindPhoneActivity bindPhoneActivity = BindPhoneActivity.this;
                    // The decrement runs on the worker thread before the tick is posted, so the
                    // handler sees the value that is already reduced.
                    bindPhoneActivity.countdown--;
                    BindPhoneActivity.this.handler.sendEmptyMessage(1);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Two paths: when needChange is set, a transfer call through the Retrofit service; otherwise a
     * form post to the verify URL with request code 1010.
     */
    public void submitBinding() {
        if (isLoading) {
            return;
        }
        if (this.needChange) {
            // This path shows no loading dialog and acts only when the response state is true; a
            // false state leaves the screen unchanged, and errors go to ReportingObserver.
            RetrofitClient.createService(RecordTransferApi.class).transfer(phoneEt.getText().toString().trim(), verifyCodeEt.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportingObserver<LoginInfoBean>() {
                @Override
                public void accept(LoginInfoBean loginInfo) {
                    if (loginInfo.isState()) {
                        UserInfoManager.getInstance().saveInfo(loginInfo);
                        hideLoading();
                        ToastUtils.showToastIfNotEmpty("验证成功");
                        UserPrefs.putLong(BindPhoneActivity.this, "phone", BindPhoneActivity.this.userInfo.getPhone());
                        BindPhoneActivity.this.finish();
                    }
                }
            });
            return;
        }
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest apiRequest = new ApiResponseHandler(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.verifyPhoneUrl, 1010);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sends the stored uid and loginKey, falling back to 0 and the empty default when they are
        // absent.
        hashMap.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        hashMap.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        hashMap.put("number", phoneEt.getText().toString().trim());
        hashMap.put("checkCode", verifyCodeEt.getText().toString().trim());
        apiRequest.postParams(hashMap, 0, null);
    }

}
