/*
 * Binds the balance card layout, which has no variables, to its superclass's view fields.
 * mapBindings fills a 6-slot array. The five ids in sViewsWithIds take slots 1 to 5, and the root
 * layout takes slot 0. The second constructor casts each slot to its widget type in the order the
 * superclass constructor expects. dirtyFlags only records whether a rebind is pending;
 * executeBindings clears it without touching any view.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIdsH;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Icon bank card view binding.
 *
 */
public class IconBankCardBinding extends AccountCardAdapterBinding {

	/**
	 * Null because the layout includes no other layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps view ids to bindings slots: icon 1, name 2, amount 3, label 4, spacer 5.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set; the constructor's invalidateAll() replaces this with the single
	 * bit 0x1.
	 */
	public long dirtyFlags = -1;

	/**
	 * Instantiates a new Icon bank card binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public IconBankCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 6 is the array size: the root in slot 0 plus the five registered ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public IconBankCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed as label 4, root 0, icon 1, name 2, spacer 5 and amount 3, each cast to
		// its widget type.
		super(bindingComponent, root, 0
				, (MaterialTextView) bindings[4]
				, (ConstraintLayout) bindings[0]
				, (IconBankView) bindings[1]
				, (MaterialTextView) bindings[2]
				, (Space) bindings[5]
				, (MaterialTextView) bindings[3]);
		// Clears the root's binding tag after mapping, before the root tag is set to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// The dirty bit is set before requestRebind() runs.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int widget) {
		// No observable fields are bound, so field changes are always ignored.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from invalidateAll() until executeBindings() resets the flags to 0.
			return dirtyFlags != 0;
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIdsH.balanceIcon, 1);
		sViewsWithIds.put(ResourceIdsH.balanceName, 2);
		sViewsWithIds.put(ResourceIdsH.balanceAmount, 3);
		sViewsWithIds.put(ResourceIdsH.balanceLabel, 4);
		sViewsWithIds.put(ResourceIdsH.balanceSpace, 5);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
