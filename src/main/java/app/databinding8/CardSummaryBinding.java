/*
 * Concrete binding for the card summary layout, with no bound variables. mapBindings fills eight
 * slots, with the root at 0 and the seven ids of viewIdMap at 1 to 7, and the array constructor
 * passes them up as the card, icons, inner layout and labels. The root is itself the CardView, so
 * it is stored only as cardHeader. dirtyFlags is read and written under the object lock;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CardSummaryBinding extends AbstractCardSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        viewIdMap.put(res.ViewIds.summary_layout, 1);
        viewIdMap.put(res.ViewIds.summary_second_icon, 2);
        viewIdMap.put(res.ViewIds.summary_fourth_label, 3);
        viewIdMap.put(res.ViewIds.summary_third_label, 4);
        viewIdMap.put(res.ViewIds.summary_first_label, 5);
        viewIdMap.put(res.ViewIds.summary_second_label, 6);
        viewIdMap.put(res.ViewIds.summary_first_icon, 7);
    }

    public long dirtyFlags = -1L;

    public CardSummaryBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
                viewIdMap));
    }

    public CardSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The labels are not in id order: summary_first_label at 5 is firstLabel,
        // summary_third_label at 4 is thirdLabel, and summary_fourth_label at 3 is fourthLabel.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[7],
                (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        // cardHeader is the root, so this clears the tag that data binding used to find it.
        this.cardHeader.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, since both -1 and 1 are nonzero, until executeBindings() resets
            // the flag to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
