/*
 * Stand-in for AMap's CoordinateConverter: the great-circle distance between two points.
 */
package com.amap.api.location;

public class CoordinateConverter {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    /**
     * Metres between the two points (haversine formula).
     */
    public static float calculateLineDistance(DPoint from, DPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
