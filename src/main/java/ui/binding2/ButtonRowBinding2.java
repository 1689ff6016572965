/*
 * Binds a row layout whose root is a ConstraintLayout holding an action button, an icon, an
 * included sub-layout and two text views. inflate creates the layout and passes its root to bind.
 * bind resolves each view by id in a fixed order, wraps the included view through
 * ToolbarAltBinding.bind, and throws naming the first id it cannot find.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding2 {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton action;

  @NonNull public final ToolbarAltBinding imgEvent;

  public ButtonRowBinding2(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton action,
      @NonNull ImageView icon,
      @NonNull ToolbarAltBinding imgEvent,
      @NonNull TextView label,
      @NonNull TextView value) {
    this.rootLayout = rootLayout;
    this.action = action;
    this.imgEvent = imgEvent;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ButtonRowBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated for that
    // parent without adding it. addView below attaches it only on request, and in that case parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding2 bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this labeled block skips
    // the constructor and reaches the error path with that id, so the message names the first
    // missing view.
    missingId:
    {
      id = ViewIds.D;
      MaterialButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = ViewIds.F1;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.H3;
      View imgEvent = rootView.findViewById(id);
      if (imgEvent == null) {
        break missingId;
      }
      // The included layout's root is null-checked first and then bound as its own binding object,
      // which is what the imgEvent field holds.
      ToolbarAltBinding imgEventBinding = ToolbarAltBinding.bind(imgEvent);

      id = ViewIds.t4;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.u4;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new ButtonRowBinding2(
              (ConstraintLayout) rootView,
              action,
              icon,
              imgEventBinding,
              label,
              value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
