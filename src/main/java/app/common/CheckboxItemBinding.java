/*
 * Binds the checkbox item layout, which has no variables, to the fields of CheckboxCardBinding.
 * mapBindings collects 7 views into an array. Ids listed in sViewsWithIds go to slots 1 to 6, and
 * the root layout fills slot 0. The second constructor casts each slot into the matching
 * superclass field. The dirty-flag methods only track whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIdsH;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Checkbox item binding.
 *
 */
public class CheckboxItemBinding extends CheckboxCardBinding {

	/**
	 * Null because the layout includes no other layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array; slot 0, the root layout, is not listed.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set; the constructor's invalidateAll() replaces this with the single
	 * bit 0x1.
	 */
	public long dirtyFlags = -1;

	/**
	 * Instantiates a new Checkbox item binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 7 is the array size: the root in slot 0 plus the six ids registered in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order follows sViewsWithIds: 6 is the checkbox, 0 the root, 5 the icon, 1 the
		// avatar, 3 the title, 4 the subtitle and 2 the footer.
		super(bindingComponent, root, 0
				, (MaterialCheckBox) bindings[6]
				, (ConstraintLayout) bindings[0]
				, (ImageView) bindings[5]
				, (ShapeableImageView) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
				, (TextView) bindings[2]);
		// Clears the root's binding tag once mapping is done, before the root tag is set to this
		// binding.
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
		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clears the pending bit only; there are no expressions to evaluate.
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIdsH.itemAvatar, 1);
		sViewsWithIds.put(ResourceIdsH.itemFooter, 2);
		sViewsWithIds.put(ResourceIdsH.itemTitle, 3);
		sViewsWithIds.put(ResourceIdsH.itemSubtitle, 4);
		sViewsWithIds.put(ResourceIdsH.itemIcon, 5);
		sViewsWithIds.put(ResourceIdsH.itemCheckBox, 6);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
