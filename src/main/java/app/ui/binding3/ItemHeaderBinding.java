/*
 * Wraps a header item layout, either inflated here or supplied by the caller, and exposes its
 * divider, spacer and three text views as final fields. bind checks the required children in a
 * fixed order and throws naming the first absent ID. inflate always goes through bind, so both
 * entry points enforce the same layout contract.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class ItemHeaderBinding {
  public final ConstraintLayout root;

  /**
   * Refers to the same object as root, because bind assigns both from the one cast root view.
   */
  public final ConstraintLayout container;

  public final View divider;

  public final Space spacer;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Bound to the view with ID Ids.detail, not to an ID matching this field's name.
   */
  public final TextView time;

  public ItemHeaderBinding(ConstraintLayout rootView, ConstraintLayout container,
      View divider, ImageView icon, Space spacer,
      TextView title, TextView subtitle, TextView time) {
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.spacer = spacer;
    this.title = title;
    this.subtitle = subtitle;
    this.time = time;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutId.itemHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeaderBinding bind(View rootView) {
    // Looks up every child view; the first one that is missing is reported by its resource name.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // ahead of any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = Ids.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = Ids.image;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = Ids.space;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = Ids.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = Ids.detail;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemHeaderBinding((ConstraintLayout) rootView, container, divider, icon, spacer,
          title, subtitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
