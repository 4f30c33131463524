/*
 * Stand-in for AMap's PoiItem: one place of pois.json (see the README). The snippet is its address, the
 * distance is in metres from the search centre, and the extension holds the rating.
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.List;

public class PoiItem {
    private String title;
    private String address;
    private LatLonPoint point;
    private PoiItemExtension extension;
    private List<Photo> photos;
    private int distance;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return address;
    }

    public void setSnippet(String address) {
        this.address = address;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public PoiItemExtension getPoiExtension() {
        return extension;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
