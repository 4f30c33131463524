package cn.com.elrotor.mobile.base.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Locale;

public final class CommonTools {
    private static final long ENABLE_DELAY_MILLIS = 1000;

    /**
     * Loads the url into the view scaled to fit, without cropping. The placeholders are handed to Glide as
     * drawables: Glide resolves resource ids through appcompat, which the app does not use.
     */
    public static void loadImageWithoutCenterCrop(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(context.getDrawable(placeholder)).error(context.getDrawable(error))
                .fitCenter().into(imageView);
    }

    /**
     * @param duration length in seconds
     * @return "HH:mm:ss"
     */
    public static String makeTime(long duration) {
        // For example, 3725 s gives "01:02:05". Hours do not wrap, so 90000 s gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", duration / 3600, duration / 60 % 60, duration % 60);
    }

    /**
     * Disables the view and enables it again after a short delay, against repeated taps.
     */
    public static void setEnableDelay(View view) {
        // Each call disables the view again, but an earlier pending re-enable still fires one
        // second after its own call.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), ENABLE_DELAY_MILLIS);
    }
}
