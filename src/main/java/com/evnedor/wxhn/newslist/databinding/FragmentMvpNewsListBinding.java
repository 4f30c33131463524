/*
 * Abstract binding for the news list screen. It exposes the layout's RecyclerView, looked up once
 * from the root, which NewsListActivity sets up with its layout manager and adapter.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

import com.evnedor.wxhn.newslist.R;

/**
 * Binding of res/layout/fragment_mvp_news_list.xml: the news list.
 */
public abstract class FragmentMvpNewsListBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    protected FragmentMvpNewsListBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Found by R.id.recycler_view; it is null if the layout has no view with that id.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
