/*
 * Holds typed references to the views of the account slider layout. inflate builds the layout from
 * ViewTypes.accountSlider and hands the root to bind. bind finds every required child by id and
 * either builds the binding or throws, naming the first id not found. The constructor receives
 * twenty-two views but keeps only fourteen in fields. The app bar, card, collapsing toolbar,
 * limits layout, space and the fifth, eighth and ninth texts must exist but are not held. Fields
 * are final and set once, so a binding stays tied to one inflated tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.slider.SliderLimitSelectorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** @noinspection unused*/
public final class AccountSliderBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRootView returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleAccountView accountView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout scrollLayout;

  /**
   * Found under ResourceIds.maxSelector, while minSelectorView comes from minSelector; both share
   * one widget type, so mixing up the ids would not fail the cast.
   */
  @NonNull
  public final SliderLimitSelectorView maxSelectorView;

  @NonNull
  public final SliderLimitSelectorView minSelectorView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The texts come from the limitFirstText to limitTenthText ids, and each field's ordinal matches
   * the id it was found under.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * No field holds the fifth text; the stored texts skip from fourth to sixth and from seventh to
   * tenth.
   */
  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView tenthText;

  /**
   * The parameter order must match the argument order in bind. Many neighbouring parameters share
   * a type, so a swap would still compile and store the wrong view.
   */
  public AccountSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleAccountView accountView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView accountCard,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout scrollLayout,
      @NonNull LinearLayout limitsLayout, @NonNull SliderLimitSelectorView maxSelectorView,
      @NonNull SliderLimitSelectorView minSelectorView, @NonNull Space space,
      @NonNull Toolbar toolbar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull TextView tenthText) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.actionButton = actionButton;
    this.scrollLayout = scrollLayout;
    this.maxSelectorView = maxSelectorView;
    this.minSelectorView = minSelectorView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.tenthText = tenthText;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AccountSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout parameters, so the sizing
    // from the layout's root attributes is lost unless the caller supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can produce layout parameters from the XML. attachToParent stays
    // false here so that inflate returns the layout root rather than the parent, which is what
    // bind needs; attaching is done by hand below.
    final var root = inflater.inflate(ViewTypes.accountSlider, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSliderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that was not found; only a full pass reaches the return.
    missingId: {
      id = ResourceIds.accountView;
      final var accountView = (SimpleAccountView) rootView.findViewById(id);
      if (accountView == null) {
        break missingId;
      }
      id = ResourceIds.appBar;
      final var appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = ResourceIds.actionButton;
      final var actionButton = (MaterialButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      id = ResourceIds.accountCard;
      final var accountCard = (MaterialCardView) rootView.findViewById(id);
      if (accountCard == null) {
        break missingId;
      }
      id = ResourceIds.collapsingToolbar;
      final var collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = ResourceIds.scrollLayout;
      final var scrollLayout = (FrameLayout) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }
      id = ResourceIds.limitsLayout;
      final var limitsLayout = (LinearLayout) rootView.findViewById(id);
      if (limitsLayout == null) {
        break missingId;
      }
      id = ResourceIds.maxSelector;
      final var maxSelectorView = (SliderLimitSelectorView) rootView.findViewById(id);
      if (maxSelectorView == null) {
        break missingId;
      }
      id = ResourceIds.minSelector;
      final var minSelectorView = (SliderLimitSelectorView) rootView.findViewById(id);
      if (minSelectorView == null) {
        break missingId;
      }
      id = ResourceIds.space;
      final var space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }
      id = ResourceIds.toolbar;
      final var toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = ResourceIds.limitFirstText;
      final var firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = ResourceIds.limitSecondText;
      final var secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = ResourceIds.limitThirdText;
      final var thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = ResourceIds.limitFourthText;
      final var fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = ResourceIds.limitFifthText;
      final var fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }
      id = ResourceIds.limitSixthText;
      final var sixthText = (TextView) rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }
      id = ResourceIds.limitSeventhText;
      final var seventhText = (TextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }
      id = ResourceIds.limitEighthText;
      final var eighthText = (TextView) rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }
      id = ResourceIds.limitNinthText;
      var ninthText = (TextView) rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }
      id = ResourceIds.limitTenthText;
      var tenthText = (TextView) rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a RelativeLayout; each child cast
      // above fails the same way when an id names a view of another type.
      return new AccountSliderBinding((RelativeLayout) rootView, accountView, appBar, actionButton,
          accountCard, collapsingToolbar, scrollLayout, limitsLayout, maxSelectorView,
          minSelectorView, space, toolbar, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText, seventhText, eighthText, ninthText, tenthText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing toolbar
    // is reported by its resource name rather than by a bare number.
    final var missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers that catch that type also catch
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
