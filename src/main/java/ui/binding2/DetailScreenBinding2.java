/*
 * Holds the views of a detail screen: a coordinator root with an app bar, a custom collapsing
 * toolbar, a header section, scrolling content and a toolbar. inflate builds the tree from
 * LayoutIds.detailScreen and passes it to bind. bind checks seven IDs in a fixed order, wraps the
 * section view through TagCardHeaderBinding.bind, and constructs the binding only after every
 * check has passed. An ID that is not found stops the lookup and throws a NullPointerException
 * naming its resource.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.braroto.android_new_seguros.presentation.widget.CustomCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class DetailScreenBinding2 {
    public final CoordinatorLayout root;

    public final AppBarLayout appBar;

    public final TagCardHeaderBinding section;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public DetailScreenBinding2(CoordinatorLayout root, AppBarLayout appBar,
            CustomCollapsingToolbarLayout collapsingToolbar, TagCardHeaderBinding section,
            LinearLayout contentLayout, NestedScrollView scrollView, Toolbar toolbar,
            TextView titleTextView) {
        this.root = root;
        this.appBar = appBar;
        this.section = section;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static DetailScreenBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated layout itself, and bind then
        // searches that view rather than parent. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which ID is reported when several are absent. For example, with
     * both contentLayout and toolbar missing, the break happens at contentLayout and the message
     * names it. titleText is required as well, so a layout without it fails even though that check
     * comes last.
     */
    public static DetailScreenBinding2 bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.collapsingToolbar;
            CustomCollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.section;
            View section = rootView.findViewById(id);
            if (section == null) {
                break missingId;
            }
            // The section is bound within its own subtree, so the IDs it looks up cannot match
            // views elsewhere on the screen. Any exception from this call propagates unchanged.
            TagCardHeaderBinding binding__section = TagCardHeaderBinding.bind(section);

            id = ViewIds.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout, or the cast throws ClassCastException after
            // all the lookups have already succeeded.
            return new DetailScreenBinding2((CoordinatorLayout) rootView, appBar, collapsingToolbar,
                    binding__section, contentLayout, scrollView, toolbar, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
