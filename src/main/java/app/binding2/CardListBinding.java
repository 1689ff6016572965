/*
 * Binds the views of the card_list layout into one object with final references for a card, two
 * images, a recycler and several text views. inflate builds the layout detached from parent,
 * attaches it if asked, and then calls bind. bind checks nine child ids in sequence and also
 * treats the root itself as a required LinearLayout. As a result the constructor receives the root
 * twice, as rootView and as layout2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids3.R;

import com.google.android.material.card.MaterialCardView;

public final class CardListBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final ImageView icon;
  /**
   * Filled from R.id.image_view, so the field name does not match its id.
   */
  @NonNull
  public final ImageView icon2;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView title3;
  @NonNull
  public final TextView value;
  
  /**
   * The arguments are positional and follow bind's lookup order. layout2 is the same object as
   * rootView.
   */
  public CardListBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull LinearLayout layout2,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView subtitle, @NonNull TextView title3, @NonNull TextView value) {
    this.root = rootView;
    this.card = card;
    this.icon = icon;
    this.icon2 = icon2;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
    this.title3 = title3;
    this.value = value;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params here. Attaching is left to the explicit addView
    // call.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as layout2, so this step cannot break out. The
      // cast still needs a LinearLayout root before the recycler and later ids are checked. A
      // wrong root type therefore throws ClassCastException even when a later child is also
      // missing.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title2 must be present for bind to succeed.
      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new CardListBinding((LinearLayout) rootView, card, icon, icon2, layout2, recycler,
          title, title2, subtitle, title3, value);
    }
    // If only value is missing, all eight earlier lookups pass first, and then id holds R.id.value
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
