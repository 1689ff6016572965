package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ProgressLayoutBinding extends BaseLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress bar's id to slot 1 of the bindings array. Slot 0 holds the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.progressBar, 1);
    }

    public ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: the root layout and the progress bar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[1]);
        // This -1 is overwritten by invalidateAll() below, which sets the flags to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // The root tag must be set before invalidateAll() schedules a rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }


    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
