/*
 * Holds the login screen's network calls and reports each outcome as an integer state through
 * setLiveValue, which LoginActivity receives. Each request goes through the Retrofit LoginApi and
 * is composed with the lifecycle owner. Its ReportingObserver either publishes a state or toasts
 * the server message. The states used are 1 (login or register succeeded), 2 (password reset), 3
 * (code sent), 4 (config step done) and -1 (captcha needed). The nested LoginUI keeps bindable
 * form fields and the flags derived from them.
 */
package com.module.login.login;

import app.core.data.BR;
import app.modules.login.api.LoginApi;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import com.app.common.config.StartupHelper;
import app.lib.common.util.ProcessUtils;
import app.common.core.util.ToastUtils;
import app.common.core.util.SpHelper;
import app.common.core.util.AppUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.app.AppCfgResult;
import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import org.greenrobot.eventbus.EventBus;

public class LoginModel extends BaseModel
{
  public  static final int STATE_IDLE             = 0;
  public  static final int STATE_LOGIN_SUCCESS    = 1;
  public  static final int STATE_RESET_PASSWORD   = 2;

  /**
   * Loaded from the protocol_agree preference in the constructor and saved by setProtocolAgreed.
   * It is separate from LoginUI.protocolChecked, which is saved under user_privacy.
   */
  private boolean protocolAgreed = false;

  public LoginUI ui;

  private LoginApi repository;
  /**
   * Holds the latest login reply, failures included, so the activity can read the captcha data
   * after state -1.
   */
  private LoginInfoBean loginInfo;




  /**
   * The setters derive the enabled flags: exactly 11 chars for the phone, at least 6 for the
   * password, exactly 6 for the check code. Only errorMsg, sendBtnCount, sendBtnTx and
   * canSendCheckNum raise binding notifications.
   */
  public static class LoginUI extends BaseObservable
  {
    public  boolean pwdEnable;
    public  boolean phoneEnable;
    public  boolean checkNumEnable;
    public  boolean needCheckNum     = false;
    private String  phone;
    public  String  channel;
    public String getCheckNum()
    {return checkNum;}

    /**
     * Reads length, so null throws. "12345" leaves checkNumEnable false, while "123456" sets it
     * true.
     */
    public void setCheckNum(String checkNum)
    {
      this.checkNum = checkNum;
      this.checkNumEnable = checkNum.length() == 6;
    }

    private String  checkNum;
    private String  errorMsg;
    @Bindable
    public String getErrorMsg()
    {return errorMsg;}

    /**
     * Null or empty text is stored without notifying. Any non-empty text notifies, even when it
     * repeats the previous message.
     */
    public void setErrorMsg(String errorMsg)
    {
      this.errorMsg = errorMsg;
      if (!TextUtils.isEmpty(errorMsg))
        notifyPropertyChanged(BR.errorMsg);
    }

    @Bindable
    public String getPhone()
    {return phone;}

    /**
     * Exactly 11 characters enables sending. Any other length disables it, but only if it was on,
     * which avoids a needless notification. A 10-digit number stays off, and one more digit turns
     * it on.
     */
    public void setPhone(String phone)
    {
      this.phone = phone;
      if (phone.length() == 11)
        setCanSendCheckNum(true);
      else if(canSendCheckNum)
        setCanSendCheckNum(false);

      this.phoneEnable =phone.length() == 11;
    }

    private      String pwd;
    private long   sendBtnCount;

    public LoginUI()
    {
      channel = AppUtil.getChannel(CommonApplication.getInstance());
    }


    public String getPwd()
    {return pwd;}

    public void setPwd(String pwd)
    {
      this.pwd = pwd;
      this.pwdEnable = pwd.length() >= 6;
    }
    @Bindable
    public long getSendBtnCount()
    {return sendBtnCount;}

