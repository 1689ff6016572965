/*
 * Binds a detail screen: a ConstraintLayout root with a collapsing app bar and toolbar, three
 * action buttons, a content area, an included details sub-layout, three lists, a shimmer
 * placeholder and three text views. inflate builds the layout and hands its root to bind. bind
 * looks up fifteen ids in a fixed order, binds the included layout through DetailsBinding.bind,
 * and throws naming the first id it cannot find. The app bar and collapsing toolbar must exist for
 * binding to succeed, but they are not stored in fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class DetailScreenBinding {

  /**
   * Root of the layout, the same view that was passed to bind.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton action1;

  @NonNull public final MaterialButton action2;

  @NonNull public final MaterialButton action3;

  @NonNull public final ConstraintLayout clContent;

  /**
   * Binding for the included layout found under ViewIds.u1, built by DetailsBinding.bind.
   */
  @NonNull public final DetailsBinding layoutDetail;

  @NonNull public final RecyclerView rvList;

  @NonNull public final RecyclerView rvList2;

  @NonNull public final RecyclerView rvList3;

  @NonNull public final ShimmerFrameLayout shimmer;

  @NonNull public final Toolbar toolbar;

  /**
   * Field names and lookup names are offset because the constructor assigns by position. tv2 holds
   * the view found under E4, tv3 the one under F4, and tv5 the one under I4.
   */
  @NonNull public final TextView tv2;

  @NonNull public final TextView tv3;

  @NonNull public final TextView tv5;

  /**
   * Arguments arrive in bind's lookup order with the root first. Several share a type, so swapping
   * two of them still compiles but binds the wrong views.
   */
  public DetailScreenBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton action1,
      @NonNull MaterialButton action2,
      @NonNull MaterialButton action3,
      @NonNull ConstraintLayout clContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DetailsBinding layoutDetail,
      @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList2,
      @NonNull RecyclerView rvList3,
      @NonNull ShimmerFrameLayout shimmer,
      @NonNull Toolbar toolbar,
      @NonNull TextView tv2,
      @NonNull TextView tv3,
      @NonNull TextView tv5) {
    this.rootLayout = rootLayout;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.clContent = clContent;
    this.layoutDetail = layoutDetail;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DetailScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Any break lands after this block with that id, so the
    // error names the first missing view in this order.
    missingId:
    {
      id = ViewIds.k;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.D;
      MaterialButton action1 = rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      id = ViewIds.K;
      MaterialButton action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      id = ViewIds.L;
      MaterialButton action3 = rootView.findViewById(id);
      if (action3 == null) {
        break missingId;
      }

      id = ViewIds.g0;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.n0;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Only the included view's root is null-checked here; its inner views are resolved by
      // DetailsBinding.bind.
      id = ViewIds.u1;
      View layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }
      DetailsBinding layoutDetailBinding = DetailsBinding.bind(layoutDetail);

      id = ViewIds.V2;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.W2;
      RecyclerView rvList2 = rootView.findViewById(id);
      if (rvList2 == null) {
        break missingId;
      }

      id = ViewIds.X2;
      RecyclerView rvList3 = rootView.findViewById(id);
      if (rvList3 == null) {
        break missingId;
      }

      id = ViewIds.a3;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIds.G3;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.E4;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = ViewIds.F4;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = ViewIds.I4;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new DetailScreenBinding(
              (ConstraintLayout) rootView,
              appBarLayout,
              action1,
              action2,
              action3,
              clContent,
              collapsingToolbar,
              layoutDetailBinding,
              rvList,
              rvList2,
              rvList3,
              shimmer,
              toolbar,
              tv,
              tv2,
              tv3);
    }
    // Converts the failing id to its resource name for the message. An unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
