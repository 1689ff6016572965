/*
 * Wraps a product item layout and exposes its divider, image, space and two text views as final
 * fields; container is the root itself. inflate hands the view to bind after the optional manual
 * attachment. bind resolves the children in a fixed order, so the first absent one decides which
 * ID the thrown exception names.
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

public final class ItemProductBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout container;

  public final View divider;

  public final ImageView image;

  public final Space space;

  public final TextView title;

  /**
   * Filled from the view with ID Ids.detail, not from an ID named subtitle.
   */
  public final TextView subtitle;

  public ItemProductBinding(ConstraintLayout rootView, ConstraintLayout container,
      View divider, ImageView icon, ImageView image,
      Space space, TextView title, TextView subtitle) {
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.image = image;
    this.space = space;
    this.title = title;
    this.subtitle = subtitle;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutId.itemProduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductBinding bind(View rootView) {
    // Looks up every child view; the first one that is missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = Ids.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = Ids.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Both ImageView lookups must succeed, so a layout that has only one of the two IDs fails
      // binding.
      id = Ids.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = Ids.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = Ids.detail;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, container, divider, icon, image,
          space, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
