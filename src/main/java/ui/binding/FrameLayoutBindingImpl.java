/*
 * Concrete binding for the FrameLayout layout. Construction maps one view slot, clears the root's
 * tag, tags the root and marks the binding dirty; executeBindings has nothing to apply and only
 * clears the flag, so hasPendingBindings turns false after the first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts bindingsIncludes = null;
    public static final SparseIntArray bindingsViewsWithIds = null;
    /**
     * All bits start set, so everything counts as pending until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBindingImpl(androidx.databinding.DataBindingComponent kb, View view) {
        // Asks mapBindings for one slot with no includes and no id table, so only the root at
        // index 0 is found.
        this(kb, view, ViewDataBinding.mapBindings(kb, view, 1, bindingsIncludes, bindingsViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so the initial -1 becomes 1; any nonzero value reads as
            // pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    public FrameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after the root has been tagged and setRootTag(root) has run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
