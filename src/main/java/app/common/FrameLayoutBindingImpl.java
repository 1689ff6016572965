/*
 * Concrete data binding for a layout whose root is a LinearLayout holding a toolbar and a frame
 * container. The constructor maps the view tree into a three-slot array, hands the frame and
 * toolbar slots to FrameBinding and keeps the root. With no variables or observed fields, the
 * dirty-flag cycle only marks one full rebind at construction and clears it when executeBindings
 * runs.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FrameLayoutBindingImpl extends FrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // which the constructor reads at bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.frameContainer, 2);
    }

    // views
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root at 0 and the two id-mapped views at 1 and 2; the count must
        // exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A missing toolbar or frame yields null here instead of a failed cast or a bind call on
        // null.
        super(bindingComponent, root, 0,
                bindings[2] != null ? (FrameLayout) bindings[2] : null,
                bindings[1] != null ? ToolbarAltBinding.bind((View) bindings[1]) : null
        );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag records this binding on the root view.
        this.linearLayout.setTag(null);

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
