package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/news_list_item_common_bottom_view.xml, which binds no view of its own.
 */
public class NewsListItemCommonBottomViewBindingImpl extends LayoutBinding {
    /**
     * Hands component and root to LayoutBinding; no view fields or other state are set up.
     */
    public NewsListItemCommonBottomViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
