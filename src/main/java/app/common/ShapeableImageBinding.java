package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Shapeable image binding.
 */
public abstract class ShapeableImageBinding extends ViewDataBinding {

	public final ShapeableImageView avatar;

	/**
	 * Instantiates a new Shapeable image binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root view
	 * @param localFieldId     passed to the base binding
	 * @param avatar           the avatar
	 */
	public ShapeableImageBinding(Object bindingComponent, View root, int localFieldId, ShapeableImageView avatar) {
		// The int goes only to the base binding.
		super(bindingComponent, root, localFieldId);
		this.avatar = avatar;
	}

	public static ShapeableImageBinding inflate(LayoutInflater localFieldId, ViewGroup root, boolean c) {
		// Same as inflateWithBinding, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
		return inflateWithBinding(localFieldId, root, c, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ShapeableImageBinding inflateWithBinding(LayoutInflater localFieldId, ViewGroup root, boolean c, Object bindingComponent) {
		// If the layout's binding is not a ShapeableImageBinding, this cast throws
		// ClassCastException.
		return (ShapeableImageBinding) inflateInternal(localFieldId, LayoutRes.shapeableImage, root, c, bindingComponent);
	}

}
