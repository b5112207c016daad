/*
 * Shared base for the module's activities: onCreate measures the screen, registers a broadcast
 * receiver that finishes the activity, and makes the status bar translucent unless a subclass opts
 * out. Subclasses override the empty init hooks and the RequestCallback methods, and call
 * initTitleViews after setContentView so the title widgets and the status-bar spacer are found.
 * One loading dialog is built lazily and reused by showLoading, showProgress and hideLoading.
 * onDestroy dismisses the dialog, unregisters the receiver and clears the handler's queue. On
 * Android 8.0, translucent or floating activities lose their fixed orientation and ignore
 * orientation requests.
 */
package com.module.old.activity.base;

import app.core.common.net.api.RequestCallback;
import app.core.common.net.api.StatusCodes;
import app.core.base.data.UserPrefs;
import app.core.legacy.util.StatusBarUtils;
import app.common.core.util.StringUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.module.old.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 基础 Activity：加载对话框、标题栏、状态栏及用户信息缓存的公共实现
 */
public class BaseActivity extends AppCompatActivity implements RequestCallback, StatusCodes {
    /**
     * Set by showLoading and cleared by hideLoading; showProgress shows the same dialog without
     * setting it.
     */
    public boolean isLoading = false;
    // 进度条
    private ProgressBar progressBar;
    // loadingDialog
    private Dialog loadingDialog;
    /**
     * Text view inside the loading dialog, found once when the dialog is first built and updated
     * on every later show.
     */
    private TextView dialogText;
    /**
     * Title bar widgets, null until initTitleViews runs, and null afterwards for any id the
     * current layout lacks.
     */
    public TextView titleText, titleImage, titleRightText;
    public ImageButton leftImageButton, rightImageButton;
    /**
     * Created by subclasses; onDestroy removes all its pending callbacks and messages so none run
     * after the activity is gone.
     */
    public Handler handler;
    /**
     * Pixel size of the default display, measured once in onCreate.
     */
    public int screenHeight, screenWidth;
    public String callBackData1Key = "call_back_data1";
    public String callBackData2Key = "call_back_data2";
    public String callBackDataIntKey = "call_back_data_int";
    // 为 true 时 onCreate 不设置透明状态栏
    public boolean skipStatusBarSetup = false;

    /**
     * Spacer view sized to the status bar by initStatusBar; stays null when the layout lacks it or
     * the API is below 21.
     */
    public View statusView;
    /**
     * Cached user values filled lazily from UserPrefs by the getters below; blank or zero means
     * not loaded yet.
     */
    private String loginKey;
    private String userName;
    private long userId;

