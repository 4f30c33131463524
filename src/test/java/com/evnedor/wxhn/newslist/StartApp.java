/*
 * Launches one activity under Robolectric with native graphics, lets its main-looper work run,
 * then draws its window into a PNG. System properties steer it: news.base is stored in the default
 * shared preferences before launch, and activity picks the class, or else the package's launch
 * intent does.
 */
package com.evnedor.wxhn.newslist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host, and writes target/screenshot.png. Not part of the test run:
 * mvn -B test -Dtest=StartApp [-Dnews.base=file:///folder/] [-Dactivity=class.name]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = System.getProperty("news.base");
        if (base != null) {
            // commit() writes synchronously, so the value is already stored when the activity is
            // built.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(NewsListActivity.PREF_NEWS_BASE, base).commit();
        }
        String name = System.getProperty("activity");
        Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // A named class that is not an Activity makes asSubclass throw ClassCastException here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Thirty rounds of a 100 ms sleep followed by a looper idle, about 3 s in all, so posted
        // and delayed work is handled before the capture.
        for (int i = 0; i < 30; i++) {
            SystemClock.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException if the decor view was never laid out and is
        // 0 wide or high.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + screen.getName() + "; screenshot: target/screenshot.png");
    }
}
