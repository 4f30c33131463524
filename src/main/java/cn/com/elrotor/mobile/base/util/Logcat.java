/*
 * Writes debug messages to the log under one fixed tag.
 */
package cn.com.elrotor.mobile.base.util;

import android.util.Log;

public final class Logcat {
    private static final String TAG = "Logcat";

    public static void D(String message) {
        Log.d(TAG, message);
    }
}