    /**
     * Reaches Activity's private mActivityInfo by reflection and sets its orientation to
     * unspecified, returning false if the field can't be read or written.
     */
    private boolean unlockScreenOrientation() {

        boolean suc = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo) field.get(this);
            mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; // 去掉固定横竖屏的限定
            field.setAccessible(false);
            suc = true;
        } catch (Exception e) {
            e.printStackTrace();
            suc = false;
        }
        return suc;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Exact match on API 26 only, and done before super.onCreate so the fixed orientation is
        // already cleared when the framework checks it.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            if (isActivityTranslucent()) { // Android 8.0 透明或浮动窗口
                unlockScreenOrientation();
            }
        }

        super.onCreate(savedInstanceState);
        // Must come before any setContentView, which subclasses call after this returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 是否显示标题栏
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        getIntent().getBooleanExtra("fromNotification", false);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.module.old.action.activity.finish");
        // Any broadcast with this action finishes each live instance that registered here, so one
        // send closes all open activities built on this class.
        registerReceiver(finishReceiver, myIntentFilter);
        // Read at this point, so a subclass must set it before calling super.onCreate to keep the
        // status bar as it is.
        if (!skipStatusBarSetup) {
            StatusBarUtils.setTranslucentStatus(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing so it is not left attached to the destroyed window.
        hideLoading();
        // The receiver is set in its field initializer and never reassigned, so this unregisters
        // the registration made in onCreate.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.module.old.action.activity.finish")) {
                finish();
            }
        }
    };

    public void initData() {
    }

    public void initViews() {
    }

    /**
     * Looks up the shared title bar by fixed ids and then sizes the status spacer.
     */
    public void initTitleViews() {
        leftImageButton = (ImageButton) findViewById(R.id.left_img);
        titleImage = (TextView) findViewById(R.id.title_img);
        titleText = (TextView) findViewById(R.id.title_tv);
        rightImageButton = (ImageButton) findViewById(R.id.right_img);
        titleRightText = (TextView) findViewById(R.id.title_right_tv);
        initStatusBar();
    }

    public void initHandler() {
    }

    public void createHandler() {
    }

    public void initListeners() {
    }

    public void initContent() {
    }

    public void setupViews() {
    }

    public void setupWebView() {
    }

    /**
     * Empty by default; subclasses that send requests override this and onFailure.
     */
    @Override
    public void onSuccess(Object dataObject1, Object dataObject2,
                          Object dataObject3, Object dataObject4, int flag,
                          int responseCode, int requesetCode1, int requesetCode2) {

    }

    @Override
    public void onFailure(String errorMessage, String flag, int responseCode,
                          int requesetCode1, int requesetCode2, int flag2) {

    }


    /**
     * Reads the current theme's window attributes through the internal styleable array and asks
     * the hidden ActivityInfo.isTranslucentOrFloating about them. Any reflection failure is logged
     * and counts as not translucent.
     */
    private boolean isActivityTranslucent() {
        boolean tran = false;
        try {
            // 获取style
            Class<?> stylrclass = Class.forName("com.android.internal.R$styleable");
            Field field = stylrclass.getField("Window");
            TypedArray ta = obtainStyledAttributes((int[]) field.get(null));
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            // The method is static, so the receiver argument is null.
            tran = (Boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tran;
    }

    /**
     * Drops orientation requests from translucent or floating activities on API 26 only, matching
     * the unlock in onCreate; all other cases pass through.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 透明或浮动窗口不设置方向
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            if (isActivityTranslucent()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Zero means "not loaded", so a stored uid of 0 is read from prefs again on every call. Named
     * apart from the framework's own getUserId().
     */
    public long getUid() {
        if (userId == 0) {
            this.userId = UserPrefs.getLong(this, "uid", 0);
        }
        return userId;
    }


    /**
     * Blank counts as not loaded, so an empty stored key is read from prefs again on every call.
     */
    public String getLoginKey() {
        if (StringUtils.isBlank(loginKey)) {
            this.loginKey = UserPrefs.getString(this, "loginKey", "");
        }
        return loginKey;
    }


    /**
     * Same lazy load as getLoginKey, from the "name" preference.
     */
    public String getUserName() {
        if (StringUtils.isBlank(userName)) {
            this.userName = UserPrefs.getString(this, "name", "");
        }
        return userName;
    }

    /**
     * 显示加载对话框
     */
    public void showLoading(int seconds, String msg) {
        // seconds goes on as the dialog's total; when msg is null that int is shown as a string
        // resource id, so callers pass an R.string value there.
        this.isLoading = true;
        showLoadingDialog(BaseActivity.this, msg, seconds);
    }


    /**
     * Clears the flag and dismisses the dialog even if showLoading never ran, since
     * dismissLoadingDialog does nothing when no dialog exists.
     */
    public void hideLoading() {
        if (isLoading) {
            this.isLoading = false;
        }
        dismissLoadingDialog();
    }


    /**
     * On API 21 and above, shows the layout's statusView, colours it with ui_main and gives it the
     * status bar's height so content starts below the translucent bar.
     */
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.statusView = findViewById(R.id.statusView);
            if (statusView == null) {
                return;
            }
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackgroundColor(getResources().getColor(R.color.ui_main));
            ViewGroup.LayoutParams statuLayoutParams = statusView.getLayoutParams();
            statuLayoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            statusView.setLayoutParams(statuLayoutParams);
        }
    }

    /**
     * Shows the shared dialog without setting isLoading; with a null title, total is used as a
     * string resource id.
     */
    public void showProgress(final int total, String title) {
        showLoadingDialog(this, title, total);
    }


    //加载中
    public void showLoadingDialog(Context context, String msg, int total) {
        // The dialog and its views are built once with the first context and reused; later calls
        // only change the text and show it again.
        try {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(context, R.style.MyDialogStyle);
                View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
                dialogText = (TextView) view.findViewById(R.id.dialog_text);
                progressBar = (ProgressBar) view.findViewById(R.id.progress);
                progressBar.setVisibility(View.VISIBLE);
                loadingDialog.setContentView(view);
            }
            if (msg == null) {
                // TextView.setText(int) reads the int as a string resource id, not as a number to
                // print.
                dialogText.setText(total);
            } else {
                dialogText.setText(msg);
            }
            // Back press cancels it; the listener only dismisses, leaving isLoading unchanged.
            loadingDialog.setCancelable(true);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            loadingDialog.show();
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
        }
    }


    /**
     * Does nothing when the dialog was never built or is already hidden; errors are logged.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
