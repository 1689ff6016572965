/*
 * Binds a layout whose root is itself the fragment container, with no variables, listeners or
 * observed fields. The dirty flags only record whether a pass is pending: invalidateAll() sets
 * them and executeBindings() clears them without touching any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;

    public FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // A one-slot array is enough because slot 0, the root, is the container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings() returns
            // false.
            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 even though executeBindings() tests no bit. It only keeps hasPendingBindings() true until the next pass.
            this.dirtyFlags =2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) objArr[0]);
        this.dirtyFlags = -1;
        // Clears the layout's marker tag on the container. The container is also the root that
        // setRootTag(view) ties this binding to.
        this.fragmentContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
