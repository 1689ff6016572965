/*
 * Concrete data binding for the button layout, which has no bound expressions. The constructor
 * maps the inflated views into a two-slot array, with slot 0 the root ConstraintLayout and slot 1
 * the main button, and hands the button to ButtonBinding. Dirty state lives in mDirtyFlags and is
 * guarded by this binding's monitor. invalidateAll sets the flag, hasPendingBindings reads it, and
 * executeBindings only clears it because there is nothing to evaluate.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resourceids2.ViewIds;

public class ButtonLayoutBinding extends ButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the mainButton view id to slot 1 of the array that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.mainButton, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ButtonLayoutBinding(
            @NonNull DataBindingComponent component,
            @NonNull View view
    ) {
        // The length 2 matches the two slots, 0 and 1, that the array constructor below reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Schedules executeBindings and is called after the lock is released; the flag alone does
        // not trigger a rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ButtonLayoutBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root, 0
                , (MainButtonView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);

        // Records this binding on the root view, then marks everything dirty so the first rebind
        // is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
