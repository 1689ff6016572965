/*
 * Holds the views of a transaction row: a start and an end icon, title, description, amount and
 * status texts, and a divider. bind finds each view by ID beneath a ConstraintLayout root in a
 * fixed order and stops at the first missing one, naming its resource in a NullPointerException.
 * inflate creates the row under a required parent, attaches it only on request, and binds it.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public final class TransactionItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Arguments follow the lookup order in bind rather than the field order. Five of them are
   * TextView or MaterialTextView, so a swapped argument would compile and point a field at the
   * wrong text.
   */
  public TransactionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startIcon,
      @NonNull ImageView endIcon, @NonNull MaterialTextView statusText, @NonNull View divider,
      @NonNull TextView descriptionText, @NonNull TextView amountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.statusText = statusText;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block. For example, if the icons are present but
    // statusText is absent, id equals ViewIds.statusText when the break fires, and the message
    // names that ID.
    missingId: {
      id = ViewIds.startIcon;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      id = ViewIds.endIcon;
      ImageView endIcon = rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts whatever view carries this ID. A view of
      // another class raises ClassCastException rather than the missing-view error, while a null
      // result passes through to the check below.
      id = ViewIds.statusText;
      MaterialTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new TransactionItemBinding((ConstraintLayout) rootView, startIcon, endIcon, statusText,
          divider, descriptionText, amountText, titleText);
    }
    // Reports the failing ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is annotated non-null here, so it always supplies layout params for the inflated root
    // and is available for addView when attachToParent is true.
    View root = inflater.inflate(LayoutIds.transactionItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
