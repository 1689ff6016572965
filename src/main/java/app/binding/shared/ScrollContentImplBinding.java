/*
 * Binds the scroll content layout. The first constructor has mapBindings build a four-slot array
 * from the root and three ids. The second constructor wraps the toolbar slot in a ToolbarBinding
 * and passes it up with the content and scroll views. It then stores the root ConstraintLayout,
 * tags the root and marks the binding dirty. The layout has no variables, so executeBindings()
 * only clears mDirtyFlags.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.resources4.ViewIds;

public class ScrollContentImplBinding extends ScrollContentBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarContainer, 1);
        sViewsWithIds.put(ViewIds.nestedScrollView, 2);
        sViewsWithIds.put(ViewIds.contentLayout, 3);
    }

    /**
     * The actual root view, from slot 0; the base's rootLayout is the inner content LinearLayout
     * from slot 3, not the root.
     */
    public final ConstraintLayout rootConstraintLayout;
    public long mDirtyFlags = -1L;

    public ScrollContentImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Locked so the long write is seen whole by hasPendingBindings().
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

    public ScrollContentImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slot 1 holds the included toolbar's root view, so ToolbarBinding.bind() builds a
        // separate binding for it instead of casting it.
        super(bindingComponent, root, 0
                , bindings[3] != null ? (LinearLayout) bindings[3] : null
                , bindings[2] != null ? (NestedScrollView) bindings[2] : null
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null);
        this.rootConstraintLayout = bindings[0] != null ? (ConstraintLayout) bindings[0] : null;
        // Clears the root's plain tag before setRootTag() records this binding on the root view.
        this.rootConstraintLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
