/*
 * Maps the switch card layout into eleven slots and hands ten of them to SwitchCardBinding,
 * keeping slot 0, the root ConstraintLayout, itself. viewsWithIds fixes which slot each view id
 * fills, and the constructor's casts fix which parameter each slot becomes. Nothing is evaluated,
 * so dirtyFlags only marks a pending rebind. invalidateAll sets it to 1 and schedules the rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import res.ViewIds;

public class SwitchCardBindingImpl extends SwitchCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    /**
     * Non-zero from the start, so work is pending even before the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    static {
        // Changing a slot number here requires the matching cast in the constructor to change.
        // ViewIds.switchCardTitleText, for example, fills slot 9, which is cast to TextView and
        // passed as titleText.
        viewsWithIds.put(ViewIds.switchCardScrollView, 1);
        viewsWithIds.put(ViewIds.switchCardIconView, 2);
        viewsWithIds.put(ViewIds.valueText, 3);
        viewsWithIds.put(ViewIds.switchCardSubtitleText, 4);
        viewsWithIds.put(ViewIds.cardView, 5);
        viewsWithIds.put(ViewIds.keyValueLayout, 6);
        viewsWithIds.put(ViewIds.sendText, 7);
        viewsWithIds.put(ViewIds.switchCard, 8);
        viewsWithIds.put(ViewIds.switchCardTitleText, 9);
        viewsWithIds.put(ViewIds.actionButton, 10);
    }

    public SwitchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public SwitchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The NestedScrollView from slot 1 goes to the parent's rootLayout parameter, while this
        // class's own rootLayout is the ConstraintLayout in slot 0.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (MaterialCardView) bindings[5], (SwitchMaterial) bindings[8], (ImageView) bindings[2], (ConstraintLayout) bindings[6], (NestedScrollView) bindings[1], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
