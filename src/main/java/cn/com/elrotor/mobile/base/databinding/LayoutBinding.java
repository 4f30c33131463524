/*
 * Base for bindings that look up their views once and bind no variables: every variable is
 * refused, field changes never rebind, and there is never pending work to execute.
 */
package cn.com.elrotor.mobile.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings: they set their views directly, so nothing waits to be rebound.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout tag only serves the mapper in choosing the binding class; clearing it frees
        // the root's plain tag once the binding exists.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
