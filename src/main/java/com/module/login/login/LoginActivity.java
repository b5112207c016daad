/*
 * Runs the phone-and-password login screen. It checks the form, passes the credentials to
 * LoginModel and reacts to the integer states the model publishes. State 1 starts loadAppConfig.
 * That step ends in state 4, which leaves the screen. State -1 shows the image captcha row.
 */
package com.module.login.login;

import app.core.ui.text.SimpleTextWatcher;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;
import app.core.base.model.WxLoginResult;
import app.common.core.util.ToastUtils;
import app.common.core.util.SpHelper;
import app.common.core.util.AppUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.web.WebViewActivity;
import com.module.game.home.HomeActivity;
import com.module.login.R;
import com.module.login.main.MainActivity;
import com.module.ui.databinding.UiLayoutLoginPhoneBinding;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements Observer<Integer>
{
  private UiLayoutLoginPhoneBinding binding;
  private LoginModel                loginModel;
  private String verifyCodeCache = "";

  /**
   * Each check stops at its first failure with a toast. The order is password present, password at
   * least 6 chars, then (only while the captcha image is visible) a non-empty code and an
   * 11-character phone, and last the agreement box. The loading shown here is hidden in onChanged.
   */
  private void submitLogin()
  {
    AppUtil.hideKeyboard(this, binding.phoneEt);
    String phone     = binding.phoneEt.getEditableText().toString();
    String pwd       = binding.pswEt.getEditableText().toString();
    if (TextUtils.isEmpty(pwd))
    {
      ToastUtils.showToastIfNotEmpty("请输入密码");
      return;
    }
    else if (pwd.length() < 6)
    {
      ToastUtils.showToastIfNotEmpty("请输入至少6位数密码");
      return;
    }
    String verifyCodeNum    = binding.vertifyCodeEt.getEditableText().toString();

    if (binding.vertifyCodeImg.getVisibility() == View.VISIBLE && TextUtils.isEmpty(verifyCodeNum))
    {
      ToastUtils.showToastIfNotEmpty("请输入正确的验证码");
      return;
    }

    if (binding.vertifyCodeImg.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(phone) || phone.length() != 11))
    {
      ToastUtils.showToastIfNotEmpty("请输入手机号码");
      return;
    }

    if (!binding.loginProtocolCb.isChecked())
    {
      ToastUtils.showToastIfNotEmpty("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
      return;
    }

    loginModel.login(phone, pwd, verifyCodeNum);
    showLoading("正在登录..");
  }

  /**
   * Type 1 opens the privacy policy. Any other value, including the 0 used by the agreement link,
   * opens the user agreement.
   */
  private void openAgreement(int type)
  {
    if (type == 1)
    {
      WebViewActivity.startPrivacyPolicy(this);
    }
    else
    {
      WebViewActivity.startUserAgreement(this);
    }
  }

  public static void start(Context context)
  {
    context.startActivity(new Intent(context, LoginActivity.class));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.ui_layout_login_phone);
    // observe registers this activity to receive the model's states in onChanged.
    loginModel = ViewModelUtils.getActivityViewModel(this, LoginModel.class);
    loginModel.observe(this, this);

    // Strips spaces as the password is typed. setText re-enters this callback, but the second pass
    // finds no space, so it stops; for example, "ab c" becomes "abc".
    binding.pswEt.addTextChangedListener(new SimpleTextWatcher()
    {
      @Override
      public void onTextChanged(
        CharSequence s, int start, int before,
        int count
      )
      {
        super.onTextChanged(s, start, before, count);

        if (s.toString().contains(" "))
        {
          binding.pswEt.setText(s.toString().replace(" ", ""));
        }
      }
    });
  }

  /**
   * Shared click handler, dispatched on view id. The WeChat branch reports an unticked agreement
   * through the model's bound error message rather than a toast.
   */
  public void phoneLoginBtn(View v)
  {
    if (v.getId() == R.id.phone_login_back)
    {
      this.finish();
    }
    else if (v.getId() == R.id.login_phone_btn)
    {
      this.submitLogin();
    }
    else if (v.getId() == R.id.login_wechat)
    {
      if (!binding.loginProtocolCb.isChecked())
      {
        loginModel.ui.setErrorMsg("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
        return;
      }
    }
    else if (v.getId() == R.id.login_register)
    {
      // Mode 1 serves the register link and mode 2 the forgot-password link.
      RegisterAndForgetPwActivity.start(this, 1);
    }
    else if (v.getId() == R.id.login_forget_pw)
    {
      RegisterAndForgetPwActivity.start(this, 2);
    }
    else if (v.getId() == R.id.agreement_tv)
    {
      openAgreement(0);
    }
    else if (v.getId() == R.id.agreement_privacy)
    {
      openAgreement(1);
    }
    else if(v.getId() == R.id.vertify_code_img){
      // Reloads the captcha from the data of the latest stored login reply. Nothing happens before
      // a reply exists or while its data is empty.
      LoginInfoBean bean = loginModel.getLoginInfo();
      if (bean != null && !TextUtils.isEmpty(bean.data)) {
        ImageLoader.load(binding.vertifyCodeImg,bean.data,0);
      }
    }else if(v.getId() == R.id.parent){
      AppUtil.hideKeyboard(this, binding.phoneEt);
    }
  }

  /**
   * Loading is hidden first for every state. State 1 stores the login type and requests config, 0
   * does nothing, -1 shows the captcha, and 4 navigates away.
   */
  @Override
  public void onChanged(Integer state)
  {
    hideLoading();
    if (state == LoginModel.STATE_LOGIN_SUCCESS)
    {
      SpHelper.putValue("app_login_type_wx",0);
      loginModel.loadAppConfig();
    }
    else if (state == LoginModel.STATE_IDLE)
    {

    }
    else if (state == -1)
    {
      hideLoading();
      binding.textView7.setVisibility(View.VISIBLE);
      binding.vertifyCodeEt.setVisibility(View.VISIBLE);
      binding.vertifyCodeImg.setVisibility(View.VISIBLE);
      verifyCodeCache = "";
      binding.vertifyCodeEt.setText("");
      // login stored this bean just before publishing -1, so the image comes from that failed
      // reply.
      LoginInfoBean bean = loginModel.getLoginInfo();
      if (bean != null) {
        ImageLoader.load(binding.vertifyCodeImg, bean.data, 0);
      }

    }
    else if (state == 4)
    {
      EventBus.getDefault().post(new WxLoginResult(11));
      hideLoading();
      // App codes with this prefix open HomeActivity and all others open MainActivity. finish then
      // drops the login screen.
      if (AppUtil.getAppCode(this).startsWith("songbidd"))
      {
        HomeActivity.start(this);
      }
      else
      {
        MainActivity.launch(this);
      }

      this.finish();
    }
  }
}
