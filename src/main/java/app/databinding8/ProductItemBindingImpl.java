/*
 * Binds a nine-slot layout to the views of ProfileBinding with no data expressions. mapBindings
 * fills slot 0 with the root and slots 1 to 8 from sViewsWithIds. The constructor passes these to
 * the superclass in that class's own parameter order, with the root cast to ConstraintLayout. It
 * keeps no root field of its own and clears the tag on the rootLayout the superclass holds. The
 * dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public class ProductItemBindingImpl extends ProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids for slots 1 to 8. The 9 passed to mapBindings is one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.R, 1);
        sViewsWithIds.put(R.id.t5, 2);
        sViewsWithIds.put(R.id.D2, 3);
        sViewsWithIds.put(R.id.H2, 4);
        sViewsWithIds.put(R.id.r4, 5);
        sViewsWithIds.put(R.id.G5, 6);
        sViewsWithIds.put(R.id.F, 7);
        sViewsWithIds.put(R.id.A5, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs.
     * Accessed only inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 9, sIncludes, sViewsWithIds));
    }

    public ProductItemBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Slot 7 is passed first and slot 0 third, so the argument order is not the slot order.
        super(bindable, root, 0, (MaterialTextView) bindings[7],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (MaterialTextView) bindings[5],
                (ShapeableImageView) bindings[2],
                (Space) bindings[8],
                (MaterialTextView) bindings[6]
                );
        // This works only after super has stored rootLayout. Clearing the tag drops the marker
        // mapBindings matched the root by.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0 and asks ViewDataBinding to schedule executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
