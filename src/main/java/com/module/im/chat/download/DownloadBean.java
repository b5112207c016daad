package com.module.im.chat.download;

import app.common.core.util.LogUtil;
import com.app.im.util.StorageUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Download job passed through an Intent into FileOptService: a chat video saved to the cache as
 * <url.hashCode()>.mp4, the name MqttCallbackImpl already gave the message. Posted on the
 * EventBus once the file is there.
 */
public class DownloadBean implements Parcelable {

  public long   msgId;
  public String url;

  public DownloadBean() {
  }

  public static final Creator<DownloadBean> CREATOR = new Creator<DownloadBean>() {
    public DownloadBean createFromParcel(Parcel source) {
      return new DownloadBean(source);
    }

    public DownloadBean[] newArray(int size) {
      return new DownloadBean[size];
    }
  };

  /**
   * A failed download leaves no file behind and posts nothing.
   */
  public void download(Context context) {
    File file = new File(StorageUtils.getCachePath(context) + url.hashCode() + ".mp4");
    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
      StorageUtils.copy(in, out);
    } catch (Exception e) {
      LogUtil.logFormat("download failed", url, e);
      file.delete();
      return;
    }
    org.greenrobot.eventbus.EventBus.getDefault().post(this);
  }

  @Override public String toString() {
    return "DownloadBean{" +
        "msgId=" + msgId +
        ", url='" + url + '\'' +
        '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.msgId);
    dest.writeString(this.url);
  }

  public DownloadBean(Parcel in) {
    this.msgId = in.readLong();
    this.url = in.readString();
  }
}
