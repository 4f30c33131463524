/*
 * Data holder for a photo-set row: three picture urls, styled title, read and reply counts, and
 * two display flags.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.tuji;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

/**
 * A photo-set row with three pictures.
 */
public class TujiViewModel extends BaseViewModel {
    public String newsId;
    public String className;
    public String imageUrl1;
    public String imageUrl2;
    public String imageUrl3;
    public String readNumber;
    /**
     * Starts as an empty builder, so appending a title needs no null check.
     */
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    public boolean randomStyle;
    public boolean hideReadNumber;
    public String replyNumber;
    public CommonBottomViewModel commonBottomViewModel;
}
