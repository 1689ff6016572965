/*
 * Implements ListWithButtonBinding: it finds the title, list and button in one mapBindings pass
 * and passes them to the superclass. The layout binds no expressions, so the dirty flag only
 * records whether a pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import databinding.DataBindingComponent;
import res.ViewIds;

public class ButtonListItemBindingImpl extends ListWithButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the title
        // lands at 1, the list at 2 and the button at 3, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.listTitle, 1);
        sViewsWithIds.put(ViewIds.recyclerList, 2);
        sViewsWithIds.put(ViewIds.mainButton, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    // views
    @NonNull
    public final ConstraintLayout root;

    public ButtonListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ButtonListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MainButtonView) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag. Clearing it and calling setRootTag attaches
        // this binding to the root view instead, so the binding can be found from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a rebind. hasPendingBindings
        // then reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
