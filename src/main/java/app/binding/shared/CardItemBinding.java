/*
 * Concrete data binding for the card item layout, with no variables and no observed fields. The
 * first constructor lets ViewDataBinding.mapBindings collect the views into four slots. The second
 * constructor casts those slots and hands them to AbstractCardBinding.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardItemBinding extends AbstractCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the bindings array. Slots 1 to 3 come from these
        // three ids, and slot 0 holds the card, which is why mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemImage, 1);
        sViewsWithIds.put(ViewIds.itemText, 2);
        sViewsWithIds.put(ViewIds.itemBackground, 3);
    }

    /**
     * Starts all-ones. The constructor's invalidateAll() narrows it to 0x1, and executeBindings()
     * brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[2]
            );
        // Clears the card's tag before setRootTag(root) records this binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings() later. Here that only clears the flag, since
        // the layout binds nothing.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no change report is ever handled.
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
