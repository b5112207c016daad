package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/**
 * Stand-in for the WeChat app's entry screen, which the WeChat OpenSDK starts with an app's
 * request (package com.tencent.mm, where the device would have WeChat; it counts as installed once
 * that package is known to the package manager, and takes payments once that package's meta-data
 * com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME names this class). It answers as WeChat
 * does, through the OpenSDK's own channel, by starting the app's .wxapi.WXEntryActivity with the
 * response:
 * <ul>
 * <li>a login (SendAuth) by the signed-in WeChat user (system property stub.wechat.user, "wxuser"
 * by default) with a code "&lt;user&gt;-&lt;nonce&gt;", which the OAuth stand-in of the game-server
 * stand-in (sns/oauth2/access_token) exchanges for a token once;</li>
 * <li>a share (SendMessageToWX) as sent;</li>
 * <li>a payment (PayReq), to the app's .wxapi.WXPayEntryActivity: a billing service, so always
 * unpaid (ERR_COMM).</li>
 * </ul>
 * A mini program's launch is answered by {@link WXMiniProgramProvider}; other requests get no
 * answer, as when the user leaves WeChat.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        String appPackage = getIntent().getStringExtra("_mmessage_appPackage");
        BaseResp resp = null;
        if (request != null && appPackage != null) {
            int command = request.getInt("_wxapi_command_type");
            if (command == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Req req = new SendAuth.Req(request);
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = System.getProperty("stub.wechat.user", "wxuser") + "-"
                        + UUID.randomUUID().toString().replace("-", "");
                auth.state = req.state;
                auth.transaction = req.transaction;
                auth.authResult = true;
                resp = auth;
            } else if (command == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                SendMessageToWX.Req req = new SendMessageToWX.Req(request);
                resp = new SendMessageToWX.Resp();
                resp.transaction = req.transaction;
            } else if (command == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayReq req = new PayReq();
                req.fromBundle(request);
                PayResp pay = new PayResp();
                pay.prepayId = req.prepayId;
                pay.extData = req.extData;
                pay.transaction = req.transaction;
                resp = pay;
            }
        }
        if (resp != null) {
            resp.errCode = resp instanceof PayResp ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_OK;
            answer(this, appPackage, resp instanceof PayResp ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity",
                    getIntent().getStringExtra("_mmessage_content"), resp);
        }
        finish();
    }

    /** Sends the response to the app's entry screen (a class name under its package) through the OpenSDK's channel. */
    static void answer(Context context, String appPackage, String entryClass, String content, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + entryClass;
        args.content = content;
        args.bundle = bundle;
        MMessageActV2.send(context, args);
    }
}
