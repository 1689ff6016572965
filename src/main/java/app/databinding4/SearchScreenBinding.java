/*
 * Typed holder for the search screen layout: a CoordinatorLayout with a collapsing toolbar, a
 * search card holding a text field and two images, a progress bar and a results list. bind finds
 * every required view by id in a fixed order and throws NullPointerException through missing at
 * the first absent one. Only then does it cast the root and build the holder. inflate inflates the
 * layout, optionally adds it to a parent, and delegates to bind. getRoot returns the root that
 * bind was given.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SearchScreenBinding {

    /**
     * The view passed to bind, cast to CoordinatorLayout.
     */
    public final CoordinatorLayout rootLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CardView cardView;
    public final EditText editText;
    /**
     * Holds the end_image view; the start_image lookup fills a separate constructor parameter.
     */
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Parameters follow the lookup order in bind, with the root first.
     */
    public SearchScreenBinding(CoordinatorLayout rootLayout, final AppBarLayout appBarLayout,
                                final CollapsingToolbarLayout collapsingToolbar,
                                final CardView cardView, EditText editText,
                                final ImageView imageView,
                                final ImageView imageView2, final LinearLayout linearLayout,
                                final ProgressBar progressBar, RecyclerView recyclerView,
                                final TextView titleView,
                                final TextView subtitleView,final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.cardView = cardView;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static SearchScreenBinding bind(View root) {
        // id tracks the current lookup so that missing can name the one that failed.
        int id;

        id = ViewIds.app_bar;
        // The result is cast to the declared type at assignment, so a view with this id but
        // another class throws ClassCastException, not the missing-view error.
        AppBarLayout appBarLayout = root.findViewById(id);
        if (appBarLayout == null) {
            // missing always throws; the return only satisfies the compiler, so when several ids
            // are absent only the earliest in this order is reported.
            return missing(root, id);
        }

        id = ViewIds.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbar = root.findViewById(id);
        if (collapsingToolbar == null) {
            return missing(root, id);
        }

        // search_card, edit_text, start_image and end_image are each required, and the first
        // absent one ends bind.
        id = ViewIds.search_card;
        CardView cardView = root.findViewById(id);
        if (cardView == null) {
            return missing(root, id);
        }

        id = ViewIds.edit_text;
        EditText editText = root.findViewById(id);
        if (editText == null) {
            return missing(root, id);
        }

        id = ViewIds.start_image;
        ImageView imageView = root.findViewById(id);
        if (imageView == null) {
            return missing(root, id);
        }

        id = ViewIds.end_image;
        ImageView imageView2 = root.findViewById(id);
        if (imageView2 == null) {
            return missing(root, id);
        }

        id = ViewIds.search_layout;
        LinearLayout linearLayout = root.findViewById(id);
        if (linearLayout == null) {
            return missing(root, id);
        }

        id = ViewIds.search_progress;
        ProgressBar progressBar = root.findViewById(id);
        if (progressBar == null) {
            return missing(root, id);
        }

        // search_results supplies recyclerView, and search_progress above supplies progressBar.
        id = ViewIds.search_results;
        RecyclerView recyclerView = root.findViewById(id);
        if (recyclerView == null) {
            return missing(root, id);
        }

        // search_title and search_subtitle must both exist for bind to succeed.
        id = ViewIds.search_title;
        TextView titleView = root.findViewById(id);
        if (titleView == null) {
            return missing(root, id);
        }

        id = ViewIds.search_subtitle;
        TextView subtitleView = root.findViewById(id);
        if (subtitleView == null) {
            return missing(root, id);
        }

        id = ViewIds.toolbar;
        Toolbar toolbar = root.findViewById(id);
        if (toolbar == null) {
            return missing(root, id);
        }

        // The root cast runs after all lookups, so a root that is not a CoordinatorLayout fails
        // with ClassCastException only once every view was found.
        return new SearchScreenBinding((CoordinatorLayout) root, appBarLayout, collapsingToolbar, cardView, editText,
                imageView, imageView2, linearLayout, progressBar, recyclerView,
                titleView, subtitleView, toolbar);
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater use parent's layout params.
        // parent may be null only when attachToParent is false, because addView runs only when it
        // is true.
        final View root = inflater.inflate(AccountViewIds.search_screen, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any add, so a lookup failure can leave the inflated view attached to
        // parent.
        return bind(root);
    }


    private static SearchScreenBinding missing(View root, int id) {
        // getResourceName gives the package:type/entry form, which the message ends with. An id
        // unknown to the resources throws Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root view that bind received.
     */
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

}
