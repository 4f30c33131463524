package cn.com.elrotor.mobile.base.umeng;

import android.util.Log;

/**
 * Analytics events. The analytics service is not part of this build: each event is written to the log.
 */
public final class Monitor {
    private static final Monitor INSTANCE = new Monitor();

    public static Monitor instance() {
        return INSTANCE;
    }

    public void onNewsPaperNetMonitorEvent(int event, String id, String url) {
        // Only logs; the event number is passed through, not interpreted.
        Log.i("Monitor", "event " + event + " id=" + id + " url=" + url);
    }
}
