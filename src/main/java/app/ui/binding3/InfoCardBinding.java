/*
 * Binds a card layout to typed fields. inflate inflates it and calls bind, which requires seven
 * child views by id, checked in order, and throws a NullPointerException naming the first absent
 * id. On success it builds the binding from a ConstraintLayout cast of the root. Only the root,
 * the icon and three TextViews are exposed as fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import mailbox.R;

/** View binding for {@code R.layout.common_watermark_card}. */
public final class InfoCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Before calling this, bind has checked that container_box, add_image_card and card_guideline
   * exist. The constructor stores only the icon and the three texts.
   */
  public InfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView containerBox,
      @NonNull MaterialCardView addImageCard, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.iconImage = icon;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.valueText = value;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. With attachToParent set to true, the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_watermark_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    int id;
    // If card_guideline is missing, id already holds R.id.card_guideline when the break runs, so
    // the exception message names that id and no later lookup happens.
    missingId: {
      id = R.id.container_box;
      CardView containerBox = rootView.findViewById(id);
      if (containerBox == null) {
        break missingId;
      }

      id = R.id.add_image_card;
      MaterialCardView addImageCard = rootView.findViewById(id);
      if (addImageCard == null) {
        break missingId;
      }

      id = R.id.card_guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after every
      // lookup has passed.
      return new InfoCardBinding((ConstraintLayout) rootView, containerBox, addImageCard, guideline,
          icon, title, subtitle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
