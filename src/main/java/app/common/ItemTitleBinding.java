/*
 * Binds a title item layout whose root must be a ConstraintLayout and holds one text view. bind
 * finds the title by id and throws a NullPointerException naming it when absent; inflate creates
 * the layout under the parent without attaching it, attaches on request, then binds the new root,
 * which getRoot returns.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

public final class ItemTitleBinding {

	@NonNull public final ConstraintLayout root;
	@NonNull public final TextView titleText;
	/**
	 * Unlike several sibling bindings, the root is kept here and returned by getRoot.
	 */
	public ItemTitleBinding(@NonNull ConstraintLayout rootView,
	                        @NonNull TextView titleText) {
		this.root = rootView;
		this.titleText = titleText;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ItemTitleBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The lookup uses itemTitleText, not the titleText id used by other layouts.
			final var titleText = (TextView) rootView.findViewById(ResourceIds.itemTitleText);
			if (titleText == null) {
				id = ResourceIds.itemTitleText;
				break missingId;
			}
			// The cast runs after the title is found, so a root of another type fails here with
			// ClassCastException.
			return new ItemTitleBinding((ConstraintLayout) rootView, titleText);
		}
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@NonNull
	public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
	                                       @NonNull ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so parent only supplies layout params; the view is added below
		// only when attachToParent is true.
		final var root = inflater.inflate(LayoutRes.itemTitle, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
