/*
 * Binds the list screen layout under a ConstraintLayout root: a RecyclerView for payments, plus an
 * image and a text view for the empty state. bind requires all three views and throws an error
 * naming the first one missing. Both inflate overloads end by calling bind on the inflated root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.Layouts;
import resources.ViewIds;

public final class ListBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivImageEmpty;
    public final RecyclerView paymentsList;
    public final TextView emptyView;

    public ListBinding(ConstraintLayout rootView, ImageView ivImageEmpty, RecyclerView paymentsList, TextView emptyView) {
        this.rootView = rootView;
        this.ivImageEmpty = ivImageEmpty;
        this.paymentsList = paymentsList;
        this.emptyView = emptyView;
    }

    public static ListBinding bind(View rootView) {
        int id = ViewIds.iv_image_empty;
        // The order of lookups decides which id the error names when several views are missing;
        // iv_image_empty is checked first.
        ImageView ivImageEmpty = rootView.findViewById(id);
        if (ivImageEmpty != null) {
            id = ViewIds.payments_list;
            RecyclerView paymentsList = rootView.findViewById(id);
            if (paymentsList != null) {
                id = ViewIds.empty_view;
                TextView emptyView = rootView.findViewById(id);
                if (emptyView != null) {

                    return new ListBinding((ConstraintLayout) rootView, ivImageEmpty, paymentsList, emptyView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a parent and
        // addView is never reached with the null parent.
        return inflate(inflater, null, false);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand, so bind receives the new root itself.
        View root = inflater.inflate(Layouts.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
