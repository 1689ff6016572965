/*
 * Binds a small layout whose FrameLayout root holds a single error message TextView. Either
 * inflate overload builds the layout and passes its root to bind. bind fails with a
 * NullPointerException naming ViewIds.B2 if that text view is missing.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class MessageFrameBinding {

  @NonNull public final FrameLayout rootLayout;

  @NonNull public final TextView errorMessage;

  public MessageFrameBinding(
      @NonNull FrameLayout rootLayout, @NonNull TextView errorMessage) {
    this.rootLayout = rootLayout;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MessageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFrameBinding bind(@NonNull View rootView) {
    int id = ViewIds.B2;
    TextView  errorMessage = rootView.findViewById(id);
    if (errorMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout.
    return new MessageFrameBinding((FrameLayout) rootView, errorMessage);
  }
}
