/*
 * Receives the WeChat payment result callback. onCreate and onNewIntent hand each intent to an
 * IWXAPI built from the configured app id, and onResp maps errCode to a toast and closes the
 * activity.
 */
package com.syvetix.app.wxapi;

import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the user info manager's config, which must be loaded before this
        // activity starts.
        wxApi = WXAPIFactory.createWXAPI(this, UserInfoManager.getInstance().getAppCnf().getWxAppId(), false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest intent before dispatching it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {//支付成功
            ToastUtils.showToastIfNotEmpty("支付成功");
        } else if (resp.errCode == -1) {
            ToastUtils.showToastIfNotEmpty("支付失败");
        } else {//-2用户取消
            ToastUtils.showToastIfNotEmpty("支付取消");
        }
        // Every response closes the activity, whatever its code.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
