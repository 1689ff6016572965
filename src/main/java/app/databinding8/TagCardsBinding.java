/*
 * Concrete binding for the card layout whose root is the MaterialCardView. The first constructor
 * maps eleven tagged views into a twelve-slot array, with slot 0 being the root. The second
 * constructor passes them to TagCardBinding2 in its parameter order. There are no variables or
 * observed fields, so the binding only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class TagCardsBinding extends TagCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers do not follow the layout order: tag2Text is slot 1 and textViewSubTitle is slot
     * 11. The constructor below must use the same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tag2Text, 1);
        sViewsWithIds.put(ViewIds.cardOnPilePlaceholder, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
        sViewsWithIds.put(ViewIds.tag1Text, 4);
        sViewsWithIds.put(ViewIds.amount, 5);
        sViewsWithIds.put(ViewIds.tag3Text, 6);
        sViewsWithIds.put(ViewIds.textViewTitle,7);
        sViewsWithIds.put(ViewIds.tag1, 8);
        sViewsWithIds.put(ViewIds.logoImage, 9);
        sViewsWithIds.put(ViewIds.tag2, 10);
        sViewsWithIds.put(ViewIds.textViewSubTitle, 11);
    }
    public long mDirtyFlags = -1L;

    public TagCardsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TagCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as cardView. Each other cast picks the slot
        // assigned in sViewsWithIds, for example bindings[7] for textViewTitle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.teldelix.widgets.components.tags.tag.TagView) bindings[8]
                , (com.teldelix.widgets.components.tags.tag.TagView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // cardView is the root view, so this clears the root's plain tag. setRootTag then attaches
        // this binding to it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses bit 0x1 as its only flag, where FrameRecyclerBinding,
                // PocketDetailBinding and ScrollInputCodeBinding set 0x2 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No field is observed, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
