/*
 * Binds a button layout with a ConstraintLayout root, one MaterialButton, two Lottie animation
 * views and a text view. inflate creates the root and passes it to bind. bind checks the four ids
 * F, i2, m2 and u4 in that order and throws naming the first one missing. All four views must be
 * present, but only the root and the button are exposed as fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LottieButtonBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton action;

  public LottieButtonBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton action,
      @NonNull LottieAnimationView lvAnim2,
      @NonNull LottieAnimationView img,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.action = action;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LottieButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. The root is added to
    // parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of the block leaves it set to the first
    // id that returned null. For example, if m2 is missing, u4 is never looked up and the message
    // names m2.
    missingId:
    {
      id = ViewIds.F;
      MaterialButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = ViewIds.i2;
      LottieAnimationView lvAnim2 = rootView.findViewById(id);
      if (lvAnim2 == null) {
        break missingId;
      }

      id = ViewIds.m2;
      LottieAnimationView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.u4;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new LottieButtonBinding(
              (ConstraintLayout) rootView, action, lvAnim2, img, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
