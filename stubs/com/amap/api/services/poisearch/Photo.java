/*
 * Stand-in for AMap's Photo: its url.
 */
package com.amap.api.services.poisearch;

public class Photo {
    private String url;

    public String getUrl() {
        return url;
    }
}
