/*
 * Concrete binding for the item row layout. Three id-bearing views take slots 1 to 3 of a
 * four-slot array, with the root in slot 0, and the constructor hands them to ItemRowBinding. With
 * no variables or observed fields, mDirtyFlags only marks whether a rebind is pending.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class SimpleRowBinding extends ItemRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray views = new SparseIntArray();
        sIncludes = includes;
        sViewsWithIds = views;
        views.put(ViewIds.icon, 1);
        views.put(ViewIds.textView, 2);
        views.put(ViewIds.iconBackground, 3);
    }

    public SimpleRowBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SimpleRowBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        // Slots are reordered for the superclass: icon is slot 1, iconBackground is slot 3, and
        // titleText is slot 2, the view with id ViewIds.textView.
        super(dataBindingComponent, root, 0
                , (ConstraintLayout) objectArray[0]
                , (ImageView) objectArray[1]
                , (ImageView) objectArray[3]
                , (TextView) objectArray[2]
        );
        // -1 sets every bit until invalidateAll, called below, replaces it with 1. The root's tag
        // is then cleared and replaced through setRootTag.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no expressions are bound in this layout.
            this.mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
