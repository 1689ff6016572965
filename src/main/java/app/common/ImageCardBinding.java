/*
 * Binds the image card layout, which has no variables. mapBindings fills a 2-slot array: the root
 * ConstraintLayout in slot 0 and the cardImage view in slot 1. The image goes to AvatarBinding's
 * avatar field, and the root layout is kept here as rootLayout. dirtyFlags only records whether a
 * rebind is pending.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIdsH;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Image card binding.
 *
 */
public class ImageCardBinding extends AvatarBinding {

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
	 * The root layout from slot 0, which AvatarBinding has no field for.
	 */
	public final ConstraintLayout rootLayout;

	/**
	 * Instantiates a new Image card binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 2 slots: the root plus the one registered image id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ShapeableImageView) bindings[1]);
		// Assigned after super() returns, because the superclass constructor takes only the image.
		this.rootLayout = (ConstraintLayout) bindings[0];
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
			return dirtyFlags != 0;
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		// The image is the only view registered by id; the root arrives in slot 0.
		sViewsWithIds.put(ResourceIdsH.cardImage, 1);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
