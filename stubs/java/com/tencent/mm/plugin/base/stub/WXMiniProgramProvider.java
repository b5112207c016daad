package com.tencent.mm.plugin.base.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * Stand-in for the WeChat app's provider (authority com.tencent.mm.sdk.comm.provider), which the
 * WeChat OpenSDK queries to launch a mini program (launchWXMiniprogram; selection args: app id,
 * userName, path, miniprogramType, extData). It stands where WeChat would, once installed. A mini
 * program's pay is a billing service, so the mini program always returns unpaid: the app's
 * .wxapi.WXEntryActivity gets a WXLaunchMiniProgram.Resp (ERR_OK, extMsg "0") through the OpenSDK's
 * own channel, as WeChat answers when the mini program returns.
 */
public class WXMiniProgramProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if ("launchWXMiniprogram".equals(uri.getLastPathSegment())) {
            WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.extMsg = "0";
            // the app that asks: under the one-process host, the package this stand-in runs in
            WXEntryActivity.answer(getContext(), getContext().getPackageName(), ".wxapi.WXEntryActivity", null, resp);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
