/*
 * Binds the success layout, whose root is the SuccessView itself. There is no id map, so
 * mapBindings returns one slot holding the root, which becomes successView. Construction tags the
 * root with this binding and marks it dirty, and executeBindings() only resets mDirtyFlags to 0.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.success.SuccessView;

import app.success.SuccessViewModel;

public class SuccessImplBinding extends SuccessBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root is bound, so only a single slot is requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds 2 once construction ends, because the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public SuccessImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Uses the value 2, which hasPendingBindings() still counts as dirty because it only checks for
            // nonzero.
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

    public SuccessImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings[0] !=null ? (SuccessView) bindings[0] : null);
        // successView is the root from slot 0, so this clears the root's plain tag before
        // setRootTag() stores the binding on it.
        this.successView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable SuccessViewModel item) {

    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
