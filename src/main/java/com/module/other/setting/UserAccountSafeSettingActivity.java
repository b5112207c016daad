/*
 * Shows the account safety screen, with back, change password, account closing and a notice page.
 * It gets a SettingModel through ViewModelUtils only to send the closing request, and it registers
 * itself as an observer without acting on posted values. Confirming the closing prompt sends the
 * request and then logs out at once.
 */
package com.module.other.setting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.config.ChannelConfig;
import app.common.base.dialog.CommonDialog;
import app.module.common.net.RetrofitClient;
import app.common.core.util.ToastUtils;
import app.common.core.util.SpHelper;
import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityUserAccountSafeBindingImpl;

import org.greenrobot.eventbus.EventBus;

public class UserAccountSafeSettingActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Created on the first showCloseAccountDialog call and reused afterwards. The isShowing check
     * keeps a visible prompt from being shown again.
     */
    private CommonDialog accountDialog;
    private SettingModel viewModel;

    /**
     * Same sequence as SettingActivity.doLogout.
     */
    private void doLogout() {
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt commonOpt = new CommonOpt();
        commonOpt.type = 100;
        EventBus.getDefault().post(commonOpt);
        RetrofitClient.reset();
    }


    private void showCloseAccountDialog() {
        if (accountDialog == null) {
            accountDialog = new CommonDialog(this);
        }
        if (!accountDialog.isShowing()) {
            accountDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //注销申请记录
                    viewModel.requestCloseAccount();
                    doLogout();
                }
            }, "是否注销\n15个工作日内未登陆账号则清理账号数据信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    accountDialog.dismiss();
                }
            }, "取消", "确定", "申请");
        }
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, UserAccountSafeSettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is held only in this local variable and is not used after inflation.
        ActivityUserAccountSafeBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_user_account_safe);
        viewModel = ViewModelUtils.getActivityViewModel(this, SettingModel.class);
        //监听数据变化
        viewModel.observe(this, this);
    }

    public void onSafeClick(View view) {
        int id = view.getId();
        if (id == R.id.safe_back) {
            finish();
        } else if (id == R.id.modify_user_pw) {
            // The stored login type defaults to 0 when unset. Every value except 1 opens the
            // password route with type 3, while 1 only shows a toast.
            if (SpHelper.getIntOrDefault("app_login_type_wx", 0) != 1) {
                ARouter.getInstance().build("/login/psw").withInt("type", 3).navigation();
            } else {
                ToastUtils.showToastIfNotEmpty("您是通过微信登录，无法修改密码");
            }
        } else if (id == R.id.account_clean) {
            showCloseAccountDialog();
        } else if (id == R.id.notify) {
            WebViewActivity.start(this, "重要提醒", ChannelConfig.closeUrl);
        }
    }

    /**
     * Values posted by the shared model, including DEFAULT and SUCCESS, arrive here and are
     * ignored.
     */
    @Override
    public void onChanged(Integer integer) {

    }
}
