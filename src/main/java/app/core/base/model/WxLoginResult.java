/*
 * Turns a WeChat auth response into a result code and an auth code through fromWxResp, which maps
 * errCode to one of three constants.
 */
package app.core.base.model;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.common.core.util.LogUtil;

public class WxLoginResult {
    public static final int RESULT_OK = 0;   // success
    public static final int RESULT_CANCEL = 1;  // cancel
    /**
     * Alias of RESULT_CANCEL, so a dismissed login and a cancelled one compare equal.
     */
    public static final int RESULT_DISMISSED = RESULT_CANCEL;  // cancel
    public static final int RESULT_DENIED = 2;   // deny

    public int resultCode;
    public String authCode;
    /**
     * Stays -1 for results from fromWxResp, which uses the no-argument constructor. Only the state
     * constructor sets another value.
     */
    public int state = -1;

    public WxLoginResult(int state) {
        this.state = state;
    }

    public static WxLoginResult fromWxResp(BaseResp resp) {
        WxLoginResult wxResult = new WxLoginResult();

        // Any other errCode is reported as RESULT_DENIED.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: // permission granted
                wxResult.resultCode = WxLoginResult.RESULT_OK;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:   // user cancel
                wxResult.resultCode = WxLoginResult.RESULT_DISMISSED;
                break;
            default:
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // permission denied
                wxResult.resultCode = WxLoginResult.RESULT_DENIED;
                break;
        }
        LogUtil.logFormat("login wx ", resp.errCode);
        // The cast runs for every errCode, so resp must be a SendAuth.Resp or a ClassCastException
        // is thrown. The code is copied even on cancel or denial.
        wxResult.authCode = ((SendAuth.Resp) resp).code;

        return wxResult;
    }

    public WxLoginResult() {
    }
}
