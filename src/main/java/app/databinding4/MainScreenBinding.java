/*
 * Typed holder for the main screen layout, rooted in a CoordinatorLayout with a collapsing
 * toolbar, header images, two cards, two lists and a set of text fields. bind looks up every
 * required view by id in a fixed order and throws NullPointerException through missing at the
 * first absent one. Only after all lookups succeed does it cast the root and build the holder.
 * inflate inflates the layout, optionally adds it to a parent, and binds it. No lookup is
 * optional, so the layout must contain every id bind asks for.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class MainScreenBinding {

    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout rootLayout;

    public final CollapsingToolbarLayout collapsingToolbar;
    public final CardView cardView;
    public final CardView secondaryCardView;
    public final ImageView imageView;
    public final ImageView logoView;
    public final MaterialButton actionButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final TagView tagView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final Toolbar toolbar;
    public final TextView valueView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;

    /**
     * Parameters follow the order in which bind looks the views up, with the root first, so a new
     * view must be added at the same position in both places.
     */
    public MainScreenBinding(CoordinatorLayout rootLayout, AppBarLayout appBarLayout,
                              CollapsingToolbarLayout collapsingToolbar,
                              CardView cardView, CardView secondaryCardView,
                              ConstraintLayout constraintLayout, View dividerView, ImageView imageView,
                              ImageView logoView, LinearLayout linearLayout, LinearLayout linearLayout2,
                              MaterialButton actionButton, NestedScrollView scrollView,
                              RecyclerView recyclerView, RecyclerView secondaryRecyclerView, TagView tagView,
                              TextView titleView, TextView subtitleView, TextView captionView,
                              Toolbar toolbar, TextView valueView, TextView amountView, TextView dateView,
                              TextView statusView) {
        this.rootLayout = rootLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.cardView = cardView;
        this.secondaryCardView = secondaryCardView;
        this.imageView = imageView;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.tagView = tagView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.toolbar = toolbar;
        this.valueView = valueView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public static MainScreenBinding bind(View root) {
        // id is updated before each lookup so that, on failure, missing names the id that was
        // being searched.
        int id;
        id = ViewIds.app_bar;
        // findViewById returns the first view with this id in the root's subtree, the root
        // included. Its result is cast to the declared type here, so a same-id view of another
        // class throws ClassCastException rather than reaching missing.
        AppBarLayout appBarLayout = root.findViewById(id);
        if (appBarLayout == null) {
            // missing always throws; the return only satisfies the compiler. For example, if both
            // logo and toolbar are absent, logo is looked up first, so the message names logo.
            return missing(root, id);
        }

        id = ViewIds.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbar = root.findViewById(id);
        if (collapsingToolbar == null) {
            return missing(root, id);
        }

        // The card id fills cardView and secondary_card fills secondaryCardView. Both are
        // CardView, so swapping these ids in the layout would swap the two fields without any
        // error.
        id = ViewIds.card;
        CardView cardView = root.findViewById(id);
        if (cardView == null) {
            return missing(root, id);
        }

        id = ViewIds.secondary_card;
        CardView secondaryCardView = root.findViewById(id);
        if (secondaryCardView == null) {
            return missing(root, id);
        }

        id = ViewIds.constraint_layout;
        ConstraintLayout constraintLayout = root.findViewById(id);
        if (constraintLayout == null) {
            return missing(root, id);
        }

        id = ViewIds.divider;
        View dividerView = root.findViewById(id);
        if (dividerView == null) {
            return missing(root, id);
        }

        // header_image supplies the field imageView, and logo supplies the separate logoView.
        id = ViewIds.header_image;
        ImageView imageView = root.findViewById(id);
        if (imageView == null) {
            return missing(root, id);
        }

        id = ViewIds.logo;
        ImageView logoView = root.findViewById(id);
        if (logoView == null) {
            return missing(root, id);
        }

        // primary_layout and secondary_layout fill the parameters linearLayout and linearLayout2,
        // in that order.
        id = ViewIds.primary_layout;
        LinearLayout linearLayout = root.findViewById(id);
        if (linearLayout == null) {
            return missing(root, id);
        }

        id = ViewIds.secondary_layout;
        LinearLayout linearLayout2 = root.findViewById(id);
        if (linearLayout2 == null) {
            return missing(root, id);
        }

        id = ViewIds.action_button;
        MaterialButton actionButton = root.findViewById(id);
        if (actionButton == null) {
            return missing(root, id);
        }

        id = ViewIds.scroll_view;
        NestedScrollView scrollView = root.findViewById(id);
        if (scrollView == null) {
            return missing(root, id);
        }

        // recycler_view and secondary_recycler_view are distinguished only by id, so each list
        // must carry its own id for the fields to point at the intended list.
        id = ViewIds.recycler_view;
        RecyclerView recyclerView = root.findViewById(id);
        if (recyclerView == null) {
            return missing(root, id);
        }

        id = ViewIds.secondary_recycler_view;
        RecyclerView secondaryRecyclerView = root.findViewById(id);
        if (secondaryRecyclerView == null) {
            return missing(root, id);
        }

        id = ViewIds.tag;
        TagView tagView = root.findViewById(id);
        if (tagView == null) {
            return missing(root, id);
        }

        // main_title, subtitle and caption fill titleView, subtitleView and captionView.
        // main_amount and main_date below fill amountView and dateView.
        id = ViewIds.main_title;
        TextView titleView = root.findViewById(id);
        if (titleView == null) {
            return missing(root, id);
        }

        id = ViewIds.subtitle;
        TextView subtitleView = root.findViewById(id);
        if (subtitleView == null) {
            return missing(root, id);
        }

        id = ViewIds.caption;
        TextView captionView = root.findViewById(id);
        if (captionView == null) {
            return missing(root, id);
        }

        id = ViewIds.toolbar;
        Toolbar toolbar = root.findViewById(id);
        if (toolbar == null) {
            return missing(root, id);
        }

        id = ViewIds.value;
        TextView valueView = root.findViewById(id);
        if (valueView == null) {
            return missing(root, id);
        }

        id = ViewIds.main_amount;
        TextView amountView = root.findViewById(id);
        if (amountView == null) {
            return missing(root, id);
        }

        id = ViewIds.main_date;
        TextView dateView = root.findViewById(id);
        if (dateView == null) {
            return missing(root, id);
        }

        id = ViewIds.status;
        TextView statusView = root.findViewById(id);
        if (statusView == null) {
            return missing(root, id);
        }

        // The root is cast only here, after all lookups, so a missing view is reported before a
        // root that is not a CoordinatorLayout, which fails with ClassCastException.
        return new MainScreenBinding(
                (CoordinatorLayout) root,
                appBarLayout,
                collapsingToolbar,
                cardView,
                secondaryCardView,
                constraintLayout,
                dividerView,
                imageView,
                logoView,
                linearLayout,
                linearLayout2,
                actionButton,
                scrollView,
                recyclerView,
                secondaryRecyclerView,
                tagView,
                titleView,
                subtitleView,
                captionView,
                toolbar,
                valueView,
                amountView,
                dateView,
                statusView);
    }

    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the inflater take layout params from parent
        // without adding the view; the add happens below. parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(AccountViewIds.main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a failed lookup can leave the inflated view attached to
        // parent.
        return bind(root);
    }

    private static MainScreenBinding missing(View root, int id) {
        // getResourceName yields the package:type/entry form, which the message ends with. An id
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
