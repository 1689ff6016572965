/*
 * Binds a coordinator layout with a collapsing app bar, a scrolling content area and a title.
 * inflate builds ViewTypes.coordinatorLayout and passes the root to bind. bind looks up seven
 * children in a fixed order and throws, naming the first missing one. The constructor keeps only
 * the root, the content layout, the title and the toolbar. The app bar, collapsing toolbar, nested
 * scroll view and spacer are required but not held.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** @noinspection unused*/
public final class CoordinatorLayoutBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under ResourceIds.contentLayout; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  public CoordinatorLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while still
    // returning the inflated root, which bind needs; a true attachToParent needs a non-null
    // parent.
    final var root = inflater.inflate(ViewTypes.coordinatorLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Each miss breaks out with id naming the failed lookup; the binding is built only after all
    // seven lookups succeed.
    missingId: {
      id = ResourceIds.appBar;
      final var appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      id = ResourceIds.collapsingToolbar;
      final var collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }
      id = ResourceIds.contentLayout;
      final var content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = ResourceIds.nestedScrollView;
      final var nestedScroll = (NestedScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }
      id = ResourceIds.titleView;
      final var title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = ResourceIds.toolbar;
      final var toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = ResourceIds.viewSpacer;
      // The spacer is not cast, so a view of any type under viewSpacer satisfies the check.
      final var viewSpacer = rootView.findViewById(id);
      if (viewSpacer == null) {
        break missingId;
      }
      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new CoordinatorLayoutBinding((CoordinatorLayout) rootView, appbar, collapseToolbar,
          content, nestedScroll, title, toolbar, viewSpacer);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
