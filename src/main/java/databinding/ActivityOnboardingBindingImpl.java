/*
 * Binds activity_onboarding through androidx data binding, where only the included toolbar block
 * takes part. The one-argument constructor has mapBindings fill a two-slot array from the static
 * include table, and the array constructor casts slot 1 to the toolbar binding, marks it contained
 * and invalidates everything. The only state is mDirtyFlags, guarded by the instance lock.
 * executeBindings clears it and runs the toolbar's pending bindings, and hasPendingBindings asks
 * the toolbar once this binding has nothing left.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarContainerBinding;

import com.braroto.bancamovil.particulares.BR;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-bound activity_onboarding with the included toolbar block (toolbar_container); the pages' container is looked
 * up by the activity. No variables: dirty bit 0x1 marks a change of the included binding, 0x2 invalidate-all.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root (0) and the included toolbar block (1).
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Include index 0 puts the include in the root, and the tag, slot 1 and layout id let
        // mapBindings hand slot 1 a ToolbarContainerBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_container"}, new int[]{1},
                new int[]{R.layout.toolbar_container});
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnboardingBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public ActivityOnboardingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, the include.
        super(component, root, 1, (ToolbarContainerBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated too or its views would keep
        // stale values.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // The flags are cleared before the include executes, so a change reported meanwhile
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarContainer);
    }
}
