package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/item_gcdt.xml, which binds no view of its own.
 */
public class ItemGcdtBindingImpl extends LayoutBinding {
    /**
     * Hands component and root to LayoutBinding; nothing else is initialised here.
     */
    public ItemGcdtBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
