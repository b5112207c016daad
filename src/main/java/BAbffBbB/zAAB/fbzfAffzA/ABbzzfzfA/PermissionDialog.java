/*
 * Shows a dialog anchored to the bottom of the screen that steps through a fixed list of
 * permission explanations, one line at a time, for installing, room audio or login. Each static
 * show method reads an int flag under its own key and builds and shows the dialog only while that
 * flag reads 0. Either button advances to the next line and stores 1 under the dialog's key, which
 * is the same key the show method checks. After the last line the dialog dismisses itself.
 */
package BAbffBbB.zAAB.fbzfAffzA.ABbzzfzfA;

import app.common.core.util.SpHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.other.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionDialog extends Dialog {
    private int currentIndex;
    private List<String> items;
    private TextView contentView;
    private TextView titleView;
    private TextView confirmView;
    private Context context;
    private String key = "";

    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        ViewGroup containerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_permission_ask, null);
        Window window = getWindow();
        window.setContentView(containerView);
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // as tall as its content.
        getWindow().setLayout(-1, -2);
        setCanceledOnTouchOutside(false);

        contentView = containerView.findViewById(R.id.content);
        titleView = containerView.findViewById(R.id.textView);
        titleView.setText("是否允许“" + context.getString(R.string.app_name) + "”获取以下权限：");
        confirmView = containerView.findViewById(R.id.textView4);
        // The key is read when the click happens, so assigning key after construction, as the show
        // methods do, still takes effect; this button advances first and then stores the flag,
        // while onConfirm does the reverse.
        containerView.findViewById(R.id.textView3).setOnClickListener(view -> {
            PermissionDialog.advanceItem(PermissionDialog.this, context);
            SpHelper.putValue(PermissionDialog.getKey(PermissionDialog.this), 1);
        });

        confirmView.setOnClickListener(view -> onConfirm(context, view));
    }

    public static String getKey(PermissionDialog permissionDialog) {
        return permissionDialog.key;
    }

    private void initInstallItems() {
        items = new ArrayList<>();
        items.add("*安装文件包");
        currentIndex = 0;
        contentView.setText(items.get(currentIndex));
    }

    private void initAudioItems() {
        items = new ArrayList<>();
        items.add("*更改游戏音频设置");
        items.add("*停用屏幕锁定");
        items.add("*允许手机震动");
        currentIndex = 0;
        contentView.setText(items.get(currentIndex));
    }

    private void onConfirm(Context context, View view) {
        SpHelper.putValue(key, 1);
        showNextItem(context);
    }

    private void showNextItem(Context context) {
        currentIndex++;
        // Dismisses once the index passes the last line; for the three-line audio list, the third
        // press makes currentIndex 3, which equals the size and closes the dialog.
        if (currentIndex >= items.size()) {
            dismiss();
        } else {
            contentView.setText(items.get(currentIndex));
        }
    }

    public static void advanceItem(PermissionDialog permissionDialog, Context context) {
        permissionDialog.showNextItem(context);
    }

    /**
     * 安装相关权限说明，尚未确认过时弹出
     */
    public static boolean showInstallPermission(Context context) {
        // 0 is both the default and the not-yet-accepted value, so a missing entry shows the
        // dialog; the return value tells the caller whether it was shown.
        boolean result = SpHelper.getIntOrDefault("sp_permission_install", 0) == 0;
        if (result) {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            // The key and items must be set before show(); the constructor leaves items null, so a
            // click before an init method runs would throw.
            permissionDialog.key = "sp_permission_install";
            permissionDialog.initInstallItems();
            permissionDialog.show();
        }
        return result;
    }

    /**
     * 房间相关权限说明，尚未确认过时弹出
     */
    public static boolean showRoomPermission(Context context) {
        boolean result = SpHelper.getIntOrDefault("sp_permission_room", 0) == 0;
        if (result) {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            permissionDialog.key = "sp_permission_room";
            permissionDialog.initAudioItems();
            permissionDialog.show();
        }
        return result;
    }

    /**
     * 登录相关权限说明，尚未确认过时弹出
     */
    public static boolean showLoginPermission(Context context) {
        boolean result = SpHelper.getIntOrDefault("sp_permission_login", 0) == 0;
        if (result) {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            permissionDialog.context = context;
            permissionDialog.key = "sp_permission_login";
            permissionDialog.initLoginItems();
            permissionDialog.show();
        }
        return result;
    }

    private void initLoginItems() {
        items = new ArrayList<>();
        items.add("*网络访问");
        items.add("*查看WIFI连接状态");
        items.add("*读取崩溃日志");
        currentIndex = 0;
        contentView.setText(items.get(currentIndex));
    }
}
