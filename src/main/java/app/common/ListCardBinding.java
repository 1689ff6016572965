/*
 * Binds the list card layout, which has no variables, to RecyclerBinding's icon, recycler and
 * title fields. mapBindings fills a 4-slot array. The root LinearLayout takes slot 0, and
 * titleLabel, listIcon and listRecycler take slots 1 to 3. The root is kept here as rootLayout.
 * dirtyFlags only tracks whether a rebind is pending, because executeBindings updates no views.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIdsH;

/**
 * The type List card binding.
 *
 */
public class ListCardBinding extends RecyclerBinding {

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
	 * The root layout from slot 0; RecyclerBinding has no field for it.
	 */
	public final LinearLayout rootLayout;

	/**
	 * Instantiates a new List card binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public ListCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root plus the three registered ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ListCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// RecyclerBinding takes icon, recycler, title in that order, so the slots are passed as 2,
		// 3, 1.
		super(bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (RecyclerView) bindings[3]
				, (TextView) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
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
		sViewsWithIds.put(ResourceIdsH.titleLabel, 1);
		sViewsWithIds.put(ResourceIdsH.listIcon, 2);
		sViewsWithIds.put(ResourceIdsH.listRecycler, 3);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
