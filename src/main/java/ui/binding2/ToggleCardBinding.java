/*
 * Binds a toggle card layout: a ConstraintLayout root holding a MaterialCardView, a colour view,
 * an image, a SwitchMaterial, a Lottie animation and three text views. Either inflate overload
 * builds the layout and passes its root to bind, which checks eight ids in a fixed order and
 * throws naming the first one missing. Every located view except the image is kept in a field.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ToggleCardBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialCardView cardView;

  /**
   * Typed as plain View, so any view type found under E0 satisfies the lookup.
   */
  @NonNull public final View colorSwitch;

  @NonNull public final SwitchMaterial switchWidget;

  @NonNull public final LottieAnimationView imgEvent;

  @NonNull public final TextView label;

  @NonNull public final TextView labelDescription;

  @NonNull public final TextView value;

  /**
   * The constructor takes value before labelDescription, matching bind's lookup order of a4 then
   * c4, while the fields are declared the other way round. Assignment is by name, so that ordering
   * does not affect which view each field holds.
   */
  public ToggleCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView cardView,
      @NonNull View colorSwitch,
      @NonNull ImageView widget,
      @NonNull SwitchMaterial switchWidget,
      @NonNull LottieAnimationView imgEvent,
      @NonNull TextView label,
      @NonNull TextView value,
      @NonNull TextView labelDescription) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.colorSwitch = colorSwitch;
    this.switchWidget = switchWidget;
    this.imgEvent = imgEvent;
    this.label = label;
    this.labelDescription = labelDescription;
    this.value = value;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ToggleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent.
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of the block leaves it at the first id
    // that returned null. For example, if J1 is missing, the message names J1 and K1 is never
    // looked up.
    missingId:
    {
      id = ViewIds.B0;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.E0;
      View colorSwitch = rootView.findViewById(id);
      if (colorSwitch == null) {
        break missingId;
      }

      id = ViewIds.D1;
      ImageView widget = rootView.findViewById(id);
      if (widget == null) {
        break missingId;
      }

      id = ViewIds.J1;
      SwitchMaterial switchWidget = rootView.findViewById(id);
      if (switchWidget == null) {
        break missingId;
      }

      id = ViewIds.K1;
      LottieAnimationView imgEvent = rootView.findViewById(id);
      if (imgEvent == null) {
        break missingId;
      }

      id = ViewIds.Z3;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.a4;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.c4;
      TextView labelDescription = rootView.findViewById(id);
      if (labelDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ToggleCardBinding(
              (ConstraintLayout) rootView,
              cardView,
              colorSwitch,
              widget,
              switchWidget,
              imgEvent,
              label,
              value,
              labelDescription);
    }
    // Converts the failing id to its resource name for the message. An unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
