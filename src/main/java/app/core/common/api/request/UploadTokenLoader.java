/*
 * Asks the server for an upload token tied to a user and passes the token, file name and key to
 * the listener. requestUserData builds a JSON body and starts the HttpRequest made in the
 * constructor. The reply arrives in onResponse and transport errors in onError, which, unlike the
 * other loaders, skips the superclass handler.
 */
package app.core.common.api.request;

import app.core.common.net.api.RequestCallback;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;
import app.core.common.data.UserDataType;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class UploadTokenLoader extends ApiRequest {

	public UploadTokenLoader(Context context, RequestCallback listener, int requestCode, String url) {
		this.listener = listener;
		this.requestCode = requestCode;
		this.url = url;

		request = new HttpRequest(url, this, context);
	}

	@Override
	public void onError(String error) throws IOException {
		listener.onFailure(error, error, 0, requestCode, 0, 0);
	}

	public void requestUserData(UserDataType type, long uid) {
		byte[] data = null;
		try {
			JSONObject postJson = new JSONObject();
			// userHead maps to type 0 and feedback to 1; any other value leaves "type" out, so a
			// feedback request for uid 42 carries type 1 and uid 42.
			switch (type) {
				case userHead:
					postJson.put("type", 0);
					break;
				case feedback:
					postJson.put("type", 1);
					break;
				default:
					break;
			}
			postJson.put("uid", uid);
			data = postJson.toString().getBytes();
		} catch (Exception e) {
		}
		// If building the JSON threw, data is still null here and the request starts anyway.
		request.setBody(data);
		request.start();
	}

	@Override
	public void onResponse(InputStream is) throws IOException {
		try {
			String result = StreamUtils.readStreamToString(is);
			JSONObject json = new JSONObject(result);
			// optBoolean reads a missing or non-boolean "state" as false, so such replies take the
			// failure branch.
			if (json.optBoolean("state")) {
				switch (requestCode) {
					case 1300:
						String uptoken = json.optString("uptoken");
						String fileName = json.optString("fileName");
						String key = json.optString("key");
						// Missing fields arrive as empty strings from optString.
						listener.onSuccess(uptoken, fileName, key, null, requestCode, 0, 0, 0);
						break;
				}
			} else {
				int ret = json.optInt("result", 0);
				String message = json.optString("msg", "");
				listener.onFailure(message, null, ret, requestCode, 0, 0);
			}
		} catch (Exception e) {
			listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
		}
	}

	static final public String TOKEN_TAG = "UploadMediaToken";

}
