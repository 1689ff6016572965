/*
 * View binding for a layout with an image, a RecyclerView and a text label. inflate builds the
 * tree from LayoutIds.imageRecycler. bind resolves the three views by id in the order image,
 * recyclerView, textLabel. A missing view ends the chain with a NullPointerException naming its
 * id; otherwise the binding exposes the root ConstraintLayout, the ImageView and the RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ImageRecyclerBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textLabel
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so the call returns the new root, not parent; parent only supplies
        // layout params.
        var root = inflater.inflate(LayoutIds.imageRecycler, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRecyclerBinding bind(
            @NonNull View rootView
    ) {
        // resourceId is updated before each lookup, so it names the missing view. For example, if
        // image and recyclerView are found but textLabel is not, the message names textLabel.
        var resourceId = ViewIds.image;
        var imageView = (ImageView) rootView.findViewById(resourceId);
        if (imageView != null) {
            resourceId = ViewIds.recyclerView;
            var recyclerView = (RecyclerView) rootView.findViewById(resourceId);
            if (recyclerView != null) {
                resourceId = ViewIds.textLabel;
                var textLabel = (TextView) rootView.findViewById(resourceId);
                if (textLabel != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new ImageRecyclerBinding((ConstraintLayout) rootView, imageView, recyclerView, textLabel);
                }
            }
        }
        var missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
