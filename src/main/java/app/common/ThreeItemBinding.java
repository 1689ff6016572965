/*
 * Binds the content card layout, which has no variables, to ContentCardBinding's root layout, two
 * icons and title. mapBindings fills a 4-slot array. The root ConstraintLayout takes slot 0, and
 * contentSecondIcon, contentTitle and contentIcon take slots 1 to 3. dirtyFlags only records
 * whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIdsH;

/**
 * Content card item binding.
 *
 */
public class ThreeItemBinding extends ContentCardBinding {

	/**
	 * Null because the layout includes no other layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set; the constructor's invalidateAll() replaces this with the single
	 * bit 0x1.
	 */
	public long dirtyFlags = -1;

	/**
	 * Instantiates a new Content card item binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public ThreeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root plus the three registered ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ThreeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// ContentCardBinding takes rootLayout, icon, secondIcon, title, so the slots are passed as
		// 0, 3, 1, 2.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (ImageView) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]);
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
		sViewsWithIds.put(ResourceIdsH.contentSecondIcon, 1);
		sViewsWithIds.put(ResourceIdsH.contentTitle, 2);
		sViewsWithIds.put(ResourceIdsH.contentIcon, 3);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
