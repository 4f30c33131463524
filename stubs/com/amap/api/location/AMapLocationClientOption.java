/*
 * Stand-in for AMap's location options: the mode and the interval in milliseconds.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Unread here, unlike AMap's mode.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
