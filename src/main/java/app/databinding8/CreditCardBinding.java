/*
 * Binds the credit-card layout, which contains a nested binding. includes records that slot 7
 * holds an include_item_card_credit binding, so mapBindings builds a CardCreditItemBinding there,
 * while viewIds places seven plain views in slots 8 to 14. The constructor hands the plain views
 * to TagCardBinding, keeps the nested binding in creditCardBinding and registers it with
 * setContainedBinding. Each rebind step also reaches the nested binding: invalidateAll invalidates
 * it, executeBindings runs it, and hasPendingBindings is true when this binding's dirtyFlags or
 * the nested binding has work pending.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.card.MaterialCardView;
import resources.LayoutIds;
import resources.ViewIds;

public class CreditCardBinding extends TagCardBinding {

    /**
     * Sized for all 15 slots. The static block registers the include under the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIds;

    public final CardCreditItemBinding creditCardBinding;
    public long dirtyFlags = -1L;

    public CreditCardBinding(DataBindingComponent component, View rootView) {
        // Sized 15: slot 0, slots 1 to 7 read directly by the constructor, and slots 8 to 14 from
        // viewIds.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 15, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The contained binding is invalidated before the rebind is requested, so a full refresh
        // also covers the nested card.
        creditCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding's flags are cleared first, and then the nested binding's pending bindings
        // are executed.
        ViewDataBinding.executeBindingsOn(creditCardBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read while the lock is held.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The nested binding is queried after the lock is released, so this binding's monitor is
        // not held while calling into another binding.
        return creditCardBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so changes never reach this binding directly.
        return false;
    }

    public CreditCardBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // For example, ViewIds.primaryTag is at 13 and ViewIds.secondaryTag is at 12. They are
        // passed in that order as two TagViews, so reordering either would compile and swap them.
        super(component, rootView, 0,
                (ConstraintLayout) objectArray[0],
                (ImageView) objectArray[8],
                (LinearLayout) objectArray[1],
                (MaterialCardView) objectArray[9],
                (RecyclerView) objectArray[14],
                (TagView) objectArray[13],
                (TagView) objectArray[12],
                (TextView) objectArray[10],
                (TextView) objectArray[11]
        );
        // Clears the plain tags of two views stored by the parent constructor, before setRootTag
        // records this binding on rootView.
        constraintLayout.setTag(null);
        layoutPokaTags.setTag(null);
        // Slots 2 to 6 are null-checked, so construction succeeds whether or not those views are
        // present. Each present view is bound to its own binding type.
        if (objectArray[2] != null) {
            ProgressSwitchBinding.bind((View) objectArray[2]);
        }
        if (objectArray[3] != null) {
            FrameTextBinding.bind((View) objectArray[3]);
        }
        // Slot 7 must be assigned here, before the invalidateAll at the end, because invalidateAll
        // dereferences it. It has no null check, so a null slot 7 would make that call throw
        // NullPointerException.
        creditCardBinding = (CardCreditItemBinding) objectArray[7];
        setContainedBinding(creditCardBinding);
        if (objectArray[4] != null) {
            ConstraintTitleBinding.bind((View) objectArray[4]);
        }
        if (objectArray[5] != null) {
            TitleLayoutBinding.bind((View) objectArray[5]);
        }
        if (objectArray[6] != null) {
            DialogButtonsBinding.bind((View) objectArray[6]);
        }
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        // Registers one include under the view at slot 1, named include_item_card_credit, whose
        // binding goes in slot 7 and whose layout is LayoutIds.include_item_card_credit.
        includes.setIncludes(1, new String[]{"include_item_card_credit"}, new int[]{7}, new int[]{LayoutIds.include_item_card_credit});
        // viewIds is final but not initialised where it is declared, so this is its single
        // assignment. It happens after includes is created.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.cardImage, 8);
        viewIds.put(ViewIds.cardContainer, 9);
        viewIds.put(ViewIds.cardTitle, 10);
        viewIds.put(ViewIds.cardSubtitle, 11);
        viewIds.put(ViewIds.secondaryTag, 12);
        viewIds.put(ViewIds.primaryTag, 13);
        viewIds.put(ViewIds.cardItems, 14);
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
