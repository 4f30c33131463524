/*
 * A FrameLayout that inflates the subclass's layout into itself when constructed and sends taps on
 * the layout root to onRootClick. setData keeps the model in viewModel before the subclass shows
 * it, so click handlers can read the row's current model.
 */
package cn.com.elrotor.mobile.base.recyclerview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * A news-list row: inflates its layout through data binding and shows the model handed to setData.
 */
public abstract class BaseNewsListItemView<B extends ViewDataBinding, M extends BaseViewModel> extends FrameLayout {
    protected B dataBinding;
    protected M viewModel;
    protected boolean isHome;

    public BaseNewsListItemView(Context context) {
        this(context, false);
    }

    public BaseNewsListItemView(Context context, boolean isHome) {
        super(context);
        this.isHome = isHome;
        // setViewLayoutId runs here, from the superclass constructor, before the subclass's own
        // field initialisers, so it can rely only on constants.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), setViewLayoutId(), this, true);
        dataBinding.getRoot().setOnClickListener(this::onRootClick);
    }

    public void setData(M model) {
        viewModel = model;
        setDataToView(model);
    }

    public abstract int setViewLayoutId();

    public abstract void setDataToView(M model);

    public abstract void onRootClick(View v);
}
