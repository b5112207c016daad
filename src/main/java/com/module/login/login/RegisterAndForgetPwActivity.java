/*
 * Serves both phone registration and password change from one form, chosen by the type extra that
 * init reads. The title, button text, check-code type and the model call made by submitForm all
 * follow that type. Input is validated locally, copied into loginModel.ui and handed to
 * LoginModel. The model's Integer emissions come back through onChanged, where 3 starts the resend
 * countdown and 1 or 2 ends the flow.
 */
package com.module.login.login;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.ui.text.SimpleTextWatcher;
import app.lib.common.rx.BaseObserver;
import app.common.core.util.AppUtil;
import app.common.core.util.ToastUtils;
import app.lib.common.viewmodel.ViewModelUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.R;
import com.module.ui.databinding.UiRegisterForgetPwBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/psw")
public class RegisterAndForgetPwActivity extends BaseActivity implements Observer<Integer> {
    private LoginModel loginModel;
    private UiRegisterForgetPwBinding binding;
    /**
     * These values serve both as the type extra and as the states that LoginModel emits to
     * onChanged.
     */
    public static final int STATE_REGISTER_SUCCESS = 1;
    public static final int STATE_FORGET_SUCCESS = 2;
    public static final int STATE_COUNTDOWN = 3;
    /**
     * Defaults to register when the extra is absent. Any other value, including 3, makes
     * submitForm call resetPassword.
     */
    private int mType;

    /**
     * intervalRange emits 0 through 59, the first at once and then one per second, so the label
     * counts down from 59 to 0. After 10 seconds the value is 10 and the label reads 49. The
     * button is re-enabled only on the last tick, and the subscription ends with the activity.
     */
    private void startCountdown() {
        binding.loginSendCheckNum.setEnabled(false);
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onValue(@NonNull Long bean) {
                        binding.loginSendCheckNum.setText((59 - bean) + "");
                        if (bean == 59) {
                            binding.loginSendCheckNum.setEnabled(true);
                            binding.loginSendCheckNum.setText("获取验证码");
                        }
                    }
                });
    }

    /**
     * Clears the session, opens the login select route and posts a CommonOpt of type 100 for other
     * EventBus subscribers.
     */
    private void doLogout() {
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt commonOpt = new CommonOpt();
        commonOpt.type = 100;
        EventBus.getDefault().post(commonOpt);
    }

    /**
     * Checks run in order and stop at the first failure: a phone of exactly 11 characters, a
     * non-empty password of at least 6 characters, a check code only when its field is visible,
     * then the agreement box. The loading dialog stays until onChanged gets 1 or 2.
     */
    private void submitForm() {
        AppUtil.hideKeyboard(this, binding.phoneEt);
        String phone = binding.phoneEt.getEditableText().toString();
        String password = binding.pwEt.getEditableText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showToastIfNotEmpty("请输入11位手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastIfNotEmpty("请输入密码");
            return;
        }

        if (password.length() < 6) {
            ToastUtils.showToastIfNotEmpty("请输入至少6位数密码");
            return;
        }
        String checkCode = binding.checkNumEt.getEditableText().toString();
        if (binding.checkNumEt.getVisibility() == View.VISIBLE && TextUtils.isEmpty(checkCode)) {
            ToastUtils.showToastIfNotEmpty("请输入正确的验证码");
            return;
        }
        if(!binding.loginProtocolCb.isChecked()){
            ToastUtils.showToastIfNotEmpty("需要您仔细阅读，并勾选同意我们的用户相关协议");
            return;
        }
        loginModel.ui.setPhone(phone);
        loginModel.ui.setPwd(password);
        loginModel.ui.setCheckNum(checkCode);
        if (mType == STATE_REGISTER_SUCCESS) {
            loginModel.register();
            showLoading("正在注册...");
        } else {
            loginModel.resetPassword();
            showLoading("正在修改密码...");
        }
    }

    private void init() {
        mType = getIntent().getIntExtra("type", STATE_REGISTER_SUCCESS);
        binding.textView4.setText(mType == STATE_REGISTER_SUCCESS ? "手机号码注册" : "修改密码");
        binding.loginRegisterBtn.setText(mType == STATE_REGISTER_SUCCESS ? "注册" : "修改");
        loginModel.ui.needCheckNum = true;
        loginModel.ui.checkCodeType = mType == STATE_REGISTER_SUCCESS ? 1 : 4;
        // Strips spaces as they are typed. setText fires this watcher again, but the new text has
        // no spaces, so it stops after one pass.
        binding.pwEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.toString().contains(" ")) {
                    binding.pwEt.setText(s.toString().replace(" ", ""));
                }
            }
        });
    }

    private void openAgreement(int type) {
        if (type == 1) {
            WebViewActivity.startPrivacyPolicy(this);
        } else {
            WebViewActivity.startUserAgreement(this);
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RegisterAndForgetPwActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static UiRegisterForgetPwBinding getBinding(RegisterAndForgetPwActivity page) {
        return page.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_register_forget_pw);
        loginModel = ViewModelUtils.getActivityViewModel(this, LoginModel.class);
        loginModel.observe(this, this);
        init();
    }

    public void registerClick(View v) {
        if (v.getId() == R.id.phone_register_back) {
            finish();
        } else if (v.getId() == R.id.login_send_check_num) {
            // Only the phone length is checked here. The countdown starts when the model emits 3,
            // not on this click.
            String phone = binding.phoneEt.getEditableText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showToastIfNotEmpty("请输入手机号码");
                return;
            }
            AppUtil.hideKeyboard(this, binding.phoneEt);
            loginModel.ui.setPhone(phone);
            loginModel.sendCheckCode();
        } else if (v.getId() == R.id.login_register_btn) {
            submitForm();
        } else if (v.getId() == R.id.agreement_tv) {
            openAgreement(0);
        } else if (v.getId() == R.id.agreement_privacy) {
            openAgreement(1);
        } else if (v.getId() == R.id.parent) {
            AppUtil.hideKeyboard(this, binding.phoneEt);
        }
    }

    @Override
    public void onChanged(Integer integer) {
        if (integer == STATE_REGISTER_SUCCESS || integer == STATE_FORGET_SUCCESS) {
            hideLoading();
            // With type 3 the session is ended and the login select screen opens; otherwise the
            // form just closes.
            if (mType == STATE_COUNTDOWN) {
                doLogout();
            } else {
                finish();
            }
        } else if (integer == STATE_COUNTDOWN) {
            startCountdown();
        }

    }

}
