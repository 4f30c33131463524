package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/fragment_news_category.xml, which binds no view of its own.
 */
public class FragmentNewsCategoryBindingImpl extends LayoutBinding {
    /**
     * Hands component and root to LayoutBinding; there is no other state to set up.
     */
    public FragmentNewsCategoryBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
