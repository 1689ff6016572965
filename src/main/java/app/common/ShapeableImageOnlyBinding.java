package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Shapeable image only binding.
 */
public class ShapeableImageOnlyBinding extends ShapeableImageBinding {

	public static final ViewDataBinding.g_2 sIncludes = null;

	/**
	 * Null because the only view is the root itself, so no child ids need mapping.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	public long dirtyFlags = -1;

	/**
	 * Instantiates a new Shapeable image only binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public ShapeableImageOnlyBinding(k1.d bindingComponent, View root) {
		// The 1 covers only index 0, the image view that is also the root.
		this(bindingComponent, root, E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public ShapeableImageOnlyBinding(k1.d bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ShapeableImageView) bindings[0]);
		// The root is the image view, so its tag is cleared here.
		this.avatar.setTag(null);
		P(root);
		B();
	}

	@Override
	public void B() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		K();
	}

	@Override
	public boolean G(int localFieldId, Object variable, int widget) {
		return false;
	}

	@Override
	public void p() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean z() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

}
