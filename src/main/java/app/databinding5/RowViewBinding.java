/*
 * Looks up a row's views under an existing root without data binding. bind() requires the icon and
 * title views. It checks the icon first and throws a NullPointerException that names the first
 * missing id.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common2.ViewIds;

public final class RowViewBinding {
  public final TextView title;

  public final ConstraintLayout rootLayout;

  public RowViewBinding(ConstraintLayout rootView, View icon,
      TextView title, ConstraintLayout rootLayout) {
    this.title = title;
    this.rootLayout = rootLayout;
  }

  public static RowViewBinding bind(View rootView) {
    int id;
    missingId: {
      View icon = rootView.findViewById(ViewIds.icon);
      if (icon == null) {
        id = ViewIds.icon;
        break missingId;
      }
      TextView title = (TextView) rootView.findViewById(ViewIds.title);
      if (title == null) {
        id = ViewIds.title;
        break missingId;
      }
      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new RowViewBinding(rootLayout, icon, title, rootLayout);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
