/*
 * Binds a list layout whose root must be a FrameLayout holding a RecyclerView. bind finds the
 * RecyclerView by id and throws a NullPointerException naming it when absent; inflate creates the
 * layout under the parent without attaching it, attaches on request, then binds the new root,
 * which getRoot returns.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

public final class RecyclerListBinding {

	@NonNull public final FrameLayout root;
	@NonNull public final RecyclerView recyclerView;
	/**
	 * Keeps the root as well as the list, so getRoot can return it.
	 */
	public RecyclerListBinding(@NonNull FrameLayout rootView,
	                           @NonNull RecyclerView recyclerView) {
		this.root = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static RecyclerListBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			final var recyclerView = (RecyclerView) rootView.findViewById(ResourceIds.recyclerView);
			if (recyclerView == null) {
				id = ResourceIds.recyclerView;
				break missingId;
			}
			// The cast runs only after the list is found, so a root of another type fails here
			// with ClassCastException.
			return new RecyclerListBinding((FrameLayout) rootView, recyclerView);
		}
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@NonNull
	public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
	                                          @NonNull ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so parent only supplies layout params; addView attaches the root
		// below when attachToParent is true.
		final var root = inflater.inflate(LayoutRes.recyclerList, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