    /**
     * Drives the send-button countdown. Any value but 1 shows the number and disables sending, so
     * 60 shows "60". A value of 1 restores the send label and re-enables it.
     */
    public void setSendBtnCount(long sendBtnCount)
    {
      this.sendBtnCount = sendBtnCount;
      notifyPropertyChanged(BR.sendBtnCount);
      this.setCanSendCheckNum(sendBtnCount == 1);
      setSendBtnTx(sendBtnCount== 1? "发送":String.valueOf(sendBtnCount));
    }
    @Bindable
    public String getSendBtnTx()
    {return sendBtnTx;}

    public void setSendBtnTx(String sendBtnTx)
    {
      this.sendBtnTx = sendBtnTx;
      notifyPropertyChanged(BR.sendBtnTx);
    }

    private String  sendBtnTx = "发送";
    public  int     checkCodeType = 1;
    private boolean canSendCheckNum = false;

    @Bindable
    public boolean isCanSendCheckNum()
    {return canSendCheckNum;}

    public void setCanSendCheckNum(boolean canSendCheckNum)
    {
      this.canSendCheckNum = canSendCheckNum;
      notifyPropertyChanged(BR.canSendCheckNum);
    }

    public boolean isProtocolChecked()
    {return protocolChecked;}

    /**
     * Writes 1 or 0 under user_privacy on every call.
     */
    public void setProtocolChecked(boolean protocolChecked)
    {
      this.protocolChecked = protocolChecked;
      SpHelper.putValue("user_privacy", protocolChecked? 1:0);
    }

    private boolean protocolChecked = false;
    public  boolean   needProtocol  = true;

    /**
     * Checks the password length, then the code if needCheckNum is set, then the agreement if
     * needProtocol is set. The first failure sets errorMsg and returns false.
     */
    public boolean checkBtnEnable()
    {
      if(!pwdEnable){
        setErrorMsg("请输入6~12位密码");
        return false;
      }
      if(needCheckNum && !checkNumEnable){
        setErrorMsg("请输入6位验证码");
        return false;
      }

      if (!protocolChecked && needProtocol)
      {
        setErrorMsg("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
        return false;
      }

      return true;
    }
  }

  public LoginModel()
  {
    this.protocolAgreed = SpHelper.getBooleanWithDefault("protocol_agree", false);
    repository = RetrofitClient.createService(LoginApi.class);
    ui = new LoginUI();
  }


  /**
   * Final post-login step. Fetches tab flags for the stored uid and login key, sets needHide, and
   * publishes 4 from every reply so the activity can continue.
   */
  private void checkHideFlag()
  {
    repository.getTabUpdate("" + UserInfoManager.getInstance().getUid(),
      UserInfoManager.getInstance().getLoginKey())
      .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
      .subscribe(new ReportingObserver<TabUpdateBean>()
      {
        @Override
        public void accept(@NonNull TabUpdateBean tabUpdateBean)
        {
          if(tabUpdateBean.isState()){
            // The binary text ends in 1 exactly when the lowest bit is set. tagH 5 gives "101" and
            // needHide 1, while tagH 4 gives "100" and needHide 0.
            String hideFlag = Integer.toBinaryString(tabUpdateBean.data.tagH);
            if (!TextUtils.isEmpty(hideFlag) && hideFlag.endsWith("1"))
            {
              UserInfoManager.getInstance().getAppCnf().needHide = 1;
            }
            else
            {
              UserInfoManager.getInstance().getAppCnf().needHide = 0;
            }

          }else{
            UserInfoManager.getInstance().getAppCnf().needHide = 0;
          }
          setLiveValue(4);
        }
      });
  }

  /**
   * Sends the phone, password, code and channel held in ui, with country code 86. Success
   * publishes 1, the same state as a login.
   */
  public void register()
  {
    repository.register(ui.phone, ui.pwd, "86", ui.checkNum, "0", ui.channel)
      .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
      .subscribe(new ReportingObserver<LoginInfoBean>()
      {
        @Override
        public void accept(@NonNull LoginInfoBean loginInfoBean)
        {
          if(loginInfoBean.isState()){
            ToastUtils.showToastIfNotEmpty("注册成功");
            setLiveValue(LoginModel.STATE_LOGIN_SUCCESS);
          }else{
            ToastUtils.showToastIfNotEmpty(loginInfoBean.getMsg());
            EventBus.getDefault().post(new CommonOpt(102));
          }
        }
      });
  }

