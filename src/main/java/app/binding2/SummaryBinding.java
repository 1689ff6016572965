/*
 * Binds the summary layout, a ConstraintLayout, into references for a divider, the root as layout,
 * and two text views. inflate inflates the layout detached, attaches it on request and calls bind.
 * bind requires five ids in order and casts the root before the title lookup. It then passes
 * everything it found to the constructor, which keeps some of it in fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids3.R;

public final class SummaryBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final View divider;
  /**
   * The same object as root, because bind passes the cast root as layout2.
   */
  @NonNull
  public final ConstraintLayout layout;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  
  public SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layout2, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView value2) {
    this.root = rootView;
    this.divider = divider;
    this.layout = layout2;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachment happens solely in the branch below.
    View root = inflater.inflate(R.layout.summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // image_view is required; its absence fails bind before any text view is checked.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before title,
      // subtitle2 and title2 are looked up.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The view found at R.id.title2 is held in a local named value and passed as the value2
      // parameter.
      id = R.id.title2;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Arguments bind by position: the field subtitle receives the R.id.subtitle2 view, and the
      // field title the R.id.title view.
      return new SummaryBinding((ConstraintLayout) rootView, divider, imageView, layout2, subtitle,
          title, value);
    }
    // If subtitle2 is absent, id holds R.id.subtitle2, and the message ends in ":id/subtitle2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
