/*
 * Holds the image and label views of an item layout whose root must be a FrameLayout. inflate
 * creates the layout under the parent without attaching it, attaches it only on request, then
 * binds; bind finds both children by id and fails with a NullPointerException naming the first
 * missing one.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageItemBinding {

	@NonNull public final ShapeableImageView image;
	@NonNull public final TextView label;
	/**
	 * The root is accepted for its type but not stored; only the two children are kept.
	 */
	public ImageItemBinding(@NonNull FrameLayout rootView,
	                        @NonNull ShapeableImageView image,
	                        @NonNull TextView label) {
		this.image = image;
		this.label = label;
	}

	@NonNull
	public static ImageItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The image is searched first, so when both views are missing the error names the
			// image.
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
			// The root is cast to FrameLayout only after both children are found, so a root of
			// another type throws ClassCastException at this point.
			return new ImageItemBinding((FrameLayout) rootView, image, label);
		}
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@NonNull
	public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
	                                       @NonNull ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false lets the root take layout params from parent
		// without being added; parent.addView then attaches it only when asked.
		final var root = inflater.inflate(LayoutRes.imageItem, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
