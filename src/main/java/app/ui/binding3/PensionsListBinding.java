/*
 * Binds a screen whose CoordinatorLayout root holds an app bar with a collapsing toolbar, a header
 * card, a RecyclerView, a ShimmerFrameLayout and several texts. Callers get it through inflate,
 * which builds LayoutId.pensionsList, or through bind on an existing view. bind requires fifteen
 * children, looked up one after another, and returns a binding only when every one exists;
 * otherwise it throws a NullPointerException naming the first missing id. Only the root, the
 * RecyclerView, the shimmer layout, the toolbar and three texts become fields. The other nine
 * views are only checked for presence.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PensionsListBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public final TextView headerText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Of the sixteen arguments, seven are stored. appBar, container, collapsingToolbar,
     * headerCard, captionText, listTitle, emptyText, emptySubtitle and divider are dropped. The
     * NonNull mark on toolbar is only an annotation; bind supplies a non-null toolbar through its
     * own check.
     */
    public PensionsListBinding(CoordinatorLayout root, AppBarLayout appBar, ConstraintLayout container,
                                CollapsingToolbarLayout collapsingToolbar, CardView headerCard,
                                RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
                                @NonNull Toolbar toolbar, TextView captionText, TextView headerText,
                                TextView titleText, TextView listTitle, TextView subtitleText,
                                TextView emptyText, TextView emptySubtitle, View divider) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Fifteen lookups run in a fixed order from appBar through divider. A missing view stops the
     * chain, so later ids are never queried. i is reassigned before every lookup. For example, if
     * the first twelve views exist and emptyText is missing, i equals Ids.emptyText when control
     * reaches the throw.
     */
    public static PensionsListBinding bind(View root) {
        int i = Ids.appBar;
        AppBarLayout appBar = (AppBarLayout) root.findViewById(i);
        if ((appBar) != null) {
            i = Ids.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) root.findViewById(i);
            if ((constraintLayout) != null) {
                i = Ids.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) root.findViewById(i);
                if ((collapsingToolbarLayout) != null) {
                    i = Ids.headerCard;
                    CardView cardView = (CardView) root.findViewById(i);
                    if ((cardView) != null) {
                        i = Ids.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) root.findViewById(i);
                        if ((recyclerView) != null) {
                            i = Ids.shimmerLayout;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(i);
                            if ((shimmerFrameLayout) != null) {
                                i = Ids.toolbar;
                                Toolbar toolbar = (Toolbar) root.findViewById(i);
                                if ((toolbar) != null) {
                                    i = Ids.captionText;
                                    TextView captionText = (TextView) root.findViewById(i);
                                    if ((captionText) != null) {
                                        i = Ids.headerText;
                                        TextView headerText = (TextView) root.findViewById(i);
                                        if ((headerText) != null) {
                                            i = Ids.titleText;
                                            TextView titleText = (TextView) root.findViewById(i);
                                            if ((titleText) != null) {
                                                i = Ids.listTitle;
                                                TextView listTitle = (TextView) root.findViewById(i);
                                                if ((listTitle) != null) {
                                                    i = Ids.subtitleText;
                                                    TextView subtitleText = (TextView) root.findViewById(i);
                                                    if ((subtitleText) != null) {
                                                        i = Ids.emptyText;
                                                        TextView emptyText = (TextView) root.findViewById(i);
                                                        if ((emptyText) != null) {
                                                            i = Ids.emptySubtitle;
                                                            TextView emptySubtitle = (TextView) root.findViewById(i);
                                                            if ((emptySubtitle) != null) {
                                                                i = Ids.divider;
                                                                // divider is taken as a plain View, so any view type
                                                                // is accepted under this id.
                                                                View divider = root.findViewById(i);
                                                                if ((divider) != null) {
                                                                    // The cast requires the bound view to be a
                                                                    // CoordinatorLayout. It runs only after every child
                                                                    // was found, and any other root type throws
                                                                    // ClassCastException.
                                                                    return new PensionsListBinding((CoordinatorLayout) root, appBar,
                                                                            constraintLayout, collapsingToolbarLayout, cardView,
                                                                            recyclerView, shimmerFrameLayout, toolbar, captionText,
                                                                            headerText, titleText, listTitle, subtitleText,
                                                                            emptyText, emptySubtitle, divider);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the failing numeric id into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Inflating with no parent leaves the root's layout attributes unresolved against any parent
     * and never attaches the view.
     */
    public static PensionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PensionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. Attachment happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutId.pensionsList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public @NonNull CoordinatorLayout getRoot() {
        return root;
    }
}
