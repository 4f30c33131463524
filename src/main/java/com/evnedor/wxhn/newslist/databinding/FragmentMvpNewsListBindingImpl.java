/*
 * Concrete news list binding that adds nothing beyond the inherited RecyclerView lookup.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMvpNewsListBindingImpl extends FragmentMvpNewsListBinding {
    public FragmentMvpNewsListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
