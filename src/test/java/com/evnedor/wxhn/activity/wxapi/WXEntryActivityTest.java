/*
 * Robolectric tests that start WXEntryActivity from the intent the WeChat SDK itself builds for a
 * request. intentFromWeChat writes the request into a bundle and adds the SDK token. It then has
 * MMessageActV2.send start the entry activity in the shadow application and takes that started
 * intent back out of the queue. Each test builds the activity from that intent. It then checks
 * what the activity started next, that it is finishing, and what the parent class logged.
 */
package com.evnedor.wxhn.activity.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent WeChat sends for a request, built by the WeChat SDK itself. */
    private Intent intentFromWeChat(BaseReq req) {
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        // The token marks the bundle as a message from WeChat, as the real app's intent would.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // A false result means nothing was started, so the intent read below would be null or left
        // over from an earlier call.
        assertTrue(MMessageActV2.send(app, args));
        // Taking the intent here also removes it from the queue, so later reads see only what the
        // activity itself started.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds a show-message request whose media message carries the given text as its messageExt.
     */
    private static ShowMessageFromWX.Req showMessage(String messageExt) {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = messageExt;
        return req;
    }

    @Test
    public void showMessageOpensTheLinkInTheMessage() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                intentFromWeChat(showMessage("news.test/a?id=1"))).setup().get();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://news.test/a?id=1", view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyExtAndGetMessageOpenNothingButReachTheParent() {
        // Covers an empty ext and a request type other than show-message; neither should start
        // anything.
        for (BaseReq req : new BaseReq[]{showMessage(""), new GetMessageFromWX.Req()}) {
            WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intentFromWeChat(req)).setup().get();
            // Null here means the activity started nothing: the SDK's own intent was already taken
            // out by intentFromWeChat.
            assertNull(shadowOf(app).getNextStartedActivity());
            assertTrue(activity.isFinishing());
            // The parent's onReq logs each request that the SDK hands on.
            String parentLog = ShadowLog.getLogsForTag("WXCallbackActivity").get(0).msg;
            assertEquals("request " + req.getType(), parentLog);
            // Clears the log so the next pass's get(0) reads that pass's request, not this one.
            ShadowLog.clear();
        }
    }
}
