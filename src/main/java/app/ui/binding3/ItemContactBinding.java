/*
 * Inflates or wraps a contact list item layout and exposes its child views as final fields, so
 * callers don't have to look them up again. inflate always inflates without attaching, adds the
 * view to the parent itself when asked, then hands it to bind. bind resolves each required child
 * by ID and fails at the first one that is missing. The root must be a ConstraintLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.teldelix.widgets.components.contactAvatar.ContactAvatar;
import com.teldelix.widgets.components.tags.tag.TagView;

public final class ItemContactBinding {
  public final ConstraintLayout root;

  public final ContactAvatar avatar;

  public final TextView name;

  public final TagView tag;

  public final ImageView icon;

  public final TextView subtitle;

  public ItemContactBinding(ConstraintLayout rootView, ContactAvatar avatar,
      View divider, TextView name, TagView tag, ImageView icon,
      TextView subtitle) {
    this.root = rootView;
    this.avatar = avatar;
    this.name = name;
    this.tag = tag;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutId.itemContact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactBinding bind(View rootView) {
    // Looks up every child view; the first one that is missing is reported by its resource name.
    int id;
    // The labeled block keeps id set to the last lookup tried, so a break leaves exactly the ID to
    // report; reaching the return means every view was found.
    missingId: {
      id = Ids.avatar;
      ContactAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = Ids.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = Ids.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = Ids.tag;
      TagView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = Ids.contactIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = Ids.contactDetail;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // all lookups have succeeded.
      return new ItemContactBinding((ConstraintLayout) rootView, avatar, divider, name, tag, icon,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
