/*
 * View binding for the shimmer_toolbar layout, built without data binding. bind looks up every
 * required child by id under the root, wraps the two included layouts in their own binding
 * objects, and builds the holder. The inflate overloads inflate the layout and pass its root to
 * bind. The lookups run in a fixed order inside a labelled block. The first view not found breaks
 * out with its id still held in id, and that id becomes a resource name in the thrown
 * NullPointerException.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.base.LayoutIds;
import app.base.ViewIds;

/**
 * A plain holder of view references: no observed fields, no dirty flags, no rebind cycle.
 */
public final class ShimmerToolbarBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Holds the binding that HeaderBarBinding.bind built over the included view, rather than the
     * view itself.
     */
    @NonNull
    public final HeaderBarBinding headerInclude;
    @NonNull
    public final SearchBarBinding searchInclude;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleView;

    /**
     * Receives fifteen lookup results from bind. The values arrive already checked for null, and
     * the constructor itself checks nothing.
     */
    public ShimmerToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar
            , @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton
            , @NonNull RecyclerView listView, @NonNull CollapsingToolbarLayout collapsingToolbar
            , @NonNull LinearLayout contentLayout, @NonNull HeaderBarBinding headerInclude
            , @NonNull SearchBarBinding searchInclude, @NonNull NestedScrollView scrollView
            , @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView subtitleView
            , @NonNull TextView captionView, @NonNull MaterialToolbar toolbar
            , @NonNull TextView titleView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.searchInclude = searchInclude;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached, and the root element's layout parameters are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root and not the parent. Adding it by hand afterwards therefore requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.shimmer_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every caller of inflate ends in bind, so a layout missing a required view fails here.
        return bind(root);
    }

    @NonNull
    public static ShimmerToolbarBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found ends in the exception below.
        int id;
        // Breaking out of this block skips the return and falls through to the exception. Reaching
        // the return means every lookup succeeded.
        missingId:
        {
            id = ViewIds.app_bar;
            // findViewById searches the root and its descendants. A view with this id but a
            // different class fails the cast with a ClassCastException instead of the missing-view
            // error.
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.primary_button;
            MaterialButton primaryButton = (MaterialButton) rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.secondary_button;
            MaterialButton secondaryButton = (MaterialButton) rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.list_view;
            RecyclerView listView = (RecyclerView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.content_layout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.header_include;
            // Looked up as a plain View; checking the included root's type is left to
            // HeaderBarBinding.bind.
            View headerInclude = rootView.findViewById(id);
            if (headerInclude == null) {
                break missingId;
            }
            // Runs before the search include is checked, so any exception from
            // HeaderBarBinding.bind leaves this method before the later views are looked up.
            HeaderBarBinding binding_headerInclude = HeaderBarBinding.bind(headerInclude);

            id = ViewIds.search_include;
            View searchInclude = rootView.findViewById(id);
            if (searchInclude == null) {
                break missingId;
            }
            // Wraps the search include the same way as the header include, before the remaining
            // plain views are checked.
            SearchBarBinding binding_searchInclude = SearchBarBinding.bind(searchInclude);

            id = ViewIds.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ViewIds.subtitle_view;
            TextView subtitleView = (TextView) rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.caption_view;
            TextView captionView = (TextView) rootView.findViewById(id);
            if (captionView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.title_view;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Casts the given root to ConstraintLayout, so binding a view of another root type
            // throws a ClassCastException.
            return new ShimmerToolbarBinding((ConstraintLayout) rootView, appBar, primaryButton,
                    secondaryButton, listView, collapsingToolbar, contentLayout,
                    binding_headerInclude, binding_searchInclude, scrollView, shimmerLayout,
                    subtitleView, captionView, toolbar, titleView);
        }
        // getResourceName gives the package:type/entry form. For example, a missing toolbar yields
        // a message ending in ":id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
