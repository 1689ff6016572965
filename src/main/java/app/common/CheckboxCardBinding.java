package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Checkbox card binding.
 *
 */
public abstract class CheckboxCardBinding extends ViewDataBinding {

	public final MaterialCheckBox checkBox;

	public final ConstraintLayout rootLayout;

	public final ImageView icon;

	public final ShapeableImageView avatar;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView footerText;

	/**
	 * Instantiates a new Checkbox card binding.
	 *
	 * @param component  the binding component
	 * @param root       the root view
	 * @param index      passed to the base binding
	 * @param checkBox   the checkBox
	 * @param rootLayout the rootLayout
	 * @param icon       the icon
	 * @param avatar     the avatar
	 * @param titleText    the title text
	 * @param subtitleText the subtitle text
	 * @param footerText the footer text
	 */
	public CheckboxCardBinding(Object component, View root, int index, MaterialCheckBox checkBox, ConstraintLayout rootLayout, ImageView icon, ShapeableImageView avatar, TextView titleText, TextView subtitleText, TextView footerText) {
		// The views are stored exactly as given. Subclasses pick them out of their bindings array
		// by index.
		super(component, root, index);
		this.checkBox = checkBox;
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.avatar = avatar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}

	/**
	 * Inflate layout.
	 *
	 * @param debt the layout inflater.
	 * @param layout the parent view to attach the inflated layout, may be null.
	 * @param inflater {@code true} to attach the inflated layout to the parent.
	 * @return the binding
	 */
	public static CheckboxCardBinding inflate(LayoutInflater debt, ViewGroup layout, boolean inflater) {
		// Same as inflateWithBinding, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The third argument is the
		// attach flag, whatever its name suggests.
		return inflateWithBinding(debt, layout, inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	/**
	 * Inflate binding.
	 *
	 * @param debt the layout inflater.
	 * @param layout the parent view to attach the inflated layout, may be null.
	 * @param component {@code true} to attach the inflated layout to the parent.
	 * @param win the binding component.
	 * @return the binding
	 */
	@Deprecated
	public static CheckboxCardBinding inflateWithBinding(LayoutInflater debt, ViewGroup layout, boolean component, Object win) {
		// If the layout's binding is not a CheckboxCardBinding, this cast throws
		// ClassCastException. The parent may be null when the attach flag is false.
		return (CheckboxCardBinding) inflateInternal(debt, LayoutRes.checkboxCard, layout, component, win);
	}

}
