/*
 * Binds the card layout. The first constructor has ViewDataBinding.mapBindings collect the root
 * and four id-mapped views into a five-slot array. The second constructor reorders those slots
 * into CardLayoutBinding's parameters, tags the root with this binding and marks it dirty. The
 * layout has no variables or observed fields, so executeBindings() only clears mDirtyFlags and a
 * rebind never touches the views.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class CardImageBinding extends CardLayoutBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardImage, 1);
        sViewsWithIds.put(ViewIds.cardSubtitle, 2);
        sViewsWithIds.put(ViewIds.cardTitle, 3);
        sViewsWithIds.put(ViewIds.cardSecondaryImage, 4);
    }

    /**
     * Starts at -1, but the invalidateAll() that ends the constructor overwrites it with 1, so a
     * new binding holds 1 until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public CardImageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CardImageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are reordered to the base's parameters: slot 1 (cardImage) becomes imageView, slot
        // 4 (cardSecondaryImage) fills the unstored image argument, slot 3 becomes titleView and
        // slot 2 becomes subtitleView.
        super(bindingComponent, root, 0
                , bindings[0] != null ? (ConstraintLayout) bindings[0] : null
                , bindings[1] != null ? (ImageView) bindings[1] : null
                , bindings[4] != null ? (ImageView) bindings[4] : null
                , bindings[3] != null ? (TextView) bindings[3] : null
                , bindings[2] != null ? (TextView) bindings[2] : null);
        // Clears the root's plain tag, which data binding reads while mapping, before setRootTag()
        // records this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so hasPendingBindings() reads the long whole.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
