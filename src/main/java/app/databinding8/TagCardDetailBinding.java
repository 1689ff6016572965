/*
 * Concrete binding for the tag card layout. The public constructor has mapBindings fill an 11-slot
 * array: the root MaterialCardView at slot 0 and ten id-tagged views at slots 1 to 10. The second
 * constructor casts each slot into TagCardBinding3's parameter order. No fields are observed and
 * no expressions are bound, so dirtyFlags is the whole state. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports true while it is nonzero, and executeBindings
 * clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.card.MaterialCardView;

import app.base.ViewIds;

public class TagCardDetailBinding extends TagCardBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot. For example, tag_card_view goes to slot 2 and becomes
        // cardView, a CardView nested under the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tag_card_caption, 1);
        sViewsWithIds.put(ViewIds.tag_card_view, 2);
        sViewsWithIds.put(ViewIds.tag_card_image, 3);
        sViewsWithIds.put(ViewIds.tag_card_footer, 4);
        sViewsWithIds.put(ViewIds.tag_card_subtitle, 5);
        sViewsWithIds.put(ViewIds.tag_card_title, 6);
        sViewsWithIds.put(ViewIds.tag_card_second_tag, 7);
        sViewsWithIds.put(ViewIds.tag_card_right_icon, 8);
        sViewsWithIds.put(ViewIds.tag_card_first_tag, 9);
        sViewsWithIds.put(ViewIds.tag_card_value, 10);
    }

    /**
     * -1 sets every bit, so a new binding counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public TagCardDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TagCardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields. The root, bindings[0], is passed as
        // materialCard, and the nested bindings[2] as cardView.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (TagView) bindings[7]
                , (TagView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the root card's tag to remove the layout marker used during mapping, before
        // setRootTag links the root to this binding.
        this.materialCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so resetting the flag completes the bind.
            dirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
