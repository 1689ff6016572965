/*
 * Checks that an info icon and info text exist under a ConstraintLayout root, and wraps that root.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

public final class IconTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IconTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
      @NonNull TextView infoText) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The icon is looked up first, then the text, and the first missing ID is named in the
   * NullPointerException. Only after both are found is the root cast to ConstraintLayout.
   */
  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ViewIds.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      return new IconTextBinding((ConstraintLayout) rootView, infoIcon, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
