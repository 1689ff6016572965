/*
 * Concrete binding for the pager layout, whose root view is the ViewPager2 itself. The layout
 * holds no data, so the binding tracks only a dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.banking.model.ViewState;

public class FragmentPagerBindingImpl extends FragmentPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id map is needed because the only bound view is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Every bit is set at the start, so a rebind stays pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public FragmentPagerBindingImpl(DataBindingComponent component, View root) {
        // One slot: the root view, which becomes the pager.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public FragmentPagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager2) bindings[0]);
        // The pager is the root here, so this clears the root's own tag before setRootTag records
        // the binding on it.
        pager.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewState(ViewState viewState) {}

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
