/*
 * Holds direct references to the views of the action button item after checking that they exist.
 * inflate creates the view tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up four required views by id and throws a NullPointerException naming the first one that
 * is missing. Only the button and the label are kept as fields, next to the ConstraintLayout root.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.LayoutIds;
import app.ViewIds;

public final class ActionButtonBinding {

    public final ConstraintLayout rootView;

    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.TextView label;
    public ActionButtonBinding(
        ConstraintLayout rootView,
        com.google.android.material.button.MaterialButton button,
        android.widget.ImageView imageView2,
        android.widget.TextView label,
        android.widget.TextView textView3
        ) {
        this.rootView = rootView;
        this.button = button;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, while the parent still supplies layout params. Attaching is then done
        // by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.actionButtonItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionButtonBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the lookup that failed; reaching the
        // return means every view was found.
        missingId: {
            id = ViewIds.actionButton;
            com.google.android.material.button.MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.actionIcon;
            android.widget.ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = ViewIds.actionLabel;
            android.widget.TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.actionDescription;
            android.widget.TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here, after all four lookups have succeeded.
            return new ActionButtonBinding((ConstraintLayout) rootView, button, imageView2, label,
                    textView3);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing
        // actionIcon is reported by its resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
