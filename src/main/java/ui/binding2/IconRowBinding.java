/*
 * Binds the icon row layout. bind requires a caption view, an icon and the tv_value text view,
 * throwing on the first missing one. inflate creates the layout detached, adds it on request and
 * then calls bind. Of the three views, only the text view is exposed, as tv1, alongside the root.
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

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class IconRowBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  public IconRowBinding(@NonNull ConstraintLayout rootView, @NonNull View caption,
      @NonNull ImageView icon, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.caption;
      // caption is looked up as a plain View, so any view type under that ID passes the check.
      View caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The field named tv1 is filled from the tv_value ID; if either name changes in the layout,
      // this lookup must change with it.
      id = ViewIds.tv_value;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new IconRowBinding((ConstraintLayout) rootView, caption, icon, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
