/*
 * Abstract data binding for a panel button layout: a Material button with an icon, a title and a
 * subtitle, driven by a PopUpViewModel. The static inflate methods inflate the panelButton layout
 * through ViewDataBinding, which returns the concrete subclass, and setViewModel is left to that
 * subclass to implement.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;
import ui.popup.PopUpViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PanelButtonBinding extends ViewDataBinding {

	@NonNull public final MaterialButton button;
	@NonNull public final ImageView icon;
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;

	/**
	 * Set by the subclass's setViewModel and read when the button is clicked; stays null until a
	 * model is supplied.
	 */
	public PopUpViewModel viewModel;

	/**
	 * The info LinearLayout is accepted but not kept in a field; the other four views are.
	 */
	public PanelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                          MaterialButton button,
	                          ImageView icon,
	                          LinearLayout info,
	                          TextView titleText,
	                          TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.icon = icon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public static PanelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default binding component, which is null when none has been set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PanelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
		// inflateInternal inflates the layout and returns the binding created for it, cast to this
		// type.
		return ViewDataBinding.<PanelButtonBinding>inflateInternal(inflater, LayoutRes.panelButton, root, attachToRoot, component);
	}

	public abstract void setViewModel(@Nullable PopUpViewModel viewModel);
}
