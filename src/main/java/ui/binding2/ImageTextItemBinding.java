/*
 * Checks that a ConstraintLayout root holds an image under ViewIds.iconImage and a text under
 * ViewIds.itemText, then keeps only the root. A missing id throws NullPointerException carrying
 * that id's resource name.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

public final class ImageTextItemBinding {
  public final ConstraintLayout rootView;

  public ImageTextItemBinding(ConstraintLayout rootView, ImageView imageView,
      TextView textView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageTextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.iconImage;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.itemText;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails with ClassCastException only
      // after both views are found.
      return new ImageTextItemBinding((ConstraintLayout) rootView, imageView, textView);
    }
    // id still holds either ViewIds.iconImage or ViewIds.itemText, whichever lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
