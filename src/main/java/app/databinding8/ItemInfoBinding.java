/*
 * Concrete binding for an info item layout with an image and three MaterialTextViews, extending
 * AbstractTextViewsBinding. mapBindings fills six slots: the root in slot 0 plus the five ids
 * registered statically. The constructor hands these to the parent, tags the root and schedules a
 * rebind. The layout has no variables, so each binding pass only resets the dirty flag.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public class ItemInfoBinding extends AbstractTextViewsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.y3, 1);
        sViewsWithIds.put(ViewIds.F5, 2);
        sViewsWithIds.put(ViewIds.E5, 3);
        sViewsWithIds.put(ViewIds.D5, 4);
        sViewsWithIds.put(ViewIds.Q, 5);
    }

    public ItemInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent out of registration order: slot 5 first as a plain View, then the
        // root, then slot 1 as the image and slots 4, 3 and 2 as the text views.
        super(bindingComponent, root, 0, (View) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // rootLayout is the parent's field, filled from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll sets the
        // flag to 1.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
