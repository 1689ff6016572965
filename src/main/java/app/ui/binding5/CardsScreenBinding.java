/*
 * Binds the cards screen layout: a coordinator root holding an app bar with a collapsing toolbar,
 * a toolbar, a fragment container and a recycler view. inflate and inflateWithParent both inflate
 * the main layout and pass its root to bind. bind requires all five child views to be present
 * before it builds the binding.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.DialogResourceIds;
import app.ui.ids.ViewResourceIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CardsScreenBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * appBar and toolbarLayout must exist for bind to succeed, but they are not stored. Only the
     * fragment container, recycler view, toolbar and root are exposed.
     */
    public CardsScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull FragmentContainerView fragmentContainer, @NonNull RecyclerView recyclerView,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CardsScreenBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id is kept current, so the NullPointerException names
        // the first missing view. The root is then cast to CoordinatorLayout.
        int id = ViewResourceIds.appBar;
        AppBarLayout appBar = rootView.findViewById(id);
        if (appBar != null) {
            id = ViewResourceIds.fragmentContainer;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer != null) {
                id = ViewResourceIds.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = ViewResourceIds.toolbarLayout;
                    CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
                    if (toolbarLayout != null) {
                        id = ViewResourceIds.toolbar;
                        Toolbar toolbar = rootView.findViewById(id);
                        if (toolbar != null) {
                            return new CardsScreenBinding((CoordinatorLayout) rootView, appBar,
                                    fragmentContainer, recyclerView, toolbarLayout, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CardsScreenBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true the view is added
        // afterwards, which needs a non-null parent despite the Nullable annotation; otherwise
        // addView throws.
        View root = inflater.inflate(DialogResourceIds.layoutMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
