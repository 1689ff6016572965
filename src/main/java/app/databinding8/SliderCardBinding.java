/*
 * Resolves every view of a slider limit card in one pass and keeps the views it stores in public
 * final fields. bind() looks up twenty child views by id in a fixed order and also takes the root
 * as a MaterialCardView. If any lookup returns null, it stops at once and throws
 * NullPointerException naming that id's resource. The constructor receives all the resolved views.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.ids.ViewIds;

import com.teldelix.widgets.components.slider.SliderLimitSelectorView;
import com.google.android.material.card.MaterialCardView;

public final class SliderCardBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SliderLimitSelectorView slider;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView actionLabel;

  public SliderCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleLabel,
      @NonNull MaterialCardView card, @NonNull MaterialCardView root, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull ImageView icon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull Group thirdGroup,
      @NonNull ConstraintLayout contentLayout, @NonNull SliderLimitSelectorView slider,
      @NonNull TextView minLabel, @NonNull TextView maxLabel, @NonNull TextView valueLabel,
      @NonNull TextView infoLabel, @NonNull TextView secondInfoLabel,
      @NonNull TextView currentLabel, @NonNull TextView errorLabel,
      @NonNull TextView firstExtraLabel, @NonNull TextView secondExtraLabel,
      @NonNull TextView actionLabel) {
    this.titleLabel = titleLabel;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.slider = slider;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.valueLabel = valueLabel;
    this.infoLabel = infoLabel;
    this.currentLabel = currentLabel;
    this.errorLabel = errorLabel;
    this.actionLabel = actionLabel;
  }

  @NonNull
  public static SliderCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after any break it names the missing view; views found
    // earlier in the block are discarded.
    missingId: {
      id = ViewIds.g0;
      TextView titleLabel = rootView.findViewById(id);
      // A null here means neither rootView nor any view beneath it has this id.
      if (titleLabel == null) {
        break missingId;
      }

      id = ViewIds.M1;
      // View.findViewById also checks rootView itself, so this returns the root when the root
      // carries this id.
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView; it comes after
      // the first two lookups, so a missing title or card is reported before a wrong root type.
      MaterialCardView root = (MaterialCardView) rootView;

      id = ViewIds.c3;
      // The generic findViewById casts on assignment, so a view with this id that is not a Group
      // throws ClassCastException here instead of giving null.
      Group firstGroup = rootView.findViewById(id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ViewIds.d3;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = ViewIds.C3;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.G3;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.J3;
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ViewIds.m4;
      Group thirdGroup = rootView.findViewById(id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = ViewIds.F4;
      // The search reaches any depth under the card, so a ConstraintLayout nested inside other
      // containers is still found.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.x5;
      SliderLimitSelectorView slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = ViewIds.G7;
      TextView minLabel = rootView.findViewById(id);
      if (minLabel == null) {
        break missingId;
      }

      id = ViewIds.K7;
      TextView maxLabel = rootView.findViewById(id);
      if (maxLabel == null) {
        break missingId;
      }

      id = ViewIds.L7;
      TextView valueLabel = rootView.findViewById(id);
      if (valueLabel == null) {
        break missingId;
      }

      id = ViewIds.N7;
      TextView infoLabel = rootView.findViewById(id);
      if (infoLabel == null) {
        break missingId;
      }

      id = ViewIds.S7;
      TextView secondInfoLabel = rootView.findViewById(id);
      if (secondInfoLabel == null) {
        break missingId;
      }

      id = ViewIds.T7;
      TextView currentLabel = rootView.findViewById(id);
      if (currentLabel == null) {
        break missingId;
      }

      id = ViewIds.V7;
      TextView errorLabel = rootView.findViewById(id);
      if (errorLabel == null) {
        break missingId;
      }

      id = ViewIds.c8;
      TextView firstExtraLabel = rootView.findViewById(id);
      if (firstExtraLabel == null) {
        break missingId;
      }

      id = ViewIds.d8;
      TextView secondExtraLabel = rootView.findViewById(id);
      if (secondExtraLabel == null) {
        break missingId;
      }

      id = ViewIds.B8;
      TextView actionLabel = rootView.findViewById(id);
      if (actionLabel == null) {
        break missingId;
      }

      // root fills both the rootView and the root arguments, while card is its own lookup result
      // and may be the same view, as noted above.
      return new SliderCardBinding(root, titleLabel, card, root, firstGroup, secondGroup, icon,
          secondIcon, thirdIcon, thirdGroup, contentLayout, slider, minLabel, maxLabel,
          valueLabel, infoLabel, secondInfoLabel, currentLabel, errorLabel, firstExtraLabel,
          secondExtraLabel, actionLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name and throws Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
