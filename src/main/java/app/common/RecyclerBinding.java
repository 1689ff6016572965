package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;

/**
 * The type Recycler binding.
 *
 */
public abstract class RecyclerBinding extends ViewDataBinding {

	public final ImageView icon;

	public final RecyclerView recycler;

	public final TextView titleText;

	/**
	 * Instantiates a new Recycler binding.
	 *
	 * @param component the binding component
	 * @param root      the root view
	 * @param index     passed to the base binding
	 * @param icon      the icon
	 * @param recycler  the recycler
	 * @param title   title text
	 */
	public RecyclerBinding(Object component, View root, int index, ImageView icon, RecyclerView recycler, TextView title) {
		// The int goes only to the base binding.
		super(component, root, index);
		this.icon = icon;
		this.recycler = recycler;
		this.titleText = title;
	}

	public static RecyclerBinding inflate(LayoutInflater index, ViewGroup root, boolean component) {
		// Same as inflateWithBinding, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
		return inflateWithBinding(index, root, component, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerBinding inflateWithBinding(LayoutInflater index, ViewGroup root, boolean component, Object bindingComponent) {
		// If the layout's binding is not a RecyclerBinding, this cast throws ClassCastException.
		return (RecyclerBinding) inflateInternal(index, LayoutRes.recyclerCard, root, component, bindingComponent);
	}

}
