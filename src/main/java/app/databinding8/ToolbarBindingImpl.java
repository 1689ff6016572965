/*
 * Maps the toolbar layout into three slots. The root ConstraintLayout in slot 0 is kept here as
 * rootLayout; the toolbar in slot 1 and the frame in slot 2 are passed to ToolbarBinding.
 * dirtyFlags only records a pending rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the object's lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import res.ViewIds;

public class ToolbarBindingImpl extends ToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    static {
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.toolbarFrame, 2);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (MaterialToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 2 rather than 1; hasPendingBindings and executeBindings only test for zero, so
            // either value just marks a pending rebind.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
           return (this.dirtyFlags != 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass: nothing is evaluated, so no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
