/*
 * Binds the icon and text of a ConstraintLayout row, and also requires a divider view under the
 * same root before the holder is built.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

public final class IconLabelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelText;

  public IconLabelBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout rootView,
      @NonNull ImageView labelIcon, @NonNull TextView labelText, @NonNull View divider) {
    this.rootView = rootView;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
  }

  @NonNull
  public static IconLabelBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class fails with ClassCastException
    // before any ID is checked.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.labelIcon;
      ImageView labelIcon = rootView.findViewById(id);
      if (labelIcon == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The divider is checked after the icon and the text, so when several are missing, the
      // icon's or the text's ID is the one reported.
      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The same layout goes in as both the first and the second argument; the constructor stores
      // the second one as rootView.
      return new IconLabelBinding(layout, layout, labelIcon, labelText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
