/*
 * Binds a section title layout and exposes its title and subtitle text views, found under the
 * section-specific IDs. Both inflate overloads end in bind, which fails with the missing view's
 * resource name when either text view is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class ItemTitleBinding {
  public final ConstraintLayout root;

  public final TextView title;

  public final TextView subtitle;

  public ItemTitleBinding(ConstraintLayout rootView, TextView title,
      TextView subtitle) {
    this.root = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A null parent with false means the view gets no layout parameters from a parent and is never
   * attached; callers add it themselves.
   */
  public static ItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutId.itemTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTitleBinding bind(View rootView) {
    // Looks up every child view; the first one that is missing is reported by its resource name.
    int id;
    missingId: {
      id = Ids.sectionTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = Ids.sectionSubtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new ItemTitleBinding((ConstraintLayout) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
