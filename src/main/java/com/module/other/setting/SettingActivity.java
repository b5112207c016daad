/*
 * Runs the main settings screen: two sound preference switches, a cache size label with a clear
 * action, a version row, logout and account-closing dialogs, and a click dispatcher that opens
 * many other screens. onCreate binds the layout, gets a SettingModel from ViewModelUtils and
 * registers this activity as its observer before init starts the version check. When the model
 * posts DEFAULT, onChanged refreshes the version label from the model's stored AppVersionBean. The
 * version row later reuses that same bean to choose between the update dialog and a toast.
 */
package com.module.other.setting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shared.base.cache.CacheManager;
import com.app.common.config.ChannelConfig;
import com.app.common.config.UpdateDialogHelper;
import com.app.common.config.VersionInfo2;
import app.common.base.dialog.CommonDialog;
import app.module.common.net.RetrofitClient;
import com.shared.base.util.CacheUtil;
import app.common.core.util.StringUtils;
import app.common.core.util.SpHelper;
import app.lib.common.viewmodel.ViewModelUtils;
import app.module.other.juvenile.JuvenileState;
import app.module.other.video.VideoTypeDialog;
import com.update.core.config.UpdateDialogOptions;
import com.update.core.manager.UpdateDownloader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.dollpage.SelectAddressActivity;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.R;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.other.juvenile.JuvenileSettingActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.module.ui.databinding.UiActivitySettingBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements Observer<Integer> {
    private SettingModel viewModel;
    private UiActivitySettingBinding binding;
    /**
     * Shared by showLogoutDialog and showCloseAccountDialog. It is created on first use and then
     * reused, and while it is showing neither method replaces its content.
     */
    private CommonDialog logoutDialog;


    private void updateVersionInfo() {
        // Returns early while no response has been stored yet. A null versionInfo inside a stored
        // bean means there is no newer version, which sets the up-to-date text.
        AppVersionBean appVersionBean = viewModel.getVersionBean();
        if (appVersionBean == null) {
            return;
        }
        if (appVersionBean.versionInfo == null) {
            binding.versionInfoTv.setText("当前已是最新版本");
        } else {
            binding.versionInfoTv.setText("发现新版本");
            binding.versionInfoTv.setTextColor(Color.parseColor("#D70000"));
        }
    }


    /**
     * 退出登录
     */
    private void doLogout() {
        // UserAccountSafeSettingActivity.doLogout runs the same four steps in the same order.
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt commonOpt = new CommonOpt();
        commonOpt.type = 100;
        EventBus.getDefault().post(commonOpt);
        RetrofitClient.reset();
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }


    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CommonDialog(this);
        }
        // Skips when the dialog is already visible, so repeated taps do not stack prompts. Only
        // the first listener is given, and it runs doLogout.
        if (!logoutDialog.isShowing()) {
            logoutDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doLogout();
                }
            }, "确定退出当前账号？", null, "取消", "确定", null);
        }
    }

    private void init() {
        UserInfoManager.getInstance().getAppCnf();
        // Both preferences read as true when never stored. The listeners are attached after
        // setChecked, so the initial states are not written back.
        binding.bgMusicSwitch.setChecked(SpHelper.getBooleanWithDefault("isMusic", true));
        binding.soundSwitch.setChecked(SpHelper.getBooleanWithDefault("isSound", true));
        binding.bgMusicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpHelper.putValue("isMusic", isChecked);
            }
        });
        binding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpHelper.putValue("isSound", isChecked);
            }
        });
        // The label shows the size computed when the screen opens. Only the clearCache branch
        // changes it again.
        binding.cacheSize.setText(CacheUtil.getInstance().getCacheSize(this));
        // The result is stored in the model as versionBean and, for a successful response,
        // signalled back through onChanged.
        viewModel.checkAppVersion();

    }

    private void showCloseAccountDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CommonDialog(this);
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //注销申请记录
                    viewModel.requestCloseAccount();
                    doLogout();
                }
            }, "是否注销\n15个工作日内未登陆账号则清理账号数据信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                }
            }, "取消", "确定", "申请");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_setting);
        viewModel = ViewModelUtils.getActivityViewModel(this, SettingModel.class);
        //监听数据变化
        viewModel.observe(this, this);
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void juvenileEvent(JuvenileState event) {
        // Closes the screen on the main thread when a JuvenileState event reports the mode
        // enabled. Events with enabled set to false are ignored.
        if (event.enabled) {
            finish();
        }
    }


    public void onSettingClick(View view) {
        int id = view.getId();
        if (id == R.id.setting_back) {
            finish();
        } else if (id == R.id.loginOut) {
            showLogoutDialog();
        } else if (id == R.id.agreement_tv) {
            WebViewActivity.start(this, "重要提醒", ChannelConfig.closeUrl);
        } else if (id == R.id.close_account) {
            showCloseAccountDialog();
        } else if (id == R.id.version_ll) {
            // savePatchVersion(10) runs on every tap of the version row, before the null check.
            // With no stored bean, the tap then does nothing further.
            new UpdateDialogHelper().savePatchVersion(10);
            if (viewModel.getVersionBean() == null) return;
            // Unlike the label, this branch also reacts to a bean whose state was false, because
            // checkAppVersion stores every response before checking isState.
            if (viewModel.getVersionBean().versionInfo != null) {
                showUpdateDialog();
            } else {
                Toast.makeText(this, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.contact) {
            AboutAppActivity.start(this);
        } else if (id == R.id.feedback) {
            FeedBackActivity.start(this);
        } else if (id == R.id.package_rl) {
            Intent intent = new Intent(this, MyDollActivity.class);
            startActivity(intent);
        } else if (id == R.id.address_rl) {
            Intent intent = new Intent(this, SelectAddressActivity.class);
            startActivity(intent);
        } else if (id == R.id.juvenile_item) {
            if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
                JuvenilePasswordActivity.start(this, 2);
            } else {
                JuvenileSettingActivity.start(this);
            }
        } else if (id == R.id.language_ll) {
            LanguageSelectedActivity.start(this);
        } else if (id == R.id.video_player_selected) {
            VideoTypeDialog.showDialog(this);
        } else if (id == R.id.modify_pws) {
            ARouter.getInstance().build("/login/psw").withInt("type", 3).navigation();
        } else if (id == R.id.userPrivacy) {
            PrivacySettingActivity.start(this);
        } else if (id == R.id.userAgreement) {
            openAgreement(0);
        } else if (id == R.id.yong) {
            JuvenileSettingActivity.start(this);
        } else if (id == R.id.user_edit_info) {
            UserInfoEditActivity.start(this);
        } else if (id == R.id.user_account_safe) {
            UserAccountSafeSettingActivity.start(this);
        } else if (id == R.id.clearCache) {
            // The label is set to "0M" at once. Clearing runs on a new background thread, and the
            // label is not refreshed when it finishes.
            binding.cacheSize.setText("0M");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CacheManager.getInstance(SettingActivity.this).clearCache();
                }
            }).start();
        }
    }

    private void showUpdateDialog() {
        VersionInfo2 data = viewModel.getVersionBean().versionInfo;
        //UI配置
        UpdateDialogOptions uiConfig = (new UpdateDialogOptions())
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setGravity(-1)
                .setShowProgress(true)
                .setForceDownload(false)
                .setUpdateRequired(data.getRequired() > 0)
                ;

        String url = data.getDownloadUrl();

        // The file name is the text after the last "/": "<base>/dl/app-2.apk" gives "app-2.apk".
        // With no slash, lastIndexOf returns -1, so the whole URL becomes the name.
        String substring = url.substring(url.lastIndexOf("/") + 1);
        UpdateDownloader.create(this)
                .setFileName(substring)
                .setDownloadUrl(url)
                .setIconRes(R.mipmap.ic_launcher)
                .setShowNotification(true)
                .setDialogOptions(uiConfig)
                .setVersionCode(data.getVersionCode())
                .setVersionName(StringUtils.joinDigitsWithDots(data.getVersionCode()))
                .setUpdateInfo(data.getUpdateInfo())
                .show();
    }

    private void openAgreement(int i) {
        // Unlike the links in PrivacySettingActivity, this URL carries the current uid and
        // loginKey as query parameters.
        String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath + "?uid=" + UserInfoManager.getInstance().getUid() + "&loginKey=" + UserInfoManager.getInstance().getLoginKey();
        // i chooses both the title and the suffix. 0 gives the user agreement with no suffix, and
        // 1 gives the privacy policy with "&privacy=1" appended. Any other value gets the privacy
        // title but the plain URL.
        WebViewActivity.start(this, i == 0 ? "用户协议" : "隐私政策", i == 1 ? url + "&privacy=1" : url);
    }

    @Override
    public void onChanged(Integer integer) {
        // Only DEFAULT refreshes the label. SUCCESS, posted by the model's feedback request, is
        // ignored on this screen.
        if (integer == SettingModel.DEFAULT) {
            updateVersionInfo();
        }
    }

}
