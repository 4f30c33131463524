/*
 * Holds a city column's title, class id and image. It offers only setters, so nothing in this
 * class reads the values back.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.city;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * A subscribed city column.
 */
public class CityViewModel extends BaseViewModel {
    private String title;
    private String classId;
    private String image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
