/*
 * Concrete binding of the spending report pager: it flags itself dirty when constructed and clears
 * the flags when bindings run, with no view to update.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import selrelio.viewmodel.SpendingReportViewModel;

/**
 * The pager is the root view; the view model is held for the pages and bound to no view.
 */
public class PagerBindingImpl extends BasePagerBinding {
    private long dirtyFlags = -1L;

    public PagerBindingImpl(DataBindingComponent component, View root) {
        // mapBindings with a count of 1 and no includes or id table yields a single slot, the
        // root, which the next constructor casts to ViewPager2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private PagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager2) bindings[0]);
        vpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SpendingReportViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here: 2 makes hasPendingBindings report work until
            // executeBindings sets it back to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is refused, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }
}
