package com.app.common.config;

import app.common.core.util.SpHelper;
import app.common.core.util.StringUtils;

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
        if (versionInfo2 == null) {
            return;
        }

        BAbffBbB.hhffhBBB.BhfbfAhbf.hhffhBBB.BhfbfAhbf config = new BAbffBbB.hhffhBBB.BhfbfAhbf.hhffhBBB.BhfbfAhbf()
            .hzfbAb(false)
            .hAfb(true)
            .zAAB(-1)
            .zh(true)
            .hBBfh(false)
            .fzfAfzz(versionInfo2.getRequired() > 0);

        String fileName = versionInfo2.getDownloadUrl()
            .substring(versionInfo2.getDownloadUrl().lastIndexOf("/") + 1);

        BAbffBbB.hhffhBBB.BhfbfAhbf.hz.BhfbfAhbf.zAAB(context)
            .ffzBAfA(fileName)
            .bAzfBA(versionInfo2.getDownloadUrl())
            .zzzhhz(R.mipmap.ic_download)
            .ABBhzbh(true)
            .ABzBb(config)
            .hBBfh(versionInfo2.getVersionCode())
            .zh(StringUtils.joinDigitsWithDots(versionInfo2.getVersionCode()))
            .fhBzb(versionInfo2.getUpdateInfo())
            .hhffhBBB();
    }

    public void savePatchVersion(int version) {
        SpHelper.getIntOrDefault("patch_version", 0);
    }
}
