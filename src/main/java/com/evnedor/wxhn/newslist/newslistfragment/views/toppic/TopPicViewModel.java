package com.evnedor.wxhn.newslist.newslistfragment.views.toppic;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * The picture at the head of a list.
 */
public class TopPicViewModel extends BaseViewModel {
    /**
     * Settable only; nothing in this class reads it.
     */
    private String headPic;

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
