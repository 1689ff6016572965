/*
 * Concrete binding for the list-with-empty-state layout. mapBindings fills five slots, four by id
 * and the root by its tag, and the constructor passes them to ListEmptyBinding in that class's
 * parameter order. No data is bound, so the dirty mask only records a pending pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

import com.teldelix.widgets.components.emptyView.EmptyView;

public class ListWithEmptyBinding extends ListEmptyBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.LIST_SCROLL, 1);
        viewsWithIds.put(ViewIds.LIST_FRAME, 2);
        viewsWithIds.put(ViewIds.LIST_RECYCLER, 3);
        // Slot 0 is the root ConstraintLayout; slots 1 to 4 are the scroll view, frame, recycler
        // and empty view.
        viewsWithIds.put(ViewIds.LIST_EMPTY_VIEW, 4);
    }

    public long dirtyFlags = -1L;

    public ListWithEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 5, includes, viewsWithIds
                )
        );
    }

    public ListWithEmptyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The super parameters are frame, root, empty view, scroll and recycler, so slots 2, 0, 4,
        // 1 and 3 go in that order.
        super(
                bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (EmptyView) bindings[4],
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[3]
        );

        // Only the root had a binding tag to clear.
        constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks the invalidation; executeBindings has nothing to write and just resets
            // it.
            dirtyFlags = 2;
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
