/*
 * Holds typed references to the views of the amount row layout, obtained in one of two ways:
 * inflate creates the layout and hands its root to bind, or a caller passes an existing view to
 * bind directly. bind looks up each required child by ID and throws if any is absent. Only the
 * root and the amount label are kept as fields; the icon and tvAlt lookups must still succeed but
 * are dropped by the constructor.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.labels.AmountLabel;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class AmountRowBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AmountLabel amount;

  public AmountRowBinding(@NonNull ConstraintLayout rootView, @NonNull AmountLabel amount,
      @NonNull ImageView icon, @NonNull TextView tvAlt) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the ID of
    // the view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      id = ViewIds.amount;
      AmountLabel amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.amount_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.amount_title;
      TextView tvAlt = rootView.findViewById(id);
      if (tvAlt == null) {
        break missingId;
      }

      return new AmountRowBinding((ConstraintLayout) rootView, amount, icon, tvAlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches by itself; parent only
    // supplies layout params for the root, and adding happens explicitly below when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.amount_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
