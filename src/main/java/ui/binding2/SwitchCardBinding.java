/*
 * Binds the switch card layout and keeps every view it checks: a SwitchMaterial toggle, a Lottie
 * chevron, a MaterialCardView for a list section, a caption and three text views. inflate creates
 * the layout with its root detached, adds it to parent only if attachToParent is true, then calls
 * bind. bind resolves seven IDs in a fixed order, and the first absent one ends the search with a
 * NullPointerException naming that resource.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class SwitchCardBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final LottieAnimationView listChevron;

  @NonNull
  public final MaterialCardView listLayout;

  /**
   * caption is typed as a plain View, so callers that need text or image methods must cast it
   * themselves.
   */
  @NonNull
  public final View caption;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView listCta;

  public SwitchCardBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial switchToggle,
      @NonNull LottieAnimationView listChevron, @NonNull MaterialCardView listLayout,
      @NonNull View caption, @NonNull TextView cta, @NonNull TextView description,
      @NonNull TextView listCta) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.listChevron = listChevron;
    this.listLayout = listLayout;
    this.caption = caption;
    this.cta = cta;
    this.description = description;
    this.listCta = listCta;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a break leaves it naming the missing view for the
    // exception message.
    int id;
    missingId: {
      id = ViewIds.switch_toggle;
      SwitchMaterial switchToggle = rootView.findViewById(id);
      if (switchToggle == null) {
        break missingId;
      }

      id = ViewIds.list_chevron;
      LottieAnimationView listChevron = rootView.findViewById(id);
      if (listChevron == null) {
        break missingId;
      }

      id = ViewIds.list_layout;
      MaterialCardView listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.caption;
      View caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.cta;
      TextView cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      // The description field is filled from switch_description, not from a generic description
      // ID.
      id = ViewIds.switch_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.list_cta;
      TextView listCta = rootView.findViewById(id);
      if (listCta == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root throws
      // ClassCastException here instead of the missing-view exception.
      return new SwitchCardBinding((ConstraintLayout) rootView, switchToggle, listChevron,
          listLayout, caption, cta, description, listCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without parent-derived layout params, so the
    // caller sets them when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.switch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
