/*
 * Binds the send-money host layout, a ConstraintLayout that must contain a FrameLayout fragment
 * container and an included toolbar. bind checks that both children exist and wraps the toolbar in
 * its own ToolbarAltBinding; inflate creates the layout and then calls bind.
 */
package app.sendmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.resources5.BindingIds;
import app.resources5.ResourceIdsExtra;

public final class SendMoneyRootBinding {
	public final ConstraintLayout root;

	public final ToolbarAltBinding includedBinding;

	/**
	 * The container view is only checked for presence, not kept; the binding exposes just the root
	 * and the toolbar binding.
	 */
	public SendMoneyRootBinding(ConstraintLayout root, FrameLayout sendMoneyFragmentContainerView, ToolbarAltBinding includedBinding) {
		this.root = root;
		this.includedBinding = includedBinding;
	}

	public static SendMoneyRootBinding bind(View v) {
		// id is reassigned before each lookup, so the exception below names whichever view was
		// missing first.
		int id = BindingIds.sendMoneyFragmentContainerView;
		FrameLayout sendMoneyFragmentContainerView = (FrameLayout) v.findViewById(id);
		if (sendMoneyFragmentContainerView != null) {
			id = BindingIds.toolbar;
			View v2 = v.findViewById(id);
			if (v2 != null) {
				ToolbarAltBinding binding = ToolbarAltBinding.bind(v2);
				// The cast throws ClassCastException if the root view is not a ConstraintLayout.
				return new SendMoneyRootBinding((ConstraintLayout) v, sendMoneyFragmentContainerView, binding);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
	}

	public static SendMoneyRootBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SendMoneyRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so that the view is added by hand below; parent must be
		// non-null when attachToParent is true, and when given it also supplies the layout
		// parameters.
		View view = inflater.inflate(ResourceIdsExtra.RES_EXTRA_FIRST, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public ConstraintLayout getRoot() {
		return this.root;
	}
}
