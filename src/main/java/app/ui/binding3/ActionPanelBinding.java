/*
 * Binds the views of a bottom panel layout to typed fields. inflate inflates the layout and hands
 * its root to bind, which looks up six required child views by id in a fixed order. If any is
 * absent, bind throws a NullPointerException naming the first one missing; otherwise it passes all
 * six to the constructor. The root must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import mailbox.R;

/** View binding for {@code R.layout.common_bottom_panel_detail}. */
public final class ActionPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final MainButtonView actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor receives both LinearLayouts that bind finds, and leftLayout is set from the
   * second one, the view with id left_layout.
   */
  public ActionPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout container, @NonNull LinearLayout container2,
      @NonNull MainButtonView actionButton, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.iconImage = icon;
    this.leftLayout = container2;
    this.actionButton = actionButton;
    this.titleText = title;
    this.subtitleText = subtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed together with false so the inflater can build layout params for that
    // parent without attaching the root. Attachment, when requested, happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom_panel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing view.
    // For example, if panel_icon is found but panel_container is not, the exception names
    // panel_container's resource name.
    missingId: {
      id = R.id.panel_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.panel_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.panel_action_button;
      MainButtonView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ActionPanelBinding((ConstraintLayout) rootView, icon, container, container2,
          actionButton, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
