/*
 * Stands in for the download manager of the AppUpdate library (com.azhon.appupdate, not served by
 * the registry), under the name the app uses for it: a small working replacement with only the
 * members the app calls. It shows the library's update dialog (DialogUpdateBinding), downloads the
 * apk from the version reply's URL with progress, then hands it to the system installer.
 */
package com.update.core.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.databinding.DialogUpdateBinding;
import com.update.core.config.UpdateDialogOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Built with create(context) and the setters, shown with show(). The update button starts the
 * download (or the dialog does at once with setForceDownload); when the file is complete it is
 * opened with the package installer, and the button offers the install again. A required update
 * has no close button.
 */
public class UpdateDownloader {
    /** The mime type the package installer opens. */
    public static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String fileName;
    private String downloadUrl;
    private int iconRes;
    private boolean showNotification;
    private UpdateDialogOptions options = new UpdateDialogOptions();
    private int versionCode;
    private String versionName;
    private String updateInfo;

    private Dialog dialog;
    private DialogUpdateBinding binding;
    private boolean downloading;
    private File apk;

    private UpdateDownloader(Context context) {
        this.context = context;
    }

    public static UpdateDownloader create(Context context) {
        return new UpdateDownloader(context);
    }

    public UpdateDownloader setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public UpdateDownloader setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateDownloader setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /**
     * This stub only stores this flag, as setIconRes only stores its icon, and posts no
     * notification, unlike AppUpdate's manager, which shows the download's progress in a
     * notification with that icon.
     */
    public UpdateDownloader setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateDownloader setDialogOptions(UpdateDialogOptions options) {
        this.options = options;
        return this;
    }

    public UpdateDownloader setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public UpdateDownloader setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateDownloader setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    /** The downloaded apk, or null before the download completes. */
    public File getApk() {
        return apk;
    }

    public void show() {
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(options.isCancelable() && !options.isUpdateRequired());
        dialog.setCanceledOnTouchOutside(options.isCanceledOnTouchOutside() && !options.isUpdateRequired());
        if (options.getGravity() != -1) {
            dialog.getWindow().setGravity(options.getGravity());
        }
        binding.tvTitle.setText("发现新版本 " + (versionName == null ? "" : versionName));
        binding.tvDescription.setText(updateInfo == null ? "" : updateInfo);
        binding.tvSize.setText("");
        binding.progressBar.setVisibility(View.GONE);
        binding.btnUpdate.setText("立即更新");
        binding.btnClose.setVisibility(options.isUpdateRequired() ? View.GONE : View.VISIBLE);
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdate.setOnClickListener(v -> {
            if (apk != null) {
                install();
            } else if (!downloading) {
                download();
            }
        });
        dialog.show();
        if (options.isForceDownload()) {
            download();
        }
    }

    private void download() {
        downloading = true;
        binding.btnUpdate.setText("正在下载…");
        binding.progressBar.setProgress(0);
        binding.progressBar.setVisibility(options.isShowProgress() ? View.VISIBLE : View.GONE);
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File target = new File(dir != null ? dir : context.getCacheDir(), fileName);
        new Thread(() -> {
            File part = new File(target.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                main.post(() -> binding.tvSize.setText(total > 0
                        ? String.format(Locale.US, "%.2fM", total / 1024f / 1024f) : ""));
                long read = 0;
                int shown = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            main.post(() -> binding.progressBar.setProgress(percent));
                        }
                    }
                }
                if (total > 0 && read != total) {
                    throw new IOException("incomplete: " + read + "/" + total);
                }
                if (target.exists() && !target.delete() || !part.renameTo(target)) {
                    throw new IOException("cannot save " + target);
                }
                main.post(() -> onDownloaded(target));
            } catch (IOException e) {
                part.delete();
                main.post(() -> {
                    downloading = false;
                    binding.btnUpdate.setText("下载失败，点击重试");
                });
            }
        }).start();
    }

    private void onDownloaded(File file) {
        downloading = false;
        apk = file;
        binding.progressBar.setProgress(100);
        binding.btnUpdate.setText("点击安装");
        install();
    }

    private void install() {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
