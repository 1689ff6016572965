/*
 * Binds the manage-info layout's views into final fields. inflate creates the layout unattached,
 * adds it to the parent if asked, and passes the root to bind. bind looks up each view in order
 * and breaks out of the labelled block at the first missing one, then throws a
 * NullPointerException naming that view's resource.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;

import com.braroto.bancamovil.particulares.R;

/**
 * View binding of the insurance manage-info dialog (layout fragment_manage_info): the action's
 * icon, title and text, the call button and the toolbar.
 */
public final class FragmentManageInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final Button button;

  @NonNull
  public final ToolbarAltBinding toolbarContainer;

  private FragmentManageInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull Button button,
      @NonNull ToolbarAltBinding toolbarContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.button = button;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageInfoBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it still holds the missing view's id.
    // For example, a layout without tvSubtitle leaves id equal to R.id.tvSubtitle.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by ToolbarAltBinding.bind, so its inner
      // views are reached through toolbarContainer.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentManageInfoBinding((ConstraintLayout) rootView, icon, tvTitle, tvSubtitle,
          button, ToolbarAltBinding.bind(toolbar));
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
