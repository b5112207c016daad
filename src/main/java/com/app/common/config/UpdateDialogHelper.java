/*
 * Shows the update dialog and download for a server-described version. show creates a helper
 * holding the AppVersionBean, and buildDialog turns its VersionInfo2 into dialog options and an
 * UpdateDownloader. savePatchVersion separately stores a patch version in SpHelper.
 */
package com.app.common.config;

import app.common.core.util.SpHelper;
import app.common.core.util.StringUtils;
import com.update.core.config.UpdateDialogOptions;
import com.update.core.manager.UpdateDownloader;

import android.content.Context;

import com.module.common.R;
import com.module.common.app.AppVersionBean;

/**
 * 应用更新检查辅助类
 */
public class UpdateDialogHelper {

    private AppVersionBean appVersion;

    public static void show(Context context, AppVersionBean version) {
        UpdateDialogHelper helper = new UpdateDialogHelper();
        helper.appVersion = version;
        helper.doShow(context);
    }

    private void doShow(Context context) {
        buildDialog(context);
    }

    private void buildDialog(Context context) {
        VersionInfo2 versionInfo2 = appVersion.versionInfo;
        // No versionInfo means no dialog; appVersion itself must be non-null.
        if (versionInfo2 == null) {
            return;
        }

        // A required value above 0 marks the update as required: 1 requires it, 0 leaves it
        // optional.
        UpdateDialogOptions config = new UpdateDialogOptions()
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
            .setGravity(-1)
            .setShowProgress(true)
            .setForceDownload(false)
            .setUpdateRequired(versionInfo2.getRequired() > 0);

        // Takes everything after the last '/', so a URL ending in /files/app.apk gives app.apk;
        // with no '/', lastIndexOf gives -1 and the whole string is used. downloadUrl must be
        // non-null.
        String fileName = versionInfo2.getDownloadUrl()
            .substring(versionInfo2.getDownloadUrl().lastIndexOf("/") + 1);

        // The version name shown is built from versionCode by joinDigitsWithDots, not taken from
        // getVersionName.
        UpdateDownloader.create(context)
            .setFileName(fileName)
            .setDownloadUrl(versionInfo2.getDownloadUrl())
            .setIconRes(R.mipmap.ic_download)
            .setShowNotification(true)
            .setDialogOptions(config)
            .setVersionCode(versionInfo2.getVersionCode())
            .setVersionName(StringUtils.joinDigitsWithDots(versionInfo2.getVersionCode()))
            .setUpdateInfo(versionInfo2.getUpdateInfo())
            .show();
    }

    public void savePatchVersion(int version) {
        SpHelper.putValue("patch_version", version);
    }
}
