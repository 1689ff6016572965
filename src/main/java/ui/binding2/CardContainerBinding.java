/*
 * Wraps a FrameLayout root and the card view inside it; the inflate methods create the layout,
 * optionally attach it to a parent and then bind it.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardContainerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  public CardContainerBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the card ID is looked up. A null result leads to a NullPointerException carrying its
   * resource name, and a root that is not a FrameLayout leads to a ClassCastException at the cast.
   */
  @NonNull
  public static CardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      return new CardContainerBinding((FrameLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root element's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same attached result
    // while keeping the inflated root in hand for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.cardContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
