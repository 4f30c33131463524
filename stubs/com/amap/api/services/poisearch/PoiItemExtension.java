/*
 * Stand-in for AMap's PoiItemExtension: the rating, as text.
 */
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private String rating;

    public String getmRating() {
        return rating;
    }
}
