/*
 * Stand-in for AMap's PoiItem: one place of pois.json (see the README). x() title, z()/o(String) address,
 * g() metres from the search centre, o() the extension holding the rating, n() the photos.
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

    public String x() {
        return title;
    }

    public String z() {
        return address;
    }

    public void o(String address) {
        this.address = address;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public int g() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public PoiItemExtension o() {
        return extension;
    }

    public List<Photo> n() {
        return photos;
    }
}
