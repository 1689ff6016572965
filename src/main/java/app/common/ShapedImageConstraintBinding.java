/*
 * Binds an image and a label inside a layout whose root must be a ConstraintLayout. bind finds
 * both by id and throws a NullPointerException naming the first missing one; there is no inflate
 * method, so callers must already hold the view tree.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageConstraintBinding {

	@NonNull public final ShapeableImageView image;
	@NonNull public final TextView label;

	/**
	 * The root is required as a ConstraintLayout but not stored; only the image and label are
	 * kept.
	 */
	public ShapedImageConstraintBinding(@NonNull ConstraintLayout rootView,
	                                    @NonNull ShapeableImageView image,
	                                    @NonNull TextView label) {
		this.image = image;
		this.label = label;
	}

	@NonNull
	public static ShapedImageConstraintBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The image is searched first, so it is the one named when both are missing.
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
			// The cast runs after both lookups, so a root of another type throws
			// ClassCastException here.
			return new ShapedImageConstraintBinding((ConstraintLayout) rootView, image, label);
		}
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
