/*
 * Receives one location result as a latitude and longitude pair.
 */
package cn.com.elrotor.mobile.common.router.gaodemapservice;

public interface GaodeLocationCallback {
    void onLocationResult(double latitude, double longitude);
}
