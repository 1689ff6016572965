/*
 * Concrete header binding with no variables. It maps ten slots into the abstract constructor,
 * wraps slot 1 in a ToolbarBinding, and tracks one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.resources8.ViewIds;

public class SytezaHeaderBindingImpl extends SytezaHeaderBinding  {

    /**
     * Null because slot 1's toolbar is bound directly through ToolbarBinding.bind and not as an
     * included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.TOOLBAR, 1);
        sViewsWithIds.put(ViewIds.SUBTITLE, 2);
        sViewsWithIds.put(ViewIds.IMAGE, 3);
        sViewsWithIds.put(ViewIds.INFO_TEXT, 4);
        sViewsWithIds.put(ViewIds.TOGGLE, 5);
        sViewsWithIds.put(ViewIds.HINT_TEXT, 6);
        sViewsWithIds.put(ViewIds.DESCRIPTION, 7);
        sViewsWithIds.put(ViewIds.TITLE, 8);
        sViewsWithIds.put(ViewIds.ACTION_BUTTON, 9);
    }
    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so work is pending until the constructor's invalidateAll sets it
     * to 1 and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    public SytezaHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observed fields, so a change never schedules a rebind.
        return false;
    }

    public SytezaHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the abstract constructor: 8 is the title, 9 the action button, 5
        // the toggle, 2 the subtitle and 7 the description; slot 1 goes through
        // ToolbarBinding.bind only when present, and null is passed otherwise.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.TextView) bindings[6]
                , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Inside this constructor the bare name root is the View parameter, so setRootTag below
        // receives the passed-in view and not this field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
