/*
 * Binds the inside of one card: bind finds the icon, subtitle and title by id under the given card
 * root and keeps all three. There is no inflate, so the card view comes from another layout, as
 * ConstraintLayoutBinding supplies for each of its three cards.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources9.ResourceIds;

import com.google.android.material.card.MaterialCardView;

/** @noinspection unused*/
public final class MaterialCardBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  public MaterialCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // A miss breaks out with id set to that lookup. The searches cover only the tree under the
    // given root, including the root itself.
    missingId: {
      id = ResourceIds.cardIcon;
      final var icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = ResourceIds.textSubtitle;
      final var textSubtitle = (TextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }
      id = ResourceIds.textTitle;
      final var textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }
      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new MaterialCardBinding((MaterialCardView) rootView, icon, textSubtitle, textTitle);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
