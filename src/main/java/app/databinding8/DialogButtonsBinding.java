/*
 * Checks that a dialog's button bar holds its required child views. bind() casts the root to
 * ConstraintLayout, then looks up the positive button, the negative button and the focus view by
 * id, in that order. It either constructs the binding or throws NullPointerException naming the
 * first id not found.
 */
package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ids.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding {

  public DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull MaterialButton positive, @NonNull MaterialButton negative, @NonNull View focusView) {
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the failing view;
    // getResourceName throws Resources.NotFoundException if that id has no resource.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.F0;
      MaterialButton positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = ViewIds.G0;
      MaterialButton negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = ViewIds.H0;
      View focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      return new DialogButtonsBinding(layout, layout, positive, negative, focusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
