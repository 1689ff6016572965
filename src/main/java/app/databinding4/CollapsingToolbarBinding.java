/*
 * Looks up the views of the collapsing toolbar layout by id and fails fast when any of them is
 * absent. inflate always inflates detached and, when asked, adds the root to the parent itself, so
 * bind runs against the new root either way. bind checks ten ids in a fixed order inside a labeled
 * block and builds the binding only when all are found; the first null breaks out with id still
 * naming that view. The binding keeps the root, divider, list, switch and toolbar.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CollapsingToolbarBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final Toolbar toolbar;

  public CollapsingToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View dividerView, @NonNull Group group, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchMaterial switchView,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the inflated root as the value handed to
    // bind; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(AccountViewIds.COLLAPSING_TOOLBAR, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id holds the first missing view; a
    // layout without SWITCH_VIEW, for example, stops there and reports that name.
    missingId: {
      id = ViewIds.APP_BAR_LAYOUT;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.COLLAPSING_TOOLBAR;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.DIVIDER_VIEW;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.CONTENT_GROUP;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.NESTED_SCROLL;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.ITEMS_RECYCLER;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.SWITCH_VIEW;
      SwitchMaterial switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = ViewIds.TOOLBAR;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.TITLE_TEXT;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.SECONDARY_TITLE_TEXT;
      TextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new CollapsingToolbarBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, dividerView, group, nestedScrollView, recyclerView, switchView,
          toolbar, txtTitle, txtTitle1);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
