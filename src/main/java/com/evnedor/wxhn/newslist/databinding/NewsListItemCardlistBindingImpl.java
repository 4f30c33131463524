/*
 * Concrete list card binding; setting the view model only records it in mViewModel.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;

public class NewsListItemCardlistBindingImpl extends NewsListItemCardlistBinding {
    public NewsListItemCardlistBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(ListcardViewModel viewModel) {
        // Only stores the model; no view is updated here.
        mViewModel = viewModel;
    }
}
