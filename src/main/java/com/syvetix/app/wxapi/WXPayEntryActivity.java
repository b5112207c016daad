package com.syvetix.app.wxapi;

import app.common.core.util.ToastUtils;

import com.module.common.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onResp(BaseResp resp) {
        // Only 0 is success and -1 failure. Every other code, including -2, is reported as
        // cancelled.
        if (resp.errCode == 0) {//支付成功
            ToastUtils.showToastIfNotEmpty("支付成功");
        } else if (resp.errCode == -1) {
            ToastUtils.showToastIfNotEmpty("支付失败");
        } else {//-2用户取消
            ToastUtils.showToastIfNotEmpty("支付取消");
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
