/*
 * Data holder for a plain news row: ids, styled title, type, picture fields, push time and
 * bottom-bar data.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

/**
 * A plain news row.
 */
public class NewsNormalViewModel extends BaseViewModel {
    public String newsId;
    public String classId;
    /**
     * Starts empty rather than null, so titles can be appended directly.
     */
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    public int newsType;
    public String pic;
    public String isPic;
    public String pushTime;
    public CommonBottomViewModel commonBottomViewModel;
}
