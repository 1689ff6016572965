/*
 * Concrete binding for the button card layout: mapBindings fills four slots and the constructor
 * hands them to ButtonCardBinding. Nothing is bound from data, so the dirty mask only records that
 * an invalidation is pending until executeBindings clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ButtonCardContentBinding extends ButtonCardBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the card root, found by its tag; slots 1 to 3 are the subtitle, title and
        // button, found by id.
        viewsWithIds.put(ViewIds.BUTTON_CARD_SUBTITLE, 1);
        viewsWithIds.put(ViewIds.BUTTON_CARD_TITLE, 2);
        viewsWithIds.put(ViewIds.BUTTON_CARD_ACTION, 3);
    }

    public long dirtyFlags = -1L;

    public ButtonCardContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 4, includes, viewsWithIds
                )
        );
    }

    public ButtonCardContentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The super constructor takes the button, card, title and subtitle in that order, so slots
        // 3, 0, 2 and 1 are passed.
        super(
                bindingComponent, root, 0,
                (MaterialButton) bindings[3],
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]
        );

        // Only the root card carried a binding tag, so only its tag is cleared.
        cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 is the single invalidate bit; execution has no views to update and just
            // resets it to 0.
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
