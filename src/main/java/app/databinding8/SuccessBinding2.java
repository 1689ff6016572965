/*
 * Concrete binding for a layout whose only mapped child is a SuccessView. mapBindings fills two
 * slots, with the root ConstraintLayout at 0 and success_view at 1. The array constructor passes
 * the SuccessView to SuccessBinding and keeps the root here. As in the other bindings,
 * invalidateAll sets dirtyFlags, hasPendingBindings reads it and executeBindings clears it, each
 * under the object lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.success.SuccessView;

public class SuccessBinding2 extends SuccessBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        viewIdMap.put(res.ViewIds.success_view, 1);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the invalidateAll() call at the end of the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public SuccessBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIdMap));
    }

    public SuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SuccessView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to find the root, leaving it free for app code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executePendingBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is stored, and the true result reports every id as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
