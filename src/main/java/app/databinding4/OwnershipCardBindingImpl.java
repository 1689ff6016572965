/*
 * Binds the info layout as an ownership card. A scroll view root holds a container, and two
 * included layouts are inflated inside it as their own bindings: a ButtonCardBinding and a
 * CardHeaderBinding. Alongside them sit four info views and two text views found by id. This
 * binding has no expressions of its own, so its job is to keep the two sub-bindings in step:
 * invalidateAll and executeBindings pass through to both, and hasPendingBindings reports work
 * pending in either. Changes reported by the sub-bindings arrive through onFieldChange and set
 * bits in dirtyFlags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.AccountViewIds;
import app.ui.resources.BindableIds;
import app.ui.resources.ViewIds;

import com.quataro.presentation.widget.TextInfoView;

public class OwnershipCardBindingImpl extends InfoBinding {

    /**
     * Describes the two includes: both sit inside the view at slot 1 (the container) and fill
     * slots 2 and 3 with bindings for the listed layouts.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        // 10 is the slot count, the same count passed to mapBindings.
        includedLayouts = new IncludedLayouts(10);
        // The include names, slot indexes and layout ids are parallel arrays: position 0 of each
        // describes slot 2, and position 1 describes slot 3.
        includedLayouts.setIncludes(1, new String[]{"view_card_ownership_certificate", "view_card_account"}, new
                int[]{2, 3}, new int[]{AccountViewIds.LAYOUT_CARD_OWNERSHIP_CERTIFICATE, AccountViewIds.LAYOUT_CARD_ACCOUNT});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are the views found by id; slots 0 and 1 are the scroll view and the
        // container.
        sViewsWithIds.put(ViewIds.VIEW_ID_NUMBER_INFO, 4);
        sViewsWithIds.put(ViewIds.VIEW_ID_DESCRIPTION_INFO, 5);
        sViewsWithIds.put(ViewIds.VIEW_ID_TITLE_VIEW, 6);
        sViewsWithIds.put(ViewIds.VIEW_ID_PHONE_INFO, 7);
        sViewsWithIds.put(ViewIds.VIEW_ID_EMAIL_INFO, 8);
        sViewsWithIds.put(ViewIds.VIEW_ID_SUMMARY_TITLE, 9);
    }

    public OwnershipCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int a, Object b, int c) {
        // a is the local field id: 0 belongs to the CardHeaderBinding and 1 to the
        // ButtonCardBinding, matching the local field count of 2 given to the superclass.
        switch (a) {
            case 0:
                return onChangeOwnership((CardHeaderBinding) b, c);
            case 1:
                return onChangeAccount((ButtonCardBinding) b, c);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, leaving the two lower bits for sub-binding changes.
            // Invalidating the included bindings as well makes the whole card rebind, not just
            // this layer.
            dirtyFlags = 4;
        }
        itemView.invalidateAll();
        summaryView.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeOwnership(CardHeaderBinding binding, int field) {
        // Records only a change to all properties (BindableIds.ALL), as bit 1; any other property
        // id returns false.
        if (field == BindableIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccount(ButtonCardBinding binding, int field) {
        // Same rule for the button card, recorded as bit 2.
        if (field == BindableIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are cleared without being inspected, because the only work left is running each
        // included binding's pending bindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the sub-binding's bindings now, so the whole card is up to date
        // when this pass ends.
        ViewDataBinding.executeBindingsOn(itemView);
        ViewDataBinding.executeBindingsOn(summaryView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and then each sub-binding, so a change pending only in an
            // included layout still counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemView.hasPendingBindings()) {
            return true;
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public OwnershipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the ButtonCardBinding and bindings[3] the CardHeaderBinding created for
        // the includes. Slots 4, 8, 7 and 5 are passed as the number, email, phone and description
        // info views.
        super(bindingComponent, root, 2, (CardHeaderBinding) bindings[3], (TextView) bindings[9], (ButtonCardBinding) bindings[2],
                (TextInfoView) bindings[4], (TextInfoView) bindings[8], (TextInfoView) bindings[7], (TextInfoView) bindings[5],
                (TextView) bindings[6]);
        // Marks both sub-bindings as contained in this binding, so a rebind they request is routed
        // through this one.
        setContainedBinding(this.summaryView);
        setContainedBinding(this.itemView);
        // Slot 0 is the root scroll view and slot 1 the container holding the includes; each has
        // its binding tag cleared after lookup.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
