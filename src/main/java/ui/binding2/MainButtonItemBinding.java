/*
 * Binds the main button item layout, exposing its root, a MainButtonView and a nested
 * ToolbarAltBinding. inflate inflates the layout detached, adds it to parent when asked and passes
 * it to bind. bind checks five IDs in order and throws a NullPointerException naming the first one
 * absent. The image and the two text views are required by bind but not kept.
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

import com.teldelix.widgets.components.mainButton.MainButtonView;

public final class MainButtonItemBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView mainButton;

  @NonNull
  public final ToolbarAltBinding toolBar;

  public MainButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull MainButtonView mainButton,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description,
      @NonNull ToolbarAltBinding toolBar) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.mainButton;
      MainButtonView mainButton = rootView.findViewById(id);
      if (mainButton == null) {
        break missingId;
      }

      // The image comes from the span ID and the description text from tv_amount; local names
      // differ from the IDs, so search by ID when editing the layout.
      id = ViewIds.span;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The toolbar is checked last, and it is wrapped with ToolbarAltBinding.bind only once its
      // view exists; any exception from that call propagates out of this method unchanged.
      id = ViewIds.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarAltBinding binding_toolBar = ToolbarAltBinding.bind(toolBar);

      return new MainButtonItemBinding((ConstraintLayout) rootView, mainButton, image, title,
          description, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only the three-argument inflate exists here; pass a null parent with attachToParent false to
   * get a standalone item.
   */
  @NonNull
  public static MainButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.main_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
