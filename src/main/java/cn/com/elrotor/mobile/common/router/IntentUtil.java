/*
 * Turns a BaseRouter into a started activity; nothing happens for a null router or an empty url.
 */
package cn.com.elrotor.mobile.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.router.BaseRouter;

public final class IntentUtil {
    /**
     * Opens the item the router points at: whatever handles a view of its url.
     */
    public static void startActivityByRouter(Context context, BaseRouter router) {
        if (router == null || TextUtils.isEmpty(router.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(router.url));
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
