/*
 * Shows a message in a short toast, using the context it is given.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.widget.Toast;

public final class MyToast {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
