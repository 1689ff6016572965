package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * The type Content card binding.
 *
 */
public abstract class ContentCardBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	public final ImageView icon;

	public final ImageView secondIcon;

	public final TextView titleText;

	/**
	 * Instantiates a new Content card binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root view
	 * @param localFieldId     passed to the base binding
	 * @param rootLayout       the root layout
	 * @param icon             the icon
	 * @param secondIcon       the second icon
	 * @param titleText        the title text
	 */
	public ContentCardBinding(Object bindingComponent, View root, int localFieldId, ConstraintLayout rootLayout, ImageView icon, ImageView secondIcon, TextView titleText) {
		// The int goes only to the base binding. The four views are kept as given.
		super(bindingComponent, root, localFieldId);
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.secondIcon = secondIcon;
		this.titleText = titleText;
	}

	public static ContentCardBinding inflate(LayoutInflater debt, ViewGroup layout, boolean component) {
		// Same as inflateWithBinding, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
		return inflateWithBinding(debt, layout, component, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContentCardBinding inflateWithBinding(LayoutInflater debt, ViewGroup layout, boolean component, Object bindingComponent) {
		// If the layout's binding is not a ContentCardBinding, this cast throws
		// ClassCastException. The parent may be null.
		return (ContentCardBinding) inflateInternal(debt, LayoutRes.contentCard, layout, component, bindingComponent);
	}

}
