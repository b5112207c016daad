/*
 * Sends a feedback request and turns its JSON reply into listener callbacks chosen by requestCode.
 * HttpRequest calls back onResponse or onError; a true "state" gives onSuccess, and a false one
 * gives onFailure with the server's result code and message.
 */
package app.core.common.api.request;

import app.core.common.net.api.RequestCallback;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class FeedbackLoader extends ApiRequest {


	public FeedbackLoader(Context context, RequestCallback listener, String url, int requestCode) {
		this.requestCode = requestCode;
		this.listener = listener;
		this.url = url;

		request = new HttpRequest(url, this, context);
	}

	@Override
	public void onError(String error) throws IOException {
		super.onError(error);
		// Every path here and in onResponse calls the listener without a null check, so it must be
		// non-null.
		listener.onFailure(error, error, 0, requestCode, 0, 0);
	}

	@Override
	public void onResponse(InputStream is) throws IOException {
		try {
			String result = StreamUtils.readStreamToString(is);
			JSONObject json = new JSONObject(result);
			if (json.getBoolean("state")) {
				// Code 1200 passes the raw reply text, 1201 passes nothing, and any other code
				// gets no callback.
				switch (requestCode) {
					case 1200:
						listener.onSuccess(result, null, null, null, requestCode, 0, 0, 0);
						break;
					case 1201:
						listener.onSuccess(null, null, null, null, requestCode, 0, 0, 0);
						break;
				}

			} else {
				int ret = json.optInt("result", 0);
				String message = json.optString("msg", "");
				listener.onFailure(message, null, ret, requestCode, 0, 0);
			}
		} catch (Exception e) {
			// Any read or parse failure, including a missing "state", reports one fixed failure
			// text.
			listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
		}
	}

}
