/*
 * Concrete binding for the toolbar-and-container layout whose root is a ConstraintLayout. The
 * constructor maps the view tree into a four-slot array, wraps the toolbar slot with
 * ToolbarBinding.bind, and passes the container and scroll view to the superclass. With no
 * variables or observed fields, the dirty-flag cycle only marks one full rebind at construction
 * and clears it when executeBindings runs.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ToolbarContainerBindingImpl extends ToolbarContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; slot 0 is left for the root, read at bindings[0] in the
        // constructor.
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.nestedScrollView, 2);
        sViewsWithIds.put(ResourceIds.container, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // A missing container or toolbar slot gives null here, and ToolbarBinding.bind is only
        // called on a view that was found.
        super(bindingComponent, root, 0,
                bindings[3] != null ? (LinearLayout) bindings[3] : null,
                (NestedScrollView) bindings[2],
                bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        );
        // Clears the tag on the root before setRootTag records this binding on the root view.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this layout uses; it marks a full rebind as due.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only clears the pending flag that
            // hasPendingBindings checks.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
