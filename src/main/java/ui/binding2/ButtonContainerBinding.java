/*
 * Wraps a FrameLayout root and its action button, with inflate methods that build the layout,
 * optionally attach it to a parent and bind the result.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class ButtonContainerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  public ButtonContainerBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout for the final cast. When the button's ID is not found, the
   * NullPointerException names it by its resource name.
   */
  @NonNull
  public static ButtonContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      return new ButtonContainerBinding((FrameLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses a null parent and no attachment, so the root element's XML layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params, and attachment is done by addView on the
    // next line. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.buttonContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
