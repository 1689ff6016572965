/*
 * Concrete data binding for a movement row layout with a LinearLayout root and no variables.
 * mapBindings fills five slots from the root and the four ids in sViewsWithIds. The second
 * constructor casts slots 1 to 4 into the base's views and keeps slot 0 as rootLayout. mDirtyFlags
 * only records whether a rebind is pending.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.ViewIds;

import com.teldelix.widgets.components.row.MovementRowView;

public class MovementRowItemBinding extends MovementRowBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value its slot. MovIconLeft fills slot 1 (the
        // MovementRowView), TextTicketMoves slot 2 (the RecyclerView), MovIcon slot 3 (the View)
        // and noSpaceConstant slot 4 (the Space).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.MovIconLeft, 1);
        sViewsWithIds.put(ViewIds.TextTicketMoves, 2);
        sViewsWithIds.put(ViewIds.MovIcon, 3);
        sViewsWithIds.put(ViewIds.noSpaceConstant, 4);
    }

    /**
     * Starts all-ones until the constructor's invalidateAll() sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MovementRowItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MovementRowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the row, Space, View and RecyclerView in that order, so the slots are
        // passed as 1, 4, 3, 2 rather than in slot order.
        super(bindingComponent, root, 0
            , (MovementRowView) bindings[1]
            , (Space) bindings[4]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag(root) records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set. executeBindings() clears it, and hasPendingBindings() reports any nonzero value.
                mDirtyFlags = 0x2L;
        }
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
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
