/*
 * Records when each news item was read. It stores the current time in milliseconds, keyed by the
 * item's newsID, in a private preferences file.
 */
package com.evnedor.wxhn.newslist.readhistory;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.db.tables.News_list;

/**
 * Remembers which news items were read, in the app's preferences.
 */
public final class UpdateNewsListReadHistory {
    /**
     * Shared single instance; the class has no state of its own beyond the preferences it writes
     * to.
     */
    public static final UpdateNewsListReadHistory INSTANCE = new UpdateNewsListReadHistory();
    public static final String PREFERENCES = "news_read_history";

    public void update(News_list news) {
        SharedPreferences preferences = BaseApplication.INSTANCE.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // A repeat read overwrites the earlier time. apply() saves in the background without
        // blocking the caller.
        preferences.edit().putLong(news.newsID, System.currentTimeMillis()).apply();
    }
}
