/*
 * Concrete data binding for the image-and-text layout, with no variables to bind. Construction
 * runs ViewDataBinding.mapBindings over the root to fill a four-slot array. Slot 0 holds the root,
 * and slots 1 to 3 hold the views registered in s_viewsWithIds. mDirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIdsH;

public class ImageTextItemBindingImpl extends ImageTextBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts s_includes = null;

    @Nullable
    public static final SparseIntArray s_viewsWithIds = new SparseIntArray();

    /**
     * Any non-zero value means bindings are pending. -1L sets every bit, and the constructor's
     * call to invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each number is the array slot the view with that ID lands in. The second constructor
        // reads the same slots, so a change here must be mirrored there.
        s_viewsWithIds.put(ResourceIdsH.image, 1);
        s_viewsWithIds.put(ResourceIdsH.text, 2);
        s_viewsWithIds.put(ResourceIdsH.container, 3);
    }

    public ImageTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root at index 0 plus the three registered views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, s_includes, s_viewsWithIds));
    }
    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The image comes
        // from slot 1, the container from 3, the layout (the root) from 0, and the text from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // layout is the root, so its mapping tag is cleared before setRootTag links the root to
        // this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags change under the object's lock, and requestRebind runs only after the lock is
        // released.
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
        // With no variables, executing bindings only clears the flags, so hasPendingBindings then
        // returns false.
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
