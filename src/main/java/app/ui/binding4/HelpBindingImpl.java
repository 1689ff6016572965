/*
 * Concrete binding for a layout whose root is a single HelpView, with no variables bound. It only
 * tracks whether a rebind is pending: invalidateAll sets bit 0x1, executeBindings clears the
 * flags, and hasPendingBindings reports whether any bit is set.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.views.HelpView;

public class HelpBindingImpl extends HelpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the one slot mapBindings fills holds the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public HelpBindingImpl(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 1, sIncludes, sViewsWithIds));
    }

    public HelpBindingImpl(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        super(components, root, 0,
                (HelpView) bindings[0]);
        // Slot 0 is both the HelpView and the root; its tag is cleared before setRootTag stores
        // this binding on root.
        this.helpView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int controlFlag) {
        return false;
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
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
