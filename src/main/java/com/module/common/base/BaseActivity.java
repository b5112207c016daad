/*
 * Base activity that reacts to app-wide CommonOpt events posted through EventBus and provides
 * loading-dialog and process-exit helpers. Each instance registers in onCreate and unregisters in
 * onDestroy, so events reach it on the main thread only while it exists. A do-logout event is
 * acted on by only one receiver: it clears the user, opens the login screen and posts a logout
 * event. That logout event then finishes every activity whose canLogoutToFinish is true. An
 * account-error event shows a confirm dialog whose button takes the same logout path.
 */
package com.module.common.base;

import app.common.base.dialog.CommonDialog;
import app.common.base.dialog.LoadingDialog;
import app.common.core.util.ToastUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.user.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class BaseActivity extends AppCompatActivity {
    public  boolean         canLogoutToFinish = true;//外部设置 退出登录后是否需要自动由外部杀掉
    /**
     * When true, a share event finishes this activity; it is off by default.
     */
    public  boolean         canShareToFinish  = false;
    /**
     * Set to true when a CommonOpt of type 1001 arrives.
     */
    public  boolean         exitNeedKillProcess;
    private LoadingDialog   loadingDialog;
    private CommonDialog    commDialog;
    // The do-logout event last handled; only the first activity to receive an event acts on it.
    private static CommonOpt handledLogoutOpt;

    public void showLoading(String message) {
        // The dialog is created once per activity and reused, so message is passed only on the
        // first call; use setLoadingTitle to change the text later.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.showLoading(this, message);
        }
        // Dismissing before show restarts a dialog that is already visible.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    public void setLoadingTitle(String text) {
        if (loadingDialog != null) loadingDialog.setMessage(text);
    }

    public void killAppProcess() {
        // 注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager actMgr   = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo>     appProcList = actMgr.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProc : appProcList) {
            if (appProc.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(appProc.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every onCreate registration is paired with the unregister in onDestroy, so destroyed
        // activities stop receiving events.
        EventBus.getDefault().register(this);
    }


    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing the dialog here avoids leaving a window attached to a destroyed activity.
        hideLoading();
        ToastUtils.cancel();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonOpt(CommonOpt optBean) {
        switch (optBean.type) {
            case CommonOpt.type_logout:
                // This event is posted by doLogout, and activities with canLogoutToFinish set to
                // false stay open.
                if (canLogoutToFinish) finish();
                break;
            case CommonOpt.type_change_language://启动页不关闭
                // getLocalClassName is relative to the app package, so this matches only a
                // SplashActivity placed directly in that package.
                if (!getLocalClassName().equals("SplashActivity")) finish();
                break;
            case CommonOpt.type_do_logout:
                // The comparison is by identity, because EventBus hands the same object to every
                // subscriber; a newly built do-logout event triggers a logout again.
                if (handledLogoutOpt != optBean) {
                    handledLogoutOpt = optBean;
                    doLogout();
                }
                break;
            case 1001:
                exitNeedKillProcess = true;
                break;
            case CommonOpt.type_share:
                if (canShareToFinish) finish();
                break;
            case CommonOpt.type_account_error:
                // The msg set by CommonOpt.accountError becomes the dialog body.
                accountError(optBean.msg);
                break;
            case CommonOpt.type_cancel_loading:
                hideLoading();
                break;
        }
    }

    private void accountError(String message) {
        if (commDialog == null) commDialog = new CommonDialog(this);
        // While the dialog is already showing, further account errors are ignored.
        if (!commDialog.isShowing()) commDialog.showConfirm("提示", "确定", message, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                doLogout();
            }
        });
    }

    private void doLogout() {
        // User data is cleared first, then the login route is opened, and the logout event is
        // posted last so activities finish after the login screen has been launched.
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt target = new CommonOpt();
        target.type = CommonOpt.type_logout;

        EventBus.getDefault().post(target);
    }
}
