/*
 * Stand-in for ARouter's Postcard: a path and the extras to hand to what is registered there.
 */
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /**
     * Starts the activity at the path (returns null), or returns the provider there; null for an unknown path.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
