/*
 * Binds the toolbar-with-button layout onto ToolbarLayoutBinding. The first constructor has
 * mapBindings fill five slots from the root and four ids. The second constructor reorders the
 * slots into the base's parameters, clears the root layout's tag, attaches the binding to the root
 * and marks it dirty. There are no variables or observed fields, so a rebind only resets
 * mDirtyFlags.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources4.ViewIds;

public class ToolbarButtonBinding extends ToolbarLayoutBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's index in the mapped array; slot 0 is kept for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.toolbarTitle, 2);
        sViewsWithIds.put(ViewIds.toolbarImage, 3);
        sViewsWithIds.put(ViewIds.actionButton, 4);
    }

    /**
     * The invalidateAll() that ends the constructor sets this to 1, so -1 is gone once
     * construction finishes.
     */
    public long mDirtyFlags = -1L;

    public ToolbarButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Locked so hasPendingBindings() never sees a half-written long.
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

    public ToolbarButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // Order of arguments: slot 4 (actionButton), slot 3 (toolbarImage), slot 0 (root
        // RelativeLayout), slot 1 (toolbar), slot 2 (toolbarTitle).
        super(bindingComponent, root, 0
                , bindings[4] != null ? (MaterialButton) bindings[4] : null
                , bindings[3] != null ? (ImageView) bindings[3] : null
                , bindings[0] != null ? (RelativeLayout) bindings[0] : null
                , bindings[1] != null ? (MaterialToolbar) bindings[1] : null
                , bindings[2] != null ? (TextView) bindings[2] : null);
        // layout is the base's field for the root from slot 0; its plain tag is cleared before
        // setRootTag() stores the binding.
        layout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
