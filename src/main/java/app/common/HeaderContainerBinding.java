package app.common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * The type Header container binding.
 *
 */
public abstract class HeaderContainerBinding extends ViewDataBinding {

	public final ToolbarAltBinding header;

	/**
	 * Instantiates a new Header container binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 * @param localFieldId     passed to the base binding
	 * @param header       the header
	 */
	public HeaderContainerBinding(Object bindingComponent, View root, int localFieldId, ToolbarAltBinding header) {
		// The int goes only to the base binding.
		super(bindingComponent, root, localFieldId);
		this.header = header;
	}

	/**
	 * The included toolbar, under the name the screens use for it.
	 */
	public final ToolbarAltBinding getToolbarContainer() {
		return header;
	}

	/**
	 * Inflate header container binding.
	 *
	 * @param mock the layout inflater
	 * @return the header container binding
	 */
	public static HeaderContainerBinding inflate(LayoutInflater mock) {
		// Always inflates with no parent and without attaching.
		return inflateWithBinding(mock, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflate header container binding.
	 *
	 * @param mock             the layout inflater
	 * @param bindingComponent the binding component
	 * @return the header container binding
	 */
	@Deprecated
	public static HeaderContainerBinding inflateWithBinding(LayoutInflater mock, Object bindingComponent) {
		// The parent is fixed to null and attach to false, so the caller adds the root view
		// itself.
		return (HeaderContainerBinding) inflateInternal(mock, LayoutRes.headerContainer, null, false, bindingComponent);
	}

}
