/*
 * Holds direct references to the views of one screen layout, so callers can reach them without
 * their own lookups. The static bind method looks up twenty-seven views by id under a given root.
 * It stops at the first one that is absent and throws with that id's resource name. Only when all
 * are present does it build the binding, whose constructor keeps the root and nineteen of the
 * views in public final fields. inflate creates the layout from LayoutIds.beneficiaryCalendar,
 * attaches it if asked, and hands it to bind, so every binding reflects one view tree.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.braroto.android_new_seguros.presentation.widget.benificiaries.MultiBeneficiaryView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class BeneficiaryCalendarBinding {
  /**
   * Returned by getRoot. bind casts its argument to CoordinatorLayout, so the layout's root must
   * be of that class.
   */
  public final CoordinatorLayout rootView;

  /**
   * Holds the constructor's button2, the MaterialButton found under ViewIds.mainActionButton. It
   * is not the TextView under ViewIds.leadText, which arrives in the parameter named button.
   */
  public final MaterialButton button;

  public final AppBarLayout appBar;

  public final MultiBeneficiaryView beneficiaryView;

  public final MaterialCalendarView calendarView;

  public final ConstraintLayout contentLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialCardView cardView;

  public final TextView labelText;

  public final LottieAnimationView animationView;

  public final MaterialButton actionButton;

  public final TextView infoText;

  public final NestedScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView dateText;

  public final TextView detailText;

  public final SwitchMaterial switchView;

  public final Toolbar toolbar;

  /**
   * Receives every view in the order bind found them, but stores only some. button, button3,
   * button5, button8, button10, button11, button16 and button18 must be present for bind to
   * succeed, yet none of them is kept in a field.
   */
  public BeneficiaryCalendarBinding(CoordinatorLayout rootView,
      TextView button, MaterialButton button2, TextView button3,
      AppBarLayout button4, TextView button5, MultiBeneficiaryView button6,
      MaterialCalendarView button7, ConstraintLayout button8,
      ConstraintLayout button9, ConstraintLayout button10,
      ConstraintLayout button11, CollapsingToolbarLayout button12,
      TextView button13, TextView button14,
      MaterialCardView button15, MaterialButton button16,
      TextView button17, LinearLayout button18,
      LottieAnimationView button19, MaterialButton button20,
      TextView button21, NestedScrollView button22,
      ShimmerFrameLayout button23, TextView button24, TextView button25,
      SwitchMaterial button26, Toolbar button27) {
    this.rootView = rootView;
    this.button = button2;
    this.appBar = button4;
    this.beneficiaryView = button6;
    this.calendarView = button7;
    // Takes button9, found under ViewIds.contentLayout, not button8, which was found under
    // ViewIds.calendarLayout.
    this.contentLayout = button9;
    this.collapsingToolbar = button12;
    this.titleText = button13;
    this.subtitleText = button14;
    this.cardView = button15;
    this.labelText = button17;
    this.animationView = button19;
    this.actionButton = button20;
    this.infoText = button21;
    this.scrollView = button22;
    this.shimmerLayout = button23;
    this.dateText = button24;
    this.detailText = button25;
    this.switchView = button26;
    this.toolbar = button27;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the views in a fixed order. Each step writes its id into id before the lookup, so when
   * a lookup returns null, break missingId leaves the block with id still naming that view. A view
   * that is found but has the wrong class fails its cast with ClassCastException instead.
   */
  public static BeneficiaryCalendarBinding bind(View rootView) {
    int id;
    // Labeled block used as a forward jump. Its only normal exit is the return at its end, so
    // falling out of it always means a lookup returned null.
    missingId: {
      id = ViewIds.leadText;
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.mainActionButton;
      MaterialButton button2 = (MaterialButton) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.headerLabel;
      TextView button3 = (TextView) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.appBar;
      AppBarLayout button4 = (AppBarLayout) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = ViewIds.sectionLabel;
      TextView button5 = (TextView) rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = ViewIds.beneficiaryView;
      MultiBeneficiaryView button6 = (MultiBeneficiaryView) rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = ViewIds.calendarView;
      MaterialCalendarView button7 = (MaterialCalendarView) rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = ViewIds.calendarLayout;
      ConstraintLayout button8 = (ConstraintLayout) rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout button9 = (ConstraintLayout) rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = ViewIds.detailLayout;
      ConstraintLayout button10 = (ConstraintLayout) rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = ViewIds.sectionLayout;
      ConstraintLayout button11 = (ConstraintLayout) rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout button12 = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView button13 = (TextView) rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView button14 = (TextView) rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      MaterialCardView button15 = (MaterialCardView) rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }

      id = ViewIds.cardButton;
      MaterialButton button16 = (MaterialButton) rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView button17 = (TextView) rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = ViewIds.linearContainer;
      LinearLayout button18 = (LinearLayout) rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }

      id = ViewIds.animationView;
      LottieAnimationView button19 = (LottieAnimationView) rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      MaterialButton button20 = (MaterialButton) rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }

      id = ViewIds.infoText;
      TextView button21 = (TextView) rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView button22 = (NestedScrollView) rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout button23 = (ShimmerFrameLayout) rootView.findViewById(id);
      if (button23 == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView button24 = (TextView) rootView.findViewById(id);
      if (button24 == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView button25 = (TextView) rootView.findViewById(id);
      if (button25 == null) {
        break missingId;
      }

      id = ViewIds.switchView;
      SwitchMaterial button26 = (SwitchMaterial) rootView.findViewById(id);
      if (button26 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar button27 = (Toolbar) rootView.findViewById(id);
      if (button27 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a CoordinatorLayout
      // therefore fails here with ClassCastException, not with a missing-id error.
      return new BeneficiaryCalendarBinding((CoordinatorLayout) rootView, button, button2, button3,
          button4, button5, button6, button7, button8, button9, button10, button11, button12,
          button13, button14, button15, button16, button17, button18, button19, button20, button21,
          button22, button23, button24, button25, button26, button27);
    }
    // Turns the numeric id into its full resource name for the message. This relies on the id
    // being defined in the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding, partial or whole, is built on this path; the caller gets the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BeneficiaryCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false. That way the returned view is the layout's own
    // root, which bind must cast and search, rather than the parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(LayoutIds.beneficiaryCalendar, parent, false);
    // Attaching is a separate addView. With attachToParent true, parent must be non-null or this
    // step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
