/*
 * Holds the image, list and root of the image recycler layout, found by id. inflate uses no
 * parent. inflateAndAttach inflates without attaching and optionally adds the root to parent. bind
 * then looks up the image, the recycler and a text view in that order, and throws
 * NullPointerException naming the first missing id.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

/**
 * Image view binding
 */
public final class ImageRecyclerBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * The text view that bind finds is accepted here but not kept, so callers reach only the
     * image, the list and the root.
     */
    public ImageRecyclerBinding(ConstraintLayout root, ImageView imageView,
                                RecyclerView recyclerView,
                                TextView subtitleText) {
        this.rootLayout = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ImageRecyclerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not taken from any parent, and the
        // root is never attached.
        return inflateAndAttach(inflater, null, false);
    }

    public static ImageRecyclerBinding inflateAndAttach(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.image_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageRecyclerBinding bind(View rootView) {
        int id;
        id = ViewIds.image;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            id = ViewIds.recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = ViewIds.image_text;
                TextView textView = rootView.findViewById(id);
                if (textView != null) {
                    // The code does not check the root cast. A root of another type throws
                    // ClassCastException.
                    return new ImageRecyclerBinding((ConstraintLayout) rootView, imageView,
                            recyclerView, textView);
                }
            }
        }
        // id holds the last id looked up, which is the one whose lookup returned null.
        throw new NullPointerException(
                        "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
