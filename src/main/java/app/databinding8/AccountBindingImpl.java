/*
 * Concrete account binding. It maps the inflated view tree into an array and hands the slots to
 * AccountBinding. The static viewsWithIds table tells mapBindings which slot each view id fills,
 * and the constructor's casts decide which parameter each slot becomes. executeBindings evaluates
 * nothing and onFieldChange ignores every change, so dirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the object's lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import res.ViewIds;

public class AccountBindingImpl extends AccountBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so the binding counts as pending from construction; the
     * constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;
    static {
        // Id slots start at 1 because slot 0 is the root view, which the constructor takes as
        // container.
        viewsWithIds.put(ViewIds.accountScrollView, 1);
        viewsWithIds.put(ViewIds.backgroundLayout, 2);
        viewsWithIds.put(ViewIds.accountIconView, 3);
        viewsWithIds.put(ViewIds.valueText, 4);
        viewsWithIds.put(ViewIds.hiddenText, 5);
        viewsWithIds.put(ViewIds.accountLabelText, 6);
        viewsWithIds.put(ViewIds.accountView, 7);
        viewsWithIds.put(ViewIds.labelLayout, 8);
        viewsWithIds.put(ViewIds.accountActionButton, 9);
    }

    public AccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 for the root plus the nine id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public AccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order decides the parameters: slot 4, filled under ViewIds.valueText, becomes
        // foregroundLayout, and slot 6, under ViewIds.accountLabelText, becomes labelText.
        super(bindingComponent, root, 0, (MainButtonView) bindings[9], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[8], (RelativeLayout) bindings[0], (SimpleAccountView) bindings[7], (NestedScrollView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4]);
        this.container.setTag(null);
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

    /** The layout declares no variables; every id is accepted, as the generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
