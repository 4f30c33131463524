/*
 * Handles requests that the WeChat SDK delivers to this activity. A show-message request with
 * non-empty extension text is turned into a URL by SchemeUtil and opened through an ACTION_VIEW
 * intent. Every request then reaches the base callback activity.
 */
package com.evnedor.wxhn.activity.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

@SuppressWarnings({"NullableProblems"})
public class WXEntryActivity extends WXCallbackActivity {

    /**
     * 打开消息扩展信息里的链接
     */
    private void openMessageExtUrl(ShowMessageFromWX.Req req) {
        String messageExt = req.message.messageExt;
        if(!TextUtils.isEmpty(messageExt)) {
            // startActivity throws ActivityNotFoundException when no app handles the resulting
            // URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SchemeUtil.getSchemeUrl(messageExt)));
            startActivity(intent);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Logcat.D("-----------onReq-------------" + req.getType() + "--------------------------");
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                openMessageExtUrl((ShowMessageFromWX.Req)req);
                break;
        }
        // Runs after the switch for every request type, whether a case handled it or not.
        super.onReq(req);
    }
}
