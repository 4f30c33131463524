/*
 * Data holder for a witness row: styled title, picture, witness text and bottom-bar data.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.witnessview;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

/**
 * A witness row.
 */
public class WitnessViewModel extends BaseViewModel {
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    public String pic;
    public String witness;
    public CommonBottomViewModel commonBottomViewModel;
}
