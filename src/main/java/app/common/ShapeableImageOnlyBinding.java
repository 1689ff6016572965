/*
 * Binds a layout whose root is itself the ShapeableImageView. mapBindings fills a single slot with
 * the root, and the image becomes ShapeableImageBinding's avatar field. sViewsWithIds is null
 * because no child view needs an id lookup. dirtyFlags only tracks whether a rebind is pending.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Shapeable image only binding.
 */
public class ShapeableImageOnlyBinding extends ShapeableImageBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Null because the only bound view is the root, found in slot 0 without an id.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set; the constructor's invalidateAll() replaces this with the single
	 * bit 0x1.
	 */
	public long dirtyFlags = -1;

	/**
	 * Instantiates a new Shapeable image only binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public ShapeableImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// One slot, holding the root image view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public ShapeableImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ShapeableImageView) bindings[0]);
		// The avatar is the root, so this clears the root's binding tag before setRootTag stores
		// this binding.
		this.avatar.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
