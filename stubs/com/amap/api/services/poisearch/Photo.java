/*
 * Stand-in for AMap's Photo: b() is its url.
 */
package com.amap.api.services.poisearch;

public class Photo {
    private String url;

    public String b() {
        return url;
    }
}
