/*
 * Data holder for a news row with one big picture, its styled title and bottom-bar data.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

/**
 * A news row with one big picture; isAltStyle for type 14.
 */
public class BigPictureViewModel extends BaseViewModel {
    public String newsId;
    /**
     * Starts as an empty builder rather than null, so callers can append without a null check.
     */
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    public String bigPic;
    public boolean isAltStyle;
    public CommonBottomViewModel commonBottomViewModel;
}
