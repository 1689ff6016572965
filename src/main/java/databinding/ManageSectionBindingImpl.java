/*
 * Data-binding implementation for manage_section with no variables. The library maps three view
 * slots from the layout: the card root and two views found by id. The base class receives them in
 * slot order. After construction, invalidateAll marks one dirty bit and requests a rebind, and
 * executeBindings only clears the bits, since nothing is written to the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding implementation of manage_section, with no variables: the card is the layout's root, its
 * icon and text are found by id.
 */
public class ManageSectionBindingImpl extends ManageSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** Slot 0 is the card (the root), 1 the icon, 2 the text. */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at first; invalidateAll replaces this with 0x1 and executeBindings with 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // A view with id iconImage lands in bindings[1] and one with id subtitle in bindings[2];
        // the root takes slot 0 through its layout tag.
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    public ManageSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManageSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout's marker tag on the root so it is not read as a binding tag again;
        // setRootTag then stores this binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
