/*
 * Concrete binding of the about screen. mapBindings walks the inflated tree once, putting the
 * included toolbar binding in slot 1 and the list in slot 2, and the constructor passes both to
 * the base class. This binding has no variables, so its work is to keep the include in step:
 * invalidating, pending checks and execution each forward to toolbarContainer.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToolbarContainerBinding;

import com.braroto.bancamovil.particulares.BR;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-bound activity_about_app with the included toolbar block (toolbar_container). No variables: dirty bit 0x1
 * marks a change of the included binding, 0x2 invalidate-all.
 */
public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root (0), the included toolbar block (1), the list found by id (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_container"}, new int[]{1},
                new int[]{R.layout.toolbar_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Starts with all bits set, so a rebind counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityAboutAppBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityAboutAppBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, the include.
        super(component, root, 1, (RecyclerView) bindings[2], (ToolbarContainerBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Registering the include as contained makes a rebind request from the toolbar go through
        // this binding.
        setContainedBinding(toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true reports any variable as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the include (local field 0) marks this binding dirty;
        // other field ids are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include executes, so a change raised during that
            // run schedules a fresh rebind.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarContainer);
    }
}
