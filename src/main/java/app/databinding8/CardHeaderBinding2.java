/*
 * Collects a card header's views by id into one holder. bind() treats the given view as the card
 * itself and looks up the content layout, title and subtitle beneath it, in that order. It then
 * builds the holder, and getRoot() returns that card.
 */
package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ids.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardHeaderBinding2 {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public CardHeaderBinding2(@NonNull MaterialCardView card, @NonNull MaterialCardView rootView,
      @NonNull LinearLayout content, @NonNull TextView title, @NonNull TextView subtitle) {
    this.card = card;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return card;
  }

  @NonNull
  public static CardHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // first view not found, which the error message then names.
    missingId: {
      // The cast throws ClassCastException if the bound root is not a MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      id = ViewIds.U2;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.V2;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.W2;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardHeaderBinding2(card, card, content, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
