package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/recyclerview_item_poi.xml, which binds no view of its own.
 */
public class RecyclerviewItemPoiBindingImpl extends LayoutBinding {
    /**
     * Passes component and root straight to LayoutBinding; there are no fields to fill.
     */
    public RecyclerviewItemPoiBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
