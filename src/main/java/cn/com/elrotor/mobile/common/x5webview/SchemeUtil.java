package cn.com.elrotor.mobile.common.x5webview;

import android.net.Uri;

public final class SchemeUtil {
    /**
     * The text as a URL with a scheme: "http://" is put in front where it has none.
     */
    public static String getSchemeUrl(String text) {
        String url = text.trim();
        // Text with a colon before any slash counts as having a scheme, so "host:8080" is left
        // unchanged.
        return Uri.parse(url).getScheme() == null ? "http://" + url : url;
    }
}
