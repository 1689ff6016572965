/*
 * Concrete data binding for the image item layout, which declares no variables. mapBindings fills
 * a four-slot array, with the root at index 0 and the registered views at the indices in
 * s_viewsWithIds. The second constructor casts those slots into the base class fields. mDirtyFlags
 * marks pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIdsH;

@SuppressWarnings("unused")
public class ShapeImagesBindingImpl extends ShapeImagesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts s_includes = null;

    @Nullable
    public static final SparseIntArray s_viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // shapeableImage maps to slot 1, firstImage to 2 and secondImage to 3. The constructor
        // below reads exactly these slots.
        s_viewsWithIds.put(ResourceIdsH.shapeableImage, 1);
        s_viewsWithIds.put(ResourceIdsH.firstImage, 2);
        s_viewsWithIds.put(ResourceIdsH.secondImage, 3);
    }

    public ShapeImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at index 0 and the three IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, s_includes, s_viewsWithIds));
    }
    public ShapeImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. frameLayout comes from slot 0 (the root),
        // firstImage from 2, secondImage from 3, and shapeableImageView from 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // frameLayout is the root, so this clears the root's tag before setRootTag points the root
        // at this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, so a new binding reports pending work until
        // executeBindings runs.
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
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no variables to push into views, so executing bindings only resets the flags
        // to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
