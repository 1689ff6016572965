/*
 * Abstract data binding for a switch panel with an icon, a frame, a toggle switch, a label and a
 * relative-layout panel, driven by a SuccessViewModel. The constructor takes eleven views from the
 * mapped layout but keeps only five of them in fields. The static inflate methods inflate the
 * switchPanel layout through ViewDataBinding, which returns the concrete subclass, and
 * setViewModel is left to that subclass.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;
import app.success.generic.SuccessViewModel;

public abstract class SwitchPanelBinding extends ViewDataBinding {

	@NonNull public final ImageView icon;
	@NonNull public final FrameLayout frame;
	@NonNull public final Switch toggle;
	@NonNull public final TextView label;
	@NonNull public final RelativeLayout panel;

	/**
	 * Set by the subclass's setViewModel; the subclass's listeners and bindings read it and treat
	 * null as nothing to do.
	 */
	public SuccessViewModel viewModel;

	/**
	 * Only icon, frame, panel, toggle and label are stored; button, picker, options, root,
	 * background and subtitle are accepted but not kept.
	 */
	public SwitchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                          Button button,
	                          ImageView icon,
	                          FrameLayout frame,
	                          ImageView picker,
	                          LinearLayout options,
	                          RelativeLayout panel,
	                          ConstraintLayout root,
	                          Switch toggle,
	                          ScrollView background,
	                          TextView label,
	                          TextView subtitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.frame = frame;
		this.panel = panel;
		this.toggle = toggle;
		this.label = label;
	}

	@NonNull
	public static SwitchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default binding component, which is null when none has been set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SwitchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
		// inflateInternal inflates the layout and returns the binding created for it, cast to this
		// type.
		return ViewDataBinding.<SwitchPanelBinding>inflateInternal(inflater, LayoutRes.switchPanel, root, attachToRoot, component);
	}

	public abstract void setViewModel(@Nullable SuccessViewModel viewModel);
}
