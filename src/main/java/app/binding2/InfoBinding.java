/*
 * Binds the views of the info layout, a ConstraintLayout, into typed references for a divider, the
 * root again as layout, and several text views. inflate inflates the layout detached, attaches it
 * on request and calls bind. bind resolves eight ids in order and passes the found views and the
 * cast root to the constructor. The constructor keeps some of them in fields, and several fields
 * come from ids whose names differ from the field names.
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

public final class InfoBinding {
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
  public final TextView subtitle2;
  @NonNull
  public final TextView title;
  /**
   * Holds the view from R.id.info_value, which arrives through the value2 parameter.
   */
  @NonNull
  public final TextView value;
  
  public InfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layout2,
      @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView value2, @NonNull TextView title3) {
    this.root = rootView;
    this.divider = divider;
    this.layout = layout2;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.value = value2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is detached after this call; only the attachToParent branch adds it to parent.
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // image_view must be present, or bind fails, even though only the constructor receives it.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This cast runs before the title lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any later id is checked.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.info_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = rootView.findViewById(id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // This is the last check, so a layout lacking only info_title3 fails after every earlier
      // lookup has succeeded.
      id = R.id.info_title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // Arguments bind by position, not by local name. The field subtitle receives the
      // R.id.info_subtitle view, subtitle2 the R.id.subtitle2 view, and title the R.id.title view.
      return new InfoBinding((ConstraintLayout) rootView, divider, imageView, layout2, subtitle,
          subtitle2, title, title2, value, title3);
    }
    // If info_value is absent, id equals R.id.info_value at the break, and the message ends in
    // ":id/info_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
