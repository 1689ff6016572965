/*
 * Maps the button layout's view tree into four slots and passes them to ButtonBinding, keeping the
 * root ConstraintLayout itself. Because nothing is evaluated, dirtyFlags is the only state.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ButtonBindingImpl extends ButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The layout root from slot 0; ButtonBinding has no field for it.
     */
    public final ConstraintLayout rootLayout;
    
    public long dirtyFlags = -1;
    static {
        // Ids fill slots 1 to 3. Slot 3, filled under ViewIds.actionButton, is cast to
        // MaterialButton and passed first to the parent constructor.
        viewsWithIds.put(ViewIds.buttonIconView, 1);
        viewsWithIds.put(ViewIds.buttonTitleText, 2);
        viewsWithIds.put(ViewIds.actionButton, 3);
    }

    public ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag left on the root view after mapping; setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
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
