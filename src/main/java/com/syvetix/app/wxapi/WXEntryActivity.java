/*
 * Receives WeChat SDK callbacks and sends share requests to WeChat. onCreate and onNewIntent pass
 * each incoming intent to an IWXAPI built from the app config, which calls back onResp. onResp
 * posts login results on the EventBus, shows toasts for mini-program payment and share outcomes,
 * then finishes the activity. ShareWebpageTask and ShareImageTask build a WXMediaMessage with a
 * thumbnail off the main thread, send it through the same wxApi, and finish the activity in
 * onPostExecute. Because of that, wxApi must be created in onCreate before either task runs.
 */
package com.syvetix.app.wxapi;

import com.app.common.config.AppConfig;
import app.core.base.model.WxLoginResult;
import app.common.core.util.LogUtil;
import app.common.core.util.StringUtils;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Timeline shares are refused when getWXAppSupportAPI reports a value below this.
     */
    public static final int TIMELINE_MIN_API = 553779201;
    /**
     * Set in onCreate and used by onNewIntent and both share tasks; it stays null until onCreate
     * runs.
     */
    public IWXAPI wxApi;
    /**
     * Written by the ShareWebpageTask constructor and read back in that task's doInBackground as
     * the link to share.
     */
    public String webpageUrl;

    /**
     * Thumbnail edge in pixels. Webpage and remote-image thumbnails are scaled to exactly this
     * square, while local-image thumbnails fit their longer side to it.
     */
    public static final int THUMB_SIZE = 150;


    private String appendTimestamp(String message) {
        // A null message gives just the current millis; "img" at millis 12345 gives "img12345".
        return message == null ? String.valueOf(System.currentTimeMillis()) : message + System.currentTimeMillis();
    }

    public static String transactionIdFor(WXEntryActivity activity, String type) {
        // Static entry point the tasks use to build a SendMessageToWX transaction id from a type
        // prefix.
        return activity.appendTimestamp(type);
    }

    public byte[] toThumbBytes(Bitmap shareImg, boolean needRecycle, String imgPth) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG is chosen only when the path ends in "jpg": "a.jpg" becomes JPEG, while "a.jpeg" or
        // "a.png" become PNG, where the quality of 100 is ignored. A null path throws here before
        // anything is compressed.
        if (imgPth.endsWith("jpg")) {
            shareImg.compress(Bitmap.CompressFormat.JPEG, 100, output);
        } else {
            shareImg.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        // Recycling happens after compress because a recycled bitmap can't be compressed. Callers
        // pass true since the scaled bitmap is used nowhere else.
        if (needRecycle) {
            shareImg.recycle();
        }
        // The bytes are copied out before close; closing a ByteArrayOutputStream does not affect
        // them.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        // Reads the WeChat app id from the user info manager's config, so that config must be
        // loaded before this activity starts.
        wxApi = WXAPIFactory.createWXAPI(this, appConfig.getWxAppId(), false);
        wxApi.registerApp(appConfig.getWxAppId());
        // Dispatches the launching intent to onReq or onResp on this handler.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    public void onResp(BaseResp resp) {
        // Login responses are forwarded as a WxLoginResult event, leaving the outcome to EventBus
        // subscribers.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //微信登录
            EventBus.getDefault().post(WxLoginResult.fromWxResp(resp));
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//小程序支付
            // Only a successful launch is inspected. The code treats extMsg equal to "1" as paid,
            // and any other value, blank included, shows the cancel toast.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String extraData = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                LogUtil.logFormat("mini pay", extraData);
                if (StringUtils.isBlank(extraData) || !extraData.equals("1")) {
                    ToastUtils.showToastIfNotEmpty("取消支付");
                } else {
                    ToastUtils.showToastIfNotEmpty("支付成功");
                }
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            LogUtil.logInfo("goToShowMsg successful");
            // ERR_OK and ERR_USER_CANCEL get their own toasts; every other code shows the failure
            // toast.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showToastIfNotEmpty("分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToastIfNotEmpty("分享已取消");
                    break;
                default:
                    ToastUtils.showToastIfNotEmpty("分享失败");
                    break;
            }
        }

        // Runs for every response type, including ones not matched above, so the activity closes
        // after each callback.
        finish();
    }

    public void onReq(BaseReq req) {

    }


    /**
     * Shares a link. execute must be given at least one Boolean: true for the timeline, false for
     * a chat session.
     */
    public class ShareWebpageTask extends AsyncTask<Boolean, Void, Void> {
        public String title;
        private String description;
        private String imagePath;
        private boolean localImage;

        public ShareWebpageTask(String title, String url, String description, String image, boolean localImage) {
            this.title = title;
            WXEntryActivity.this.webpageUrl = url;
            this.description = description;
            this.imagePath = image;
            this.localImage = localImage;
        }

        @Override
        public Void doInBackground(Boolean... params) {
            // When WeChat isn't installed, the task returns without sending, and onPostExecute
            // still finishes the activity.
            if (!WXEntryActivity.this.wxApi.isWXAppInstalled()) {
                ToastUtils.showToastIfNotEmpty("你还没有安装微信客户端，请安装微信后再分享。");
                return null;
            } else {
                boolean shareToTimeline = params[0];
                // A timeline share needs a reported SDK level of at least TIMELINE_MIN_API; a chat
                // share skips this check.
                if (shareToTimeline && WXEntryActivity.this.wxApi.getWXAppSupportAPI() < WXEntryActivity.TIMELINE_MIN_API) {
                    ToastUtils.showToastIfNotEmpty("当前微信版本不支持分享到好友圈");
                    return null;
                } else {
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = WXEntryActivity.this.webpageUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    // Timeline shares use the description as both title and description, while
                    // chat shares keep the given title.
                    if (shareToTimeline) {
                        msg.title = this.description;
                        msg.description = this.description;
                    } else {
                        msg.title = this.title;
                        msg.description = this.description;
                    }
                    // A null image path sends the link without a thumbnail.
                    if (this.imagePath != null) {
                        try {
                            if (this.localImage) {
                                File thumbFile = new File(this.imagePath);
                                if (thumbFile.exists()) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    // Files under 3200 bytes decode at full size, and larger ones
                                    // decode at half width and height (inSampleSize 2). RGB_565
                                    // stores 2 bytes per pixel, which cuts memory further before
                                    // the scale to 150x150.
                                    if (thumbFile.length() < 3200L) {
                                        options.inSampleSize = 1;
                                    } else {
                                        options.inSampleSize = 2;
                                    }

                                    Bitmap thumbSrc = BitmapFactory.decodeFile(this.imagePath, options);
                                    // Scales to a 150x150 square regardless of aspect ratio; the
                                    // source is recycled once the scaled copy exists.
                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbSrc, THUMB_SIZE, THUMB_SIZE, true);
                                    thumbSrc.recycle();
                                    msg.thumbData = WXEntryActivity.this.toThumbBytes(thumbBmp, true, this.imagePath);
                                }
                            } else {
                                // Downloads the image over the network, which is why this runs in
                                // doInBackground. The stream is closed in finally even if decoding
                                // fails.
                                InputStream in = new URL(this.imagePath).openStream();
                                Bitmap thumbSrc;
                                try {
                                    thumbSrc = BitmapFactory.decodeStream(in);
                                } finally {
                                    in.close();
                                }
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbSrc, THUMB_SIZE, THUMB_SIZE, true);
                                thumbSrc.recycle();
                                msg.thumbData = WXEntryActivity.this.toThumbBytes(thumbBmp, true, this.imagePath);
                            }
                        } catch (Exception e) {
                            // the thumbnail is optional; share without it
                        }
                    }

                    // The request is sent whether or not a thumbnail was attached.
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = WXEntryActivity.transactionIdFor(WXEntryActivity.this, "webpage");
                    req.message = msg;
                    req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    WXEntryActivity.this.wxApi.sendReq(req);
                    return null;
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Finishes the activity on the main thread after any outcome, including the early
            // returns above.
            WXEntryActivity.this.finish();
        }
    }

    /**
     * Shares an image. doInBackground returns a message for the user on failure, or null after the
     * request is sent.
     */
    public class ShareImageTask extends AsyncTask<Boolean, Void, String> {
        private String imagePath;
        public boolean localFile;

        public ShareImageTask(String filePath, boolean localFile) {
            this.imagePath = filePath;
            this.localFile = localFile;
        }

        @Override
        public String doInBackground(Boolean... params) {
            boolean shareToTimeline = params[0];
            // Local files are shared by path with a thumbnail that keeps the aspect ratio. Remote
            // URLs are downloaded and shared as bitmap data.
            if (this.localFile) {
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(this.imagePath);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                try {
                    File file = new File(this.imagePath);
                    // A missing file returns an error message instead of sending anything.
                    if (!file.exists()) {
                        return "图片路径不存在";
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    if (file.length() < 3200L) {
                        options.inSampleSize = 1;
                    } else {
                        options.inSampleSize = 2;
                    }

                    Bitmap src = BitmapFactory.decodeFile(this.imagePath, options);
                    int height = src.getHeight();
                    int width = src.getWidth();
                    // fit the longer side to THUMB_SIZE, keeping the aspect ratio
                    if (width > height) {
                        // For example, a 600x300 image becomes 150x75 (300*150/600), and a 300x600
                        // image becomes 75x150. The division truncates, so a side that scales
                        // below 1 becomes 0; createScaledBitmap then throws, and control ends in
                        // the catch below.
                        height = height * THUMB_SIZE / width;
                        width = THUMB_SIZE;
                    } else if (width == height) {
                        height = THUMB_SIZE;
                        width = THUMB_SIZE;
                    } else {
                        width = width * THUMB_SIZE / height;
                        height = THUMB_SIZE;
                    }

                    Bitmap bmp = Bitmap.createScaledBitmap(src, width, height, true);
                    src.recycle();
                    msg.thumbData = WXEntryActivity.this.toThumbBytes(bmp, true, this.imagePath);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = WXEntryActivity.transactionIdFor(WXEntryActivity.this, "img");
                    req.message = msg;
                    req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    WXEntryActivity.this.wxApi.sendReq(req);
                } catch (Exception e) {
                    // Any failure in decoding, scaling or sending returns this message for
                    // onPostExecute to show.
                    return "分享失败--图片处理出错";
                }
            } else {
                try {
                    WXMediaMessage msg = new WXMediaMessage();
                    InputStream in = new URL(this.imagePath).openStream();
                    Bitmap src;
                    try {
                        src = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // The downloaded image is shared as image data. Its thumbnail is squashed
                    // to 150x150 without keeping the aspect ratio.
                    WXImageObject imgObj = new WXImageObject(src);
                    msg.mediaObject = imgObj;
                    Bitmap bmp = Bitmap.createScaledBitmap(src, THUMB_SIZE, THUMB_SIZE, true);
                    src.recycle();
                    msg.thumbData = WXEntryActivity.this.toThumbBytes(bmp, true, this.imagePath);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = WXEntryActivity.transactionIdFor(WXEntryActivity.this, "img");
                    req.message = msg;
                    req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    WXEntryActivity.this.wxApi.sendReq(req);
                } catch (Exception e) {
                    // The exception message, when there is one, is appended to the failure text.
                    return "分享失败" + (e.getMessage() != null ? e.getMessage() : "");
                }
            }

            // Null means onPostExecute has nothing to show.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Shows any error message, then finishes whatever doInBackground returned.
            ToastUtils.showToastIfNotEmpty(result);
            WXEntryActivity.this.finish();
        }
    }
}
