/*
 * Binds a card layout whose root is a CardView: an action button, two icons, a content layout and
 * two texts. bind finds the six child views by id and uses the root as the card itself. The first
 * absent id ends the search with a NullPointerException naming it. Otherwise the views go to the
 * constructor, which stores all of them except its rootView parameter in public fields. bind is
 * the only factory here, so callers pass in a view that has already been inflated.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class CardItemBinding {
  public final MaterialButton actionButton;

  /**
   * Is the root view itself, because bind passes the cast root both as rootView and as cardView.
   */
  public final CardView cardView;

  public final ImageView leftIcon;

  public final ConstraintLayout contentLayout;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * rootView is not kept. Its object stays reachable through cardView, which bind fills with the
   * same root.
   */
  public CardItemBinding(CardView rootView, MaterialButton materialButton,
      CardView cardView, ImageView imageView,
      ConstraintLayout constraintLayout, ImageView imageView2,
      TextView textView, TextView textView2) {
    this.actionButton = materialButton;
    this.cardView = cardView;
    this.leftIcon = imageView;
    this.contentLayout = constraintLayout;
    this.rightIcon = imageView2;
    this.titleText = textView;
    this.subtitleText = textView2;
  }

  public static CardItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cardActionButton;
      MaterialButton materialButton = (MaterialButton) rootView.findViewById(id);
      if (materialButton == null) {
        break missingId;
      }

      // The root is cast after the action button lookup succeeds. A root that is not a CardView
      // then throws ClassCastException before the remaining lookups run.
      CardView cardView = (CardView) rootView;
      id = ViewIds.leftIcon;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.cardContent;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.cardTitle;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.cardSubtitle;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, materialButton, cardView, imageView,
          constraintLayout, imageView2, textView, textView2);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
