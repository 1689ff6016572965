/*
 * Concrete binding for the container layout. It maps the root layout, toolbar and fragment
 * container from the inflated view tree, and tracks only a dirty flag because the layout binds no
 * data. invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the
 * flag and hasPendingBindings reports it, each under the instance lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import resources.R;

import app.banking.model.ViewState;

public class ActivityContainerBindingImpl extends ActivityContainerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to binding slots; slot 0 holds the root layout, which has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    // Binding indexes of the views that carry an id
    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.nav_host_container, 2);
    }

    public ActivityContainerBindingImpl(DataBindingComponent component, View root) {
        // Asks mapBindings for three slots: the root layout, the toolbar and the container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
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

    public ActivityContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is the container and slot 1 is the toolbar, matching VIEWS_WITH_IDS.
        super(component, root, 0, (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind before the constructor returns.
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
