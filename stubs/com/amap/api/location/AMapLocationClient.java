/*
 * Stand-in for AMap's location client (AMap's positioning service is not reachable here). startLocation() starts it:
 * the listener gets the device's last known fix from Android's LocationManager, on the main thread, or an
 * error code when there is none, and again each interval of the options until onDestroy() stops it.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        AMapLocation result = locate();
        handler.post(() -> {
            if (listener != null) {
                handler.postDelayed(this::startLocation, option.interval);
                listener.onLocationChanged(result);
            }
        });
    }

    public void onDestroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    return new AMapLocation(fix);
                }
            }
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix");
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "location permission denied");
        }
    }
}
