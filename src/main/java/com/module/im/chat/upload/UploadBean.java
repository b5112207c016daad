/*
 * Describes one file to be uploaded for a chat message and carries out that upload when the
 * service calls upload(). The flow goes from a local file check, to a token request to ChatApi for
 * this uid, extension and message type, to a put of the file under the token's key plus file name
 * with up to three attempts, and on success to a copy of the file into the app cache named after
 * its CDN URL. Every outcome is posted on the default EventBus as this same bean. Field order in
 * writeToParcel and the Parcel constructor must match, because the bean reaches the service inside
 * an intent.
 */
package com.module.im.chat.upload;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import modules.upload.qiniu.net.ServerUrls;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;
import app.common.core.util.LogUtil;
import com.app.im.util.StorageUtils;
import com.module.im2.chat.api.ChatApi;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.QiNiuTokenBean;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class UploadBean implements Parcelable {


  public long   uploadId;
  public String url;
  /**
   * Counts failed put attempts. It is written to the parcel with the other fields and is reset to
   * 0 after a successful put.
   */
  public int retryCount = 0;
  public String ext;
  public long   uid;
  public int    msgType;

  public UploadBean() {
  }



  public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
    public UploadBean createFromParcel(Parcel source) {
      return new UploadBean(source);
    }

    public UploadBean[] newArray(int size) {
      return new UploadBean[size];
    }
  };

  /**
   * A missing file shows a toast and is reported as failed, then the job ends.
   */
  public void upload() {
    String   path = url;
    LogUtil.logFormat("upload file", path);
    File     file = new File(path);
    if (!file.exists()) {
      ToastUtils.showToastIfNotEmpty("文件不存在");
      // Clearing url before posting lets a listener tell failure from success, where url still
      // holds the local path.
      url = null;
      org.greenrobot.eventbus.EventBus.getDefault().post(UploadBean.this);
      return;
    }
    // If the token reply has a false state, its message is shown and the upload is reported as
    // failed, without retrying.
    RetrofitClient.createService(ChatApi.class)
        .getQiniuToken(uid, ext, 1, msgType)
        .subscribe(new ReportingObserver<QiNiuTokenBean>() {
          @Override
          public void accept(@io.reactivex.rxjava3.annotations.NonNull QiNiuTokenBean qiNiuTokenBean) {
            if (qiNiuTokenBean.isState()) {
              LogUtil.logFormat("token", "***");
              uploadFile(UploadBean.this, file, qiNiuTokenBean);
            } else {
              ToastUtils.showToastIfNotEmpty(qiNiuTokenBean.getMsg());
              url = null;
              org.greenrobot.eventbus.EventBus.getDefault().post(UploadBean.this);
            }
          }
        });
  }

  private static void uploadFile(UploadBean uploadBean, File file, QiNiuTokenBean qiNiuTokenBean) {
    uploadBean.uploadWithToken(file, qiNiuTokenBean);
  }

  private void uploadWithToken(File file, QiNiuTokenBean qiNiuTokenBean) {
    HashMap<String, String> params = new HashMap<>();
    // These x: parameters travel with the put alongside the token. The type parameter is always 1,
    // the same value passed in the token request.
    params.put("x:loginKey", UserInfoManager.getInstance().getLoginKey());
    params.put("x:uid", uid + "");
    params.put("x:fileName", qiNiuTokenBean.data.fileName);
    params.put("x:token", qiNiuTokenBean.data.token);
    params.put("x:type", 1 + "");
    params.put("x:msgType", msgType + "");
    params.put("x:ext", ext);
    UploadOptions options = new UploadOptions(params, null, false,
        null, null); // 参数准备
    Configuration config = new Configuration.Builder()
        .zone(ServerUrls.getUploadZone())
        .build(); // 构造配置实例
    UploadManager qiu = new UploadManager(config); // 构造实例
    // The object key joins the server's key prefix and file name directly, with no separator added
    // here.
    qiu.put(file, qiNiuTokenBean.data.key + qiNiuTokenBean.data.fileName, qiNiuTokenBean.data.token, new UpCompletionHandler() {
      @Override public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
          // The cache copy runs before the success event is posted.
          saveLocalCopy(UploadBean.this, file, key);
          org.greenrobot.eventbus.EventBus.getDefault().post(UploadBean.this);
          LogUtil.logFormat("上传成功", key, response);
          retryCount = 0;
        } else {
          LogUtil.logFormat("failed", response);
          // 失败后重试，最多尝试 3 次
          retryCount += 1;
          // Each retry reuses the same token. The first failure makes retryCount 1 and the second
          // makes it 2, and both retry; the third makes it 3 and gives up, so the file is put at
          // most three times.
          if (retryCount < 3) {
            uploadFile(UploadBean.this, file, qiNiuTokenBean);
          } else {
            url = null;
            org.greenrobot.eventbus.EventBus.getDefault().post(UploadBean.this);
          }
        }
      }
    }, options);
  }

  private static void saveLocalCopy(UploadBean uploadBean, File file, String key) {
    uploadBean.copyToCache(file, key);
  }

  private void copyToCache(File file, String key) {
    String url     = ServerUrls.getCdnUrl() + key;
    // The name is the hash of the full CDN URL plus .mp4, so the same key always gives the same
    // cache file; a negative hash keeps its minus sign, so -42 gives -42.mp4.
    String newPath = StorageUtils.getCachePath(CommonApplication.getInstance()) + ((String.valueOf(url)).hashCode() + ".mp4");
    LogUtil.logFormat("newPath", newPath);
    StorageUtils.copyFile(file.getAbsolutePath(), newPath);
  }

  /**
   * maxTime in this text shows the retryCount value.
   */
  @Override public String toString() {
    return "UploadBean{" +
        "id=" + uploadId +
        ", url='" + url + '\'' +
        ", maxTime=" + retryCount +
        ", ext='" + ext + '\'' +
        ", uid=" + uid +
        ", type=" + msgType +
        '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.uploadId);
    dest.writeString(this.url);
    dest.writeInt(this.retryCount);
    dest.writeString(this.ext);
    dest.writeLong(this.uid);
    dest.writeInt(this.msgType);
  }

  public UploadBean(Parcel in) {
    this.uploadId = in.readLong();
    this.url = in.readString();
    this.retryCount = in.readInt();
    this.ext = in.readString();
    this.uid = in.readLong();
    this.msgType = in.readInt();
  }
}
