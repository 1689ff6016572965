/*
 * The constructor maps three views, clears their tags and calls invalidateAll, which flags the
 * binding dirty and schedules a rebind. executeBindings then only resets the flags, and the view
 * model is simply stored for callers to read.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import databinding.ActivityCardSpendingReportBinding;
import selrelio.viewmodel.SpendingReportViewModel;

/**
 * Concrete binding of activity_card_spending_report, as the card module's mapper builds it: the
 * toolbar and the container of the report's fragment, found by their tags. The view model feeds
 * no expression, so binding only clears the dirty state.
 */
public class ActivityBindingImpl extends ActivityCardSpendingReportBinding {

    /**
     * Both are null: there are no included layouts and no views taken by id, so mapBindings fills
     * the array from the views' tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: slot 0 is the root, 1 the fragment container and 2
        // the toolbar, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (Toolbar) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fragmentSpendingReportMain.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            // The lock keeps a concurrent executeBindings from clearing the flags in the middle of
            // this update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked, so any SpendingReportViewModel is taken. Anything else,
        // including null, returns false.
        if (variable instanceof SpendingReportViewModel) {
            setViewModel((SpendingReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SpendingReportViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
