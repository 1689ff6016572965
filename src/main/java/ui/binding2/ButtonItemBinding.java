/*
 * Binds the button item layout and keeps every view it checks: a MaterialButton, an icon, two text
 * views and a nested toolbar binding. inflate creates the layout detached, adds it to parent on
 * request, and passes the root to bind. bind resolves each ID in order and throws on the first one
 * not found. The toolbar is an included layout, so its view is found first and then handed to
 * ToolbarAltBinding.bind to get a nested binding.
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

import com.google.android.material.button.MaterialButton;

import app.common.ToolbarAltBinding;
import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ButtonItemBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ToolbarAltBinding toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlt;

  public ButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull ToolbarAltBinding toolBar, @NonNull TextView tv1,
      @NonNull TextView tvAlt) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tvAlt = tvAlt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The icon field is filled from the imageView2 ID, so renaming that ID in the layout
      // requires changing this lookup.
      id = ViewIds.imageView2;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises propagates
      // before tv1 and tv_alt are even checked.
      ToolbarAltBinding binding_toolBar = ToolbarAltBinding.bind(toolBar);

      id = ViewIds.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv_alt;
      TextView tvAlt = rootView.findViewById(id);
      if (tvAlt == null) {
        break missingId;
      }

      return new ButtonItemBinding((ConstraintLayout) rootView, button, icon, binding_toolBar, tv1,
          tvAlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
