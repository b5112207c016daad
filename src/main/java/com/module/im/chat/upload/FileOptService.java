/*
 * Runs chat file uploads and downloads as queued background work. Each enqueue helper wraps its
 * bean in an intent under its own extra key and submits it with the shared job ID, and
 * onHandleWork unpacks whichever extra is present and lets that bean do its own work.
 */
package com.module.im.chat.upload;

import app.common.core.util.LogUtil;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.module.im.chat.download.DownloadBean;

import org.jetbrains.annotations.NotNull;

public class FileOptService extends JobIntentService {
  public static final int JOB_ID = 10111;

  public static void enqueueUpload(Context context, UploadBean uploadBean) {
    Intent intent = new Intent(context, FileOptService.class);
    intent.putExtra("upload", uploadBean);
    enqueueWork(context, FileOptService.class, JOB_ID, intent);
  }

  public static void enqueueDownload(Context context, DownloadBean downloadBean) {
    Intent intent = new Intent(context, FileOptService.class);
    intent.putExtra("download", downloadBean);
    enqueueWork(context, FileOptService.class, JOB_ID, intent);
  }


  @Override public void onHandleWork(@NonNull @NotNull Intent intent) {

    // The extras are checked separately, so an intent carrying both would run the upload and then
    // the download.
    UploadBean uploadBean = intent.getParcelableExtra("upload");
    if (uploadBean != null) {
      uploadBean.upload();
    }
    DownloadBean download = intent.getParcelableExtra("download");
    if (download != null) {
      LogUtil.logFormat("download start", download.url);
      download.download(this);
    }
  }
}
