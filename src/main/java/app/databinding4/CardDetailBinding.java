/*
 * Binds the card detail layout: mapBindings collects six views, and the constructor passes five of
 * them to CardHeaderBinding, which stores the texts under its own field names. The root card is
 * kept here. No data is bound, so the dirty mask only marks a pending pass that executeBindings
 * clears.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class CardDetailBinding extends CardHeaderBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.CARD_IMAGE, 1);
        viewsWithIds.put(ViewIds.CARD_HEADER_SUBTITLE, 2);
        viewsWithIds.put(ViewIds.CARD_AMOUNT, 3);
        viewsWithIds.put(ViewIds.CARD_ALIAS, 4);
        // Worked mapping: CARD_ALIAS in slot 4 reaches titleText, CARD_SUBTITLE in slot 5 reaches
        // subtitleText, CARD_AMOUNT in slot 3 reaches amountText and CARD_HEADER_SUBTITLE in slot
        // 2 reaches headerSubtitleText.
        viewsWithIds.put(ViewIds.CARD_SUBTITLE, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final MaterialCardView cardView;

    public CardDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 6, includes, viewsWithIds
                )
        );
    }

    public CardDetailBinding(
            @NonNull DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Argument order follows CardHeaderBinding's parameters, not slot order; swapping two
        // TextView slots would still compile but would put text in the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );

        // Slot 0 has no id entry and is the root card, found by its tag.
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One invalidate bit; executeBindings writes nothing and only resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
