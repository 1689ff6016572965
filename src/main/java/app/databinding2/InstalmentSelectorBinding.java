/*
 * Binds an inflated layout to the view fields of InstalmentScreenBinding: five views found by id
 * and the root are collected into a six-slot array, cast and handed to the superclass constructor.
 * The layout has no variables or observed fields, so binding reduces to dirty-flag bookkeeping.
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports any set
 * flag, and executeBindings only clears the flags. All reads and writes of mDirtyFlags are
 * synchronized on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.braroto.sendmoney_internaltransfer.presentation.widgets.InstalmentSelectorView;

import androidx.databinding.DataBindingComponent;

import internaltransfer.ViewIds;

public class InstalmentSelectorBinding extends app.databinding2.InstalmentScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array; slots run from 1 to 5 because slot 0
     * holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.instalmentTitleIcon, 1);
        sViewsWithIds.put(ViewIds.instalmentTitleText, 2);
        sViewsWithIds.put(ViewIds.instalmentContainer, 3);
        sViewsWithIds.put(ViewIds.instalmentAmount, 4);
        sViewsWithIds.put(ViewIds.instalmentSelector, 5);
    }

    public InstalmentSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InstalmentSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot read for each cast must match both the superclass constructor's parameter order
        // and the slot numbers in sViewsWithIds; a mismatch causes a ClassCastException or wires
        // the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.braroto.sendmoney_internaltransfer.presentation.widgets.InstalmentSelectorView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.headerLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty, so the first frame runs a bind pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value, leaving bit 0x2 as the only
                // flag set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does here; it never writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this id was accepted.
        return false;
    }
}
