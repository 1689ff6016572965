/*
 * Binds an image and a label under a ConstraintLayout root and, unlike the sibling constraint
 * binding, keeps that root in a field. bind casts the root before looking up the children, then
 * fails with a NullPointerException naming the first missing child.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageItemBinding {

	@NonNull public final ConstraintLayout root;
	@NonNull public final ShapeableImageView image;
	@NonNull public final TextView label;

	/**
	 * Receives the root twice and stores only the second argument; bind passes the same view for
	 * both.
	 */
	public ShapedImageItemBinding(@NonNull ConstraintLayout rootView,
	                              @NonNull ConstraintLayout root,
	                              @NonNull ShapeableImageView image,
	                              @NonNull TextView label) {
		this.root = root;
		this.image = image;
		this.label = label;
	}

	@NonNull
	public static ShapedImageItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The cast happens before any lookup, so a root of the wrong type throws
			// ClassCastException before any missing-view check runs.
			final var root = (ConstraintLayout) rootView;
			final var image = (ShapeableImageView) rootView.findViewById(ResourceIds.image);
			if (image == null) {
				id = ResourceIds.image;
				break missingId;
			}
			final var label = (TextView) rootView.findViewById(ResourceIds.label);
			if (label == null) {
				id = ResourceIds.label;
				break missingId;
			}
			// Passes the single cast root for both root parameters.
			return new ShapedImageItemBinding(root, root, image, label);
		}
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
