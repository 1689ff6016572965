/*
 * Holds typed references to the views of a loading-list layout. Its root is a CoordinatorLayout,
 * and it contains a ShimmerFrameLayout, a RecyclerView and a collapsing toolbar. inflate creates
 * the layout and calls bind. bind looks up each required view by ID in order, wraps an included
 * row in its own binding and throws with the name of the first missing ID. Six references are kept
 * as fields, and the remaining lookups only have to succeed.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ShimmerListBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A binding wrapped around the included row rather than a view; bind builds it from the view
   * that carries the imageTextRow ID.
   */
  @NonNull
  public final ImageTextRowBinding toolbarBinding;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Toolbar toolbar;

  public ShimmerListBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBarLayout,
      @NonNull final CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull final ImageTextRowBinding toolbarBinding, @NonNull final ImageView iconImageView,
      @NonNull final CardView headerCard, @NonNull final NestedScrollView nestedScrollView,
      @NonNull final ShimmerFrameLayout shimmerLayout, @NonNull final RecyclerView recyclerList,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.headerCard = headerCard;
    this.shimmerLayout = shimmerLayout;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the value returned is the new layout rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // id holds the ID last looked up, which after an early break is the one that was missing.
    int id;
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The local named toolbar holds the included row found by the imageTextRow ID, not the
      // Toolbar; the real Toolbar is looked up last, as toolbar1.
      id = ViewIds.imageTextRow;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The row is wrapped as soon as it is found, before the remaining lookups, so a view missing
      // later still ends in the exception below.
      ImageTextRowBinding toolbarBinding = ImageTextRowBinding.bind(toolbar);

      id = ViewIds.iconImage;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ViewIds.headerCard;
      CardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // This view is stored in the toolbar field; its separate local name keeps it apart from the
      // row view above.
      Toolbar toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      return new ShimmerListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, toolbarBinding, iconImageView, headerCard, nestedScrollView,
          shimmerLayout, recyclerList, toolbar1);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // the shimmer container fails here and names that ID, after the six lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
