package com.voc.xhn.social_sdk_library;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a news item through the system share sheet.
 */
public final class CustomShare {
    /**
     * @param image the picture's url; the text share carries none
     */
    public static void share(Activity activity, String title, String text, String url, String image) {
        // The image argument is not added to the intent.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Empty or null text falls back to the title, e.g. title "A" with url "u" gives "A u".
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? title + " " + url : text + " " + url);
        // Always shows the chooser, headed by the title.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
