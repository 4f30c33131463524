package com.evnedor.wxhn.newslist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.elrotor.mobile.common.db.tables.News_list;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the news fixture and waiting for work done off the main thread. */
public final class TestSupport {
    public static String newsJson() throws IOException {
        // The fixture must be on the test class path; a missing one gives a null stream and
        // readAllBytes throws.
        try (InputStream in = TestSupport.class.getResourceAsStream("/news/index.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static List<News_list> news() throws IOException {
        return News_list.parseList(newsJson());
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idles before each check so that tasks posted from other threads run and can make the
            // condition true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still counts.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
