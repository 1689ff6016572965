/*
 * Binds a FrameLayout root and the single TextView under ViewIds.messageText. It throws with that
 * id's resource name when the text view is absent.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res3.ViewIds;

public final class FrameTextBinding {
  public final FrameLayout rootView;

  public final TextView messageText;

  public FrameTextBinding(FrameLayout rootView, FrameLayout frameLayout,
      TextView textView) {
    // Stores frameLayout as rootView. bind passes the same cast root for both parameters, so
    // either one holds it.
    this.rootView = frameLayout;
    this.messageText = textView;
  }

  public static FrameTextBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before any
      // lookup.
      FrameLayout frameLayout = (FrameLayout) rootView;
      id = ViewIds.messageText;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FrameTextBinding(frameLayout, frameLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