  /**
   * Requests a code of type ui.checkCodeType for ui.phone, along with the device IMEI. Success
   * publishes 3, and failure only toasts.
   */
  public void sendCheckCode()
  {
    repository.sendCheckCode(ui.phone, "86", ui.checkCodeType, AppUtil.getImei(CommonApplication.getInstance()))
      .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
      .subscribe(new ReportingObserver<RequestBean>()
      {
        @Override
        public void accept(@NonNull RequestBean requestBean)
        {
          if(requestBean.isState()){
            ToastUtils.showToastIfNotEmpty("发送成功");
            setLiveValue(3);
          }else{
            ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
          }
        }
      });

  }

  public void setProtocolAgreed(boolean agreed)
  {
    this.protocolAgreed = agreed;
    SpHelper.putValue("protocol_agree", agreed);
  }

  public boolean isProtocolAgreed()
  {
    return protocolAgreed;
  }

  public LoginInfoBean getLoginInfo() {
    return loginInfo;
  }

  /**
   * Returns true at once, and the real outcome arrives later as a state. The reply is stored
   * before it is examined.
   */
  public boolean login(String phone,String password,String verifyCode){
    repository.loginByPassword(phone,password,verifyCode)
      .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
      .subscribe(new ReportingObserver<LoginInfoBean>()
      {
        @Override
        public void accept(@NonNull LoginInfoBean loginInfoBean)
        {
          loginInfo = loginInfoBean;
          if(loginInfoBean.isState()){
            // User info is saved and config sync started before state 1 is published, ahead of the
            // activity's follow-up requests.
            UserInfoManager.getInstance().saveInfo(loginInfoBean);
            StartupHelper.startConfigSync();
            setLiveValue(STATE_LOGIN_SUCCESS);

            if(loginInfoBean.register == 1){
              ProcessUtils.noOpThird();
            }
          }else {
            ToastUtils.showToastIfNotEmpty(loginInfoBean.getMsg());
            EventBus.getDefault().post(new CommonOpt(102));
            // these result codes require the image verification code
            if(loginInfoBean.getResult() == 717
            || loginInfoBean.getResult() == 716
            ){
              setLiveValue(-1);
            }
          }
        }
      });
    return true;
  }


  /**
   * Takes the same parameters as register. Success publishes 2 after a toast asking the user to
   * log in again.
   */
  public void resetPassword()
  {
    repository.resetPassword(ui.phone, ui.pwd, "86", ui.checkNum, "0", ui.channel)
      .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
      .subscribe(new ReportingObserver<RequestBean>()
      {
        @Override
        public void accept(@NonNull RequestBean requestBean)
        {
          if (requestBean.isState())
          {
            ToastUtils.showToastIfNotEmpty("重置密码成功，请重新登录");
            setLiveValue(STATE_RESET_PASSWORD);
          }
          else
          {
            ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
            EventBus.getDefault().post(new CommonOpt(102));
          }
        }
      });
  }

  /**
   * Called by the activity after state 1. A successful reply stores the config and continues to
   * checkHideFlag. A failed reply publishes 4 directly, so both paths end in state 4.
   */
  public void loadAppConfig()
  {
    repository.getAppConfig(AppUtil.getChannel(CommonApplication.getInstance()))
      .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
      .subscribe(new ReportingObserver<AppCfgResult>()
      {
        @Override
        public void accept(AppCfgResult res)
        {
          if (res.isState())
          {
            // The config must be set before checkHideFlag, which writes needHide into the object
            // returned by getAppCnf.
            UserInfoManager.getInstance().setAppCnf(res.data);
            checkHideFlag();
          }else{
            setLiveValue(4);
          }

        }
      });
  }
}
