/*
 * Binds a layout whose root is the fragment container itself. There is no id map, so mapBindings
 * fills a one-slot array with just the root, which becomes fragmentContainer. Construction tags
 * the root with this binding and marks it dirty. The layout has no variables, so executeBindings()
 * only resets the flags.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostImplBinding extends FragmentHostBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root is bound, which is also why mapBindings is asked for a
     * single slot.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public FragmentHostImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Sets bit 1 (value 2) instead of bit 0. hasPendingBindings() only tests for nonzero, so either value
            // reads as dirty.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            return mDirtyFlags !=0L;
        }
    }

    public FragmentHostImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so the root and fragmentContainer are the same view, and the
        // next line clears that view's plain tag.
        super(bindingComponent, root, 0, bindings[0] !=null ? (FragmentContainerView) bindings[0] : null);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
