/*
 * Shares webpages and images to WeChat and receives the WeChat SDK's callbacks for this app.
 * onCreate builds the IWXAPI client from the app id in UserInfoManager's config and hands it the
 * launching intent; onNewIntent does the same for later intents, and the SDK then calls onReq or
 * onResp. The two AsyncTask inner classes build a SendMessageToWX request off the main thread,
 * sending it through the shared api field. Every path through onResp and both tasks' onPostExecute
 * ends by finishing the activity, so the screen only lives for one exchange.
 */
package com.module.old.activity;

import app.common.legacy.util.WebRequestModels;
import app.common.core.util.ToastUtils;
import app.common.core.util.StringUtils;
import app.common.core.util.LogUtil;

import com.app.common.config.AppConfig;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	/**
	 * Written by every WebpageShareTask constructor and read in doInBackground, so a second task
	 * built before the first runs replaces the URL the first will send.
	 */
	public String webpageUrl;
	public IWXAPI api;
	public static final int THUMB_SIZE = 150;
	/**
	 * doInBackground compares getWXAppSupportAPI() with this value, and a timeline share is
	 * refused when the installed client reports less.
	 */
	public static final int TIMELINE_MIN_API_VERSION = 0x21020001;

	/**
	 * Appends the current time in milliseconds to the type, e.g. "webpage" becomes "webpage"
	 * followed by the millisecond count; a null type yields the count alone.
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * Encodes at quality 100 and returns the bytes used as a message's thumbData; thumbPath only
	 * picks the format and must not be null.
	 */
	public byte[] compressBitmap(final Bitmap bitmap, boolean recycle, String thumbPath) {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		// Only a path ending in "jpg" gives JPEG, so ".jpeg" and ".JPG" fall through to PNG.
		if (thumbPath.endsWith("jpg"))
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, o);
		else
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);

		// Both tasks pass true, because the scaled thumbnail is not used after encoding.
		if (recycle)
			bitmap.recycle();
		byte[] buf = o.toByteArray();
		try {
			o.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buf;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
		api = WXAPIFactory.createWXAPI(this, appCnf.getWxAppId(), false);
		api.registerApp(appCnf.getWxAppId());
		// Passes this as the handler, so the SDK answers through onReq and onResp.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent() in step with the newest intent before the SDK parses it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}


	@Override
	public void onReq(BaseReq reqData) {}

	@Override
	public void onResp(BaseResp resp) {
		// Auth responses get no toast, but still reach the finish() below.
		if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH){
			if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
				if (resp.errCode == BaseResp.ErrCode.ERR_OK){
					String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
					LogUtil.logFormat("mini pay", extMsg);
					// Only extMsg exactly "1" shows the payment-success toast; null, blank or any
					// other value shows the cancel toast.
					if(!StringUtils.isBlank(extMsg) && extMsg.equals("1"))
						ToastUtils.showToastIfNotEmpty("支付成功");
					else
						ToastUtils.showToastIfNotEmpty("取消支付");
				}
			}else {
				// Type code 2 is compared as a literal; its toast is chosen from errCode: OK, user
				// cancel, or any other code as failure.
				if(resp.getType() == 2){
					LogUtil.logInfo("goToShowMsg successful");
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
			}
		}
		// Runs for every response type, including ones that showed nothing.
		WXEntryActivity.this.finish();
	}


	/**
	 * Run with execute(Boolean): true sends to WXSceneTimeline, false to WXSceneSession.
	 */
	public class WebpageShareTask extends AsyncTask<Boolean, Void, Void> {

		private String description, thumbUrl;
		private boolean isThumbLocal;
		public String title;

		public WebpageShareTask(String title, String weburl, String description, String thumbUrl, boolean isThumbLocal) {
			this.title = title;
			webpageUrl = weburl;
			this.description = description;
			this.thumbUrl = thumbUrl;
			this.isThumbLocal = isThumbLocal;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Boolean... isFriend) {

			if (!api.isWXAppInstalled()) {
				ToastUtils.showToastIfNotEmpty("你还没有安装微信客户端，请安装微信后再分享。");
				return null;
			}

			// Reads the first vararg, so execute() with no argument throws here.
			boolean toFriend = isFriend[0];
			if (toFriend && api.getWXAppSupportAPI() < TIMELINE_MIN_API_VERSION) {
				ToastUtils.showToastIfNotEmpty("当前微信版本不支持分享到好友圈");
				return null;
			}

			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = webpageUrl;
			WXMediaMessage msg = new WXMediaMessage(webpage);

			// For the timeline scene the title is set to the description too, and the title field
			// goes unused.
			if (toFriend) {
				msg.title = msg.description = description;
			} else {
				msg.title = title;
				msg.description = description;
			}

			// Any failure while building the thumbnail falls into the empty catch, and the message
			// is still sent without thumbData.
			if (thumbUrl != null) {
				try {
					if (isThumbLocal) {
						File thumbFile = new File(thumbUrl);
						if (thumbFile.exists()) {
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inPreferredConfig = (Bitmap.Config.RGB_565);
							// Files under 3200 bytes decode at full size; larger ones use
							// inSampleSize 2, halving width and height before scaling.
							if (thumbFile.length() < 3200) {
								options.inSampleSize = 1;
							} else {
								options.inSampleSize = 2;
							}
							Bitmap bmp = BitmapFactory.decodeFile(thumbUrl, options);
							// Scales to 150 by 150 regardless of the source's aspect ratio.
							Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
							bmp.recycle();
							msg.thumbData = compressBitmap(thumbBmp, true, thumbUrl);
						}
					} else {
						InputStream in = new URL(thumbUrl).openStream();
						Bitmap bmp = BitmapFactory.decodeStream(in);
						in.close();
						Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
						bmp.recycle();
						msg.thumbData = compressBitmap(thumbBmp, true, thumbUrl);
					}
				} catch (Exception e) {

				}
			}

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage");
			req.message = msg;
			// The same true/false mapping is used by ImageShareTask.
			req.scene = toFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
			api.sendReq(req);

			return null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// Also runs after the early returns for a missing client or unsupported version, so
			// the activity closes with only the toast shown.
			WXEntryActivity.this.finish();
		}
	}


	/**
	 * The String result is an error message, or null on success; onPostExecute shows it as a toast
	 * and finishes.
	 */
	public class ImageShareTask extends AsyncTask<Boolean, Void, String> {

		public ImageShareTask(String imgData, boolean isLocalImage) {
			this.imagePath = imgData;
			this.isLocalImage = isLocalImage;
		}

		private String imagePath;
		public boolean isLocalImage;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public String doInBackground(Boolean... isFriend) {
			boolean toFriend = isFriend[0];

			if (isLocalImage) {
				WXImageObject imgObj = new WXImageObject();

				// Android 11+ needs the path converted before WeChat can read it
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					imgObj.setImagePath((WebRequestModels.toShareablePath(WXEntryActivity.this, imagePath)));
				} else {
					imgObj.setImagePath(imagePath);
				}

				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = imgObj;

				try {
					// The existence check comes after the image path is set, so a missing file
					// returns a message without sending.
					File file = new File(imagePath);
					if (!file.exists()) {
						return "图片路径不存在";
					}

					Bitmap bmp;
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = (Bitmap.Config.RGB_565);
					if (file.length() < 3200) {
						options.inSampleSize = 1;
					} else {
						options.inSampleSize = 2;
					}
					bmp = BitmapFactory.decodeFile(imagePath, options);

					int imgWidth = bmp.getWidth();
					int imgHeight = bmp.getHeight();
					int thumbWidth = 0;
					int thumbHeight = 0;
					// Keeps the aspect ratio with the long side at 150, using integer division:
					// 600x400 gives 150x100, 300x900 gives 50x150, and a square gives 150x150.
					if (imgWidth > imgHeight) {
						thumbWidth = THUMB_SIZE;
						thumbHeight = imgHeight * THUMB_SIZE / imgWidth;
					} else if (imgWidth < imgHeight) {
						thumbWidth = imgWidth * THUMB_SIZE / imgHeight;
						thumbHeight = THUMB_SIZE;
					} else {
						thumbWidth = THUMB_SIZE;
						thumbHeight = THUMB_SIZE;
					}


					Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);
					bmp.recycle();
					msg.thumbData = compressBitmap(thumbBmp, true, imagePath);

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = buildTransaction("img");
					req.message = msg;
					req.scene = toFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
					api.sendReq(req);
				} catch (Exception e) {
					return "分享失败--图片处理出错";

				}
			} else {
				try {
					WXImageObject imgObj = new WXImageObject();
					// In this branch imagePath is a URL; it is used both as the image path and as
					// the download source for the thumbnail.
					imgObj.setImagePath(imagePath);

					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = imgObj;

					InputStream in = new URL(imagePath).openStream();
					Bitmap bmp = BitmapFactory.decodeStream(in);
					in.close();
					// Remote thumbnails are forced to 150 by 150, unlike the aspect-preserving
					// local branch.
					int thumbWidth = THUMB_SIZE;
					int thumbHeight = THUMB_SIZE;

					Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);
					bmp.recycle();
					msg.thumbData = compressBitmap(thumbBmp, true, imagePath);

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = buildTransaction("img");
					req.message = msg;
					req.scene = toFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
					api.sendReq(req);
				} catch (Exception e) {
					// Appends the exception message when there is one, so a null message still
					// yields the plain failure text.
					final String msg = (e.getMessage() != null) ? e.getMessage() : "";

					return "分享失败" + msg;
				}
			}

			return null;
		}

		@Override
		public void onPostExecute(String errorMsg) {
			super.onPostExecute(errorMsg);
			ToastUtils.showToastIfNotEmpty(errorMsg);
			WXEntryActivity.this.finish();
		}
	}
}
