/*
 * Binds a layout whose root is a CardView containing one LinearLayout found under ViewIds.A2. bind
 * throws a NullPointerException naming that id if it is absent. There is no inflate method, so
 * callers must pass an existing view.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.res3.ViewIds;

public final class CardLayoutBinding {

  @NonNull public final CardView rootView;

  @NonNull public final LinearLayout layout;

  public CardLayoutBinding(
      @NonNull CardView rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ViewIds.A2;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The cast means bind accepts only a CardView root; any other type fails with
      // ClassCastException.
      return new CardLayoutBinding((CardView) rootView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
