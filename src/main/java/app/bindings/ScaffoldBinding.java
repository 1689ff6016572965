/*
 * Binds a coordinator-layout screen: an app bar with a collapsing toolbar and a toolbar, a nested
 * scroll view, and several included sub-layouts. bind walks the ids in a fixed order. For each
 * included view it calls the matching child binding's bind as soon as that view is found, so a
 * missing view inside a child throws from that call before any later top-level id is checked. The
 * result nests the child bindings and keeps the toolbar.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class ScaffoldBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Bound from the view under ViewIds.checkboxGroup; CheckboxGroupBinding.bind casts that view
     * to ConstraintLayout.
     */
    @NonNull
    public final CheckboxGroupBinding checkboxGroup;

    @NonNull
    public final ImageTitleBinding imageTitle;

    @NonNull
    public final DetailsBinding details;

    /**
     * The ItemIconBinding built from the view under ViewIds.itemIcon.
     */
    @NonNull
    public final ItemIconBinding bottomBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order interleaves plain views and child bindings to match the lookup order in
     * bind.
     */
    public ScaffoldBinding(@NonNull CoordinatorLayout root, @NonNull CheckboxGroupBinding checkboxGroup,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageTitleBinding imageTitle,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ItemIconBinding bottomBar,
            @NonNull NestedScrollView nestedScrollView, @NonNull DetailsBinding details,
            @NonNull SwitchBinding switchPanel, @NonNull Toolbar toolbar) {
        this.root = root;
        this.checkboxGroup = checkboxGroup;
        this.imageTitle = imageTitle;
        this.details = details;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScaffoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; it is added to only when attachToParent is
        // true, and then it must be non-null.
        View root = inflater.inflate(LayoutIds.scaffold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScaffoldBinding bind(@NonNull View rootView) {
        int id;
        View checkboxGroupView;
        id = ViewIds.checkboxGroup;
        checkboxGroupView = rootView.findViewById(id);
        if (checkboxGroupView != null) {
            // The child binding runs at once. If any of its sixteen views is absent, the
            // NullPointerException names that inner id rather than one from this layout.
            CheckboxGroupBinding checkboxGroupBinding = CheckboxGroupBinding.bind(checkboxGroupView);

            id = ViewIds.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout != null) {

                id = ViewIds.imageTitle;
                View imageTitleView = rootView.findViewById(id);
                if (imageTitleView != null) {
                    // Like the checkbox group, the image-title view must be a ConstraintLayout for
                    // ImageTitleBinding.bind to succeed.
                    ImageTitleBinding imageTitleBinding = ImageTitleBinding.bind(imageTitleView);

                    id = ViewIds.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
                    if (collapsingToolbarLayout != null) {

                        id = ViewIds.itemIcon;
                        View bottomBarView = rootView.findViewById(id);
                        if (bottomBarView != null) {
                            // The lookup is by ViewIds.itemIcon, but the result is stored as
                            // bottomBar.
                            ItemIconBinding itemIconBinding = ItemIconBinding.bind(bottomBarView);

                            id = ViewIds.nestedScrollView;
                            NestedScrollView nestedScrollView = rootView.findViewById(id);
                            if (nestedScrollView != null) {

                                id = ViewIds.details;
                                View detailsView = rootView.findViewById(id);
                                if (detailsView != null) {
                                    // DetailsBinding.bind, and SwitchBinding.bind below, are
                                    // called the same way, as soon as their included view is
                                    // found.
                                    DetailsBinding detailsBinding = DetailsBinding.bind(detailsView);

                                    id = ViewIds.switchPanel;
                                    View switchPanelView = rootView.findViewById(id);
                                    if (switchPanelView != null) {
                                        SwitchBinding switchBinding = SwitchBinding.bind(switchPanelView);

                                        id = ViewIds.toolbar;
                                        Toolbar toolbar = rootView.findViewById(id);
                                        if (toolbar != null) {

                                            // The cast requires the inflated root to be a
                                            // CoordinatorLayout.
                                            return new ScaffoldBinding((CoordinatorLayout) rootView, checkboxGroupBinding,
                                                    appBarLayout, imageTitleBinding, collapsingToolbarLayout,
                                                    itemIconBinding, nestedScrollView, detailsBinding,
                                                    switchBinding, toolbar);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only for a missing top-level view; failures inside child bindings throw from
        // those calls instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
