/*
 * Binds the tab pager layout. mapBindings finds the TabLayout and ViewPager2 by id in slots 1 and
 * 2, the constructor passes them to TabPagerBinding, and no expressions are bound. dirtyFlags
 * records only whether a rebind is pending: invalidateAll sets it to 1 and executeBindings clears
 * it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the constructor: slot 1 is the TabLayout and
        // slot 2 the ViewPager2.
        sViewsWithIds.put(ViewIds.VIEW_ID_TAB_LAYOUT, 1);
        sViewsWithIds.put(ViewIds.VIEW_ID_VIEW_PAGER, 2);
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root in slot 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int a, Object b, int c) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No views take bound values, so clearing the flag is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        // The root is slot 0; its binding tag is cleared and setRootTag links it back to this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
