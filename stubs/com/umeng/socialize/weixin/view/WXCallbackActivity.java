/*
 * Stand-in for Umeng's WXCallbackActivity (Umeng's social SDK is not served): the activity that WeChat
 * starts. It hands its intent to the WeChat Open SDK, which calls onReq or onResp; both close the activity.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXCallbackActivity";
    protected IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            Log.w(TAG, "not an intent from WeChat");
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i(TAG, "request " + req.getType());
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "response " + resp.getType() + " errCode " + resp.errCode);
        finish();
    }
}
