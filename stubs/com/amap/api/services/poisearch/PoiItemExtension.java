/*
 * Stand-in for AMap's PoiItemExtension: b() is the rating, as text.
 */
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private String rating;

    public String b() {
        return rating;
    }
}
