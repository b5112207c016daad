package app.core.base.share;

import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;

import android.os.Handler;
import android.os.Looper;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.ShareInfo;

import java.util.HashMap;

/**
 * Asks the server for the share texts of one share code (a doll won, an invite, a web page) with
 * request 1532 and hands them to the callback on the main thread. A failed request reports
 * nothing, so callers keep their default texts.
 */
public class ShareRequester implements RequestCallback {

    /**
     * Receives the share's target and code, then its title, content, link and image.
     */
    public interface ShareInfoCallback {
        void onShareInfo(int target, String shareCode, String title, String content, String link, String imageUrl);
    }

    private final ShareInfoCallback callback;

    private int shareId;

    public ShareRequester(ShareInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * The id of the shared object (for "doll_win", the doll); sent with the request when set.
     */
    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void requestShare(long uid, String shareCode) {
        ApiRequest request = new ApiResponseHandler(CommonApplication.getInstance(), this,
                UserInfoManager.getInstance().getAppCnf().getHttpApi() + ApiConfig.shareInfoUrl, 1532);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("shareCode", shareCode);
        if (shareId > 0) {
            params.put("shareId", shareId);
        }
        request.postParams(params, 0, null);
    }

    @Override
    public void onSuccess(Object result, Object param, Object response, Object mark, int callBack, int requestNum, int responseNum, int tag) {
        final ShareInfo info = (ShareInfo) result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onShareInfo(info.getTarget(), info.getShareCode(), info.getTitle(), info.getDescribe(),
                        info.getUrl(), info.getImgUrl());
            }
        });
    }

    @Override
    public void onFailure(String url, String errMsg, int errCode, int requestNum, int responseNum, int tag) {
    }
}
