/*
 * A list row for a place, carrying its display fields as text plus a numeric rating.
 */
package cn.com.elrotor.mobile.common.router.gaodemapservice;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * One place found by a search.
 */
public class PoiItemModel extends BaseViewModel {
    public String json;
    public String title;
    public String address;
    public String distance;
    public String imageUrl;
    public float rating;
}
