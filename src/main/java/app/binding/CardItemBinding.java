/*
 * Gives typed access to the views of the card item layout, whose root must be a MaterialCardView.
 * inflate creates the layout and hands its root to bind. bind looks up four child views by id and
 * either builds the binding from them or throws. Every field is final, so one binding describes
 * one inflated view tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewMore;

  public CardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView start, @NonNull ImageView viewMore,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.start = start;
    this.title = title;
    this.viewMore = viewMore;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters, while
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // code after the block turns that id into a resource name for the message. Reaching the return
    // means all four views were found.
    missingId: {
      id = ViewIds.cardLayout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.cardStart;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = ViewIds.cardViewMore;
      ImageView viewMore = (ImageView) rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = ViewIds.cardTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new CardItemBinding((MaterialCardView) rootView, layout, start, viewMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
