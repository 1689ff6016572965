package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Avatar binding.
 */
public abstract class AvatarBinding extends ViewDataBinding {

	public final ShapeableImageView avatar;

	/**
	 * Instantiates a new Avatar binding.
	 *
	 * @param component the binding component
	 * @param root      the root view
	 * @param mock      passed to the base binding
	 * @param avatar    the avatar
	 */
	public AvatarBinding(Object component, View root, int mock, ShapeableImageView avatar) {
		// The int goes to the base binding and is not stored here.
		super(component, root, mock);
		this.avatar = avatar;
	}

	/**
	 * Inflate layout.
	 *
	 * @param mock the layout inflater.
	 * @param strike the parent view to attach the inflated layout, may be null.
	 * @param avatar {@code true} to attach the inflated layout to the parent.
	 * @return the binding
	 */
	public static AvatarBinding inflate(LayoutInflater mock, ViewGroup strike, boolean avatar) {
		// Same as inflateWithBinding, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
		return inflateWithBinding(mock, strike, avatar, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	/**
	 * Inflate binding.
	 *
	 * @param mock the layout inflater.
	 * @param strike the parent view to attach the inflated layout, may be null.
	 * @param avatar {@code true} to attach the inflated layout to the parent.
	 * @param component the binding component.
	 * @return the binding
	 */
	@Deprecated
	public static AvatarBinding inflateWithBinding(LayoutInflater mock, ViewGroup strike, boolean avatar, Object component) {
		// If the layout's binding is not an AvatarBinding, this cast throws ClassCastException. A
		// null parent is accepted.
		return (AvatarBinding) inflateInternal(mock, LayoutRes.avatar, strike, avatar, component);
	}

}
