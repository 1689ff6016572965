/*
 * Gives direct references to the views of the action-fragment layout. inflate builds the view tree
 * from LayoutIds.actionFragment, adds it to a parent if asked, and hands the root to bind. bind
 * looks up each required child by id and returns a binding only when every one is found; otherwise
 * it throws, naming the first absent view. All references are set once in the constructor and
 * never change.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

/**
 * Obtain instances through inflate or bind, because bind checks that each required view exists
 * before it calls the constructor.
 */
public final class ActionFragmentBinding {

    /**
     * The layout's top-level view; bind casts the root to ConstraintLayout, so the layout must
     * have one at its root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final TextView titleRemittanceText;

    public ActionFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton actionButton, @NonNull FragmentContainerView fragmentContainerView,
            @NonNull ImageView iconView, @NonNull TextView titleRemittanceText,
            @NonNull TextView subtitleRemittanceText) {
        this.root = root;
        this.actionButton = actionButton;
        this.fragmentContainerView = fragmentContainerView;
        this.titleRemittanceText = titleRemittanceText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the
        // root's layout_ attributes, yet returns the inflated root rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(LayoutIds.actionFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup. For example, if the button is found
        // but the fragment container is not, id is ViewIds.fragmentContainer when control falls
        // through to the throw.
        int id;

        id = ViewIds.actionButton;
        MaterialButton actionButton = rootView.findViewById(id);
        if (actionButton != null) {

            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainerView = rootView.findViewById(id);
            if (fragmentContainerView != null) {

                id = ViewIds.headerIcon;
                ImageView iconView = rootView.findViewById(id);
                if (iconView != null) {

                    id = ViewIds.title;
                    TextView titleRemittanceText = rootView.findViewById(id);
                    if (titleRemittanceText != null) {

                        id = ViewIds.subtitle;
                        TextView subtitleRemittanceText = rootView.findViewById(id);
                        if (subtitleRemittanceText != null) {

                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout; that error differs from the missing-view exception
                            // below.
                            return new ActionFragmentBinding((ConstraintLayout) rootView, actionButton,
                                    fragmentContainerView, iconView, titleRemittanceText, subtitleRemittanceText);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
