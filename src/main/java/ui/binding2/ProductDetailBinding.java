/*
 * Binds a product detail screen. Its ConstraintLayout root holds a collapsing app bar, header,
 * content, footer and bottom sections, a main call-to-action button with title and subtitle, a
 * fragment container, two lists, images, a Lottie animation, a nested scroll area, and price and
 * date labels. inflate creates the layout and passes its root to bind, which looks up thirty ids
 * in a fixed order and throws naming the first absent one. The constructor receives every located
 * view but exposes seventeen fields, so several views must exist without being kept.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class ProductDetailBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton action;

  @NonNull public final ConstraintLayout clContent;

  @NonNull public final ConstraintLayout clFooter;

  @NonNull public final MainButtonView button;

  @NonNull public final TextView ctaSubtitle;

  @NonNull public final TextView ctaTitle;

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final RecyclerView rvList;

  @NonNull public final RecyclerView rvList2;

  /**
   * Holds the view found under ViewIds.O1, which is passed to the constructor as subtitle.
   */
  @NonNull public final TextView title;

  @NonNull public final Toolbar toolbar;

  /**
   * Holds the view found under ViewIds.X3, which is passed in as tv3.
   */
  @NonNull public final TextView titleMain;

  @NonNull public final TextView txtDays;

  @NonNull public final TextView txtMonth;

  @NonNull public final TextView txtPrice2;

  @NonNull public final TextView txtValue;

  /**
   * Arguments follow bind's lookup order with the root first. Assignment is positional, so
   * swapping two arguments of the same type compiles but puts the wrong views in the fields.
   */
  public ProductDetailBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton action,
      @NonNull TextView action2,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHeader,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MainButtonView button,
      @NonNull TextView ctaSubtitle,
      @NonNull TextView ctaTitle,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull Guideline glBottom,
      @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList2,
      @NonNull TextView subtitle,
      @NonNull ImageView img,
      @NonNull ImageView iv6,
      @NonNull LottieAnimationView lottiePulse,
      @NonNull ImageView progress,
      @NonNull ConstraintLayout secondLayout,
      @NonNull NestedScrollView secondscrollView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tv3,
      @NonNull TextView tv5,
      @NonNull TextView txtDays,
      @NonNull TextView txtMonth,
      @NonNull TextView txtPrice,
      @NonNull TextView txtPrice2,
      @NonNull TextView txtValue) {
    this.rootLayout = rootLayout;
    this.action = action;
    this.clContent = clContent;
    this.clFooter = clFooter;
    this.button = button;
    this.ctaSubtitle = ctaSubtitle;
    this.ctaTitle = ctaTitle;
    this.fragmentContainer = fragmentContainer;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.title = subtitle;
    this.toolbar = toolbar;
    this.titleMain = tv3;
    this.txtDays = txtDays;
    this.txtMonth = txtMonth;
    this.txtPrice2 = txtPrice2;
    this.txtValue = txtValue;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout params. The root is added to
    // parent afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so any break reaches the error path with the first id that
    // returned null.
    missingId:
    {
      id = ViewIds.f;
      // findViewById is generic, so each assignment casts to the declared type. A view of another
      // type under an id fails with ClassCastException rather than the missing-view error.
      MaterialButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = ViewIds.j;
      TextView action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      id = ViewIds.k;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.c0;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.d0;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = ViewIds.f0;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.j0;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.n0;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.s0;
      MainButtonView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.v0;
      TextView ctaSubtitle = rootView.findViewById(id);
      if (ctaSubtitle == null) {
        break missingId;
      }

      id = ViewIds.D0;
      TextView ctaTitle = rootView.findViewById(id);
      if (ctaTitle == null) {
        break missingId;
      }

      id = ViewIds.K0;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The guideline only positions other views, yet its absence still stops binding like any
      // other missing view.
      id = ViewIds.k1;
      Guideline glBottom = rootView.findViewById(id);
      if (glBottom == null) {
        break missingId;
      }

      id = ViewIds.M1;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.N1;
      RecyclerView rvList2 = rootView.findViewById(id);
      if (rvList2 == null) {
        break missingId;
      }

      id = ViewIds.O1;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.Z1;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.r2;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      // Lookups are not all in id order: i2 follows r2, and G4 comes before Y3. When several views
      // are missing, this order decides which id is reported.
      id = ViewIds.i2;
      LottieAnimationView lottiePulse = rootView.findViewById(id);
      if (lottiePulse == null) {
        break missingId;
      }

      id = ViewIds.t2;
      ImageView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.C2;
      ConstraintLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewIds.M2;
      NestedScrollView secondscrollView = rootView.findViewById(id);
      if (secondscrollView == null) {
        break missingId;
      }

      id = ViewIds.G3;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.X3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = ViewIds.G4;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = ViewIds.Y3;
      TextView txtDays = rootView.findViewById(id);
      if (txtDays == null) {
        break missingId;
      }

      id = ViewIds.v4;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = ViewIds.w4;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = ViewIds.x4;
      TextView txtPrice2 = rootView.findViewById(id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = ViewIds.y4;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ProductDetailBinding(
              (ConstraintLayout) rootView,
              action,
              action2,
              appBarLayout,
              clContent,
              clFooter,
              clBottom,
              clHeader,
              collapsingToolbar,
              button,
              ctaSubtitle,
              ctaTitle,
              fragmentContainer,
              glBottom,
              rvList,
              rvList2,
              subtitle,
              img,
              iv6,
              lottiePulse,
              progress,
              secondLayout,
              secondscrollView,
              toolbar,
              tv3,
              tv5,
              txtDays,
              txtMonth,
              txtPrice,
              txtPrice2,
              txtValue);
    }
    // Converts the failing id to its package:type/entry name for the message. An unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
