/*
 * Reads share parameters from the launch intent and routes by share_type. Types 1 and 2 run
 * WXEntryActivity's image or webpage task, types 3 to 5 go to the link, QQ and Qzone paths, and
 * any other type finishes at once. A broadcast receiver, registered in onCreate and unregistered
 * in onDestroy, closes the screen when the share-success action arrives. If the screen was
 * launched with fromRed and the share succeeded, that receiver first rebroadcasts the red_share
 * action. onResult stores returned authorization data and resumes the pending share.
 */
package com.module.old.activity;

import app.common.core.util.StringUtils;
import app.core.base.share.TencentShareStore;
import app.core.base.share.ShareParams;
import app.core.base.share.SinaShareStore;
import app.core.base.share.ShareResultCallback;
import com.app.old.broadcast.IntentCallback;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;

import com.module.old.broadcast.BaseReceiver;

public class CommShareActivity extends WXEntryActivity implements ShareResultCallback, IntentCallback {
    public SinaShareStore sinaStore;
    private BaseReceiver receiver;
    private int shareType;
    private String shareTitle;
    private String shareContent;
    private String shareImage;
    private String shareLink;
    private boolean fromRed;

    private String token;
    private String expiresIn;
    private String openId;
    private boolean localImage;

    private String reserved;
    private boolean shareFinishEnabled = true;
    private boolean imageOnly;

    public void doShare() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Differs from shareToWx only by the Boolean passed to the task: true here, false there.
     */
    private void shareToWxAndFinish() {
        // imageOnly picks the image-only task; otherwise title, link, content and image go to the
        // webpage task.
        if (this.imageOnly) {
            new WXEntryActivity.ImageShareTask(this.shareImage, this.localImage).execute(new Boolean[]{true});
        } else {
            new WXEntryActivity.WebpageShareTask(this.shareTitle, this.shareLink, this.shareContent, this.shareImage, this.localImage).execute(new Boolean[]{true});
        }
    }

    private void shareToWx() {
        if (this.imageOnly) {
            new WXEntryActivity.ImageShareTask(this.shareImage, this.localImage).execute(new Boolean[]{false});
        } else {
            new WXEntryActivity.WebpageShareTask(this.shareTitle, this.shareLink, this.shareContent, this.shareImage, this.localImage).execute(new Boolean[]{false});
        }
    }

    private void shareToQq() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Always returns result 1300 with an empty intent, set before any finish so it is delivered.
        setResult(1300, new Intent());
        getWindow().addFlags(128);
        this.receiver = new BaseReceiver(this, this);
        this.receiver.registerActions(new String[]{"com.module.old.action.share_success_finish"});
        this.shareType = getIntent().getIntExtra("share_type", -1);
        this.shareContent = getIntent().getStringExtra("share_content");
        this.shareImage = getIntent().getStringExtra("share_image");
        this.shareLink = getIntent().getStringExtra("share_link");
        this.shareTitle = getIntent().getStringExtra("share_title");
        this.localImage = getIntent().getBooleanExtra("localImage", false);
        this.imageOnly = getIntent().getBooleanExtra("imageOnly", false);
        this.fromRed = getIntent().getBooleanExtra("fromRed", false);
        this.sinaStore = SinaShareStore.getInstance(this);
        this.canShareToFinish = true;
        int type = this.shareType;
        // Only types 1 through 5 are routed; -1 (no extra) or anything else falls through to
        // finish.
        if (type > 0 && type <= 5) {
            switch (type) {
                case 1:
                    shareToWx();
                    return;
                case 2:
                    shareToWxAndFinish();
                    return;
                case 3:
                    // Joins the two strings with no separator; a missing extra is concatenated as
                    // the text "null".
                    this.shareContent = this.shareContent + this.shareLink;
                    shareLinkContent();
                    return;
                case 4:
                    checkTencentToken();
                    return;
                case 5:
                    checkTencentTokenThenAuth();
                    return;
            }
        }
        finish();
    }

    private void checkTencentToken() {
        TencentShareStore instance = TencentShareStore.getInstance(this);
        this.token = instance.getString("token", "");
        // Turns the stored absolute expiry in milliseconds into seconds remaining; expiry 90,000
        // ms after now gives "90", and a missing value gives a large negative number.
        this.expiresIn = String.valueOf((instance.getLong("expires_in", 0L) - System.currentTimeMillis()) / 1000L);
        this.openId = instance.getString("openid", "");
        // Only the presence of openId decides; the token and expiry are read but not checked
        // before sharing.
        if (!StringUtils.isBlank(this.openId)) {
            shareToQq();
        } else {
            requestTencentAuth();
        }
    }

    private void shareLinkContent() {
        doShare();
    }

    /**
     * Same lookup as checkTencentToken, but a stored openId leads to the Qzone share instead of
     * QQ.
     */
    private void checkTencentTokenThenAuth() {
        TencentShareStore instance = TencentShareStore.getInstance(this);
        this.token = instance.getString("token", "");
        this.expiresIn = String.valueOf((instance.getLong("expires_in", 0L) - System.currentTimeMillis()) / 1000L);
        this.openId = instance.getString("openid", "");
        if (!StringUtils.isBlank(this.openId)) {
            shareToQzone();
        } else {
            requestTencentAuth();
        }
    }

    private void shareToQzone() {
    }

    private void requestTencentAuth() {
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseReceiver baseReceiver = this.receiver;
        // Guards against onDestroy running when onCreate did not get as far as creating the
        // receiver.
        if (baseReceiver != null) {
            unregisterReceiver(baseReceiver);
        }
    }

    @Override
    public void onIntentReceived(Intent intent) {
        if (intent.getAction().equals("com.module.old.action.share_success_finish")) {
            if (intent.getBooleanExtra("isSuccess", false) && this.fromRed) {
                sendBroadcast(new Intent("com.module.old.action.red_share"));
            }
            // Finishes on this action whether or not isSuccess is true.
            finish();
        }
    }

    @Override
    public void onResult(Object obj, Object obj2, int i) {
        // Only result 25 is handled, and every other code is ignored. After authorization,
        // shareType 4 continues to the QQ share and 5 to the Qzone share.
        if (i == 25) {
            if (obj == null) {
                ToastUtils.showToastIfNotEmpty("数据出错");
                return;
            }
            // The result object must be a ShareParams, or the cast throws.
            ShareParams shareParams = (ShareParams) obj;
            this.token = shareParams.getToken();
            this.openId = shareParams.getOpenId();
            this.expiresIn = shareParams.getExpiresIn();
            TencentShareStore instance = TencentShareStore.getInstance(this);
            instance.putString("token", this.token);
            instance.putString("openid", this.openId);
            // Stores an absolute expiry: now plus the returned seconds times 1000, the inverse of
            // the reads in the check methods; a non-numeric expiresIn makes parseLong throw.
            instance.putLong("expires_in", System.currentTimeMillis() + (Long.parseLong(this.expiresIn) * 1000L));
            if (this.shareType == 4) {
                shareToQq();
            } else if (this.shareType == 5) {
                shareToQzone();
            }
        }
    }
}
